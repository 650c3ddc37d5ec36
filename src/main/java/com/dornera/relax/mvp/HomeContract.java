/*
 * Pairs presenter requests (set a sound's gain, build a named album from sounds) with view
 * callbacks that receive the adjusted sound or album-creation success.
 */
package com.dornera.relax.mvp;

import base_android.mvp.BaseContract;

import com.dornera.relax.entity.model.RealmSound;

import java.util.List;

public interface HomeContract {
    interface View extends BaseContract.View{
        void onAdjustVolumeSound(RealmSound sound);
        void onCreateUserAlbum(boolean isSuccess);
    }

    interface Presenter extends BaseContract.Presenter<View>{
        void createUserAlbum(String albumName, List<RealmSound> realmSounds);
        public void adjustVolumeSound(RealmSound sound, float gain);
    }
}
