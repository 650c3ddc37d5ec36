/*
 * Shows the user agreement in a WebView with a back button, loaded from the app's bundled assets.
 * onCreate looks up the views, then sets the WebView's clients and settings and starts loading
 * userAgreement.html. onDestroy detaches and tears down the WebView before super.onDestroy. No
 * presenter is used: createPresenter returns null.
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

public class UserAgreementActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout linearTrunkBar;
    private ImageView tvUserAgreeBack;
    private WebView wvUserAgree;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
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
        tvUserAgreeBack.setOnClickListener(this);
        // A plain WebViewClient keeps any link clicked inside the agreement within this WebView
        // instead of opening a browser.
        wvUserAgree.setWebChromeClient(new WebChromeClient());
        wvUserAgree.setWebViewClient(new WebViewClient());
        wvUserAgree.loadUrl("file:///android_asset/userAgreement.html");
        WebSettings settings = wvUserAgree.getSettings();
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
        linearTrunkBar = findViewById(R.id.linear_trunk_bar);
        tvUserAgreeBack = findViewById(R.id.tv_useragree_back);
        wvUserAgree = findViewById(R.id.wv_useragree);
    }


    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener. It closes the screen.
        switch (view.getId()) {
            case R.id.tv_useragree_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        if (wvUserAgree != null) {
            // Detaching the WebView from its parent first means the view tree holds no reference
            // to it after destroy.
            ViewParent parent = wvUserAgree.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wvUserAgree);
            }
            // The WebView is stopped, JavaScript is switched off and history and content are
            // cleared, with destroy last because the WebView can't be used afterwards.
            wvUserAgree.stopLoading();
            wvUserAgree.getSettings().setJavaScriptEnabled(false);
            wvUserAgree.clearHistory();
            wvUserAgree.clearView();
            wvUserAgree.removeAllViews();
            wvUserAgree.destroy();
        }
        // super runs after the teardown, so the activity is still valid while the WebView is
        // released.
        super.onDestroy();
    }

}
