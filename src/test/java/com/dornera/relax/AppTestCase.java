package com.dornera.relax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dornera.relax.config.TTAdManagerHolder;
import com.dornera.relax.entity.model.RealmSound;
import com.dornera.relax.media.MediaHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.utils.CheckDoubleClick;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the app's tests: the app as Android starts it, with the process-wide singletons that a
 * real process would lose reset after each test, and Rx's io work run on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Context context;

    @Before
    public void setUpApp() {
        context = RuntimeEnvironment.getApplication();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Robolectric's MediaPlayer plays a data source only when given its media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void resetProcess() throws Exception {
        RxJavaPlugins.reset();
        if (MediaHelper.getInstance() != null) {
            MediaHelper.getInstance().releasePlayers();
        }
        setStatic(MediaHelper.class, "instance", null);
        setStatic(SPUtil.class, "instance", null);
        setStatic(TTAdManagerHolder.class, "sInit", false);
        setStatic(TTAdManagerHolder.class, "sInitCallback", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(CheckDoubleClick.class, "lastClickTime", 0L);
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Starts the launcher activity from a MAIN/LAUNCHER intent, as the home screen does.
     */
    @SuppressWarnings("unchecked")
    protected ActivityController<? extends Activity> launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, main).setup();
        idle();
        return controller;
    }

    /**
     * Starts the activity that the given one started last, as Android would.
     */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + next);
        }
        // The intent crosses a parcel, as between processes.
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        next = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /**
     * The first launch through consent to MainActivity, with the sound library seeded.
     */
    protected MainActivity startMain() throws Exception {
        Activity splash = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idle();
        return follow(splash, MainActivity.class);
    }

    /**
     * The players that MediaHelper holds now, by sound id.
     */
    @SuppressWarnings("unchecked")
    protected static Map<String, SimpleExoPlayer> players() throws Exception {
        Field field = MediaHelper.class.getDeclaredField("mapPlayer");
        field.setAccessible(true);
        Map<String, SimpleExoPlayer> byId = new LinkedHashMap<>();
        for (Map.Entry<RealmSound, SimpleExoPlayer> entry
                : ((Map<RealmSound, SimpleExoPlayer>) field.get(MediaHelper.getInstance())).entrySet()) {
            byId.put(entry.getKey().getIdSound(), entry.getValue());
        }
        return byId;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every shown text under the view, in layout order; printed by the start command.
     */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Prints the screen: the activity and its texts, and those of a dialog shown over it.
     */
    protected static void printScreen(Activity activity, Dialog dialog) {
        System.out.println("SCREEN " + activity.getClass().getName() + ": "
                + texts(activity.getWindow().getDecorView()));
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  DIALOG: " + texts(dialog.getWindow().getDecorView()));
        }
    }
}
