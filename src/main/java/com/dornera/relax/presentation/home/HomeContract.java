/*
 * Declares the home screen's presenter actions, which change one sound's volume or build a user
 * album from chosen sounds, and the view callbacks that report each outcome.
 */
package com.dornera.relax.presentation.home;

import base_android.mvp.BaseContract;

import com.dornera.relax.entity.model.RealmSound;

import java.util.List;

public interface HomeContract {

    interface View extends BaseContract.View {

        void onCreateUserAlbum(boolean result);

        void onAdjustVolumeSound(RealmSound sound);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void adjustVolumeSound(RealmSound sound, float volume);

        /**
         * icon is stored as the new album's icon.
         */
        void createUserAlbum(String title, int icon, List<RealmSound> soundList);
    }
}
