/*
 * Shows the shop labels passed in as a JSON string under the "data" extra. initParms keeps that
 * string, and initData turns it into LabelBean objects with Gson and shows them through a
 * SelectMarkShopAdapter laid out by a FlexboxLayoutManager. The string must be stored before
 * initData runs, or the screen shows no labels. No presenter is used.
 */
package com.privezo.xf.ui.details.marker;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.adapter.SelectMarkShopAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.databinding.ActivityAllMarkerBinding;
import com.privezo.xf.utils.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AllMarkerActivity extends BaseActivity {

    private ActivityAllMarkerBinding mBinding;
    private List<LabelBean> mList;
    private SelectMarkShopAdapter mAdapter;
    /**
     * JSON text of the label list; stays null when no bundle is delivered.
     */
    private String data;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            data = parms.getString("data", "");
        }
    }

    @Override
    protected void bindView() {
        mBinding = (ActivityAllMarkerBinding) DataBindingUtil.setContentView(this, R.layout.activity_all_marker);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("店铺标签");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
       // A null or empty string skips parsing, so the adapter gets the empty list created above
       // instead of null.
       if (!TextUtils.isEmpty(data)){
           //将json字符串转成标签列表
           Type typeToken = new TypeToken<List<LabelBean>>() {
           }.getType();
           mList = MyGson.buildGson().fromJson(data, typeToken);
       }

        mAdapter = new SelectMarkShopAdapter(R.layout.item_select_marker_layout, mList, 1);
        // Flexbox wraps labels onto new rows as their widths fill each line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(flexboxLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public BasePresenterImpl initPresenter() {
        // The screen has no presenter, so null is returned.
        return null;
    }
}
