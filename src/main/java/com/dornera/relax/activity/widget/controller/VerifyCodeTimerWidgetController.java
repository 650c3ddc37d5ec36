/*
 * Keeps a countdown per id whose start and end times live in the static sInfos map, so a
 * controller built later with the same id resumes it rather than restarting. startTimer creates or
 * reuses the Info and schedules a java.util.Timer that ticks once a second. Each tick computes the
 * whole seconds left and posts either onTimeUpdater, or resetTimer plus onTimerEnding, to the main
 * thread. pauseTimer only cancels the ticking and keeps the Info, while resetTimer also drops it.
 */
package com.dornera.relax.activity.widget.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class VerifyCodeTimerWidgetController {
    public static class Info {
        /**
         * Wall-clock milliseconds. Ticks measure from startTime plus mDuration, while isOnTimer
         * reads endTime.
         */
        public long startTime;
        public long endTime;
    }

    /**
     * Defaults to 60 s. Ticks read this field live, but endTime only takes it when startTimer
     * creates a new Info.
     */
    private long mDuration = 60 * 1000;

    /**
     * Shared by all instances; an entry lives from startTimer until its countdown is reset.
     */
    public static final Map<String, Info> sInfos = new ConcurrentHashMap<>();
    private Info mInfo = null;
    private String mControllerId = null;
    /**
     * The compareAndSet calls in startTimer and pauseTimer let at most one Timer be scheduled per
     * controller.
     */
    private AtomicBoolean mIsRunning = new AtomicBoolean(false);

    private OnTimerUpdateCallback mCallback;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnTimerUpdateCallback {
        void onTimeUpdater(long seconds);
        void onTimerEnding();
    }

    public VerifyCodeTimerWidgetController(String controllerId) {
        mControllerId = controllerId;
        // This is null unless a countdown with this id is still stored, in which case it
        // continues.
        mInfo = sInfos.get(controllerId);
    }

    private Timer mTimer;

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        mIsRunning.set(false);
    }

    public boolean isOnTimer() {
        // This is true only while ticking and before the planned end, so a paused countdown
        // reports false.
        return (mIsRunning.get() && (mInfo != null) && (mInfo.endTime > System.currentTimeMillis()));
    }

    public void pauseTimer() {
        // The Info is kept, and because ticks measure from startTime, a 10 s pause followed by
        // startTimer shows 10 s less than before the pause.
        if (mIsRunning.compareAndSet(true, false)) {
            stopTimer();
        }
    }

    public void resetTimer() {
        stopTimer();
        // Clearing mInfo and the sInfos entry makes the next startTimer, of this controller or a
        // new one with the same id, begin a fresh full-length countdown.
        mInfo = null;
        sInfos.remove(mControllerId);
    }

    public void setCallback(OnTimerUpdateCallback callback) {
        mCallback = callback;
    }

    public void setDuration(long ms) {
        mDuration = ms;
    }

    public void startTimer() {
        if (mIsRunning.compareAndSet(false, true)) {
            if (mInfo == null) {
                mInfo = new Info();
                mInfo.startTime = System.currentTimeMillis();
                mInfo.endTime = mInfo.startTime + mDuration;

                sInfos.put(mControllerId, mInfo);
            }

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    final long currentTime = System.currentTimeMillis();
                    final OnTimerUpdateCallback callback = mCallback;
                    // The result is truncated. With 60000 ms and 59500 ms elapsed, 500 / 1000
                    // gives 0 and the countdown ends, so the last number shown is 1.
                    final int leftSecond = (int) ((mDuration - (currentTime - mInfo.startTime)) / 1000);
                    if (leftSecond <= 0) {
                        // This runs on the timer thread. It cancels this Timer after the current
                        // run and removes the sInfos entry.
                        resetTimer();

                        if (callback != null) {
                            // Callbacks run on the main thread
                            mHandler.post(() -> callback.onTimerEnding());
                        }
                    } else {
                        if (callback != null) {
                            mHandler.post(() -> callback.onTimeUpdater(leftSecond));
                        }
                    }
                }
            };

            mTimer = new Timer();
            // The first update arrives after one second, so the text is unchanged until then.
            mTimer.schedule(timerTask, 1000, 1000);
        }
    }
}
