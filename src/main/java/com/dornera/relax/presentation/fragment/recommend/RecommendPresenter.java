/*
 * Runs the recommend screen's two requests through fetch and sends their results to the attached
 * view. For the album list, loading starts with the request, errors go to occurError, and success
 * hides loading and hands the list on. adjustSoundInAlbum reports only success, passing back the
 * same album it was given. Both use cases are built once in the constructor and reused on every
 * call.
 */
package com.dornera.relax.presentation.fragment.recommend;

import android.util.Log;

import base_android.domain.ResultCallback;
import base_android.mvp.presenter.BaseApiPresenter;

import com.dornera.relax.domain.usecase.GetListAlbumUC;
import com.dornera.relax.domain.usecase.UpdateSoundInAlbumUC;
import com.dornera.relax.entity.model.RealmAlbum;

import java.util.List;

public class RecommendPresenter extends BaseApiPresenter<RecommendContract.View> implements RecommendContract.Presenter {
    private UpdateSoundInAlbumUC updateSoundInAlbumUC;
    private GetListAlbumUC getListAlbumUC;

    public RecommendPresenter() {
        getListAlbumUC = new GetListAlbumUC();
        updateSoundInAlbumUC = new UpdateSoundInAlbumUC();
    }

    @Override
    public void adjustSoundInAlbum(final RealmAlbum album) {
        fetch(updateSoundInAlbumUC.updateSoundInAlbum(album),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onRequestSuccess(Boolean result) {
                        Log.e("onRequestSuccess","onRequestSuccess:"+result);
                        // The view can detach before the request finishes, and then the result is
                        // dropped.
                        if (isViewAttached()) {
                            getView().onAdjustSoundInAlbum(result,album);
                        }
                    }

                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestError(Throwable t) {

                    }

                });
    }

    @Override
    public void getListRecommendAlbums(int option) {
        fetch(getListAlbumUC.getRecommendAlbums(option),
                new ResultCallback<List<RealmAlbum>>() {
                    @Override
                    public void onRequestError(Throwable t) {
                        occurError("Load recommend error", t.getLocalizedMessage());
                    }

                    @Override
                    public void onRequestStart() {
                        startLoading();
                    }

                    @Override
                    public void onRequestSuccess(List<RealmAlbum> result) {
                        // Same attached check as above: once the view is gone, neither hideLoading
                        // nor the list update happens.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().onGetListRecommendAlbums(result);
                        }
                    }
                });
    }

}
