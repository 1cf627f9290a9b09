/*
 * Collects a shop listing (name and location, labels, average price, review text, taste rating,
 * signature photos, up to three dishes with categories, and one video) into a single UploadBean
 * and submits it through UploadShopPresenter. The launch extras pick the mode: with no extras
 * isEdit stays -1 and the form is new, restored from and saved to the SPUtils keys "shopInfo" and
 * "shopMark" as a draft; otherwise the shop is loaded by id and any failure messages are listed.
 * The presenter answers through the view callbacks: shoToken stores the upload token, showShopInfo
 * fills the form, showClassify and showZiClassify feed the two-level dish category popup, and
 * showUploadResult or showUpdateResult close the screen. Name search runs through PoiSearch as the
 * user types, while address, label, price and name pickers return through onActivityResult by
 * request code.
 */
package com.privezo.xf.ui.mine.shop.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.privezo.xf.R;
import com.privezo.xf.adapter.DishesClassifyAdapter;
import com.privezo.xf.adapter.FailureMessageAdapter;
import com.privezo.xf.adapter.MarkShopAdapter;
import com.privezo.xf.adapter.SearchAddressAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseCallBack2;
import com.privezo.xf.bean.DishesClassifyBean;
import com.privezo.xf.bean.FailureMessageBean;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.MyPoiBean;
import com.privezo.xf.bean.upload.FoodsBean;
import com.privezo.xf.bean.upload.PicturesBean;
import com.privezo.xf.bean.upload.ShopGradesBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.bean.upload.UploadBean;
import com.privezo.xf.databinding.ActivityUploadShopBinding;
import com.privezo.xf.image.FullyGridLayoutManager;
import com.privezo.xf.image.GlideEngine;
import com.privezo.xf.image.GridImageAdapter;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.address.SelectAddressActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputInfoActivity;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;
import com.privezo.xf.ui.mine.shop.upload.marker.SelectShopMarkerActivity;
import com.privezo.xf.utils.BitmapUtils;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.SoftKeyBoardListener;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.pop.ConfirmDialog2;
import com.privezo.xf.utils.view.pop.SelectDishesClassify;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UploadShopActivity extends BaseActivity<UploadShopContract.IUploadShopView, UploadShopPresenter> implements UploadShopContract.IUploadShopView {

    private ActivityUploadShopBinding mBinding;
    /**
     * The one payload object: the presenter reads it through getUploadData, and the grade, picture
     * and food lists below are set into it, so changes made to those lists later also appear in
     * the payload.
     */
    private UploadBean mUploadBean;
    /**
     * Dish slots addressed by index 0 to 2, matching foodName1 to foodName3, name1Grid to
     * name3Grid and caiKinds1 to caiKinds3; the loaders pad the list to three entries so those
     * indexes exist.
     */
    private List<FoodsBean> mFoodsBeans;
    /**
     * Index 0 holds the taste grade (grade type 1); goBack and the rating listener both read or
     * write that entry.
     */
    private List<ShopGradesBean> mShopGradesBeans;
    /**
     * Photo groups; only picture type 3 is created or kept here, and index 0 of its URL list also
     * receives the uploaded video URL.
     */
    private List<PicturesBean> mPicturesBeans;
    private RecyclerView fRecyclerView;
    private RecyclerView zRecyclerView;
    /**
     * Parent and child dish categories for the open popup; both lists are recreated each time the
     * popup hands over its two lists, and the presenter's answers refill them.
     */
    private List<DishesClassifyBean> fuList;
    private List<DishesClassifyBean> ziList;
    private DishesClassifyAdapter fuAdapter;
    private DishesClassifyAdapter ziAdapter;
    private SelectDishesClassify mSelectDishesClassify;
    /**
     * -1 only when the activity starts with no extras (a new listing); initParms otherwise reads
     * "isEdit" with default 0, and 1 selects edit mode in initData.
     */
    private int isEdit = -1;
    /**
     * Shop to load in edit mode; copied into mUploadBean by showShopInfo.
     */
    private int shopId = 0;
    /**
     * Labels shown in the flexbox list, which ends with a placeholder entry of id 0 that opens the
     * label picker.
     */
    private List<LabelBean> mMarkShopBeanList;
    private MarkShopAdapter mMarkShopAdapter;
    private SelectDishesClassify mClassify;
    private BasePopupView mBasePopupView;
    private ConfirmDialog2 mConfirmDialog2;


    private SearchAddressAdapter mAddressAdapter;

    /**
     * Current POI search results behind mAddressAdapter; each search result replaces the whole
     * list.
     */
    private List<MyPoiBean> mList;

    private PoiSearch mPoiSearch;
    private PoiSearch.Query mQuery;


    /**
     * Page index sent with each POI query; nothing in this class changes it from 0.
     */
    private int searchNowPageNum = 0;
    private int searchAllPageNum;
    /**
     * When false, the next text change in etShopName2 skips the search once and turns the flag
     * back on; set before each programmatic setText so filling the name does not reopen the
     * suggestion list.
     */
    private boolean isSearch = true;
    private GridImageAdapter mAdapter;
    /**
     * Records which dish slot (1 to 3) last opened the category popup; selectClassify itself works
     * from its own argument.
     */
    private int classifyType = 1;
    /**
     * JSON array of failure messages passed in the extras, parsed into FailureMessageBean items in
     * edit mode.
     */
    private String failure;
    private FailureMessageAdapter mFailureMessageAdapter;
    private List<FailureMessageBean> mFailureMessageBeans;
    /**
     * Chosen category id for each dish slot; 0 means no category, and the slot's click handler
     * uses that to choose between clearing and opening the picker.
     */
    private int caiKinds1 = 0;
    private int caiKinds2 = 0;
    private int caiKinds3 = 0;
    /**
     * Set by goBack when any field has content, which makes goBack ask whether to keep the draft.
     */
    private boolean isSave = false;
    /**
     * Gives the yyyyMMdd prefix of the video upload key.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
    /**
     * Labels chosen for upload; may also hold the placeholder entry, which the upload step filters
     * out by id 0.
     */
    private List<LabelBean> shopMarkList;
    /**
     * POI picked from the suggestion list; cleared whenever the user types a new name.
     */
    private PoiItem mPoiItem;
    /**
     * Latest text in the shop name field, handed to each MyPoiBean when results arrive.
     */
    private String key;
    /**
     * Label ids rebuilt on every upload tap from shopMarkList.
     */
    private List<Integer> labelIds;

    /**
     * Reads the mode, shop id and failure JSON; with a null bundle the field defaults stay (isEdit
     * -1, shopId 0, failure null).
     */
    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            isEdit = parms.getInt("isEdit", 0);
            shopId = parms.getInt("shopId", 0);
            failure = parms.getString("failure", "");
        }

    }


    /**
     * Builds the presenter around the four photo grids from mBinding, so bindView must already
     * have set mBinding when this runs.
     */
    @Override
    public UploadShopPresenter initPresenter() {
        mPresenter = new UploadShopPresenter(mBinding.signatureGrid, mBinding.name1Grid,
                mBinding.name2Grid, mBinding.name3Grid, this);
        return mPresenter;
    }


    /**
     * Inflates the layout, routes clicks through UploadClick and registers for EventBus; onDestroy
     * unregisters.
     */
    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_shop);
        mBinding.setClick(new UploadClick());
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initView() {
        // On each finger lift inside the scroll view, focuses the review field and opens the
        // keyboard for it.
        mBinding.nestView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mBinding.etPingjia.setFocusable(true);
                    mBinding.etPingjia.requestFocus();
                    mBinding.etPingjia.setFocusable(true);
                    mBinding.etPingjia.setFocusableInTouchMode(true);
                    mBinding.etPingjia.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mBinding.etPingjia, 0);
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false;
            }
        });
        mBinding.include.tvTitleTitle.setText("上传店铺信息");
        // Same rule as onBackPressed: new listings go through the draft prompt in goBack, other
        // modes just close.
        mBinding.include.llTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit == -1) {
                    goBack();
                } else {
                    finish();
                }
            }
        });

        mBinding.etPingjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Only warns once the text reaches 500 characters; the text is not cut here.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = s.toString();
                if (!TextUtils.isEmpty(trim))
                    if (trim.length() >= 500) {
                        ToastUtil.toast("评价字数不能超过500字");
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            // When the keyboard closes while the review field has focus, reports how many
            // characters are missing from 15. For example, 9 trimmed characters give a toast
            // asking for 15 - 9 = 6 more; empty text or 15 or more gives no toast.
            @Override
            public void keyBoardHide(int height) {
                if (mBinding.etPingjia.isFocused()) {
                    String trim = mBinding.etPingjia.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (trim.length() < 15) {
                            ToastUtil.toast("加油再写" + (15 - trim.length()) + "个字就能发布啦~");
                        }
                    }
                }
            }
        });

        mBinding.etShopName2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each change stores the text in key; non-empty text starts a search in the city saved
            // under "cityName" unless isSearch was cleared, and empty text hides the suggestions.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = s.toString();
                key = trim;
                if (!TextUtils.isEmpty(trim)) {
                    if (isSearch) {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        // Typing a new name drops any POI chosen earlier, so the stale pick cannot
                        // stay attached to the name.
                        mPoiItem = null;
                        doSearchQueryByKey(trim, SPUtils.getInstance().getString("cityName", ""));
                    }
                    // Re-enables searching after a skipped programmatic change, so the user's next
                    // keystroke searches again.
                    isSearch = true;
                } else {
                    mBinding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mList = new ArrayList<>();
        mAddressAdapter = new SearchAddressAdapter(R.layout.item_search_layout, mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mBinding.recyclerView.setAdapter(mAddressAdapter);

        // Picking a suggestion fills the name and address fields and copies name, coordinates,
        // city and full address into mUploadBean.
        mAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiItem poiItem = mList.get(position).getPoiItem();
                Log.e("aaa", "onItemClick: 位置 " + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                mPoiItem = poiItem;
                // Cleared before setText so the name change this causes does not start a new
                // search.
                isSearch = false;
                mBinding.etShopName2.setText(poiItem.getTitle());
                // The address is city, district and snippet joined with no separator; the same
                // string goes into the bean.
                mBinding.etAddress.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                mBinding.recyclerView.setVisibility(View.GONE);
                mUploadBean.setName(poiItem.getTitle());
                mUploadBean.setLon(poiItem.getLatLonPoint().getLongitude() + "");
                mUploadBean.setLat(poiItem.getLatLonPoint().getLatitude() + "");
                mUploadBean.setCity(poiItem.getCityName());
                mUploadBean.setAddress(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            }
        });
    }


    /**
     * Builds a fresh query and PoiSearch for each keystroke and runs it asynchronously; results
     * come back through onPoiSearched on the listener below.
     */
    protected void doSearchQueryByKey(String key, String city) {
        mQuery = new PoiSearch.Query(key, "", city);
        // 30 results per page, and the page index comes from searchNowPageNum.
        mQuery.setPageSize(30);
        mQuery.setPageNum(searchNowPageNum);
        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                // Only result code 1000 with a non-null result and query is handled; any other
                // outcome leaves the previous suggestions in place.
                if (rcode == 1000) {
                    if (result != null && result.getQuery() != null) {
                        searchAllPageNum = result.getPageCount();
                        // The new page replaces the old list instead of adding to it.
                        mList.clear();
                        List<PoiItem> poiList = result.getPois();
                        for (int i = 0; i < poiList.size(); i++) {
                            // Reads the current key field rather than the query text, so a slow
                            // result is tagged with whatever the user has typed since.
                            mList.add(new MyPoiBean(poiList.get(i), false, UploadShopActivity.this.key));
                        }
                        mAddressAdapter.notifyDataSetChanged();
                        // Shows the list only when there are results and the name field still has
                        // text, so a late result cannot reopen the list after the field was
                        // cleared.
                        if (mList.size() != 0 && !TextUtils.isEmpty(mBinding.etShopName2.getText().toString().trim())) {
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        mPoiSearch.searchPOIAsyn();
    }

    /**
     * Requests a new upload token on every resume; shoToken stores it in mUploadBean, where
     * uploadVideo reads it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getToken();
    }

    /**
     * Sets up the video grid, creates the payload and its lists, then fills the form from a draft,
     * from defaults or from the server, depending on isEdit.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initVideo(savedInstanceState);
        mUploadBean = new UploadBean();
        mShopGradesBeans = new ArrayList<>();
        mPicturesBeans = new ArrayList<>();
        mFoodsBeans = new ArrayList<>();
        // Default opening hours, set before the mode branch, so edit mode starts with them too
        // until other code changes them.
        mUploadBean.setBusinessTime("10:00-12:00,12:00-23:00");
        ratingaBar();
        //设置九宫格图片布局监听
        mPresenter.setBGASortableNinePhotoLayoutListener();
        mMarkShopBeanList = new ArrayList<>();
        // Placeholder label with id 0 that the item click below treats as the "add label" button.
        mMarkShopBeanList.add(new LabelBean(0, 0, "添加标签 +", "", 0, false));
        mMarkShopAdapter = new MarkShopAdapter(R.layout.item_mark_shop_layout, mMarkShopBeanList);
        mBinding.markRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        mBinding.markRecyclerView.setAdapter(mMarkShopAdapter);
        // Freezes the label list's layout; code that changes the labels attaches the adapter again
        // and then freezes it again.
        mBinding.markRecyclerView.setLayoutFrozen(true);
        mMarkShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder reacts; the result returns as request code 105.
                if (mMarkShopBeanList.get(position).getId() == 0) {
                    Bundle bundle = new Bundle();
                    openActivityForResult(SelectShopMarkerActivity.class, bundle, 105);
                }
            }
        });
        // Every edit of the price field is written straight into the payload as raw text,
        // including any text set by code.
        mBinding.averagePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = s.toString();
                mUploadBean.setAvgPrice(trim);
                if (!TextUtils.isEmpty(trim)) {
                    // Centers the text once there is a value and left-aligns the empty field.
                    mBinding.averagePrice.setGravity(Gravity.CENTER);
                } else {
                    mBinding.averagePrice.setGravity(Gravity.LEFT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //调整界面
        if (isEdit == -1) {
            // New listing: the failure list and its dividers stay hidden.
            mBinding.failureMessage.setVisibility(View.GONE);
            mBinding.view1.setVisibility(View.GONE);
            mBinding.view2.setVisibility(View.GONE);
            // A saved draft, when present, fills the form; otherwise the lists get the entries
            // that later code reads by index.
            String shopInfo = SPUtils.getInstance().getString("shopInfo", "");
            if (!TextUtils.isEmpty(shopInfo)) {
                UploadBean uploadBean = MyGson.buildGson().fromJson(shopInfo, UploadBean.class);
                draftInfo(uploadBean);
            } else {
                // One taste grade of 0, one empty type-3 picture group and three empty dish slots,
                // so goBack can read index 0 of grades and pictures and the upload step can fill
                // slots 0 to 2.
                mShopGradesBeans.add(new ShopGradesBean(1, 0));
                mUploadBean.setShopGrades(mShopGradesBeans);
                mPicturesBeans.add(new PicturesBean(3, new ArrayList<>()));
                mUploadBean.setPictures(mPicturesBeans);
                mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                mUploadBean.setFoods(mFoodsBeans);
            }
        } else if (isEdit == 1) {
            // Edit mode with failure messages: shows the list and its dividers, and the JSON is
            // parsed as a list of FailureMessageBean.
            if (!TextUtils.isEmpty(failure)) {
                mBinding.view1.setVisibility(View.VISIBLE);
                mBinding.view2.setVisibility(View.VISIBLE);
                mBinding.failureMessage.setVisibility(View.VISIBLE);
                mFailureMessageBeans = new ArrayList<>();
                mFailureMessageBeans = MyGson.buildGson().fromJson(failure, new TypeToken<List<FailureMessageBean>>() {
                }.getType());
                mFailureMessageAdapter = new FailureMessageAdapter(R.layout.item_failure_message_layout, mFailureMessageBeans);
                mBinding.failureMessage.setLayoutManager(new LinearLayoutManager(UploadShopActivity.this, RecyclerView.VERTICAL, false));
                mBinding.failureMessage.setAdapter(mFailureMessageAdapter);
            }
            //获取店铺信息之前调用 指定替换视图
            registereLoadSir(mBinding.scrollView);
            // The loading view covers the scroll view until the presenter answers; getShopInfo
            // leads to showShopInfo.
            mLoadService.showCallback(LoadingCallback.class);
            mPresenter.getShopInfo(shopId);
        }
    }


    /**
     * Sets up the single-video grid; its add button opens the picker, and picked media go to
     * MyResultCallback, which uploads them.
     */
    private void initVideo(Bundle savedInstanceState) {
        //视频
        mAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Video-only gallery, at most one video of up to 60 seconds, with the grid's
                // current items preselected.
                PictureSelector.create(UploadShopActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWithVideoImage(false)
                        .maxVideoSelectNum(1)
                        .isPreviewVideo(true)
                        .videoMaxSecond(60)
                        .selectionData(mAdapter.getData())
                        .forResult(new MyResultCallback(mAdapter));
            }
        });
        // Restores the grid's items from the "selectorList" entry of the saved state when that
        // entry exists.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // The grid accepts one item.
        mAdapter.setSelectMax(1);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        mBinding.videoRecycler.setLayoutManager(manager);
        // Four columns with 8dp spacing; false leaves out the outer edges.
        mBinding.videoRecycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getContext(), 8), false));
        mBinding.videoRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new com.luck.picture.lib.listener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter.getData();
                // Previews the tapped item as video or audio by its MIME type; other types do
                // nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String mimeType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(mimeType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(UploadShopActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(UploadShopActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

    }

    /**
     * Any change to the taste rating goes into the first grade bean. If mShopGradesBeans is empty,
     * a taste grade entry is added first.
     */
    private void ratingaBar() {
        mBinding.tasteRecycler.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float mark) {
                // Adds the grade entry when the list is still empty, so index 0 exists before the
                // write below.
                if (mShopGradesBeans.isEmpty()) {
                    mShopGradesBeans.add(new ShopGradesBean(1, 0));
                    mUploadBean.setShopGrades(mShopGradesBeans);
                }
                mShopGradesBeans.get(0).setGrade(mark);
            }
        });

    }

    /**
     * The result code is not read; the "success" preference is set to "true" and the screen
     * closes.
     */
    @Override
    public void showUploadResult(Integer code) {
        SPUtils.getInstance().put("success", "true");
        finish();
    }

    /**
     * Returns the live payload rather than a copy, so whatever the presenter changes shows up
     * here.
     */
    @Override
    public UploadBean getUploadData() {
        return mUploadBean;
    }

    /**
     * Stores the token that uploadVideo sends with each upload.
     */
    @Override
    public void shoToken(String token) {
        mUploadBean.setToken(token);
    }

    /**
     * Fills the form in edit mode from the server's shop info, mirroring draftInfo but with the
     * server's bean types; a null bean leaves the form empty.
     */
    @Override
    public void showShopInfo(ShopInfoBean bean) {
        // Replaced even when bean is null, so the upload step starts from an empty label list in
        // that case.
        shopMarkList = new ArrayList<>();
        if (bean != null) {
            mUploadBean.setShopId(shopId);
            // Cleared before setText so loading the name does not start a POI search.
            isSearch = false;
            mBinding.etShopName2.setText(bean.getName());
            mBinding.etAddress.setText(bean.getAddress());
            mUploadBean.setName(bean.getName());
            List<LabelBean> shopLabels = bean.getShopLabels();
            // Server labels replace the displayed list, the placeholder goes back at the end, and
            // the whole list, placeholder included, is copied into shopMarkList.
            if (shopLabels != null) {
                mMarkShopBeanList.clear();
                mMarkShopBeanList.addAll(shopLabels);
                mMarkShopBeanList.add(new LabelBean(0, 0, "添加标签 +", "", 0, false));
                mBinding.markRecyclerView.setAdapter(mMarkShopAdapter);
                mBinding.markRecyclerView.setLayoutFrozen(true);
                mMarkShopAdapter.notifyDataSetChanged();
                shopMarkList.clear();
                shopMarkList.addAll(mMarkShopBeanList);
            }
            // Copies each group's URLs into a new list and keeps only type-3 groups; the payload
            // gets the copies while the grid receives the server's own list.
            List<ShopInfoBean.PicturesBean> pictures = bean.getPictures();
            if (pictures != null) {
                for (int i = 0; i < pictures.size(); i++) {
                    ShopInfoBean.PicturesBean picturesBean = pictures.get(i);
                    List<String> imgUrls = picturesBean.getImgUrls();
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < imgUrls.size(); j++) {
                        list.add(imgUrls.get(j));
                    }
                    if (picturesBean.getPictureType() == 3) {
                        mPicturesBeans.add(new PicturesBean(3, list));
                        mBinding.signatureGrid.setData((ArrayList<String>) picturesBean.getImgUrls());
                    }
                }
                mUploadBean.setPictures(mPicturesBeans);
            }
            mBinding.etPingjia.setText(bean.getAppraise());
            mUploadBean.setAppraise(bean.getAppraise());
            // Setting the text also runs the price watcher, which stores the same string before
            // the explicit setAvgPrice below.
            mBinding.averagePrice.setText(bean.getAvgPrice() + "");
            mBinding.averagePrice.setGravity(Gravity.CENTER);
            mUploadBean.setAvgPrice(bean.getAvgPrice() + "");
            String phones = bean.getPhones();
            mUploadBean.setPhones(phones);
            // Only grade type 1 is kept; the cast drops any fraction, so a grade of 4.5 becomes 4
            // both in the payload and on the stars.
            List<ShopInfoBean.ShopGradesBean> shopGrades = bean.getShopGrades();
            if (shopGrades != null && shopGrades.size() > 0) {
                for (int i = 0; i < shopGrades.size(); i++) {
                    ShopInfoBean.ShopGradesBean shopGradesBean = shopGrades.get(i);
                    if (shopGradesBean.getGradeType() == 1) {
                        ShopGradesBean shopGradesBean1 = new ShopGradesBean();
                        shopGradesBean1.setGrade((int) shopGradesBean.getGrade());
                        shopGradesBean1.setGradeType(1);
                        mShopGradesBeans.add(shopGradesBean1);
                        mBinding.tasteRecycler.setStar(shopGradesBean1.getGrade());
                    }
                }
                mUploadBean.setShopGrades(mShopGradesBeans);
            }

            List<HomeShopBean.FoodsBean> foods = bean.getFoods();
            //遍历添加
            if (foods != null && foods.size() > 0) {
                for (int i = 0; i < foods.size(); i++) {
                    HomeShopBean.FoodsBean foodsBean = foods.get(i);
                    String foodName = foodsBean.getFoodName();
                    int foodClassifyId = foodsBean.getFoodClassifyId();
                    List<String> imgUrls = foodsBean.getImgUrls();
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < imgUrls.size(); j++) {
                        list.add(imgUrls.get(j));
                    }
                    // Loaded dishes go to slots by position; for example the second dish fills
                    // foodLayout2, foodName2, name2Grid and caiKinds2, and any dish past the third
                    // is ignored.
                    int k = i;
                    switch (k) {
                        case 0:
                            mBinding.foodLayout1.setVisibility(View.VISIBLE);
                            FoodsBean o1 = new FoodsBean();
                            o1.setFoodName(foodName);
                            o1.setImgUrls(list);
                            o1.setFoodClassifyId(foodClassifyId);
                            mFoodsBeans.add(o1);
                            mBinding.foodName1.setText(foodsBean.getFoodName());
                            mBinding.name1Grid.setData((ArrayList<String>) imgUrls);
                            mBinding.cai1Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv1.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv1.setText(foodsBean.getFoodClassifyNames());
                            // Keeps the loaded category so the slot counts as chosen and a tap on
                            // it clears the category instead of opening the popup.
                            caiKinds1 = foodClassifyId;
                            break;
                        case 1:
                            mBinding.foodLayout2.setVisibility(View.VISIBLE);
                            FoodsBean o2 = new FoodsBean();
                            o2.setFoodName(foodName);
                            o2.setImgUrls(list);
                            o2.setFoodClassifyId(foodClassifyId);
                            mFoodsBeans.add(o2);
                            caiKinds2 = foodClassifyId;
                            mBinding.foodName2.setText(foodsBean.getFoodName());
                            mBinding.name2Grid.setData((ArrayList<String>) imgUrls);
                            mBinding.cai2Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv2.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv2.setText(foodsBean.getFoodClassifyNames());
                            break;
                        case 2:
                            mBinding.foodLayout3.setVisibility(View.VISIBLE);
                            FoodsBean o3 = new FoodsBean();
                            o3.setFoodName(foodName);
                            o3.setImgUrls(list);
                            o3.setFoodClassifyId(foodClassifyId);
                            mFoodsBeans.add(o3);
                            caiKinds3 = foodClassifyId;
                            mBinding.foodName3.setText(foodsBean.getFoodName());
                            mBinding.name3Grid.setData((ArrayList<String>) imgUrls);
                            mBinding.cai3Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv3.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv3.setText(foodsBean.getFoodClassifyNames());
                            break;
                    }
                }
                if (mFoodsBeans != null) {
                    // Pads the list to three slots so later code can index 0 to 2. For example,
                    // one loaded dish gets two empty slots. If the server returns no dishes,
                    // three empty slots are added below instead.
                    switch (mFoodsBeans.size()) {
                        case 1:
                            mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                            mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                            break;
                        case 2:
                            mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                            break;
                    }
                }
                mUploadBean.setFoods(mFoodsBeans);
            } else {
                // With no dishes from the server, three empty slots are added so the upload step
                // can fill indexes 0 to 2.
                mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                mUploadBean.setFoods(mFoodsBeans);
            }
            // Coordinates come from the nested location object and are stored as strings, as
            // everywhere else in the payload.
            mUploadBean.setLon(bean.getLocation().getLon() + "");
            mUploadBean.setLat(bean.getLocation().getLat() + "");
            mUploadBean.setCity(bean.getCity());
            mUploadBean.setAddress(bean.getAddress());
        }
    }


    /**
     * The returned string is not shown; a fixed success toast appears and the screen closes.
     */
    @Override
    public void showUpdateResult(String string) {
        ToastUtil.toast("修改成功");
        finish();
    }

    /**
     * Click handler bound through data binding in bindView; the layout passes the tapped view and
     * the switch dispatches on its id.
     */
    public class UploadClick {
        public void UpLoadClickView(View view) {
            switch (view.getId()) {
                // Opens the map address picker; its result is handled as request 108 in
                // onActivityResult.
                case R.id.rlAddress://地图
                    Bundle bundle = new Bundle();
                    openActivityForResult(SelectAddressActivity.class, bundle, 108);
                    break;
                case R.id.rl_mark:
                    Bundle bundle2 = new Bundle();
                    openActivityForResult(SelectShopMarkerActivity.class, bundle2, 105);
                    break;
                // Opens the price input with type 1; the price comes back as request 106.
                case R.id.rl_average_price:
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 1);
                    openActivityForResult(InputInfoActivity.class, bundle1, 106);
                    break;
                // Acts only when Util.isFastClick() returns false. A tap on a slot that already
                // has a category clears it back to the hint state with id 0; a tap on an empty
                // slot opens the category popup for slot 1.
                case R.id.cai1Classify:
                    if (!Util.isFastClick()) {
                        if (caiKinds1 != 0) {
                            mBinding.caiTv1.setTextColor(getResources().getColor(R.color.hint_tv));
                            mBinding.cai1Classify.setBackground(getResources().getDrawable(R.drawable.gray_full_corner_23));
                            mBinding.ivCai1.setImageResource(R.mipmap.ivadd);
                            mBinding.caiTv1.setText("添加菜品类别");
                            caiKinds1 = 0;//没选择类别
                        } else {
                            classifyType = 1;
                            selectClassify(1);
                        }
                    }
                    break;
                case R.id.cai2Classify:
                    if (!Util.isFastClick()) {
                        if (caiKinds2 != 0) {
                            mBinding.caiTv2.setTextColor(getResources().getColor(R.color.hint_tv));
                            mBinding.cai2Classify.setBackground(getResources().getDrawable(R.drawable.gray_full_corner_23));
                            mBinding.ivCai2.setImageResource(R.mipmap.ivadd);
                            mBinding.caiTv2.setText("添加菜品类别");
                            caiKinds2 = 0;//没选择类别
                        } else {
                            classifyType = 2;
                            selectClassify(2);
                        }
                    }
                    break;
                case R.id.cai3Classify:
                    if (!Util.isFastClick()) {
                        if (caiKinds3 != 0) {
                            mBinding.caiTv3.setTextColor(getResources().getColor(R.color.hint_tv));
                            mBinding.cai3Classify.setBackground(getResources().getDrawable(R.drawable.gray_full_corner_23));
                            mBinding.ivCai3.setImageResource(R.mipmap.ivadd);
                            mBinding.caiTv3.setText("添加菜品类别");
                            caiKinds3 = 0;//没选择类别
                        } else {
                            classifyType = 3;
                            selectClassify(3);
                        }
                    }
                    break;
                // Opens the shop name input; the name and its POI come back as request 107.
                case R.id.et_shopName://商铺名称
                    Bundle bundle3 = new Bundle();
                    openActivityForResult(InputShopNameActivity.class, bundle3, 107);
                    break;
                // Copies the form into the payload, then submits it: label ids, dish names and
                // categories by slot, and the trimmed review text.
                case R.id.upload:
                    labelIds = new ArrayList<>();
                    if (shopMarkList != null && shopMarkList.size() > 0) {
                        for (int i = 0; i < shopMarkList.size(); i++) {
                            // Drops the placeholder and any other entry with id 0.
                            if (shopMarkList.get(i).getId() != 0) {
                                labelIds.add(shopMarkList.get(i).getId());
                            }
                        }
                    }
                    String foodName1 = mBinding.foodName1.getText().toString().trim();
                    String foodName2 = mBinding.foodName2.getText().toString().trim();
                    String foodName3 = mBinding.foodName3.getText().toString().trim();
                    // Only indexes 0 to 2 are written; the loaders and defaults pad the list to
                    // exactly three slots.
                    if (mFoodsBeans != null && mFoodsBeans.size() > 0) {
                        for (int i = 0; i < mFoodsBeans.size(); i++) {
                            int k = i;
                            switch (k) {
                                case 0:
                                    mFoodsBeans.get(0).setFoodName(foodName1);
                                    mFoodsBeans.get(0).setFoodClassifyId(caiKinds1);
                                    break;
                                case 1:
                                    mFoodsBeans.get(1).setFoodName(foodName2);
                                    mFoodsBeans.get(1).setFoodClassifyId(caiKinds2);
                                    break;
                                case 2:
                                    mFoodsBeans.get(2).setFoodName(foodName3);
                                    mFoodsBeans.get(2).setFoodClassifyId(caiKinds3);
                                    break;

                            }
                        }
                    }
                    mUploadBean.setFoods(mFoodsBeans);
                    mUploadBean.setShopLabelIds(labelIds);
                    mUploadBean.setAppraise(mBinding.etPingjia.getText().toString().trim());
                    showLoadingView();
                    // The payload is already filled when this guard runs; a repeat tap that is
                    // judged too fast skips only the submit.
                    if (!Util.isFastClick()) {
                        // Removes the "mstzshop" folder on external storage and clears both draft
                        // keys before sending, so a later new form starts without the draft.
                        Util.delete(new File(Environment.getExternalStorageDirectory(), "mstzshop"));
                        SPUtils.getInstance().put("shopInfo", "");
                        SPUtils.getInstance().put("shopMark", "");
                        // Mode 0 creates a new shop and mode 1 updates the shop whose id
                        // showShopInfo stored.
                        if (isEdit == -1)
                            mPresenter.upLoadShop(0, mUploadBean);
                        else
                            mPresenter.upLoadShop(1, mUploadBean);
                    }
                    break;
                // Dismisses the suggestions and keeps the typed text as the name, with isSearch
                // cleared so the next text change does not search.
                case R.id.cancel:
                    isSearch = false;
                    mUploadBean.setName(mBinding.etShopName2.getText().toString().trim());
                    mBinding.recyclerView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Opens a two-column category popup for dish slot type (1 to 3). The popup hands over its
     * parent and child lists; parents load first, selecting a parent loads its children, and
     * tapping a child fills the slot and closes the popup.
     */
    private void selectClassify(int type) {
        mSelectDishesClassify = new SelectDishesClassify(this, new BaseCallBack2<RecyclerView, RecyclerView>() {
            @Override
            public void result(RecyclerView view1, RecyclerView view2) {
                fRecyclerView = view1;
                zRecyclerView = view2;
                fuList = new ArrayList<>();
                ziList = new ArrayList<>();
                showLoadingView();
                // Requests the top-level categories with parent id 0; the answer arrives in
                // showClassify.
                mPresenter.getDishesClassify(0);
                fuAdapter = new DishesClassifyAdapter(R.layout.item_dishes_classify_layout);
                fRecyclerView.setLayoutManager(new LinearLayoutManager(UploadShopActivity.this, RecyclerView.VERTICAL, false));
                fRecyclerView.setAdapter(fuAdapter);
                fuAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!Util.isFastClick()) {
                            // Exactly one parent is marked selected: the tapped row is set and all
                            // others are cleared before the list is redrawn.
                            for (int i = 0; i < fuList.size(); i++) {
                                if (i == position) {
                                    fuList.get(position).setSelect(true);
                                } else {
                                    fuList.get(i).setSelect(false);
                                }
                            }
                            DishesClassifyBean dishesClassifyBean = fuList.get(position);
                            // Loads the children of the tapped parent; the answer arrives in
                            // showZiClassify.
                            mPresenter.getZiDishesClassify(dishesClassifyBean.getId());
                            fuAdapter.notifyDataSetChanged();
                        }
                    }
                });
                ziAdapter = new DishesClassifyAdapter(R.layout.item_dishes_classify_layout);
                zRecyclerView.setLayoutManager(new LinearLayoutManager(UploadShopActivity.this, RecyclerView.VERTICAL, false));
                zRecyclerView.setAdapter(ziAdapter);
                ziAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The child's name and id go to the slot chosen by type, whose icon and
                        // colors switch to the chosen state.
                        DishesClassifyBean dishesClassifyBean = ziList.get(position);
                        switch (type) {
                            case 1:
                                mBinding.cai1Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                                mBinding.ivCai1.setImageResource(R.mipmap.ivcheng);
                                mBinding.caiTv1.setTextColor(getResources().getColor(R.color.dark_tv2));
                                mBinding.caiTv1.setText(dishesClassifyBean.getName());
                                caiKinds1 = dishesClassifyBean.getId();
                                break;
                            case 2:
                                mBinding.cai2Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                                mBinding.ivCai2.setImageResource(R.mipmap.ivcheng);
                                mBinding.caiTv2.setTextColor(getResources().getColor(R.color.dark_tv2));
                                mBinding.caiTv2.setText(dishesClassifyBean.getName());
                                caiKinds2 = dishesClassifyBean.getId();
                                break;
                            case 3:
                                mBinding.cai3Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                                mBinding.ivCai3.setImageResource(R.mipmap.ivcheng);
                                mBinding.caiTv3.setTextColor(getResources().getColor(R.color.dark_tv2));
                                mBinding.caiTv3.setText(dishesClassifyBean.getName());
                                caiKinds3 = dishesClassifyBean.getId();
                                break;
                        }

                        if (mBasePopupView != null) {
                            mBasePopupView.dismiss();
                        }
                    }
                });
            }
        });

        // The popup does not move up with the keyboard, can be dragged, and is destroyed on
        // dismiss, so each open builds a new one through selectClassify.
        mBasePopupView = new XPopup.Builder(getContext()).
                moveUpToKeyboard(false)
                .enableDrag(true).isDestroyOnDismiss(true)
                .asCustom(mSelectDishesClassify).show();
    }

    /**
     * Fills the parent column; a null list is ignored. Every selection flag is reset first, and
     * when at least one parent exists the first is selected and its children are requested, so the
     * child column is not left empty.
     */
    @Override
    public void showClassify(List<DishesClassifyBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        fuList.clear();
        fuList.addAll(list);
        if (fuAdapter != null) {
            fuAdapter.setNewData(fuList);
            if (fuList.size() >= 1) {
                fuList.get(0).setSelect(true);
                DishesClassifyBean dishesClassifyBean = fuList.get(0);
                mPresenter.getZiDishesClassify(dishesClassifyBean.getId());
            }
        }
        fuAdapter.notifyDataSetChanged();
    }


    /**
     * Replaces the child column's data; ziList keeps the same items so the click handler can index
     * them by position.
     */
    @Override
    public void showZiClassify(List<DishesClassifyBean> list) {
        if (list == null) {
            return;
        }
        ziList.clear();
        ziList.addAll(list);
        if (ziAdapter != null) {
            ziAdapter.setNewData(list);
        }
    }

    /**
     * Runs on the main thread; an event with code 31 reveals the second dish section and code 32
     * the third, while other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int code = event.getCode();
        switch (code) {
            case 31:
                mBinding.foodLayout2.setVisibility(View.VISIBLE);
                break;
            case 32:
                mBinding.foodLayout3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the same "mstzshop" folder the upload step clears, then drops the EventBus
        // registration made in bindView.
        Util.delete(new File(Environment.getExternalStorageDirectory(), "mstzshop"));
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls hintKeyBoard() on every pause.
        hintKeyBoard();
    }

    /**
     * Every result goes to the presenter first, including canceled ones; only RESULT_OK (-1) with
     * data is then handled here by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes resultCode before requestCode, the reverse of this method's order.
        mPresenter.onActivityResultData(resultCode, requestCode, data);
        if (resultCode == -1 && data != null) {
            switch (requestCode) {
                case 105:
                    // The label picker returns a JSON list; a non-empty list replaces the shown
                    // labels, with the placeholder appended, and is kept in shopMarkList for
                    // upload.
                    String shopMarker = data.getStringExtra("shopMarker");
                    shopMarkList = MyGson.buildGson().fromJson(shopMarker, new TypeToken<List<LabelBean>>() {
                    }.getType());
                    if (shopMarkList != null && shopMarkList.size() > 0) {
                        mMarkShopBeanList.clear();
                        mMarkShopBeanList.addAll(shopMarkList);
                        mMarkShopBeanList.add(new LabelBean(0, 0, "添加标签 +", "", 0, false));
                        mBinding.markRecyclerView.setAdapter(mMarkShopAdapter);
                        mBinding.markRecyclerView.setLayoutFrozen(true);
                    }
                    break;
                // Example: a price of "50" sets the text to "50元"; the price watcher then stores
                // "50元", and the next line puts back the plain "50" in the payload.
                case 106:
                    String price = data.getStringExtra("price");
                    mBinding.averagePrice.setText(price + "元");
                    mUploadBean.setAvgPrice(price);
                    if (!TextUtils.isEmpty(price))
                        mBinding.averagePrice.setGravity(Gravity.CENTER);
                    else
                        mBinding.averagePrice.setGravity(Gravity.LEFT);
                    break;
                // The name screen returns a JSON PoiItem plus a separate shop name; when both
                // coordinates convert to text, the name, coordinates, city and joined address go
                // into the payload, otherwise a toast asks the user to choose again.
                case 107:
                    String mPoiItems = data.getStringExtra("mPoiItem");
                    if (!TextUtils.isEmpty(mPoiItems)) {
                        PoiItem poiItem = MyGson.buildGson().fromJson(mPoiItems, PoiItem.class);
                        String address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                        String lon = poiItem.getLatLonPoint().getLongitude() + "";
                        String lat = poiItem.getLatLonPoint().getLatitude() + "";
                        if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
                            String shopName = data.getStringExtra("shopName");
                            isSearch = false;
                            mBinding.etShopName2.setText(shopName);
                            mUploadBean.setName(shopName);
                            mUploadBean.setLon(lon);
                            mUploadBean.setLat(lat);
                            mUploadBean.setCity(poiItem.getCityName());
                            mUploadBean.setAddress(address);
                        } else {
                            ToastUtil.toast("位置信息获取失败，请重新选择");
                        }
                    }
                    break;
                // The map picker returns a JSON PoiItem; the address field shows city, district
                // and snippet joined together.
                case 108:
                    String address = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(address)) {
                        PoiItem poiItem = MyGson.buildGson().fromJson(address, PoiItem.class);
                        mBinding.etAddress.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                        // The POI title is used as the name only when the name field is empty; a
                        // typed name is kept.
                        if (TextUtils.isEmpty(mBinding.etShopName2.getText().toString().trim())) {
                            isSearch = false;
                            mBinding.etShopName2.setText(poiItem.getTitle());
                            mUploadBean.setName(poiItem.getTitle());
                        } else {
                            mUploadBean.setName(mBinding.etShopName2.getText().toString().trim());
                        }
                        mUploadBean.setLon(poiItem.getLatLonPoint().getLongitude() + "");
                        mUploadBean.setLat(poiItem.getLatLonPoint().getLatitude() + "");
                        mUploadBean.setCity(poiItem.getCityName());
                        // The address saved is the trimmed field text set just above.
                        mUploadBean.setAddress(mBinding.etAddress.getText().toString().trim());
                    }
                    break;
            }
        }
    }

    /**
     * On leaving a new listing, asks whether to keep the draft when any of name, price, address,
     * stored review text, phones, the first picture group or the first grade has content;
     * otherwise it closes right away.
     */
    public void goBack() {
        if (!TextUtils.isEmpty(mUploadBean.getName())) {
            isSave = true;
        }
        if (!TextUtils.isEmpty(mUploadBean.getAvgPrice())) {
            isSave = true;
        }
        if (!TextUtils.isEmpty(mUploadBean.getAddress())) {
            isSave = true;
        }
        if (!TextUtils.isEmpty(mUploadBean.getAppraise())) {
            isSave = true;
        }
        if (!TextUtils.isEmpty(mUploadBean.getPhones())) {
            isSave = true;
        }
        // Relies on index 0 of pictures and grades, which initData's defaults create.
        if (mUploadBean.getPictures().get(0).getImgUrls().size() != 0) {
            isSave = true;
        }
        if (mUploadBean.getShopGrades().get(0).getGrade() != 0) {
            isSave = true;
        }
        if (isSave) {
            // Built once and reused; the callback reads the fields at the moment the user answers,
            // not when the dialog was built.
            if (mConfirmDialog2 == null) {
                mConfirmDialog2 = new ConfirmDialog2(this, "保留此次编辑？", new BaseCallBack<String>() {
                    @Override
                    public void result(String result) {
                        // "1" keeps the draft: dish names and the review text are copied from the
                        // fields, the payload goes under "shopInfo" and the labels under
                        // "shopMark". Any other answer clears both keys; the screen closes in both
                        // cases.
                        if ("1".equals(result)) {
                            String foodName1 = mBinding.foodName1.getText().toString().trim();
                            String foodName2 = mBinding.foodName2.getText().toString().trim();
                            String foodName3 = mBinding.foodName3.getText().toString().trim();
                            if (mFoodsBeans != null && mFoodsBeans.size() > 0) {
                                for (int i = 0; i < mFoodsBeans.size(); i++) {
                                    int k = i;
                                    switch (k) {
                                        case 0:
                                            mFoodsBeans.get(0).setFoodName(foodName1);
                                            break;
                                        case 1:
                                            mFoodsBeans.get(1).setFoodName(foodName2);
                                            break;
                                        case 2:
                                            mFoodsBeans.get(2).setFoodName(foodName3);
                                            break;

                                    }
                                }
                            }
                            mUploadBean.setAppraise(mBinding.etPingjia.getText().toString().trim());
                            SPUtils.getInstance().put("shopInfo", MyGson.buildGson().toJson(mUploadBean));
                            SPUtils.getInstance().put("shopMark", MyGson.buildGson().toJson(shopMarkList));
                        } else {
                            SPUtils.getInstance().put("shopInfo", "");
                            SPUtils.getInstance().put("shopMark", "");
                        }
                        finish();
                    }
                });
            }
            if (mConfirmDialog2 != null && !mConfirmDialog2.isShowing()) {
                mConfirmDialog2.show();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (isEdit == -1) {
            goBack();
        } else {
            finish();
        }
    }

    /**
     * Fills a new form from the draft saved by goBack. Unlike initData's empty defaults, the grade
     * and picture lists may stay empty here if the draft had none. A later goBack
     * would then fail on index 0.
     */
    public void draftInfo(UploadBean bean) {
        // Sets isSearch false before filling the name so no search starts, and reads labels from
        // "shopMark" because the draft payload stores only label ids.
        shopMarkList = new ArrayList<>();
        if (bean != null) {
            isSearch = false;
            mBinding.etShopName2.setText(bean.getName());
            mBinding.etAddress.setText(bean.getAddress());
            mUploadBean.setName(bean.getName());
            String shopMark = SPUtils.getInstance().getString("shopMark", "");
            if (!TextUtils.isEmpty(shopMark)) {
                List<LabelBean> labelBeans = MyGson.buildGson().fromJson(shopMark, new TypeToken<List<LabelBean>>() {
                }.getType());
                if (labelBeans != null) {
                    mMarkShopBeanList.clear();
                    mMarkShopBeanList.addAll(labelBeans);
                    mMarkShopBeanList.add(new LabelBean(0, 0, "添加标签 +", "", 0, false));
                    mBinding.markRecyclerView.setAdapter(mMarkShopAdapter);
                    mBinding.markRecyclerView.setLayoutFrozen(true);
                    mMarkShopAdapter.notifyDataSetChanged();
                    shopMarkList.clear();
                    // As in showShopInfo, shopMarkList also gets the placeholder, which the upload
                    // step filters out by id.
                    shopMarkList.addAll(mMarkShopBeanList);
                }
            }

            List<PicturesBean> pictures = bean.getPictures();
            if (pictures != null) {
                for (int i = 0; i < pictures.size(); i++) {
                    PicturesBean picturesBean = pictures.get(i);
                    List<String> imgUrls = picturesBean.getImgUrls();
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < imgUrls.size(); j++) {
                        list.add(imgUrls.get(j));
                    }
                    if (picturesBean.getPictureType() == 3) {
                        mPicturesBeans.add(new PicturesBean(3, list));
                        mBinding.signatureGrid.setData((ArrayList<String>) picturesBean.getImgUrls());
                    }
                }
                mUploadBean.setPictures(mPicturesBeans);
            }
            mBinding.etPingjia.setText(bean.getAppraise());
            mUploadBean.setAppraise(bean.getAppraise());
            // The price is filled only when the draft has one, leaving the field empty and
            // left-aligned otherwise.
            if (!TextUtils.isEmpty(bean.getAvgPrice())) {
                mBinding.averagePrice.setText(bean.getAvgPrice() + "");
                mBinding.averagePrice.setGravity(Gravity.CENTER);
                mUploadBean.setAvgPrice(bean.getAvgPrice() + "");
            }
            String phones = bean.getPhones();
            mUploadBean.setPhones(phones);
            List<ShopGradesBean> shopGrades = bean.getShopGrades();
            if (shopGrades != null && shopGrades.size() > 0) {
                for (int i = 0; i < shopGrades.size(); i++) {
                    ShopGradesBean shopGradesBean = shopGrades.get(i);
                    if (shopGradesBean.getGradeType() == 1) {
                        ShopGradesBean shopGradesBean1 = new ShopGradesBean();
                        shopGradesBean1.setGrade((int) shopGradesBean.getGrade());
                        shopGradesBean1.setGradeType(1);
                        mShopGradesBeans.add(shopGradesBean1);
                        mBinding.tasteRecycler.setStar(shopGradesBean1.getGrade());
                    }
                }
                mUploadBean.setShopGrades(mShopGradesBeans);
            }

            List<FoodsBean> foods = bean.getFoods();
            //遍历添加
            if (foods != null && foods.size() > 0) {
                // Same slot mapping as showShopInfo: draft dish i fills section i+1 and restores
                // its category id, so a restored category counts as chosen.
                for (int i = 0; i < foods.size(); i++) {
                    FoodsBean foodsBean = foods.get(i);
                    String foodName = foodsBean.getFoodName();
                    List<String> imgUrls = foodsBean.getImgUrls();
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < imgUrls.size(); j++) {
                        list.add(imgUrls.get(j));
                    }
                    int foodClassifyId = foodsBean.getFoodClassifyId();
                    int k = i;
                    switch (k) {
                        case 0:
                            mBinding.foodLayout1.setVisibility(View.VISIBLE);
                            FoodsBean o1 = new FoodsBean();
                            o1.setFoodName(foodName);
                            o1.setImgUrls(list);
                            o1.setFoodClassifyId(foodClassifyId);
                            mFoodsBeans.add(o1);
                            caiKinds1 = foodClassifyId;
                            mBinding.foodName1.setText(foodsBean.getFoodName());
                            mBinding.name1Grid.setData((ArrayList<String>) imgUrls);
                            mBinding.cai1Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv1.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv1.setText(foodsBean.getFoodClassifyNames());
                            break;
                        case 1:
                            mBinding.foodLayout2.setVisibility(View.VISIBLE);
                            FoodsBean o2 = new FoodsBean();
                            o2.setFoodName(foodName);
                            o2.setImgUrls(list);
                            o2.setFoodClassifyId(foodClassifyId);
                            mFoodsBeans.add(o2);
                            caiKinds2 = foodClassifyId;
                            mBinding.foodName2.setText(foodsBean.getFoodName());
                            mBinding.name2Grid.setData((ArrayList<String>) imgUrls);
                            mBinding.cai2Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv2.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv2.setText(foodsBean.getFoodClassifyNames());
                            break;
                        case 2:
                            caiKinds3 = foodClassifyId;
                            mBinding.foodLayout3.setVisibility(View.VISIBLE);
                            FoodsBean o3 = new FoodsBean();
                            o3.setFoodName(foodName);
                            o3.setImgUrls(list);
                            o3.setFoodClassifyId(foodClassifyId);
                            mFoodsBeans.add(o3);
                            mBinding.foodName3.setText(foodsBean.getFoodName());
                            mBinding.name3Grid.setData((ArrayList<String>) imgUrls);
                            mBinding.cai3Classify.setBackground(getResources().getDrawable(R.drawable.marker_f_corner_12));
                            mBinding.caiTv3.setTextColor(getResources().getColor(R.color.dark_tv2));
                            mBinding.caiTv3.setText(foodsBean.getFoodClassifyNames());
                            break;
                    }
                }
                if (mFoodsBeans != null) {
                    switch (mFoodsBeans.size()) {
                        case 1:
                            mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                            mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                            break;
                        case 2:
                            mFoodsBeans.add(new FoodsBean("", new ArrayList<>(), 0));
                            break;
                    }
                }
                mUploadBean.setFoods(mFoodsBeans);
            }
            // The draft already holds coordinates as strings; appending "" keeps the payload's
            // string form.
            mUploadBean.setLon(bean.getLon() + "");
            mUploadBean.setLat(bean.getLat() + "");
            mUploadBean.setCity(bean.getCity());
            mUploadBean.setAddress(bean.getAddress());
        }
    }

    /**
     * Receives the picker's selection and uploads each picked item; the grid is refreshed only
     * after an upload succeeds.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Held weakly so a pending callback does not keep the grid adapter alive; uploadVideo
         * skips the refresh when it has been cleared.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }


        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.e("aaa", "是否压缩:" + media.isCompressed());
                Log.e("aaa", "压缩:" + media.getCompressPath());
                Log.e("aaa", "原图:" + media.getPath());
                Log.e("aaa", "是否裁剪:" + media.isCut());
                Log.e("aaa", "裁剪:" + media.getCutPath());
                Log.e("aaa", "是否开启原图:" + media.isOriginal());
                Log.e("aaa", "原图路径:" + media.getOriginalPath());
                Log.e("aaa", "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.e("aaa", "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.e("aaa", "Size: " + media.getSize());

                String path;
                // On SDK 29 and above the file path comes from getRealPath, below that from
                // getPath; both read the first picked item, and the picker is limited to one
                // video.
                if (Build.VERSION.SDK_INT >= 29) {
                    path = result.get(0).getRealPath();
                } else {
                    path = result.get(0).getPath();
                }

                uploadVideo(path, mAdapterWeakReference.get(), result);
                Log.e("aaa", "onResult: 路径  " + path);
            }
        }

        @Override
        public void onCancel() {
            Log.i("aaa", "PictureSelector Cancel");
        }
    }

    /**
     * Compresses the file, then uploads it to Qiniu under a key made of the date, the current
     * milliseconds and a suffix. For example, 20240101 and 1704067200000 give
     * "202401011704067200000androidvideo". The token must already be in mUploadBean. On success
     * the URL is added to the front of the first picture group, and the grid shows the selection.
     */
    private void uploadVideo(String path, GridImageAdapter adapter, List<LocalMedia> selectList) {
        String newPath = BitmapUtils.compressImage2(path);
        Util.upLoadImageConfig().put(newPath, formatter.format(new Date()) + System.currentTimeMillis() + "androidvideo", mUploadBean.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful response records the URL; a failure shows a toast and leaves
                // the picture list and the grid unchanged.
                if (info.isOK()) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("http://media.example/").append(key);
                    // The video goes with the shop's photos, the one picture group (type 3) that
                    // the defaults and loaders above create.
                    List<String> list = mUploadBean.getPictures().get(0).getImgUrls();
                    if (list != null) {
                        // Inserting at index 0 puts the video ahead of any photos already in the
                        // group.
                        list.add(0, sb.toString());
                        //上传完视频之后刷新视频
                        Log.e("aaa", "complete: 视频地址  " + list.get(0));
                        if (adapter != null) {
                            // The grid shows the picker's selection only once the upload has
                            // succeeded.
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtil.toast("上传失败，请重新上传");
                }
                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + response);
            }
        }, null);
    }


}
