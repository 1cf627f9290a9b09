package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the data-binding compiler normally generates it in the app.
 * It merges the app's mapper (which in turn collects the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The class is created by name, so the constructor must stay without arguments.
     */
    DataBinderMapperImpl() {
        addMapper(new com.privezo.xf.DataBinderMapperImpl());
    }
}
