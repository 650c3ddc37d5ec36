/*
 * Declares both sides of the user-album screen: the presenter starts loading, deleting or
 * sound-adjusting albums, and each result comes back through the matching view callback.
 */
package com.dornera.relax.presentation.fragment.useralbum;

import base_android.mvp.BaseContract;

import com.dornera.relax.entity.model.RealmAlbum;

import java.util.List;

public interface UserAlbumContract {

    interface View extends BaseContract.View {

        void onDeleteUserAlbum(boolean success);

        void onGetUserAlbum(List<RealmAlbum> listAlbum);

        /**
         * The album is passed back with the flag so the view knows whose sounds to sync.
         */
        void onAdjustSoundInAlbum(boolean isNeedSyncVolume, RealmAlbum album);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void adjustSoundInAlbum(RealmAlbum album);

        void getUserAlbum();

        void deleteUserAlbum(RealmAlbum album);
    }
}
