/*
 * Collects one value for the shop-upload form and returns it as an activity result. The "type"
 * extra chooses the form: 0 for a shop name, 1 for an average price, 2 for a location. A location
 * needs a city picked through SelectCityActivity and a typed address. That address is then
 * geocoded asynchronously, and the result is set only after a match comes back. Names and prices
 * are returned directly from the submit click.
 */
package com.privezo.xf.ui.mine.shop.upload.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.bean.City;
import com.privezo.xf.databinding.ActivityInputInfoBinding;
import com.privezo.xf.ui.city.SelectCityActivity;
import com.privezo.xf.ui.mine.shop.upload.UploadShopActivity;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.ToastUtil;

public class InputInfoActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    private ActivityInputInfoBinding mBinding;
    private GeocodeSearch geocoderSearch;

    /**
     * type picks the visible section and the submit branch; kinds is never read here and is only
     * forwarded to the city picker.
     */
    private int type = 0, kinds;
    /**
     * mCity keeps the raw JSON string from the city picker and is sent back unchanged as the
     * "city" extra; city is that string parsed, used for its name.
     */
    private String mCity;
    private City city;

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        // Without a bundle, type stays 0, so the shop-name form is shown.
        if (parms != null) {
            type = parms.getInt("type", 0);
            kinds = parms.getInt("kinds", 0);
        }
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_input_info);
        mBinding.setClick(new InputClick());
    }


    @Override
    protected void initView() {
        // A type outside 0 to 2 matches no case, so every section keeps the visibility set in the
        // layout.
        switch (type) {
            case 0:
                mBinding.title.tvTitleTitle.setText("输入店铺名称");
                mBinding.rlShopName.setVisibility(View.VISIBLE);
                mBinding.rlPrice.setVisibility(View.GONE);
                mBinding.llAddress.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.title.tvTitleTitle.setText("输入人均价格");
                mBinding.rlShopName.setVisibility(View.GONE);
                mBinding.llAddress.setVisibility(View.GONE);
                mBinding.rlPrice.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.title.tvTitleTitle.setText("输入位置");
                mBinding.rlShopName.setVisibility(View.GONE);
                mBinding.rlPrice.setVisibility(View.GONE);
                mBinding.llAddress.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getLocation uses this geocoder, so a submit for type 2 depends on initData having
        // already run.
        geocoderSearch = new GeocodeSearch(this);
        //设置监听
        geocoderSearch.setOnGeocodeSearchListener(this);
    }


    public class InputClick {
        public void ClickView(View v) {
            switch (v.getId()) {
                case R.id.city:
                    Bundle bundle = new Bundle();
                    bundle.putInt("kinds", kinds);
                    // Request code 201 is the one onActivityResult checks before reading the
                    // chosen city.
                    openActivityForResult(SelectCityActivity.class, bundle, 201);
                    break;
                case R.id.price_cancel:
                    mBinding.etPrice.setText("");
                    break;
                case R.id.cancel:
                    mBinding.etShopName.setText("");
                    break;
                case R.id.submit:
                    hintKeyBoard();
                    String s;
                    switch (type) {
                        case 0:
                            // For types 0 and 1, an empty trimmed value shows a toast and sets no
                            // result, but finish() still runs after either branch.
                            s = mBinding.etShopName.getText().toString().trim();
                            if (TextUtils.isEmpty(s)) {
                                ToastUtil.toast("请输入店铺名称");
                            } else {
                                Intent intent = new Intent(InputInfoActivity.this, UploadShopActivity.class);
                                intent.putExtra("shopName", s);
                                setResult(RESULT_OK, intent);
                            }
                            finish();
                            break;
                        case 1:
                            s = mBinding.etPrice.getText().toString().trim();
                            if (TextUtils.isEmpty(s)) {
                                ToastUtil.toast("请输入人均价格");
                            } else {
                                Intent intent = new Intent(InputInfoActivity.this, UploadShopActivity.class);
                                intent.putExtra("price", s);
                                setResult(RESULT_OK, intent);
                            }
                            finish();
                            break;
                        case 2:
                            String address = mBinding.address.getText().toString().trim();

                            // The city is checked before the address, so with both missing only
                            // the city prompt appears.
                            if (TextUtils.isEmpty(mCity)) {
                                ToastUtil.toast("请选择城市");
                                return;
                            }

                            if (TextUtils.isEmpty(address)) {
                                ToastUtil.toast("请输入详细地址");
                                return;
                            }
                            // The lookup runs asynchronously; the screen stays open until
                            // onGeocodeSearched accepts a match and finishes.
                            if (city != null) {
                                getLocation(address, city.getCityName());
                            }
                            break;
                    }
                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 201) {
            mCity = data.getStringExtra("city");
            Gson gson = MyGson.buildGson();
            // The extra is not checked for null before use; a JSON string such as one with
            // cityName "Beijing" fills the city label.
            city = gson.fromJson(mCity, City.class);
            mBinding.city.setText(city.getCityName());
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // 地址无匹配结果时按输入有误处理
        if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null
                && !result.getGeocodeAddressList().isEmpty()) {
            // Only the first candidate is used, even when several addresses match.
            GeocodeAddress address = result.getGeocodeAddressList().get(0);
            Log.e("aaa", "反解析到的经纬度: " + address.getLatLonPoint());
            Intent intent = new Intent(InputInfoActivity.this, UploadShopActivity.class);
            intent.putExtra("city", mCity);
            // The address is read from the field again when the callback arrives, not taken from
            // the text that was queried.
            intent.putExtra("address", mBinding.address.getText().toString().trim());
            // Coordinates become strings through concatenation, so a longitude of 116.4 is sent as
            // "116.4".
            intent.putExtra("lon", address.getLatLonPoint().getLongitude() + "");
            intent.putExtra("lat", address.getLatLonPoint().getLatitude() + "");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtil.toast("详细地址输入有误，请重新输入");
        }
    }

    /**
     * Builds a geocode query from the address and a city name and submits it; the answer comes
     * back through onGeocodeSearched.
     */
    public void getLocation(String address, String city) {
        //第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode
        GeocodeQuery query = new GeocodeQuery(address, city);
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }
}
