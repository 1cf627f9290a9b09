/*
 * Confirmation screen shown after a shop is created or updated. It reads shopId from the extras
 * and, when the check-my-shop button is tapped, opens BusinessInformationActivity for that id and
 * closes itself.
 */
package com.privezo.xf.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityUploadSuccessBinding;
import com.privezo.xf.ui.details.BusinessInformationActivity;

public class UploadSuccessActivity extends BaseActivity {
    private ActivityUploadSuccessBinding mBinding;
    private int shopId;

    @Override
    protected void initParms(Bundle parms) {
        super.initParms(parms);
        if (parms != null) {
            // A missing key leaves shopId 0, which is then passed on unchanged.
            shopId = parms.getInt("shopId", 0);
        }
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_success);
    }

    @Override
    protected void initView() {
        mBinding.tvTitleTitle.setText("关闭");
        mBinding.checkMyShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", shopId);
                openActivity(BusinessInformationActivity.class, bundle);
                // Finishing here means back navigation from the shop details does not return to
                // this screen.
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenterImpl initPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }
}
