/*
 * Lets the user pick a shop by name and address and returns the chosen place to the upload screen.
 * Typing a name starts a place search in the city saved under "cityName". The matches fill a list,
 * and tapping one fills both fields. An address can also come from SelectAddressActivity. When
 * type is 0, submit first asks the presenter whether the name is already on record. If it isn't,
 * the picked place is returned; if it is, a dialog offers to open CommentActivity for that shop.
 * Any other type returns the place at once.
 */
package com.privezo.xf.ui.mine.shop.upload.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.privezo.xf.R;
import com.privezo.xf.adapter.SearchAddressAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.bean.MyPoiBean;
import com.privezo.xf.bean.ShopNameBean;
import com.privezo.xf.databinding.ActivityInputShopNameBinding;
import com.privezo.xf.ui.address.SelectAddressActivity;
import com.privezo.xf.ui.details.comment.CommentActivity;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class InputShopNameActivity extends BaseActivity<InputShopNameContracrt.IInputShopNameView, InputShopNamePresenter> implements PoiSearch.OnPoiSearchListener, InputShopNameContracrt.IInputShopNameView {
    private ActivityInputShopNameBinding mBinding;
    private PoiSearch mPoiSearch;
    private PoiSearch.Query mQuery;
    private String key, cityName;
    private List<MyPoiBean> mList;
    private SearchAddressAdapter mAddressAdapter;
    private ConfirmDialog mConfirmDialog;
    /**
     * searchNowPageNum is the page index sent with each query; searchAllPageNum stores the page
     * count of the latest result.
     */
    private int searchNowPageNum = 0,
            searchAllPageNum;//搜索页数
    /**
     * When false, the next non-empty text change skips the search, so filling the name field from
     * code does not query again.
     */
    private boolean isSearch = true;
    /**
     * mPoiItem is the selected place. It is cleared each time a search starts and must be non-null
     * before any result is returned.
     */
    private PoiItem mPoiItem;
    /**
     * type 0 adds the server check on the name; any other value returns the place directly.
     */
    private int type = 0;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            type = parms.getInt("type", 0);
        }
    }

    @Override
    public InputShopNamePresenter initPresenter() {
        return new InputShopNamePresenter();
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_input_shop_name);
        mBinding.setClick(new AddressClick());
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mAddressAdapter = new SearchAddressAdapter(R.layout.item_search_layout, mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PoiItem poiItem = mList.get(position).getPoiItem();
                mPoiItem = poiItem;
                // The flag is cleared before setText, because setText fires the watcher right
                // away.
                isSearch = false;
                mBinding.etShopName.setText(poiItem.getTitle());
                // The address text joins city, district and snippet with no separators.
                mBinding.etAddress.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.rlAddress.setVisibility(View.VISIBLE);
                mBinding.view1.setVisibility(View.VISIBLE);
            }
        });

        mBinding.title.tvTitleTitle.setText("输入店铺信息");

        mBinding.etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = s.toString();
                key = searchText;
                // Clearing the name hides the list and shows the address row again.
                if (TextUtils.isEmpty(searchText)) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.rlAddress.setVisibility(View.VISIBLE);
                    mBinding.view1.setVisibility(View.VISIBLE);
                } else {
                    if (isSearch) {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.rlAddress.setVisibility(View.GONE);
                        mBinding.view1.setVisibility(View.GONE);
                        mBinding.etAddress.setText("");
                        // Editing the name drops the chosen place and clears the address, so a new
                        // choice is required.
                        mPoiItem = null;
                        cityName = SPUtils.getInstance().getString("cityName", "");
                        doSearchQueryByKey(searchText, cityName);
                    }
                    // Reset after every non-empty change, so only one programmatic update is
                    // skipped.
                    isSearch = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public class AddressClick {
        public void clickView(View v) {
            switch (v.getId()) {
                case R.id.cancel:
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.rlAddress.setVisibility(View.VISIBLE);
                    mBinding.view1.setVisibility(View.VISIBLE);
                    break;
                case R.id.submit:
                    String shopName = mBinding.etShopName.getText().toString().trim();
                    if (TextUtils.isEmpty(shopName)) {
                        ToastUtil.toast("请输入店铺名称");
                        return;
                    }
                    String address = mBinding.etAddress.getText().toString().trim();
                    if (TextUtils.isEmpty(address)) {
                        ToastUtil.toast("请选择店铺地址");
                        return;
                    }
                    if (type == 0) {
                        // The request is sent only when Util.isFastClick() returns false, which
                        // keeps repeated taps from sending duplicate checks.
                        if (!Util.isFastClick()) {
                            showLoadingView();
                            mPresenter.getShopNameIsExist(mBinding.etShopName.getText().toString().trim());
                        }
                    } else {
                        // If no place is selected, the tap does nothing and shows no toast.
                        if (mPoiItem != null) {
                            Intent intent = new Intent(InputShopNameActivity.this, UploadShopActivity.class);
                            intent.putExtra("mPoiItem", MyGson.buildGson().toJson(mPoiItem));
                            intent.putExtra("shopName", mBinding.etShopName.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
                case R.id.rlAddress:
                    Bundle bundle = new Bundle();
                    // Request code 108 is handled in onActivityResult.
                    openActivityForResult(SelectAddressActivity.class, bundle, 108);
                    break;
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * 通过关键字查询
     */
    protected void doSearchQueryByKey(String cityNameKey, String city) {
        // The query holds the keyword, an empty category and the city, and returns up to 30 items
        // per page.
        mQuery = new PoiSearch.Query(cityNameKey, "", city);
        mQuery.setPageSize(30);// 设置每页最多返回多少条poiitem
        mQuery.setPageNum(searchNowPageNum);//设置查询页码


        mPoiSearch = new PoiSearch(InputShopNameActivity.this, mQuery);
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.searchPOIAsyn();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {

            if (poiResult != null && poiResult.getQuery() != null) {
                searchAllPageNum = poiResult.getPageCount();
                // Each result replaces the list instead of adding to it.
                mList.clear();
                List<PoiItem> list = poiResult.getPois();
                for (int i = 0; i < list.size(); i++) {
                    // key holds the field's text when the result arrives, which may be newer than
                    // the text that was searched.
                    mList.add(new MyPoiBean(list.get(i), false, key));
                }

                mAddressAdapter.notifyDataSetChanged();

                // The list is hidden when there are no matches or the name was cleared while the
                // search ran, so a late result cannot reopen it.
                if (mList.size() == 0 || TextUtils.isEmpty(mBinding.etShopName.getText().toString().trim())) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.rlAddress.setVisibility(View.VISIBLE);
                    mBinding.view1.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.rlAddress.setVisibility(View.GONE);
                    mBinding.view1.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }

    @Override
    public void show(ShopNameBean shopNameBean) {
        // A null bean means the name is not on record; without a selected place, nothing happens.
        if (shopNameBean == null) {
            if (mPoiItem != null) {
                Intent intent = new Intent(InputShopNameActivity.this, UploadShopActivity.class);
                intent.putExtra("mPoiItem", MyGson.buildGson().toJson(mPoiItem));
                intent.putExtra("shopName", mBinding.etShopName.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // The dialog is rebuilt whenever it is not showing, so its callback uses the latest
            // bean's id and name.
            if (mConfirmDialog == null || !mConfirmDialog.isShowing()) {
                mConfirmDialog = new ConfirmDialog(InputShopNameActivity.this, "这家店铺已被收录，", "去评价一下吧！", new BaseCallBack<String>() {
                    @Override
                    public void result(String msg) {
                        Bundle bundle = new Bundle();
                        // The callback reads the bean captured by the dialog built in this call.
                        bundle.putInt("shopId", shopNameBean.getId());
                        bundle.putString("shopName", shopNameBean.getName());
                        InputShopNameActivity.this.openActivity(CommentActivity.class, bundle);
                    }
                }, "去评价");
            }
            if (mConfirmDialog != null && !mConfirmDialog.isShowing()) {
                mConfirmDialog.show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused.
        hintKeyBoard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 108) {
                String address = data.getStringExtra("address");
                if (!TextUtils.isEmpty(address)) {
                    Gson gson = MyGson.buildGson();
                    // The picker returns the place as JSON, which is parsed back into a PoiItem.
                    PoiItem poiItem = gson.fromJson(address, PoiItem.class);
                    mBinding.etAddress.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                    // The flag is cleared before the name may be set, so filling it does not start
                    // a search.
                    isSearch = false;
                    // A name the user already typed is kept; the place's title fills the field
                    // only when it is empty.
                    if (TextUtils.isEmpty(mBinding.etShopName.getText().toString().trim()))
                        mBinding.etShopName.setText(poiItem.getTitle());
                    mPoiItem = poiItem;
                }
            }
        }
    }
}
