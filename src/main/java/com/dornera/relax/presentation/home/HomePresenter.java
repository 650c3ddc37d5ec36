/*
 * Handles two home-screen actions by passing a use case's result to BaseApiPresenter's fetch with
 * a ResultCallback. Both success handlers touch the view only while it is attached. Album creation
 * shows a loading state, hides it on success, and sends errors to occurError. Volume changes run
 * silently and ignore errors.
 */
package com.dornera.relax.presentation.home;

import base_android.domain.ResultCallback;
import base_android.mvp.presenter.BaseApiPresenter;

import com.dornera.relax.domain.usecase.AdjustVolumeSoundVC;
import com.dornera.relax.domain.usecase.CreateUserAlbumUC;
import com.dornera.relax.entity.model.RealmSound;

import java.util.List;

public class HomePresenter extends BaseApiPresenter<HomeContract.View>
        implements HomeContract.Presenter {

    /**
     * Both use cases are created once in the constructor and kept for the presenter's lifetime.
     */
    private CreateUserAlbumUC createUserAlbumUC;
    private AdjustVolumeSoundVC adjustVolumeSoundVC;


    public HomePresenter() {
        this.createUserAlbumUC = new CreateUserAlbumUC();
        this.adjustVolumeSoundVC = new AdjustVolumeSoundVC();
    }


    @Override
    public void adjustVolumeSound(final RealmSound sound, float volume) {
        fetch(adjustVolumeSoundVC.adjustVolumeSound(sound, volume), new ResultCallback<Boolean>() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestSuccess(Boolean model) {
                if (isViewAttached()) {
                    // The view gets back the sound it passed in, not the Boolean result, so this
                    // call fires on success regardless of its value.
                    getView().onAdjustVolumeSound(sound);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
            }
        });
    }

    @Override
    public void createUserAlbum(String title, int icon, List<RealmSound> soundList) {
        // Title, icon and sound list are passed to the use case unchanged.
        fetch(createUserAlbumUC.createUserAlbum(title, icon, soundList), new ResultCallback<Boolean>() {
            @Override
            public void onRequestStart() {
                startLoading();
            }

            @Override
            public void onRequestSuccess(Boolean model) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    // Only the success flag is passed on, and the view decides what false means.
                    getView().onCreateUserAlbum(model);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                occurError("Create user's album error", throwable.getLocalizedMessage());
            }
        });
    }


}
