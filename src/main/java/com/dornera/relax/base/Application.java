/*
 * Sets up process-wide state at startup. attachBaseContext records the system language, installs
 * MultiDex and may stop a finalizer watchdog on some device models. onCreate then fills the static
 * main-thread handles and context, builds the shared OkHttp client, and initialises the refresh,
 * toast, database, media and crash helpers. The statics stay null until onCreate has run, so the
 * getters and mOkHttpClient can only be used after that. A broadcast receiver opens the one-key
 * login screen from any screen, UMConfigure runs only when the stored first-install flag reads
 * false, and username, room id and the other user's id are kept as in-memory fields.
 */
package com.dornera.relax.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.dornera.relax.R;
import com.dornera.relax.activity.login.OneKeyLoginActivity;
import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.media.MediaHelper;
import com.dornera.relax.others.net.DownloadListener;
import com.dornera.relax.others.net.HttpsUtils;
import com.dornera.relax.others.net.RequetInterceptor;
import com.dornera.relax.others.utils.CrashHandler;
import com.dornera.relax.others.utils.LanguageUtils;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.others.utils.Utils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * 全局Application
 */
public class Application extends android.app.Application {

    /**
     * Set to this in onCreate and returned by getContext; null before then.
     */
    private static Application context;
    public static final boolean isDebug = false;
    /**
     * Built once by initOkHttp during onCreate; null until then.
     */
    public static OkHttpClient mOkHttpClient;
    private static int mMainThreadId;
    private static Handler mMainThreadHandler;
    private static Thread mMainThread;
    private static Looper mMainThreadLooper;
    private static WeakReference<Application> mInstance;
    /**
     * Seconds used for the connect, read and write timeouts alike.
     */
    private static final int TIME_OUT = 30;
    public static Context mContext;
    private Activity currentActivity;
    private String username = "";  //用户名
    private String roomId = "";   //房间号
    private String otherUserId = "";   //对方的用户ID
    /**
     * Copy of the flag stored by SPUtil, read in attachBaseContext and again in onCreate; the OPPO
     * workaround and UMConfigure run only when it is false.
     */
    private boolean isFirstInstall;

