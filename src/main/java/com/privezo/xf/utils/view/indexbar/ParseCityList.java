/*
 * Builds a flat, sorted list of region entries for an index bar from a JSON asset. parseData reads
 * the asset text through getJson and parses it with Gson into a three-level tree of top-level
 * nodes, their children and grandchildren. It turns every node into a City built from the node's
 * name and code plus the first letter and full string returned by firstLetter. The list is then
 * sorted with PinyinComparator, so entries from all three levels end up interleaved by pinyin
 * rather than grouped under their parent.
 */
package com.privezo.xf.utils.view.indexbar;

import android.content.Context;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.bean.City;
import com.privezo.xf.bean.CityBean;
import com.privezo.xf.utils.MyGson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParseCityList {
    public ParseCityList(){
    }
    public List<City> parseData(Context mContext){
        Type type = new TypeToken<List<CityBean>>(){}.getType();
        String str = getJson("province .json",mContext);
        List<CityBean> data = MyGson.buildGson()
                .fromJson(str, type);
        List<City> cities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CityBean cityBean = data.get(i);
            // The pinyin string is computed once per node, and its charAt(0) becomes the index
            // letter, so a name whose pinyin is empty would throw here.
            String provinceLetter = firstLetter(cityBean.getName());
            cities.add(new City(cityBean.getName(),cityBean.getCode(),provinceLetter.charAt(0)+"",provinceLetter));
            for (int j = 0; j < data.get(i).getChildren().size(); j++) {
                CityBean.ChildrenBeanX childrenBeanX = data.get(i).getChildren().get(j);
                String letter = firstLetter(childrenBeanX.getName());
                cities.add(new City(childrenBeanX.getName(),childrenBeanX.getCode(),letter.charAt(0)+"",letter));
                // Third-level lists may be null or empty and are guarded; second-level lists are
                // read without a null check, so the JSON must always provide them.
                if (childrenBeanX.getChildren()!=null && childrenBeanX.getChildren().size()>0){
                    for (int k = 0; k < childrenBeanX.getChildren().size(); k++) {
                        CityBean.ChildrenBeanX.ChildrenBean childrenBean =data.get(i).getChildren().get(j).getChildren().get(k);
                        String letter2 = firstLetter(childrenBean.getName());
                        cities.add(new City(childrenBean.getName(),childrenBean.getCode(),letter2.charAt(0)+"",letter2));
                    }
                }

            }


        }

        Collections.sort(cities, new PinyinComparator());

        return cities;
    }

    /**
     * 转换成拼音
     * @param str
     * @return
     */
    public String firstLetter(String str) {
        // Joins the pinyin of each character with an empty separator; characters that are not
        // Chinese pass through unchanged, so the first character is a letter only when the name
        // starts with a Chinese character or a Latin letter.
        String pinyin = Pinyin.toPinyin(str, "");
        return pinyin;

    }
    /* 返回json数据
    *
    * @param str
    * @param mContext
    * @return
    */
    public String getJson(String str, Context mContext) {
        //将json数据变成字符串
        String json="";
        try {
            InputStream is = mContext.getResources().getAssets().open(str);
            // available() is taken as the whole asset size, and the buffer is filled by a single
            // read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            // The bytes are decoded as GB2312, so the asset must be stored in that encoding; any
            // exception above is swallowed and the initial value is returned.
            json = new String(buffer, "GB2312");

        } catch (Exception e) {
        }
        return json;
    }


}
