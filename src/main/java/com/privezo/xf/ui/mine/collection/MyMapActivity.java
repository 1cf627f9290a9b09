/*
 * Shows the user's favourite shops as markers on an AMap map. initView creates the LocationUtil
 * and requests page 1 of favourites, initData sets up the map view and its gestures, and the
 * lifecycle overrides forward to the MapView. When the list arrives, showCollectionData redraws
 * the markers, centres the camera on them and installs a click listener that highlights the tapped
 * marker, restores the previous one and opens that shop's page.
 */
package com.privezo.xf.ui.mine.collection;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.privezo.xf.R;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.bean.CollectionBean;
import com.privezo.xf.databinding.ActivityMyMapBinding;
import com.privezo.xf.ui.details.BusinessInformationActivity;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MyMapActivity extends LoactionActivity<CollectionContract.ICollectionView,
        CollectionPresenter> implements CollectionContract.ICollectionView {
    private ActivityMyMapBinding mBinding;
    private AMap mAMap;
    private LocationUtil mLocationUtil;
    /**
     * Shop whose marker is highlighted, null until the first tap; kept so its marker can be
     * switched back when another is tapped.
     */
    private CollectionBean.ListBean lastHomeShopBean;

    private int page = 1;
    /**
     * Only page 1 is requested, with this size, so a single reply holds every marker that gets
     * drawn.
     */
    private int pageSize = 100;

    @Override
    public CollectionPresenter initPresenter() {
        mPresenter = new CollectionPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_map);
    }

    @Override
    protected void initView() {
        mLocationUtil = new LocationUtil(this);
        // The request is sent here but answered in showCollectionData, which needs mAMap from
        // initData and mLocationUtil from the line above.
        mPresenter.getCollectionData(page, pageSize);
        mBinding.title.tvTitleTitle.setText("我收藏的店铺");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap, and the overrides
        // below forward resume, pause, save and destroy to it in the same way.
        mBinding.mapView.onCreate(savedInstanceState);
        mAMap = mBinding.mapView.getMap();
        // 返回一个UiSettings对象
        UiSettings mUiSettings = mAMap.getUiSettings();
        // 地图右下角的缩放按钮默认是显示，可以手动设置setZoomControlsEnabled(false)隐藏按钮
        mUiSettings.setZoomControlsEnabled(false);
        // 缩放手势是否可用
        mUiSettings.setZoomGesturesEnabled(true);
        // 滑动手势是否可用  手势也称为平移
        mUiSettings.setScrollGesturesEnabled(true);
        // 地图区块的旋转手势的可用
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        //       设置 logo 显示边距
        mUiSettings.setLogoBottomMargin(-50);

        changeStyle(mAMap);

        mAMapData = mAMap;

        mapStaty(mAMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }

    @Override
    public void showCollectionData(CollectionBean bean) {
        // Old markers are cleared before drawing so that a repeated reply does not stack
        // duplicates.
        mAMap.clear(true);

        mLocationUtil.drawMarkByCollection(mAMap, bean.getList());

        // Centring loops over the list, so it is skipped when the list is null.
        if (bean.getList() != null) {
            moveMarkerToCenter(bean.getList());
        }

        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The marker's snippet is read as the shop id and matched back to its entry in the
                // same reply.
                String id = marker.getSnippet();

                CollectionBean.ListBean bean1 = Util.getCollectionById(bean.getList(), id);

                // State 1 highlights and 2 restores. For example, tapping A and then B sets A to
                // 1, then A back to 2 and B to 1, leaving B as lastHomeShopBean; tapping B again
                // just re-applies 1.
                if (lastHomeShopBean == null) {

                    // 当点击一个标记物时  进行状态的切换
                    mLocationUtil.changeMarkByCollection(bean1, 1);

                    lastHomeShopBean = bean1;

                } else {
                    if (("" + lastHomeShopBean.getShopId()).equals("" + bean1.getShopId())) {
                        mLocationUtil.changeMarkByCollection(bean1, 1);

                    } else {

                        // 还原上一次点击的标记物状态
                        mLocationUtil.changeMarkByCollection(lastHomeShopBean, 2);

                        // 切换当前点击的标记物状态
                        mLocationUtil.changeMarkByCollection(bean1, 1);

                        lastHomeShopBean = bean1;

                    }
                }

                Bundle data1 = new Bundle();
                data1.putInt("shopId", bean1.getShopId());

                // Every tap, new or repeated, also opens that shop's BusinessInformationActivity.
                openActivity(BusinessInformationActivity.class, data1);

                // Returning true marks the click as handled by this listener.
                return true;

            }
        });

    }

    /**
     * 将地图中心点移动到指定位置处
     */
    private void moveMarkerToCenter(List<CollectionBean.ListBean> latLonBeanList) {
        // Points are built in list order from each entry's lat and lon, then handed with the map
        // to LocationUtil.movePointToCenter.
        List<LatLng> mList = new ArrayList<>();

        for (int i = 0; i < latLonBeanList.size(); i++) {
            LatLng oneLatLng = new LatLng(latLonBeanList.get(i).getLat(), latLonBeanList.get(i).getLon());
            mList.add(oneLatLng);
        }

        mLocationUtil.movePointToCenter(mList, mAMap);
    }

    @Override
    public void showCancelCollection(String msg) {

    }
}
