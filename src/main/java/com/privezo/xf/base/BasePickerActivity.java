package com.privezo.xf.base;

import android.os.Bundle;

import com.privezo.xf.utils.NetRequestUtils;
import com.privezo.xf.utils.ToastUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base for screens that upload picked images to Qiniu. The upload token is fetched when the
 * screen opens and kept in mToken; keys start with currentDate, which the subclass sets from
 * formatter.
 */
public abstract class BasePickerActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends PermissionsCallActivity<V, T> {

    public List<String> imageUrls;
    public String currentDate;
    public DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
    public String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token arrives later; an upload started before then is sent with a null mToken.
        NetRequestUtils.getQiNiuToken(this, mPresenter, new BaseCallBack<String>() {
            @Override
            public void result(String token) {
                mToken = token;
            }
        });
    }

    /**
     * Compresses and uploads every local path; once all have answered the callback gets their
     * addresses in the order given, in a list it may change. If one fails nothing is delivered
     * and the user is asked to try again.
     */
    public void uploadImage(List<String> list, BaseCallBack<List<String>> callBack) {
        // currentDate must be set first; a null one puts the text "null" at the start of every
        // key.
        uploadImages(list, currentDate, mToken, new BaseCallBack<String[]>() {
            @Override
            public void result(String[] urls) {
                // Copied because Arrays.asList has a fixed size, and the callback may change the
                // list.
                List<String> result = new ArrayList<>(Arrays.asList(urls));
                // A null entry means that upload failed.
                if (result.contains(null)) {
                    ToastUtil.toast("上传失败，请重新上传");
                } else if (callBack != null) {
                    callBack.result(result);
                }
            }
        });
    }
}
