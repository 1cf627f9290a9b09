/*
 * Shows a map overview that outlines one fixed city and each of its sub-districts. After initData
 * creates and configures the map view, search sends an asynchronous district query. Its callback
 * draws the city outline, starts a further query for each sub-district, collects the sub-district
 * centres and moves the camera to fit them. drawBoundary parses the boundary strings from any of
 * these results on ThreadUtil's executor and adds closed polylines to the shared mAMap. The
 * lifecycle overrides pass each activity event on to the MapView.
 */
package com.privezo.xf.ui.home.map.total;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.privezo.xf.R;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.LoactionActivity;
import com.privezo.xf.databinding.ActivityTotalMapBinding;
import com.privezo.xf.utils.LocationUtil;
import com.privezo.xf.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图总览
 */
public class TotalMapActivity extends LoactionActivity {

    /**
     * Map instance taken from the binding's MapView, set once in initData and used by every search
     * callback and by drawBoundary; it is null until initData runs.
     */
    private AMap mAMap;
    private ActivityTotalMapBinding mBinding;
    /**
     * Created in initView and used only to fit the camera to the sub-district centres.
     */
    private LocationUtil mLocationUtil;

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_total_map);
    }

    @Override
    protected void initView() {

        mBinding.title.tvTitleTitle.setText("地图总览模式");
        mBinding.title.rightTv.setVisibility(View.VISIBLE);
        mBinding.title.rightTv.setText("筛选");

        mLocationUtil = new LocationUtil(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // MapView.onCreate receives the saved state before getMap is used, as the AMap MapView
        // lifecycle requires.
        mBinding.mapView.onCreate(savedInstanceState);
        // The same map object is stored both in the inherited mAMapData field and in this class's
        // mAMap.
        mAMapData = mAMap = mBinding.mapView.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);       //不显示缩放按钮
        uiSettings.setZoomGesturesEnabled(true);        //支持手势缩放
        uiSettings.setScrollGesturesEnabled(true);      //支持手势移动
        uiSettings.setRotateGesturesEnabled(false);     //不支持手势旋转
        uiSettings.setTiltGesturesEnabled(false);       //不支持手势倾斜
        uiSettings.setLogoBottomMargin(-50);
        /*设置地图样式*/
        changeStyle(mAMap);

        // search starts only after mAMap is assigned, because its callbacks draw on it.
        search();

    }

    private void search() {

        DistrictSearch districtSearch = new DistrictSearch(this);

        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        // The query searches by name, so this fixed keyword decides the whole outline and which
        // sub-districts are drawn.
        districtSearchQuery.setKeywords("郑州市");

        // Boundary output is needed: without it districtBoundary() in drawBoundary has nothing to
        // parse and no outline appears.
        districtSearchQuery.setShowBoundary(true);
        districtSearch.setQuery(districtSearchQuery);

        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {

                // Any error code other than success leaves the map unchanged: nothing is drawn and
                // the camera is not moved.
                if (districtResult.getAMapException().getErrorCode() == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
                    List<DistrictItem> districtItems = districtResult.getDistrict();
                    List<LatLng> latLngList = new ArrayList<>();
                    if (districtItems != null && districtItems.size() > 0) {
                        // Only the first matching district is used, and its sub-districts drive
                        // the loop below.
                        List<DistrictItem> districtItemList = districtItems.get(0).getSubDistrict();

                        /*绘制市的边界*/
                        drawBoundary(districtItems.get(0));

                        // Each sub-district gets a second search by its name, has its centre added
                        // to latLngList and has its boundary drawn straight from this item. For
                        // example, 12 sub-districts mean 12 extra searches and 12 centres.
                        for (int i = 0; i < districtItemList.size(); i++) {
                            DistrictItem item = districtItemList.get(i);
                            searchNextAdministrative(item.getName());
                            Log.e("aaa", "onDistrictSearched: " + item.toString());
                            LatLonPoint latLonPoint = item.getCenter();
                            LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                            latLngList.add(latLng);
                            Log.e("aaa", "onDistrictSearched: " + latLng.toString());
                            drawBoundary(item);
                        }

                        // Runs after the loop has added every centre, so the camera fits these
                        // centre points rather than the boundary outlines.
                        mLocationUtil.movePointToCenter(latLngList, mAMap);

                    }
                }
            }
        });

        // The search is asynchronous: the listener above fires later, so search returns before
        // anything is drawn.
        districtSearch.searchDistrictAnsy();
    }

    /**
     * Sends one more asynchronous district query for the given keyword (the caller passes a
     * district name) and draws only the boundary of the first match; errors and empty results are
     * ignored.
     */
    private void searchNextAdministrative(String adCode) {
        DistrictSearch districtSearch = new DistrictSearch(this);

        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(adCode);

        districtSearchQuery.setShowBoundary(true);
        districtSearch.setQuery(districtSearchQuery);

        districtSearch.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {

                if (districtResult.getAMapException().getErrorCode() == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
                    List<DistrictItem> districtItems = districtResult.getDistrict();
                    if (districtItems != null && districtItems.size() > 0) {
                        /*绘制区的边界*/
                        drawBoundary(districtItems.get(0));
                    }
                }
            }
        });

        districtSearch.searchDistrictAnsy();
    }

    /**
     * 绘制边界
     */
    private void drawBoundary(DistrictItem districtItem) {
        // Boundary parsing and polyline creation run inside a Runnable handed to ThreadUtil's
        // executor, not in the search callback itself.
        ThreadUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Each array entry is one ring, so a district made of several separate areas
                // yields several entries and several polylines.
                String[] polies = districtItem.districtBoundary();
                if (polies == null || polies.length == 0) {
                    return;
                }
                for (String poly : polies) {
                    // Points in a ring are separated by ';' and each point is
                    // "longitude,latitude"; for example, "113.6,34.7;113.7,34.8" gives two points.
                    String[] lats = poly.split(";");
                    PolylineOptions polylineOption = new PolylineOptions();
                    boolean isFirst = true;
                    LatLng firstLatLng = null;
                    for (String lat : lats) {
                        String[] lanlng = lat.split(",");
                        if (isFirst) {
                            isFirst = false;
                            // Index 1 is latitude and index 0 is longitude because LatLng takes
                            // latitude first; "113.6,34.7" becomes LatLng(34.7, 113.6).
                            firstLatLng = new LatLng(Double.parseDouble(lanlng[1]),
                                    Double.parseDouble(lanlng[0]));
                        }
                        polylineOption.add(new LatLng(Double.parseDouble(lanlng[1]),
                                Double.parseDouble(lanlng[0])));

                    }
                    if (firstLatLng != null) {
                        // Adding the first point again closes the outline, so the last segment
                        // joins back to the start.
                        polylineOption.add(firstLatLng);
                    }
                    polylineOption.width(5).color(Color.parseColor("#FEDD00"));
                    // One polyline per ring is added to the shared map, and no reference to it is
                    // kept.
                    mAMap.addPolyline(polylineOption);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle event passed on; these four overrides do that
        // after the superclass call.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map view state into the Bundle that initData later passes to mapView.onCreate.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenterImpl initPresenter() {
        // No presenter is used; this screen calls the map SDK directly.
        return null;
    }

}
