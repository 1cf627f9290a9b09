/*
 * Collects a food-map check-in and submits it: the shop comes back from InputShopNameActivity
 * under request code 107, the rating from the star bar, the date from a picker, and the rest from
 * text fields. The daKa click hands all of them to DaKaPresenter.daKa, and showResult toasts
 * success and closes the screen. Image paths arrive as a JSON string array in the launch bundle
 * and go to the inherited uploadImage2 only when an EventBus event with code 402 arrives. That is
 * why the activity registers with EventBus in initView and unregisters in onDestroy.
 */
package com.privezo.xf.ui.daka;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;
import com.privezo.xf.R;
import com.privezo.xf.base.SelectPickerActivity;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.databinding.ActivityDaKaBinding;
import com.privezo.xf.ui.mine.shop.upload.info.InputShopNameActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.select.SelectDateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡
 *
 */
public class DaKaActivity extends SelectPickerActivity<DaKaContract.IDaKaView, DaKaPresenter> implements DaKaContract.IDaKaView {


    private ActivityDaKaBinding mBinding;

    private TimePickerView mTimePickerView;
    private SelectDateUtils mSelectDateUtils;

    /**
     * The address and coordinate fields are set only in onActivityResult after a shop is picked,
     * so they are still null if the user submits without picking one.
     */
    private String address;
    private String lon;
    private String lat;
    /**
     * Set only by the rating listener, so this stays null until the user changes the stars.
     */
    private String score;
    private String cityName;
    private String data;
    private String imagesPath;
    /**
     * Image paths parsed from the "imagesPath" extra; this stays null when the extra is missing or
     * empty, and then event 402 uploads nothing.
     */
    private ArrayList<String> mList;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);

        if (parms != null) {
            imagesPath = parms.getString("imagesPath", "");

            if (!TextUtils.isEmpty(imagesPath)) {
                // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, which
                // Gson needs to parse the array into strings.
                mList = MyGson.buildGson().fromJson(imagesPath, new TypeToken<ArrayList<String>>() {
                }.getType());
            }
        }
    }

    @Override
    public DaKaPresenter initPresenter() {
        mPresenter = new DaKaPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_da_ka);
        mBinding.setClick(new DaKaClick());

        // Must run after setContentView, because commentGrid exists only once the binding has been
        // inflated.
        mBGASortableNinePhotoLayout = mBinding.commentGrid;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mBinding.title.tvTitleTitle.setText("我的美食地图打卡");

        mBinding.freshRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The rating is kept as text, for example 3.5f becomes "3.5", because daKa takes
                // the grade as a String.
                score = RatingCount + "";
            }
        });


        mSelectDateUtils = new SelectDateUtils(this);

        mSelectDateUtils.setOnClickListenterSub(new SelectDateUtils.OnClickListenterSub() {
            @Override
            public void getStringData(String data) {
                // The picked date replaces the default date written in initData, and that text is
                // what gets submitted as clockDate.
                mBinding.data.setText(data);
            }
        });
        // The picker is built once here and shown again on each tap of the time row.
        mTimePickerView = mSelectDateUtils.initTimePicker();


        mBinding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimePickerView.show();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fills in today's date in yyyy-MM-dd form, so a check-in has a date even if the picker is
        // never opened.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());
        mBinding.data.setText(date);
    }


    @Override
    public void showResult(String data) {
        ToastUtil.toast("打卡成功");

        finish();
    }


    public class DaKaClick {
        public void daKaClick(View view) {
            switch (view.getId()) {
                case R.id.daKa:
                    // Each field's text is read at click time and trimmed. imageUrls comes from
                    // the base class, not from mList.
                    mPresenter.daKa(mBinding.etShopName.getText().toString().trim(), address, lon, lat, cityName, mBinding.etContent.getText().toString().trim(),
                            mBinding.etPrice.getText().toString().trim(), score, mBinding.data.getText().toString().trim(), imageUrls);


                    break;
                case R.id.rlShopName:
                    Bundle bundle = new Bundle();
                    // The value 107 must match the request code checked in onActivityResult, or
                    // the picked shop is ignored.
                    bundle.putInt("type", 1);
                    openActivityForResult(InputShopNameActivity.class, bundle, 107);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, empty intents and results for other request codes are skipped.
        if (resultCode == RESULT_OK && data != null && requestCode == 107) {
            String shopName = "";
            String s = data.getStringExtra("mPoiItem");
            if (!TextUtils.isEmpty(s)) {
                PoiItem mPoiItem = MyGson.buildGson().fromJson(s, PoiItem.class);
                // City, district and snippet are joined with no separators.
                address = mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet();

                // The doubles become strings by appending "".
                lon = mPoiItem.getLatLonPoint().getLongitude() + "";
                lat = mPoiItem.getLatLonPoint().getLatitude() + "";

                if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
                    shopName = data.getStringExtra("shopName");
                    mBinding.etShopName.setText(shopName);

                    // The shop name is centred when one is present and left-aligned when it is
                    // empty.
                    if (!TextUtils.isEmpty(shopName)) {
                        mBinding.etShopName.setGravity(Gravity.CENTER);
                    } else {
                        mBinding.etShopName.setGravity(Gravity.LEFT);
                    }
                    cityName = mPoiItem.getCityName();
                } else {
                    ToastUtil.toast("位置信息获取失败，请重新选择");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null) return;
        // Only code 402 triggers the upload.
        if (event.getCode() == 402) {

            if (mList != null) {
                uploadImage2(mList, mList);
            }
        }
    }


}
