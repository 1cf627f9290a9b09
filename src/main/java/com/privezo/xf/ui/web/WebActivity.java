package com.privezo.xf.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivityWebBinding;
import com.privezo.xf.ui.details.story.UploadFoodStoryActivity;

/**
 * Shows the H5 page of the "url" extra under the "title" extra. Pages reach the app through the
 * "android" object: android.uploadStory(shopId) opens the story editor in "formJs" mode, and the
 * story it returns (UploadStoryBean JSON: shopId, html, coverImage) is handed back to the page's
 * storyResult(story).
 */
public class WebActivity extends BaseActivity {

    private ActivityWebBinding mBinding;
    private String title;
    private String url;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            // Missing extras become "", which gives an empty title and no page load.
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
        }
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText(title);
        WebSettings settings = mBinding.webView.getSettings();
        // JavaScript is needed for the "android" bridge. DOM storage is on for pages that keep
        // local state.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen rather than in a browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        // Pages call the bridge methods through the name "android".
        mBinding.webView.addJavascriptInterface(new JsBridge(), "android");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 109 is the story editor opened by uploadStory.
        if (requestCode == 109 && resultCode == Activity.RESULT_OK && data != null) {
            // The editor returns the story under the "dada" extra.
            String story = data.getStringExtra("dada");
            if (!TextUtils.isEmpty(story)) {
                // The extra is JSON, so it is passed to the page as an object literal.
                mBinding.webView.evaluateJavascript("storyResult(" + story + ")", null);
            }
        }
    }

    /**
     * Called by the page's scripts on a background thread, so the work moves to the main thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void uploadStory(final int shopId) {
            // Opening an activity has to happen on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "formJs");
                    bundle.putInt("shopId", shopId);
                    // Request code 109 is the one onActivityResult checks before passing the story
                    // to the page.
                    openActivityForResult(UploadFoodStoryActivity.class, bundle, 109);
                }
            });
        }
    }
}
