/*
 * Carries view actions to two use cases and their results back: each method passes a use case's
 * result and a callback to the inherited fetch, and success reaches the view only while it is
 * attached.
 */
package com.dornera.relax.mvp;

import base_android.domain.ResultCallback;
import base_android.mvp.presenter.BaseApiPresenter;

import com.dornera.relax.domain.usecase.AdjustVolumeSoundVC;
import com.dornera.relax.domain.usecase.CreateUserAlbumUC;
import com.dornera.relax.entity.model.RealmSound;

import java.util.List;

public class HomePresenter extends BaseApiPresenter<com.dornera.relax.presentation.home.HomeContract.View>
        implements com.dornera.relax.presentation.home.HomeContract.Presenter {
    private CreateUserAlbumUC createUserAlbumUC = new CreateUserAlbumUC();
    private AdjustVolumeSoundVC adjustVolumeSoundVC = new AdjustVolumeSoundVC();

    @Override
    public void adjustVolumeSound(RealmSound sound, float gain) {

        // Start and error callbacks do nothing, so the view hears about a gain change only when it
        // succeeds.
        fetch(adjustVolumeSoundVC.adjustVolumeSound(sound, gain), new ResultCallback<Boolean>() {

            @Override
            public void onRequestError(Throwable throwable) {

            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestSuccess(Boolean data) {
                // The Boolean is ignored; the view gets back the same sound it passed in.
                if(isViewAttached()) {
                    getView().onAdjustVolumeSound(sound);
                }
            }
        });
    }

    @Override
    public void createUserAlbum(String albumName, int albumType, List<RealmSound> realmSounds) {
        // This request calls startLoading on start and, on failure, reports a fixed title with the
        // throwable's localized message; on success the Boolean goes to the view unchanged.
        fetch(createUserAlbumUC.createUserAlbum(albumName, albumType, realmSounds), new ResultCallback<Boolean>() {
            @Override
            public void onRequestError(Throwable throwable) {
                occurError("Create user's album error", throwable.getLocalizedMessage());
            }

            @Override
            public void onRequestStart() {
                startLoading();
            }

            @Override
            public void onRequestSuccess(Boolean data) {
                if(isViewAttached()) {
                    getView().hideLoading();
                    getView().onCreateUserAlbum(data);
                }
            }
        });
    }
}
