/*
 * Loads the standard albums through one GetListAlbumUC built in the constructor and sends the
 * result to the attached view. Loading starts with the request, errors go to occurError, and
 * success hides loading and passes the list on.
 */
package com.dornera.relax.presentation.fragment.standard;

import base_android.domain.ResultCallback;
import base_android.mvp.presenter.BaseApiPresenter;

import com.dornera.relax.domain.usecase.GetListAlbumUC;
import com.dornera.relax.entity.model.RealmAlbum;

import java.util.List;

public class StandardPresenter extends BaseApiPresenter<StandardContract.View> implements StandardContract.Presenter{
    private GetListAlbumUC getListAlbumUC;

    public StandardPresenter() {
        getListAlbumUC = new GetListAlbumUC();
    }

    @Override
    public void getListStandardAlbums() {
        fetch(getListAlbumUC.getStandardAlbums(),
                new ResultCallback<List<RealmAlbum>>() {
                    @Override
                    public void onRequestError(Throwable t) {
                        // The error's localized message is passed unchanged as the detail text.
                        occurError("Load recommend error",t.getLocalizedMessage());
                    }

                    @Override
                    public void onRequestStart() {
                            startLoading();
                    }

                    @Override
                    public void onRequestSuccess(List<RealmAlbum> result) {
                        // A view detached before the request ends gets neither hideLoading nor the
                        // list.
                        if(isViewAttached()){
                            getView().hideLoading();
                            getView().onGetListStandardAlbums(result);
                        }
                    }
                });
    }
}
