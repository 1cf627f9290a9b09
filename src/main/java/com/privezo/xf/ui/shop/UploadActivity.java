/*
 * Collects a shop's name, location, category and recommendation text into one UploadBean and
 * submits it through UploadPresenter, either as a new shop or, when isEdit is -1, as an edit of
 * shopId. Typing a name runs an AMap POI keyword search whose results fill a suggestion list.
 * Picking a suggestion, using the current location, or taking an address back from
 * SelectAddressActivity each writes coordinates, city and address into the bean. Submitting first
 * asks the presenter whether the name already exists near those coordinates, and show() then
 * either uploads or opens a dialog that leads to the existing shop. The isSearch flag is shared
 * across these handlers so that programmatic setText calls on the name field do not start a new
 * search.
 */
package com.privezo.xf.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.privezo.xf.R;
import com.privezo.xf.adapter.FailureMessageAdapter;
import com.privezo.xf.adapter.SearchAddressAdapter;
import com.privezo.xf.adapter.ShopClassifyAdapter;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.base.LocationCallBack;
import com.privezo.xf.bean.FailureMessageBean;
import com.privezo.xf.bean.MyPoiBean;
import com.privezo.xf.bean.ShopClassifysBean;
import com.privezo.xf.bean.ShopNameBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.bean.upload.UploadBean;
import com.privezo.xf.databinding.ActivityUploadBinding;
import com.privezo.xf.ui.address.SelectAddressActivity;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.ShopExitDialog;

import java.util.ArrayList;
import java.util.List;

public class UploadActivity extends LoactionActivity<UploadContract.IUploadView, UploadPresenter> implements UploadContract.IUploadView {
    private ActivityUploadBinding mBinding;
    //检索用的
    private PoiSearch mPoiSearch;
    /**
     * Rebuilt on every search, so it always describes the latest keyword and city.
     */
    private PoiSearch.Query mQuery;
    private SearchAddressAdapter mAddressAdapter;
    //地址集合
    private List<MyPoiBean> mList;
    /**
     * Page index sent with each query.
     */
    private int searchNowPageNum = 0;
    /**
     * Page count reported by the latest successful search result.
     */
    private int searchAllPageNum;
    /**
     * Latest text of the name field, stored into every MyPoiBean built from search results.
     */
    private String key;
    /**
     * When false, the next non-empty change to the name field skips the search once and then
     * resets this to true; an empty change leaves it untouched.
     */
    private boolean isSearch = true;
    //点击搜索资料的到的item信息
    private PoiItem mPoiItem;
    /**
     * -1 selects edit mode: initData loads the existing shop and UploadPresenter calls updateShop
     * instead of uploadShop; any other value creates a new shop.
     */
    private int isEdit = 0;
    /**
     * Accumulates fields from every handler on this screen and is sent as a whole once show(null)
     * confirms no duplicate.
     */
    private UploadBean mUploadBean;
    private ShopExitDialog mShopExitDialog;
    private boolean lookMore = false;
    private ShopClassifyAdapter mShopClassifyAdapter;
    /**
     * Full category list; the grid adapter may hold only its first six entries.
     */
    private List<ShopClassifysBean> mShopClassifysBeanList;

