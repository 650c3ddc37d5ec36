/*
 * Splash screen that decides how the app moves on to MainActivity. initViews starts the logo zoom,
 * starts a 1.5-second poll on isLoadedData, asks the presenter to check for local data, and starts
 * KilledAppService. On a first install it shows the privacy dialog, and only after the user agrees
 * does it initialize the analytics SDK and the ad manager. Otherwise a cold start waits 700 ms and
 * a hot start continues at once. Each of these checks the channel name and a cutoff date before
 * opening MainActivity. onDestroy removes pending callbacks and releases any rendered ad.
 */
package com.dornera.relax.activity.common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base_android.mvp.ui.activity.BaseActivity;
import base_android.utils.ColorUtils;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.dornera.relax.MainActivity;
import com.dornera.relax.R;
import com.dornera.relax.config.TTAdManagerHolder;
import com.dornera.relax.media.KilledAppService;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.presentation.splash.SplashContract;
import com.dornera.relax.presentation.splash.SplashPresenter;
import com.dornera.relax.utils.PrivacyPolicyDialog;
import com.dornera.relax.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediationSplashActivity extends BaseActivity<SplashContract.View,SplashContract.Presenter> implements SplashContract.View {

    //防止重复跳转到主界面
    private boolean hasRedirected = false;

    /**
     * Time of the last accepted link click in the privacy dialog. Its start value of 0 lets the
     * first click through, since the current time minus 0 far exceeds MIN_CLICK_INTERVAL.
     */
    private long lastClickTime = 0L;
    private FrameLayout mSplashContainer;
    private Context mContext;
    private SplashPresenter splashPresenter;
    private AnimatorSet logoViewAnimator;
    /**
     * Property names that ObjectAnimator resolves by reflection on the target view.
     */
    private static final String SCALE_Y = "scaleY";
    private static final String SCALE_X = "scaleX";
    private static final String TRANSLATION_Y = "translationY";

    private SharedPreferences sp;
    private SharedPreferences collect;
    private SharedPreferences.Editor privacyEditor;
    /**
     * Snapshot of SPUtil's first-install flag, taken in initViews. Agreeing in the dialog updates
     * the stored flag, not this field.
     */
    private boolean isFirstInstall;
    private PrivacyPolicyDialog privacyPolicyDialog; //隐私政策对话框

    /**
     * These annotated fields are filled by MediationSplashActivity_ViewBinding from the layout;
     * setupView gathers the five load views in order.
     */
    @BindView(R.id.view_load_1)
    public View view1;
    @BindView(R.id.view_load_2)
    public View view2;
    @BindView(R.id.view_load_3)
    public View view3;
    @BindView(R.id.view_load_4)
    public View view4;
    @BindView(R.id.view_load_5)
    public View view5;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    private AnimatorSet loadViewAnimator;
    private List<View> loadViews;
    private Handler handler;
    private Runnable runnable;
    /**
     * Read by the timer runnable on each poll. AtomicBoolean makes a write from any thread visible
     * to that check.
     */
    private AtomicBoolean isLoadedData = new AtomicBoolean(false); //加载完数据回调

    //防止快速重复点击的最小间隔
    private static final long MIN_CLICK_INTERVAL = 300L;

    //开屏广告加载监听
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    /**
     * Kept so onDestroy can destroy its mediation manager; it stays null unless
     * onSplashRenderSuccess runs.
     */
    private CSJSplashAd mCsjSplashAd;

    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    /**
     * Main-looper handler for the 700 ms cold-start delay. onDestroy clears everything queued on
     * it, so it must be non-null by then.
     */
    private Handler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mContext = this;
        // Sets the status bar colour before any view setup.
        ColorUtils.changeStatusBarColor(this, R.color.theme_bottom_menu);

        //入场动画初始化
        setupView();
        // The animator must exist before startTimer runs, because the timer's exit path calls
        // shouldAnimate(false), which cancels it.
        setupAnimation();
        //定时检查数据是否加载完毕，完毕后进入主界面
        startTimer();
        // loadData runs after startTimer, but the first poll is 1.5 s away, so an early result is
        // still seen.
        loadData();

        // Started before any navigation decision, so it runs even while the privacy dialog keeps
        // the user on this screen.
        startService(new Intent(this, KilledAppService.class));


        // Container that onSplashRenderSuccess fills with the rendered splash view.
        mSplashContainer = findViewById(R.id.fl_content);
        // 是否第一次启动 默认是true
        isFirstInstall = SPUtil.getInstance(mContext).getIsFirstInstall();
        // Created before the branch even though only the cold path posts to it, because onDestroy
        // always calls removeCallbacksAndMessages on it.
        mHandler = new Handler(Looper.getMainLooper());
        //弹出隐私协议
        if (isFirstInstall){
            showPrvacyPolicyDialog();
        }else{
            // The cold-start flag is cleared before the delayed post, so a later pass through
            // initViews takes the hot branch.
            if (SPUtil.getInstance(this).getIsCoolStart()){ //冷启动
                SPUtil.getInstance(this).setIsCoolStart(false);
                Log.e("action","Cold");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For the one channel compared here, MainActivity is opened directly until
                        // the current time is past the fixed cutoff date, after which
                        // loadAndShowSplashAd is called. Both branches end in MainActivity,
                        // because loadAndShowSplashAd also opens it.
                        if (getChannelName(MediationSplashActivity.this).equals("vivo")){
                            if (moreThan("2023-10-31")){
                                loadAndShowSplashAd();
                            }else{
                                startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                                MediationSplashActivity.this.finish();
                            }
                        }else{
                            loadAndShowSplashAd();
                        }
                    }
                },700);
            }else{ //热启动
                // The hot start runs the same channel and date check with no delay.
                Log.e("action","Hot");
                if (getChannelName(MediationSplashActivity.this).equals("vivo")){
                    if (moreThan("2023-10-31")){
                        loadAndShowSplashAd();
                    }else{
                        startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                        MediationSplashActivity.this.finish();
                    }
                }else{
                    loadAndShowSplashAd();
                }
            }
        }
        collect = getSharedPreferences("collect", Context.MODE_PRIVATE);
    }

    /**
     * 检查本地是否已有数据
     */
    private void loadData() {
        // A presenter kept from before a recreation is reused without initPresenter, so the field
        // takes the one in use.
        splashPresenter = (SplashPresenter) presenter;
        splashPresenter.checkExistsData();
    }

    /**
     * 2.设置视图
     */
    private void setupView() {
        // Holds view1 to view5 in order. It must be built after the views are bound, or the list
        // holds nulls.
        loadViews = new ArrayList<>();
        loadViews.add(view1);
        loadViews.add(view2);
        loadViews.add(view3);
        loadViews.add(view4);
        loadViews.add(view5);
    }

    /**
     * 3.视图动画
     */
    private void setupAnimation() {
        logoViewAnimator = new AnimatorSet();
        // Scales the logo evenly in X and Y, from 1.0 to 1.2 in steps of 0.05. The keyframes are
        // spread over the 5000 ms, and scaling both axes together keeps the logo's proportions.
        logoViewAnimator.playTogether(
                ObjectAnimator.ofFloat(imgLogo, SCALE_X, 1f,1.05f,1.1f,1.15f, 1.2f),
                ObjectAnimator.ofFloat(imgLogo, SCALE_Y, 1f, 1.05f,1.1f,1.15f, 1.2f))  ;
        logoViewAnimator.setDuration(5000);
        // shouldAnimate(true) restarts this animator, and shouldAnimate(false) cancels it, leaving
        // the logo at whatever scale it had reached.
        logoViewAnimator.start();

    }

    /**
     * Builds two ad callbacks. The load listener places a rendered ad in mSplashContainer and
     * attaches mCSJSplashInteractionListener, which opens MainActivity when the ad closes.
     * mCSJSplashInteractionListener is assigned second but is read only inside
     * onSplashRenderSuccess, by which time both fields are set.
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // hasRedirected makes sure that only the first of the two failure callbacks opens
                // MainActivity.
                if (!hasRedirected) {
                    hasRedirected = true;
                    startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                    finish();
                }
            }


            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                if (!hasRedirected) {
                    hasRedirected = true;
                    startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                //展示开屏页面
                mCsjSplashAd = splashAd; //保存广告对象，销毁时释放
                // The interaction listener is attached before the view is shown, so the close
                // callback can navigate.
                splashAd.setSplashAdListener(mCSJSplashInteractionListener);//设置广告的显示监听器
                View splashView = splashAd.getSplashView();//获取到需要显示的view
                // A view that still has a parent makes addView throw IllegalStateException, so it
                // is detached first.
                UIUtils.removeFromParent(splashView);//将view从原父容器中移除
                // Clears any earlier content so only this ad view is shown.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(splashView);
            }

            @Override
            public void onSplashLoadSuccess() {
            }

        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Log.d("TMe_Demo", "splash close");
                // The start time is taken before startActivity and finish, and the log below
                // prints the elapsed milliseconds.
                long start = System.currentTimeMillis();
                startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                finish();
                Log.d("TMe_Demo", String.valueOf(System.currentTimeMillis() - start));
            }


            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d("TMe_Demo", "splash click");
            }


            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d("TMe_Demo", "splash show");
            }
        };
    }

    //直接进入主界面
    private void loadAndShowSplashAd() {
        // Opens MainActivity and finishes this screen; no ad is requested in this method.
        startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
        finish();
    }

    //每1.5秒检查一次数据是否加载完毕，完毕后进入主界面
    private void startTimer() {
        // Re-posts itself every 1500 ms until isLoadedData is true, then stops the logo animation
        // and leaves. For example, data ready at 2 s is noticed on the 3 s check.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (isLoadedData.get()) {
                    shouldAnimate(false);
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                } else {
                    handler.postDelayed(this, 1500);
                }
            }
        };
        // An existing handler is reused. stopTimer nulls it, so a later start creates a new one on
        // the calling thread's looper.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(runnable, 1500);
    }

    /**
     * Removes the pending poll and drops both references. A second call sees nulls and does
     * nothing.
     */
    private void stopTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
    }


    @Override
    public void onDestroy() {
        // Stopped first so that no poll can start MainActivity from a destroyed activity.
        stopTimer();
        // So is the delayed start of a cold launch.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Only an ad that reached onSplashRenderSuccess is stored here, so only that ad's
        // mediation manager is destroyed.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
        PrivacyPolicyDialog.removeDialog(null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String code, String detailCode) {

    }

    @Override
    public void onShowInitiatingData() {

    }

    @Override
    public SplashContract.Presenter initPresenter() {
        // Created once and reused. loadData takes the presenter in use, this one or one kept from
        // before a recreation.
        if (splashPresenter == null) {
            splashPresenter = new SplashPresenter();
        }
        return splashPresenter;
    }

    @Override
    public void onFinishInitiatingData() {
    }

    //判断当前时间是否在指定日期之后
    private boolean moreThan(String dateStr) {
        // Returns true only if now is strictly after the start of dateStr's day, parsed in the
        // default time zone. For example, one second past midnight on the given day already counts
        // as after.
        Date date = new Date(); //获取系统当前时间
        boolean before = false; //标志位
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 创建一个简单日期格式化工具
        Date d = null;
        try {
            d = sdf.parse(dateStr); //将一个字符串解析成一个日期
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date.after(d)) { //调用 Date 对象的 after(Date d) 方法，判断封装的时间是否在 d 之后
            before = true; //如果在 d 之后，返回一个 true
        }
        return before;
    }


    //隐私政策对话框弹出
    private void showPrvacyPolicyDialog(){
        // The dialog is fetched once and reused on later calls.
        if (privacyPolicyDialog == null){
            privacyPolicyDialog = PrivacyPolicyDialog.getInstance(this);
        }
        privacyPolicyDialog.setTitle(getResources().getString(R.string.privacy_policy_title))
                .setMsg(getResources().getString(R.string.privacy_policy_content)) //隐私政策的内容
                .setCancelable(true)
                .setMsgUrl(getResources().getString(R.string.privacy_msg1), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止狂点跳转多个界面
                        long currentClickTime = System.currentTimeMillis();
                        // Both link handlers share lastClickTime, so a tap on either link within
                        // 300 ms of the last accepted one is ignored.
                        long clickInterval = currentClickTime - lastClickTime;
                        if (clickInterval < MIN_CLICK_INTERVAL) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(MediationSplashActivity.this, UserAgreementActivity.class);
                        startActivity(intent);
                        // Updated only when a click is accepted, so rejected taps do not extend
                        // the block.
                        lastClickTime = currentClickTime;
                    }
                }) //设置显示的文本列表项“用户协议”
                .setMsgUrl2(getResources().getString(R.string.privacy_msg2), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防止狂点跳转多个界面
                        long currentClickTime = System.currentTimeMillis();
                        long clickInterval = currentClickTime - lastClickTime;
                        if (clickInterval < MIN_CLICK_INTERVAL) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(MediationSplashActivity.this, PrivacyActivity.class);
                        startActivity(intent);
                        lastClickTime = currentClickTime;
                    }
                })
                .setPositiveButton(getResources().getString(R.string.agreeandcontinuance), new View.OnClickListener() {//用户同意后进行一些操作

                    @Override
                    public void onClick(View v) {
                        try {
                            // Analytics and ad setup wait for consent. The stored first-install
                            // flag is cleared only if init returns without throwing.
                            UMConfigure.init(mContext,getString(R.string.umeng_key),getChannelName(mContext),UMConfigure.DEVICE_TYPE_PHONE,null);
                            SPUtil.getInstance(mContext).setIsFirstInstall(false);
                            // Navigation waits for the ad manager's callback, and both outcomes
                            // end in MainActivity.
                            TTAdManagerHolder.setInitCallback(MediationSplashActivity.this,
                                    new TTAdManagerHolder.TTAdInitCallback() {
                                        @Override
                                        public void onInitFail(int code, String msg) {
                                            startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                                            finish();
                                        }

                                        @Override
                                        public void onInitSuccess() {
                                            loadAndShowSplashAd();
                                        }
                                    });
                        } catch (Exception e) {
                            // Any exception during setup still opens MainActivity. Whether the
                            // first-install flag was already cleared depends on which call threw.
                            Log.e("异常", String.valueOf(e.getMessage()));
                            startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                })
                .setNegativeButton(getResources().getString(R.string.notagree), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining only closes the screen and stores nothing, so the
                        // first-install flag stays true and the dialog shows again next time.
                        finish();
                    }
                })
                .show();
    }

    //获取当前渠道
    public String getChannelName(Context context) {
        // The channel string compared in initViews and passed to the analytics SDK's init.
        return AnalyticsConfig.getChannel(context);
    }

    //开始或停止logo动画
    public void shouldAnimate(boolean shouldAnimate) {
        // Restarts the animation from its first frame when true, and cancels it in place when
        // false.
        if (shouldAnimate) {
            logoViewAnimator.start();
        } else {
            logoViewAnimator.cancel();
        }
    }

}
