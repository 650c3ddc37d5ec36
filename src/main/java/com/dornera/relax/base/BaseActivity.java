/*
 * Serves as the base for screens paired with a presenter. onCreate applies the manifest base URL
 * to Content, registers the activity with MyActivityCollector, creates and attaches the presenter
 * and makes the status bar transparent; onDestroy detaches the presenter, clears dialogs and
 * unregisters. Start requests that reach startActivityForResult pass isJumpAllowed, which drops a
 * repeat of the same target within 500 ms. Touches outside a focused EditText hide the keyboard,
 * and finish hides it too. The static foreground activity is set in onResume and cleared in
 * onPause, and dialogs are dismissed in both onStop and onDestroy.
 */
package com.dornera.relax.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dornera.relax.R;
import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;
import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.utils.DialogUtil;
import com.dornera.relax.others.utils.IosAlertDialog;
import com.dornera.relax.others.utils.KeyboardUtils;
import com.dornera.relax.others.utils.LanguageUtils;
import com.dornera.relax.others.view.UnLockAlertDialog;
import com.dornera.relax.utils.PrivacyPolicyDialog;

/**
 * Activity基类
 */
public abstract class BaseActivity<V extends BaseMvpView, P extends BasePresenter<V>> extends AppCompatActivity {
  private  String TAG="TAG";
/**
 * Created in onCreate by createPresenter; when it is null, attach and detach are skipped.
 */
public P presenter;
    private IosAlertDialog dialog;
    private UnLockAlertDialog unLockAlertDialog;
    /**
     * The activity between onResume and onPause, null otherwise; one static slot shared by every
     * subclass.
     */
    private static Activity mForegroundActivity = null;

    /**
     * Together with mActivityJumpTime, remembers the last requested target for isJumpAllowed, per
     * activity instance.
     */
    private String mActivityJumpTag; // 最后一个跳转页面的 tag
    private long mActivityJumpTime; // 最后一个跳转页面的时间


    private int mSalveId;
    /**
     * Lets the prompt dialog's button listeners clear the cached dialog, so showPromptDialog
     * fetches a fresh one next time.
     */
    public static void setDialog(BaseActivity activity, IosAlertDialog dialog){
        activity.dialog=dialog;
    }

    /**
     * 创建并绑定presenter对象
     * @return 具体Presenter子类
     */
    public abstract P createPresenter();

    @SuppressLint("HandlerLeak")
    private Handler mSecureOperateHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 判断是否允许跳转到指定Activity
     */
    public boolean isJumpAllowed (Intent intent) {
        // The tag is the target class name, else the action; an Intent with neither is always
        // allowed and leaves the recorded tag and time unchanged.
        String tag;

        if (intent.getComponent() != null) {
            // 尝试获取意图的目标地址
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            // 尝试获取意图动作名作为标识
            tag = intent.getAction();
        } else {
            // 如果这个 Intent 没有包含任何标识，那么就放行
            return true;
        }

        // 判断两次跳转的标识和时间间隔是否满足条件
        boolean allowed = !tag.equals(mActivityJumpTag)
                || mActivityJumpTime < SystemClock.uptimeMillis() - 500;
        // 记录最近跳转的标识和时间
        mActivityJumpTag = tag;
        // Tag and time are recorded even when the jump is refused, so repeated taps push the
        // window forward. For the same target at 1000, 1300 and 1700 ms: allowed, refused (1000 <
        // 800 is false), refused (1300 < 1200 is false). A different target is allowed at once.
        mActivityJumpTime = SystemClock.uptimeMillis();
        return allowed;
    }

