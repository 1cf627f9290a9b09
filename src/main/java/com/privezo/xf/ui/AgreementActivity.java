/*
 * Privacy consent screen shown before the home page. It fills an expandable text view with a
 * message whose bracketed labels become clickable links, and opens each linked document in
 * WebActivity. Tapping agree moves to HomeActivity and closes this screen, while tapping disagree
 * hands off to ActivityUtils.finishAllActivity. No presenter is created, so the base class
 * receives null from initPresenter.
 */
package com.privezo.xf.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityAgreementBinding;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.web.WebActivity;
import com.privezo.xf.utils.ActivityUtils;

public class AgreementActivity extends BaseActivity {
    private ActivityAgreementBinding mBinding;

    @Override protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_agreement);
    }

    @Override protected void initView() {

    }

    @Override protected void initData(Bundle savedInstanceState) {
        // Each [label](address) segment is rendered as a link, and the click handler below matches
        // on the label text, so renaming a label here means updating the contains checks too.
        mBinding.content.setContent(
                "更多内容详见[《隐私政策》](http://h5.app.example/privacyPolicy/index.html)和" + "[《食探长用户服务协议》](http://h5.app.example/userAgreement/index.html)，请您认真阅读并充分理解，我们会不断完善技术和安全管理，保护您的个人信息。 ");
        mBinding.content.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
            @Override public void onLinkClickListener(LinkType type, String content, String event) {
                Log.e("aaa", "onLinkClickListener: " + type);
                Log.e("aaa", "onLinkClickListener: " + content);
                Log.e("aaa", "onLinkClickListener: " + event);
                if (type.equals(LinkType.LINK_TYPE)) {

                } else if (type.equals(LinkType.MENTION_TYPE)) {

                } else if (type.equals(LinkType.SELF)) {

                    // Only SELF links lead anywhere: a label containing 隐私政策 opens the privacy
                    // policy page, one containing 用户服务协议 opens the service agreement, each passing
                    // a title and url in the bundle to WebActivity. Any other label does nothing.
                    if (content.contains("隐私政策")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "隐私政策");
                        bundle.putString("url", "http://h5.app.example/privacyPolicy/index.html");
                        openActivity(WebActivity.class, bundle);
                    } else if (content.contains("用户服务协议")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "用户使用及服务协议");
                        bundle.putString("url", "http://h5.app.example/userAgreement/index.html");
                        openActivity(WebActivity.class, bundle);
                    }


                }
            }
        });

        mBinding.disagree.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ActivityUtils.getInstance().finishAllActivity();
            }
        });

        // finish removes this screen, so pressing back on the home page does not return to the
        // agreement.
        mBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openActivity(HomeActivity.class);
                finish();
            }
        });
    }

    @Override public BasePresenterImpl initPresenter() {
        return null;
    }
}
