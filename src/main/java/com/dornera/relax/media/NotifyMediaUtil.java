/*
 * Posts or cancels a persistent media notification whose custom layout shows a play or a pause
 * button. showNotification rebuilds the builder, remote views and notification on every call and
 * keeps them in static fields. It posts them under a fixed id, so each call replaces the
 * notification already shown, and clearControl cancels that id. Both buttons send the same
 * broadcast to RemoteControlReceiver, which decides whether to play or pause.
 */
package com.dornera.relax.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dornera.relax.R;

public class NotifyMediaUtil {
    /**
     * Shared with clearControl so that it cancels exactly the notification showNotification posts.
     */
    private static final int NotificationID = 1005;

    private static Notification notification;
    private static NotificationCompat.Builder mBuilder;
    private static NotificationManager notificationManager;
    private static RemoteViews contentView;

    public static void clearControl(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NotificationID);
    }

    public static void showNotification(Context context, boolean isPlayAll) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final String channelId = "notify_001";

        mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
        contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);

        Intent intent = new Intent(context, RemoteControlReceiver.class);
        intent.setAction(RemoteControlReceiver.ACTION_CONTROL_MEDIA);
        // Both buttons fire this one broadcast; request code 8 with an identical intent yields the
        // same PendingIntent on every call.
        PendingIntent actionIntent = PendingIntent.getBroadcast(context, 8, intent, PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(R.id.btn_play, actionIntent);
        contentView.setOnClickPendingIntent(R.id.btn_pause, actionIntent);
        // Exactly one button shows: pause while everything plays (isPlayAll true), play otherwise.
        contentView.setViewVisibility(R.id.btn_play, isPlayAll ? View.GONE : View.VISIBLE);
        contentView.setViewVisibility(R.id.btn_pause, isPlayAll ? View.VISIBLE : View.GONE);

        mBuilder.setSmallIcon(R.drawable.icon200);
        //Prevent swip with cancel
        mBuilder.setAutoCancel(false);
        //Prevent swip
        mBuilder.setOngoing(true);
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setOnlyAlertOnce(true);

        mBuilder.setContent(contentView);

        // Channels exist only from Android O. There the builder's channel becomes "channel_id",
        // replacing the "notify_001" id given to the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id",
                    context.getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId("channel_id");
        }

        notification = mBuilder.build();
        //Prevent swip
        notification.flags |= NotificationCompat.FLAG_SHOW_LIGHTS | NotificationCompat.FLAG_NO_CLEAR;
        notificationManager.notify(NotificationID, notification);
    }
}