    /**
     * 拦截500毫秒内对同一目标的重复跳转
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // A refused request is dropped silently, and requestCode and options go unused.
        if (isJumpAllowed(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {  //关闭键盘事件
        Log.i("66666666666","关闭");
        try {
            // Only ACTION_DOWN is checked, so the keyboard is hidden once at the start of a
            // gesture.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = this.getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    //隐藏虚拟键盘
                    KeyboardUtils.hideInputForce(this);

                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Log.e("66666666666", e.getMessage());
            // If the keyboard check throws, the event is still dispatched so touch handling
            // carries on.
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void finish() {
        // 关闭页面前先隐藏软键盘
        View focusView = getCurrentFocus();
        // Hides the keyboard using the focused view's window token before the window goes away;
        // with nothing focused there is nothing to hide.
        if (focusView != null) {
            InputMethodManager imm = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (imm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
        super.finish();
    }

    public static Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * 判断触摸点是否在当前获得焦点的EditText之外
     *return 如果当前视图为EditText且触摸点不在其范围内则返回true
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the EditText box from getLocationInWindow with the event's x and y using strict
        // bounds. For a 300 by 80 box at (100, 200) spanning x 100..400 and y 200..280, a touch at
        // (250, 240) gives false and one at (250, 300) gives true; one exactly on x 100 also
        // counts as outside. Null or non-EditText focus gives false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause, so getForegroundActivity returns null while no BaseActivity is
        // resumed.
        mForegroundActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mForegroundActivity = this;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Attaches the context returned by LanguageUtils.setLocal instead of newBase itself.
        super.attachBaseContext(LanguageUtils.setLocal(newBase));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        LanguageUtils.onConfigurationChanged(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Every call resets the Resources to a default Configuration, whose fontScale is 1, so sp
        // sizes are not scaled by the system font-size setting; this runs on each getResources
        // lookup.
        final Resources resources = super.getResources();
        final Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private void fullScreen(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The server address is a setting: the manifest's cn.dornera.wallpaper.baseurl, when set.
        String baseUrl = getBaseUrl();
        // A missing or empty value keeps the current Content.baseurl; getBaseUrl gives null for an
        // absent key and an empty string on failure.
        if (baseUrl != null && !baseUrl.isEmpty()) Content.baseurl = baseUrl;

        // 把 Activity 添加到 Activity 栈
        MyActivityCollector.addActivity(this);
        // 创建并关联 P 层和 V 层
        presenter = createPresenter();
        // The cast to V is unchecked under erasure, so the subclass itself must implement V.
        if(presenter != null){
            presenter.attachView((V) this);
        }
        Window window=getWindow();
        Log.e(TAG, "touchOnclick: activity="+this );
        // On Lollipop and later the content is laid out behind a transparent status bar; KitKat
        // uses the translucent flag instead, and earlier versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                          View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    // 显示loading dailog
    public void showLoading() {
        // DialogUtil holds the loading dialog statically, and hideLoading dismisses it through the
        // same helper.
        DialogUtil.showDialog(this,"");
    }

    public void hideLoading(){
        DialogUtil.dismissDialog();
    }


        /**
         * show prompt and respond to clicked the sure button action
         */
        public void showPromptDialog(String msg) {
            // Reuses the cached dialog; both buttons clear the cache, so the next call takes a new
            // instance from IosAlertDialog.getInstance.
            if (dialog==null)
                dialog = IosAlertDialog.getInstance(this);
            // No dialog is shown once the activity is finishing, since its window is going away.
            if (!isFinishing()) {
                dialog.setCancelable(false)
                        .setTitle(getResources().getString(R.string.prompt))
                        .setMsg(msg)
                        .setPositiveButton(getResources().getString(R.string.sure),new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setDialog(BaseActivity.this,null);
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel),new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setDialog(BaseActivity.this,null);
                            }
                        })
                        .show();
            }
        }

    @Override
    public void onDestroy() {
        // The presenter is detached so it no longer holds this view; then the loading and alert
        // dialogs are cleared and the activity leaves MyActivityCollector.
        super.onDestroy();
        // 解绑视图
        if(presenter != null){
            presenter.detachView();
        }
        DialogUtil.clearDialog();
        hideLoading();
        IosAlertDialog.removeDialog(dialog);
        UnLockAlertDialog.removeDialog(unLockAlertDialog);

        // 把 Activity 移除出 Activity 栈
        MyActivityCollector.removeActivity(this);
    }

    public boolean isDebug() {
        try {
            // A manifest without meta-data leaves metaData null, and the resulting exception
            // returns false, as does a missing key.
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA).metaData;
            return metaData.getBoolean("com.dornera.relax.isDebug");
        } catch (Exception e) {
            return false;
        }
    }

        public String getBaseUrl() {
                try {
                    Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(),PackageManager.GET_META_DATA).metaData;
                    // getString returns null when the key is absent; lookup failures return an
                    // empty string instead.
                    return metaData.getString("cn.dornera.wallpaper.baseurl");
                } catch (Exception e) {
                    return "";
                }
        }

    @Override
    public void onStop() {
        super.onStop();

        // Dialogs are removed on stop so none stays tied to a screen that is no longer visible;
        // onDestroy repeats the removal.
        IosAlertDialog.removeDialog(dialog);
        UnLockAlertDialog.removeDialog(unLockAlertDialog);
        PrivacyPolicyDialog.removeDialog(null);
    }

    public int[] hideSoftByEditViewIds() {
        return null;
    }

}
