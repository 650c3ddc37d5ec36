/*
 * Shows the privacy policy, loaded from a remote page, in a WebView with a back button. onCreate
 * looks up the views and then configures the WebView and loads the page. onDestroy detaches and
 * tears down the WebView before calling super.onDestroy. No presenter is used: createPresenter
 * returns null.
 */
package com.dornera.relax.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornera.relax.R;
import com.dornera.relax.base.BaseActivity;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.utils.Utils;

public class PrivacyActivity extends BaseActivity implements View.OnClickListener {
    private ImageView tvPrivacyBack;
    private WebView wvPrivacy;
    private LinearLayout linearTrunkBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        initView();
        initData();
    }



    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setStatusCommon(linearTrunkBar, this, Utils.STATUS_LIGHT);
    }

    public void initData() {
        tvPrivacyBack.setOnClickListener(this);
        // A plain WebViewClient keeps links inside this WebView instead of handing them to a
        // browser. The chrome client supplies default page UI such as JavaScript dialogs.
        wvPrivacy.setWebChromeClient(new WebChromeClient());
        wvPrivacy.setWebViewClient(new WebViewClient());
        wvPrivacy.loadUrl("https://app.example/privacy.html");
        WebSettings settings = wvPrivacy.getSettings();
        // 这里是开启js功能的意思
        settings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);

        // 设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        // Lets the WebView read file: URLs.
        settings.setAllowFileAccess(true);
        // 充满webview,适应屏幕大小
        settings.setLoadWithOverviewMode(true);
        // 设置初始缩放比例
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // 提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 禁止加载网络图像
        settings.setBlockNetworkImage(true);

    }

    public void initView() {
        tvPrivacyBack = findViewById(R.id.tv_privacy_back);
        wvPrivacy = findViewById(R.id.wv_privacy_policy);
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view with this activity as its click listener. It closes the
        // screen.
        switch (view.getId()) {
            case R.id.tv_privacy_back:
                finish();
                break;
        }
    }


    @Override
    public void onDestroy() {
        if (wvPrivacy != null) {
            // Removing the WebView from its parent first means the view tree no longer holds it
            // once it is destroyed.
            ViewParent parent = wvPrivacy.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wvPrivacy);
            }
            // Loading is stopped, JavaScript is turned off and history and content are cleared
            // before destroy. destroy comes last because the WebView can't be used after it.
            wvPrivacy.stopLoading();
            wvPrivacy.getSettings().setJavaScriptEnabled(false);
            wvPrivacy.clearHistory();
            wvPrivacy.clearView();
            wvPrivacy.removeAllViews();
            wvPrivacy.destroy();
        }
        // super runs last, so the WebView teardown happens while the activity is still alive.
        super.onDestroy();
    }

}
