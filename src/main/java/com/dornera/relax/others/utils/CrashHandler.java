package com.dornera.relax.others.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs every uncaught exception, then hands it on to the handler that was the default before, so
 * the platform still reports the crash and ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler previousHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler as the default one. A second call changes nothing, so the previous
     * handler is never this handler itself.
     */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            String packageName = context != null ? context.getPackageName() : "";
            Log.e(TAG, "Uncaught exception in thread " + thread.getName() + " of " + packageName, throwable);
        } catch (Throwable ignored) {
            // Logging must never stop the crash from reaching the previous handler.
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        } else {
            // No handler to hand on to: end the process as the platform would.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
