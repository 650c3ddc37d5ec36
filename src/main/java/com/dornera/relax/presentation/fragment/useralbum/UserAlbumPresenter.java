/*
 * Runs three use cases for the user-album screen: listing the user's albums, deleting one by id,
 * and updating an album's sounds. Each goes through BaseApiPresenter's fetch with its own
 * ResultCallback. Every success handler reports only while a view is attached, so a result
 * arriving after detachment is dropped. Loading and deleting start a loading state and hide it on
 * success, with errors sent to occurError. Sound adjustment shows no loading and ignores errors.
 */
package com.dornera.relax.presentation.fragment.useralbum;

import base_android.domain.ResultCallback;
import base_android.mvp.presenter.BaseApiPresenter;

import com.dornera.relax.domain.usecase.DeleteUserAlbumUC;
import com.dornera.relax.domain.usecase.GetListAlbumUC;
import com.dornera.relax.domain.usecase.UpdateSoundInAlbumUC;
import com.dornera.relax.entity.model.RealmAlbum;

import java.util.List;

public class UserAlbumPresenter extends BaseApiPresenter<UserAlbumContract.View>
        implements UserAlbumContract.Presenter {

    private GetListAlbumUC getListAlbumUC;
    private DeleteUserAlbumUC deleteUserAlbumUC;
    private UpdateSoundInAlbumUC updateSoundInAlbumUC;

    /**
     * Each use case is created once per presenter and reused for every call.
     */
    public UserAlbumPresenter() {
        getListAlbumUC = new GetListAlbumUC();
        deleteUserAlbumUC = new DeleteUserAlbumUC();
        updateSoundInAlbumUC = new UpdateSoundInAlbumUC();
    }


    @Override
    public void adjustSoundInAlbum(final RealmAlbum album) {
        fetch(updateSoundInAlbumUC.updateSoundInAlbum(album), new ResultCallback<Boolean>() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestSuccess(Boolean model) {
                if (isViewAttached()) {
                    // The Boolean result becomes the view's isNeedSyncVolume. The album comes from
                    // the captured final parameter, not from the result.
                    getView().onAdjustSoundInAlbum(model, album);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
            }
        });
    }

    @Override
    public void getUserAlbum() {
        fetch(getListAlbumUC.getMixByUserAlbum(), new ResultCallback<List<RealmAlbum>>() {
            @Override
            public void onRequestStart() {
                startLoading();
            }

            @Override
            public void onRequestSuccess(List<RealmAlbum> model) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onGetUserAlbum(model);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                // Only the throwable's localized message reaches occurError, together with a fixed
                // description.
                occurError("Load mix user album error", throwable.getLocalizedMessage());
            }
        });
    }

    @Override
    public void deleteUserAlbum(final RealmAlbum album) {
        // Only the album's id reaches the use case.
        fetch(deleteUserAlbumUC.removeUserAlbum(album.getIdAlbum()), new ResultCallback<Boolean>() {
            @Override
            public void onRequestStart() {
                startLoading();
            }

            @Override
            public void onRequestSuccess(Boolean result) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    // A false result is forwarded as is, and the view shows the failure toast
                    // without reloading.
                    getView().onDeleteUserAlbum(result);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                occurError("Delete user's album error", throwable.getLocalizedMessage());
            }
        });
    }

}
