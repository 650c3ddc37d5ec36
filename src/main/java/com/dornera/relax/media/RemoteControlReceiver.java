/*
 * Receives the notification's play/pause broadcast and posts a sticky event asking for the
 * opposite of the current playback state.
 */
package com.dornera.relax.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dornera.relax.domain.eventbus.NotifyInteractive;

import org.greenrobot.eventbus.EventBus;

public class RemoteControlReceiver extends BroadcastReceiver {
    public static final String ACTION_CONTROL_MEDIA = "ACTION_CONTROL_MEDIA";

    public RemoteControlReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent == null || !ACTION_CONTROL_MEDIA.equals(intent.getAction())) {
            return;
        }
        // Carries true when no player is playing; MediaHelper.init must have run first.
        EventBus.getDefault().postSticky(new NotifyInteractive(!MediaHelper.getInstance().isListSoundPlaying()));
    }


}