    /**
     * Defaults to 1, the same id that showShopClassifys marks as selected, so the bean and the
     * grid agree before the user taps anything.
     */
    private int classifyId = 1;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            shopId = parms.getInt("shopId", 0);
            isEdit = parms.getInt("isEdit", 0);
            failure = parms.getString("failure", "");
        }

    }

    @Override
    public UploadPresenter initPresenter() {
        mPresenter = new UploadPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        // The binding's click variable receives an UploadShopClick, whose clickView dispatches on
        // the tapped view's id.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload);
        mBinding.setClick(new UploadShopClick());
    }

    /**
     * Id of the shop being edited: fetched in initData, copied into the bean by showShopInfo, and
     * passed to the success screen after an update.
     */
    private int shopId;
    private List<FailureMessageBean> mFailureMessageBeans;
    private FailureMessageAdapter mFailureMessageAdapter;
    /**
     * JSON array of FailureMessageBean, parsed and listed only in edit mode.
     */
    private String failure;


    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("上传店铺");
        mBinding.etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "Tea" with isSearch true shows the list, clears mPoiItem and
                // searches "Tea" in the stored city; if isSearch was false the search is skipped
                // and isSearch returns to true.
                String text = s.toString();
                key = text;
                if (!TextUtils.isEmpty(text)) {
                    if (isSearch) {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mPoiItem = null;
                        // City comes from the stored "cityName" preference, an empty string if
                        // none was saved.
                        doSearchQueryByKey(text, SPUtils.getInstance().getString("cityName", ""));
                    }
                    isSearch = true;
                } else {
                    // An empty field hides the suggestions but does not reset isSearch.
                    mBinding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mList = new ArrayList<>();
        // The bean exists before any handler runs and starts with the default category.
        mUploadBean = new UploadBean();
        mUploadBean.setClassifyId(classifyId);
        mAddressAdapter = new SearchAddressAdapter(R.layout.item_search_layout, mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(UploadActivity.this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter was built on mList itself, so the clicked position indexes straight
                // into it.
                PoiItem info = mList.get(position).getPoiItem();
                Log.e("aaa", "onItemClick: 位置 " + info.getCityName() + info.getAdName() + info.getSnippet());
                mPoiItem = info;
                // Suppresses the search that the setText on the next line would otherwise start.
                isSearch = false;
                mBinding.etShopName.setText(info.getTitle());
                // Address is city, district and snippet joined with no separator; the same string
                // goes into the bean below.
                mBinding.etAddress.setText(info.getCityName() + info.getAdName() + info.getSnippet());
                mBinding.recyclerView.setVisibility(View.GONE);
                mUploadBean.setName(info.getTitle());
                // Coordinates are kept as strings by appending "" to the doubles.
                mUploadBean.setLon(info.getLatLonPoint().getLongitude() + "");
                mUploadBean.setLat(info.getLatLonPoint().getLatitude() + "");
                mUploadBean.setCity(info.getCityName());
                mUploadBean.setAddress(info.getCityName() + info.getAdName() + info.getSnippet());
            }
        });

        mShopClassifysBeanList = new ArrayList<>();
        mShopClassifyAdapter = new ShopClassifyAdapter(R.layout.item_shop_classify_layout, mShopClassifysBeanList);
        // Six columns, matching the six categories shown before the more icon appears.
        mBinding.shopKindsRecyclerView.setLayoutManager(new GridLayoutManager(UploadActivity.this, 6, GridLayoutManager.VERTICAL, false));
        mBinding.shopKindsRecyclerView.setAdapter(mShopClassifyAdapter);
        mShopClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps exactly one category selected: tapping position 2 marks it, clears every
                // other entry and copies its id, not its position, into the bean.
                for (int i = 0; i < mShopClassifysBeanList.size(); i++) {
                    ShopClassifysBean bean = mShopClassifysBeanList.get(i);
                    if (i == position) {
                        classifyId = bean.getId();
                        mUploadBean.setClassifyId(classifyId);
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                }
                // A full refresh, since both the old and the new selection change.
                mShopClassifyAdapter.notifyDataSetChanged();
            }
        });
    }

    //创建检索
    protected void doSearchQueryByKey(String text, String city) {
        // Empty type string, so the query filters only by keyword and city; 30 results per page.
        mQuery = new PoiSearch.Query(text, "", city);
        mQuery.setPageSize(30);
        mQuery.setPageNum(searchNowPageNum);
        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {

                // Failed searches are ignored, leaving the previous suggestions in place.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {

                    if (poiResult != null && poiResult.getQuery() != null) {
                        searchAllPageNum = poiResult.getPageCount();
                        // Results replace the list rather than append to it.
                        mList.clear();
                        List<PoiItem> searchPois = poiResult.getPois();

                        for (int i = 0; i < searchPois.size(); i++) {
                            mList.add(new MyPoiBean(searchPois.get(i), false, key));
                        }
                        mAddressAdapter.notifyDataSetChanged();
                        // Re-reads the field because the user may have cleared it while the search
                        // was running; then the list stays hidden even when results arrived.
                        if (mList.size() != 0 && !TextUtils.isEmpty(mBinding.etShopName.getText().toString().trim())) {
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        // Runs asynchronously; results arrive in onPoiSearched.
        mPoiSearch.searchPOIAsyn();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only edit mode shows the failure list and loads the existing shop.
        if (isEdit == -1) {
            if (!TextUtils.isEmpty(failure)) {
                mBinding.failureMessage.setVisibility(View.VISIBLE);
                mFailureMessageBeans = new ArrayList<>();
                // The ArrayList created above is replaced by the parsed list.
                mFailureMessageBeans = MyGson.buildGson().fromJson(failure, new TypeToken<List<FailureMessageBean>>() {
                }.getType());
                mFailureMessageAdapter = new FailureMessageAdapter(R.layout.item_failure_message_layout, mFailureMessageBeans);
                mBinding.failureMessage.setLayoutManager(new LinearLayoutManager(UploadActivity.this, LinearLayoutManager.VERTICAL, false));
                mBinding.failureMessage.setAdapter(mFailureMessageAdapter);
            }
            // The shop is fetched whether or not any failure text was passed.
            mPresenter.getShopInfo(shopId);

        }
    }

    @Override
    public void showUploadResult(Integer integer) {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", integer);
        openActivity(UploadSuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void show(ShopNameBean shopNameBean) {
        if (shopNameBean == null) {
            showLoadingView();
            // The address description is read only here, just before sending, because typing does
            // not store it.
            mUploadBean.setAddressDetail(mBinding.etAddressDescribe.getText().toString().trim());
            // isEdit decides in the presenter between updating shopId and creating a new shop.
            mPresenter.upLoadShop(mUploadBean, isEdit);
        } else {
            if (mShopExitDialog == null || !mShopExitDialog.isShowing()) {
                // The dialog is rebuilt whenever it is not showing, so its callback uses the
                // latest match's shop id.
                mShopExitDialog = new ShopExitDialog(UploadActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void result(String s) {
                        Bundle bundle = new Bundle();
                        // Opens the shop that was found, not the one being edited.
                        bundle.putInt("shopId", shopNameBean.getId());
                        openActivity(BusinessInformationActivity.class, bundle);
                    }
                });
            }
            if (mShopExitDialog != null && !mShopExitDialog.isShowing()) {
                mShopExitDialog.show();
            }
        }
    }

    @Override
    public void showShopInfo(ShopInfoBean bean) {
        if (bean != null) {
            // The bean needs shopId so that updateShop targets this shop.
            mUploadBean.setShopId(shopId);
            mUploadBean.setAddressDetail(bean.getAddressDetail());
            mBinding.etAddressDescribe.setText(bean.getAddressDetail());
            mUploadBean.setClassifyId(bean.getClassifyId());
            mUploadBean.setLon(bean.getLocation().getLon() + "");
            mUploadBean.setLat(bean.getLocation().getLat() + "");
            mUploadBean.setCity(bean.getCity());
            mBinding.etAddress.setText(bean.getAddress());
            // Stops the setText below from starting a POI search.
            isSearch = false;
            mBinding.etShopName.setText(bean.getName());

            // Name and address are read back from the fields, trimmed, so the bean matches what is
            // displayed.
            mUploadBean.setAddress(mBinding.etAddress.getText().toString().trim());
            mUploadBean.setName(mBinding.etShopName.getText().toString().trim());
        }

    }

    @Override
    public void showUpdateResult(String s) {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        openActivity(UploadSuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void showShopClassifys(List<ShopClassifysBean> list) {
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                ShopClassifysBean bean = list.get(i);
                if (bean.getId() == 1) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }

            // Appends to the shared list that the grid adapter and the click handler both read.
            mShopClassifysBeanList.addAll(list);

            mBinding.tv2.setVisibility(View.VISIBLE);
            mBinding.shopKindsRecyclerView.setVisibility(View.VISIBLE);

            if (mShopClassifysBeanList.size() > 6) {
                mBinding.imageMore.setVisibility(View.VISIBLE);
                // The adapter gets a subList view of the first six entries, so click positions
                // still index mShopClassifysBeanList correctly.
                mShopClassifyAdapter.setNewData(mShopClassifysBeanList.subList(0, 6));
            } else {
                mShopClassifyAdapter.setNewData(mShopClassifysBeanList);
                mBinding.imageMore.setVisibility(View.GONE);
            }
        } else {
            mBinding.tv2.setVisibility(View.GONE);
            mBinding.shopKindsRecyclerView.setVisibility(View.GONE);
            mBinding.imageMore.setVisibility(View.GONE);
        }
    }

    public class UploadShopClick {
        public void clickView(View v) {
            switch (v.getId()) {
                case R.id.select:
                    //位置的归属选择
                    Bundle bundle = new Bundle();
                    // Request code 108 is matched in onActivityResult.
                    openActivityForResult(SelectAddressActivity.class, bundle, 108);
                    break;
                case R.id.currentLocation:
                    // LoactionActivity's permission check delivers the fix to this callback.
                    checkLocationPermissions(new LocationCallBack() {
                        @Override
                        public void locationChange(AMapLocation aMapLocation) {
                            if (aMapLocation != null) {
                                // An error code of 0 is AMap's success code; any other code shows
                                // a toast, and a null location is ignored.
                                if (aMapLocation.getErrorCode() == 0) {

                                    // A fix without an address text leaves the bean unchanged.
                                    if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                                        //获取位置经纬度
                                        mUploadBean.setLon(aMapLocation.getLongitude() + "");
                                        mUploadBean.setLat(aMapLocation.getLatitude() + "");
                                        mUploadBean.setCity(aMapLocation.getCity());

                                        mBinding.etAddress.setText(aMapLocation.getAddress());
                                        mUploadBean.setAddress(mBinding.etAddress.getText().toString().trim());
                                        // The typed name is synced here too, since typing alone
                                        // does not store it.
                                        mUploadBean.setName(mBinding.etShopName.getText().toString().trim());
                                    }

                                } else {
                                    ToastUtil.toast("定位失败");
                                }

                            }
                        }

                        @Override
                        public void locationFailure(String s) {

                        }
                    });
                    break;
                case R.id.cancel:
                    // Hides the suggestions and keeps the typed text as the name; with isSearch
                    // false, the next non-empty edit skips one search.
                    isSearch = false;
                    mUploadBean.setName(mBinding.etShopName.getText().toString().trim());
                    mBinding.recyclerView.setVisibility(View.GONE);
                    break;
                case R.id.upload:
                    // Only proceeds when Util.isFastClick returns false.
                    if (!Util.isFastClick()) {
                        mUploadBean.setName(mBinding.etShopName.getText().toString().trim());
                        if (TextUtils.isEmpty(mUploadBean.getName())) {
                            ToastUtil.toast("店铺名称不能为空");
                            return;
                        }

                        // Only the longitude is checked as proof that a location was chosen.
                        if (TextUtils.isEmpty(mUploadBean.getLon())) {
                            ToastUtil.toast("店铺位置不能为空");
                            return;
                        }

                        if (TextUtils.isEmpty(mBinding.etReason.getText().toString().trim())) {
                            ToastUtil.toast("请输入推荐理由");
                            return;
                        }

                        mUploadBean.setRecommend(mBinding.etReason.getText().toString().trim());

                        showLoadingView();
                        // The duplicate check comes first; the upload itself starts only when
                        // show() receives null.
                        mPresenter.getShopNameIsExist(mUploadBean.getName(), mUploadBean.getLon(), mUploadBean.getLat());
                    }

                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 108://选择地址的返回
                    // The "address" extra holds a PoiItem serialized as JSON.
                    String s = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(s)) {
                        PoiItem info = MyGson.buildGson().fromJson(s, PoiItem.class);
                        mBinding.etAddress.setText(info.getCityName() + info.getAdName() + info.getSnippet());
                        // A name the user already typed is kept; the POI title fills the field
                        // only when it is empty.
                        if (TextUtils.isEmpty(mBinding.etShopName.getText().toString().trim())) {
                            // Suppresses the search that setting the title would start.
                            isSearch = false;
                            mBinding.etShopName.setText(info.getTitle());
                            mUploadBean.setName(info.getTitle());
                        } else {
                            mUploadBean.setName(mBinding.etShopName.getText().toString().trim());
                        }

                        mUploadBean.setLon(info.getLatLonPoint().getLongitude() + "");
                        mUploadBean.setLat(info.getLatLonPoint().getLatitude() + "");
                        mUploadBean.setCity(info.getCityName());
                        mUploadBean.setAddress(mBinding.etAddress.getText().toString().trim());
                    }
                    break;
            }
        }
    }
}
