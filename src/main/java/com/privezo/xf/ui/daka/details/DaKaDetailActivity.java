/*
 * Shows one check-in fetched by its id. initData asks DaKaDetailPresenter for the record, and
 * showDetail then fills the user header, rating, price text, linked shop card and an image pager.
 * The id comes from the "daKaId" extra. The user's stored coordinates, read in bindView, give the
 * distance to the shop. The pager's "n/size" counter depends on size, which showDetail sets before
 * it attaches the adapter.
 */
package com.privezo.xf.ui.daka.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.privezo.xf.R;
import com.privezo.xf.adapter.MyPagerAdapter;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.bean.DaKaDetailBean;
import com.privezo.xf.databinding.ActivityDaKaDetailBinding;
import com.privezo.xf.status.LoadingCallback;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.ui.shop.UploadActivity;
import com.privezo.xf.utils.DisplayUtil;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class DaKaDetailActivity extends BaseActivity<DaKaDetailContract.IDaKaDetailView, DaKaDetailPresenter> implements DaKaDetailContract.IDaKaDetailView {

    private ActivityDaKaDetailBinding mBinding;
    private DaKaDetailBean mDaKaDetailBean;

    private MyPagerAdapter mPagerAdapter;

    private List<BaseFragment> mFragmentList;

    /**
     * Defaults to 0 when the extra is absent, and that 0 is then sent as the id to load.
     */
    private int daKaId;

    /**
     * Number of images, used as the counter's denominator; it stays 0 until showDetail runs.
     */
    private int size = 0;
    /**
     * A value of 0 means the check-in has no linked shop. It is also the value handed to
     * BusinessInformationActivity.
     */
    private int shopId = 0;

    /**
     * The user's coordinates, read from SPUtils with the defaults "113.62" and "34.75" when the
     * keys are missing.
     */
    private double lon;
    private double lat;


    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            daKaId = parms.getInt("daKaId", 0);
        }
    }

    @Override
    public DaKaDetailPresenter initPresenter() {
        mPresenter = new DaKaDetailPresenter();

        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_da_ka_detail);
        String longe = SPUtils.getInstance()
                .getString("lon", "113.62");
        String latitude = SPUtils.getInstance().
                getString("lat", "34.75");

        // An empty stored string skips parsing and leaves the coordinate at 0.0.
        if (!TextUtils.isEmpty(longe)) {
            lon = Double.parseDouble(longe);
        }

        if (!TextUtils.isEmpty(latitude)) {
            lat = Double.parseDouble(latitude);
        }

        Log.e("aaa", "bindView:  " + longe);
        Log.e("aaa", "bindView:  " + latitude);

        Log.e("aaa", "bindView:  " + lon);
        Log.e("aaa", "bindView:  " + lat);

    }

    @Override
    protected void initView() {
        mBinding.llTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Puts the loading state over the scroll view before the request in initData starts.
        registereLoadSir(mBinding.scrollView);
        mLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The request is asynchronous, so the listeners below are attached before showDetail can
        // run.
        mPresenter.getDaKaDetail(daKaId);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting position 2 of 5 images shows "3/5".
                mBinding.tvCount.setText(position + 1 + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // shopId is read at click time, so it holds the server's value only after
                // showDetail has run; before that it is 0.
                bundle.putInt("shopId", shopId);

                openActivity(BusinessInformationActivity.class, bundle);

            }
        });

        mBinding.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(UploadActivity.class);

            }
        });
    }


    @Override
    public void showDetail(DaKaDetailBean daKaDetailBean) {
        mDaKaDetailBean = daKaDetailBean;

        Glide.with(this).load(daKaDetailBean.getHeadImgUrl()).into(mBinding.photo);

        mBinding.nickName.setText(daKaDetailBean.getNickName());
        mBinding.time.setText(daKaDetailBean.getClockDate());
        mBinding.freshRatingBar.setStar(daKaDetailBean.getTasteGrade());
        mBinding.address.setText(daKaDetailBean.getAddress());

        // The price is turned into text and compared as text. "0", "0.0" and "0.00" clear the
        // field. "12.00" or "12.0" is cut before the dot and shows as "12元". "12.5" shows as
        // "当日消费12.5元".
        String price = "" + daKaDetailBean.getConsumePrice();

        if ("0.00".equals(price) || "0".equals(price) || "0.0".equals(price)) {
            mBinding.price.setText("");
        } else {
            if (price.endsWith(".00") || price.endsWith(".0")) {
                String i = price.substring(0, price.indexOf("."));
                mBinding.price.setText(i + "元");
            } else {
                mBinding.price.setText("当日消费" + price + "元");
            }
        }

        shopId = daKaDetailBean.getShopId();

        // With no shop, the shop card is hidden and the no-shop layout is shown instead.
        if (shopId == 0) {
            mBinding.rlShop.setVisibility(View.GONE);
            mBinding.noShopLayout.setVisibility(View.VISIBLE);
        } else {
            shopId = daKaDetailBean.getShopId();

            mBinding.rlShop.setVisibility(View.VISIBLE);
            mBinding.noShopLayout.setVisibility(View.GONE);

            RequestOptions requestOptions = new RequestOptions();
            // The image is centre-cropped first and then given 5dp rounded corners, converted to
            // pixels for this screen.
            requestOptions.transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(this, 5)));

            Glide.with(this).load(daKaDetailBean.getShopImgUrl()).apply(requestOptions).into(mBinding.shopImage);
            mBinding.shopName.setText(daKaDetailBean.getName());
            mBinding.averagePrice.setText("￥" + daKaDetailBean.getAvgPrice() + "/人");

            // The distance appears only when the record has a location. Both points go to getDis
            // in latitude, longitude order.
            if (daKaDetailBean.getLocation() != null) {
                mBinding.distance.setText("距离我当前位置" + LocationUtil.getDis(lat, lon, daKaDetailBean.getLocation().getLat(), daKaDetailBean.getLocation().getLon()));
            }
        }


        mBinding.tvComment.setText(daKaDetailBean.getComment());

        // The fragment list is rebuilt on each call, so a repeated showDetail replaces the pages
        // rather than adding to them.
        mFragmentList = new ArrayList<>();

        List<String> list = daKaDetailBean.getImgUrls();

        if (list != null && list.size() > 0) {
            mBinding.imageLayout.setVisibility(View.VISIBLE);
            int pos;

            // Each fragment gets its own url and index plus the whole list as JSON, so a tap can
            // open the preview at that picture.
            for (pos = 0; pos < list.size(); pos++) {
                Bundle bundle = new Bundle();
                bundle.putString("url", list.get(pos));
                bundle.putInt("index", pos);
                bundle.putString("total", MyGson.buildGson().toJson(list));

                ImageFragment imageFragment = new ImageFragment();
                imageFragment.setArguments(bundle);

                mFragmentList.add(imageFragment);

            }

            // size must be set before the counter text below and before the page listener fires,
            // or the counter would read "1/0".
            size = list.size();

            mBinding.tvCount.setText("1" + "/" + size);

            if (mFragmentList.size() > 0) {
                mBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList));
            }
        } else {
            mBinding.imageLayout.setVisibility(View.GONE);
        }
    }
}
