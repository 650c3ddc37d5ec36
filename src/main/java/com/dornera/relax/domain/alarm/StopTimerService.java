/*
 * Runs when AlarmHelper's alarm fires: it silences all sound through MediaHelper, then posts a
 * sticky TimerData event so that subscribers registering later still receive it. It then stops
 * itself immediately.
 */
package com.dornera.relax.domain.alarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dornera.relax.domain.eventbus.TimerData;
import com.dornera.relax.media.MediaHelper;

import org.greenrobot.eventbus.EventBus;

public class StopTimerService extends Service {


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaHelper.getInstance().controlAllSound(false);

        EventBus.getDefault().postSticky(new TimerData());
        this.stopSelf();

        // The service does no ongoing work, so the system is told not to recreate it if it is
        // killed.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
