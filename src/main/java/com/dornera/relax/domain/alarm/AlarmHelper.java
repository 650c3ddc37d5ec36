/*
 * Schedules and cancels a one-shot system alarm that starts StopTimerService after a given number
 * of minutes. The last requested minutes are kept in a static field, which getCurrentTimerValue
 * exposes. startAlarm and cancelAlarm build equivalent PendingIntents for the same service with
 * the same request code and flags, which lets the cancel match the scheduled alarm. The stored
 * value is reset to 0 only by cancelAlarm, not when the alarm fires.
 */
package com.dornera.relax.domain.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

public class AlarmHelper {
    /**
     * Process-wide and held only in memory, with 0 standing for no timer started.
     */
    private static int timerValue = 0;

    public static void startAlarm(final Context context, final int minutes) {
        setTimerValue(minutes);

        Intent i = new Intent(context, StopTimerService.class);
        PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_IMMUTABLE);


        Calendar calendar = Calendar.getInstance();
        // The trigger is wall-clock now plus minutes: at 22:10 with 30 minutes, the device is
        // woken at 22:40.
        calendar.add(Calendar.MINUTE, minutes);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // From API 23, setExactAndAllowWhileIdle lets the alarm fire during idle. API 19 to 22
        // needs setExact because plain set may be deferred there, and older versions use set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }
    }

    public static void cancelAlarm(final Context context) {
        clearTimerValue();
        final PendingIntent alarmService = getServicePendingIntent(context);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // If the service is unavailable, nothing is cancelled, but the timer value has already
        // been cleared.
        if (am == null) {
            return;
        }
        am.cancel(alarmService);
    }

    private static PendingIntent getServicePendingIntent(Context context) {
        Intent i = new Intent(context, StopTimerService.class);
        return PendingIntent.getService(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
    }

    public static int getCurrentTimerValue() {
        return getTimerValue();
    }

    private static void clearTimerValue() {
        timerValue = 0;
    }

    private static int getTimerValue() {
        return timerValue;
    }

    private static void setTimerValue(int timerValue) {
        AlarmHelper.timerValue = timerValue;
    }
}
