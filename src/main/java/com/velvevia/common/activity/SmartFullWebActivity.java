/*
 * Shows a web page full screen, with content drawn behind the system bars and the page taken from
 * the "jumpUrl" intent extra. Page JavaScript can reach a Java object registered under the name
 * "handle". The back button steps through web history before it closes the activity, while the
 * close button finishes at once. onDestroy tears the web view down in a guarded block and then
 * always lets the base class run its own cleanup.
 */
package com.velvevia.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velvevia.common.R;
import com.velvevia.common.databinding.ActivitySmartFullWebBinding;
import com.tencent.smtt.sdk.CookieSyncManager;

/**
 * 带分享的web
 */
public class SmartFullWebActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySmartFullWebBinding mBinding;

    @Override
    protected void getMbinding() {
        // mBinding is assigned here, and initView, loadUrl, onClick and onDestroy all dereference
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_smart_full_web);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content extend under the status bar
        // while keeping the reported insets steady as the bars change.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        initStatusBar(mBinding.viewSb);
        mBinding.viewActionBarBackIv.setOnClickListener(this);
        mBinding.viewActionbarCloseIv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loadUrl();
    }

    private void loadUrl() {
        final Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("title");
            String url = intent.getStringExtra("jumpUrl");
            // A missing extra yields a null url, which is passed straight to loadUrl.
            mBinding.viewWv.loadUrl(url);
        }
        // Script in the page reaches this object as the global "handle", and only methods
        // annotated with @JavascriptInterface are exposed to it.
        mBinding.viewWv.addJavascriptInterface(new JavaScriptInterface(this), "handle");

    }

    public class JavaScriptInterface {
        /**
         * Holds the activity that created the bridge, and being an inner class it also keeps a
         * reference to that activity.
         */
        final Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void share(String text) {

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.viewActionBarBackIv) {
            // Back walks the web view's own history first and leaves the activity only when there
            // is nothing left to go back to.
            if (mBinding.viewWv.canGoBack()) {
                mBinding.viewWv.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.viewActionbarCloseIv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // All teardown steps share one try, so a throw from any of them still reaches
        // super.onDestroy in the finally block.
        try {

            mBinding.viewWv.stopLoading();

            mBinding.viewWv.removeAllViewsInLayout();
            mBinding.viewWv.removeAllViews();

            // Clearing the client drops its callbacks before the view is destroyed.
            mBinding.viewWv.setWebViewClient(null);
            CookieSyncManager.getInstance().stopSync();
            mBinding.viewWv.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

}