        /**
         * Handles the ACTION_ONE_KEY_LOGIN broadcast registered in onCreate by opening the login
         * screen; FLAG_ACTIVITY_NEW_TASK is needed because the receiving context need not be an
         * Activity.
         */
        private BroadcastReceiver oneKeyLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent loginIntent = new Intent(context, OneKeyLoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(loginIntent);
            }
        };

        /**
         * 在部分OPPO机型上停止FinalizerWatchdogDaemon
         */
        private void fixOppoAssetManager() {
            // Matches by substring, so a longer model name such as "OPPO R9s" also qualifies
            // through "OPPO R9"; an empty model skips the workaround.
            String model = getSystemModel();
            if (!TextUtils.isEmpty(model) && (model.contains("OPPO R9") || model.contains("OPPO A5") || model.contains("OPPO A59s") || model.contains("OPPO A33"))) {
                try {
                    // Looks up the daemon class by name, takes stop() declared on its superclass
                    // and the static INSTANCE field, then calls stop on that instance.
                    Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                    Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);
                    Field field = clazz.getDeclaredField("INSTANCE");
                    field.setAccessible(true);
                    method.invoke(field.get(null));
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }

        public static String getSystemModel() {
            return Build.MODEL;
        }

        /**
         * 获取ApplicationContext
         *
         * @return Application
         */
        public static Application getContext() {
            return context;
        }

        /**
         * mInstance is only assigned in onCreate, so calling this earlier throws
         * NullPointerException.
         */
        public static Application getInstance() {
            return mInstance.get();
        }

        public Application() {
            new DownloadListener() {
                @Override
                public void onStart(ResponseBody responseBody) {
                }

            };
    }

    public static int getMainThreadId() {
        return mMainThreadId;
    }

    public static Handler getAppMainThreadHandler() {
        return mMainThreadHandler;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    public static Looper getMainThreadLooper() {
        return mMainThreadLooper;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        LanguageUtils.saveSystemCurrentLanguage(base);
        //解决方法数超64k问题
        MultiDex.install(this);
        // Read after MultiDex.install, which has to come before code that may live in secondary
        // dex files; the base context is passed because onCreate has not run yet.
        isFirstInstall = SPUtil.getInstance(base).getIsFirstInstall();
        if (!isFirstInstall)
            fixOppoAssetManager();
    }

        @Override
        public void onCreate() {
            super.onCreate();
            // Must be assigned before initOkHttp below, which reads context for the cache
            // directory and the interceptor.
            context = this;
            // A Handler built without a Looper binds to the calling thread's looper, which for
            // onCreate is the main thread.
            mMainThreadHandler = new Handler();
            mMainThread = Thread.currentThread();
            // Linux thread id from the OS (myTid), not the Java Thread.getId value.
            mMainThreadId = android.os.Process.myTid();
            mMainThreadLooper = getMainLooper();
            mInstance = new WeakReference<>(this);
            // From Android N on, replaces the VM policy with one built without any detect calls,
            // so no VM policy violations are reported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            Utils.closeAndroidPDialog();
            mContext = getApplicationContext();
            initOkHttp();
            //初始化SmartRefreshLayout刷新布局框架
            SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    return new ClassicsHeader(context);
                }
            });
            SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    return new ClassicsFooter(context);
                }
            });
            //初始化Toast框架
            ToastUtils.init(this);

            // Run in Application.onCreate, before any activity of the process is created.
            RealmHelper.init(this);
            MediaHelper.init(this);
            CrashHandler.getInstance().init(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.example.ACTION_ONE_KEY_LOGIN");
            // Registered on the application object so the broadcast is handled whichever screen is
            // open.
            registerReceiver(oneKeyLoginReceiver, intentFilter);
            // Read again here instead of reusing the attachBaseContext value; UMConfigure starts
            // only when the flag is false, with the channel from getChannelName.
            isFirstInstall = SPUtil.getInstance(this).getIsFirstInstall();
            if (!isFirstInstall) {
                UMConfigure.init(this, getString(R.string.umeng_key), getChannelName(this),
                        UMConfigure.DEVICE_TYPE_PHONE, null);
            }
        }


    /**
     * 获取渠道名
     */
    public String getChannelName(Context ctx) {
        // Returns whatever channel AnalyticsConfig reports for ctx.
        return AnalyticsConfig.getChannel(ctx);
    }

        /**
         * Builds mOkHttpClient with 30-second timeouts, 20-second pings and a 10 MiB response
         * cache (1024 * 1024 * 10 = 10,485,760 bytes). Redirects are followed, RequetInterceptor
         * is added, and the socket factory and trust manager come from HttpsUtils.
         */
        private void initOkHttp() {
            //设置http缓存
            File cacheFile = context.getExternalCacheDir();
            // Null while external storage is not mounted: the internal cache serves then.
            if (cacheFile == null) {
                cacheFile = context.getCacheDir();
            }
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            okBuilder
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)//设置超时时间
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .pingInterval(20, TimeUnit.SECONDS) //配置心跳包
                    .cache(new Cache(cacheFile.getAbsoluteFile(), 1024 * 1024 * 10)) //设置缓存
                    .followRedirects(true) //设置重定向
                    .addInterceptor(new RequetInterceptor(context))
                    .hostnameVerifier(new HostnameVerifier() { //校验主机名
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // Delegates each host check to the platform's default
                            // HttpsURLConnection verifier.
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    })
                    .sslSocketFactory(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager());

            // The single built client is kept in the static field for shared use.
            mOkHttpClient = okBuilder.build();
        }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    /**
     * LanguageUtils runs before the superclass handles the new configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        LanguageUtils.onConfigurationChanged(this);
        super.onConfigurationChanged(newConfig);
    }
}
