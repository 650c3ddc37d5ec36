package com.dornera.relax.presentation.splash;

import base_android.domain.ResultCallback;
import base_android.mvp.presenter.BaseApiPresenter;

import com.dornera.relax.domain.usecase.ReadAlbumsAssetsUC;
import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.AlbumType;

import java.util.Arrays;
import java.util.List;

/**
 * Seeds the sound library from the album files in assets on the first start.
 */
public class SplashPresenter extends BaseApiPresenter<SplashContract.View>
        implements SplashContract.Presenter {

    /**
     * Asset files holding the albums, each a JSON array of RealmAlbum with its sounds.
     */
    public static final List<String> ALBUM_FILES = Arrays.asList(
            "albums/standard.json", "albums/recommend.json");

    private ReadAlbumsAssetsUC readAlbumsAssetsUC;

    public SplashPresenter() {
        this.readAlbumsAssetsUC = new ReadAlbumsAssetsUC();
    }

    @Override
    public void checkExistsData() {
        // The mixer's Standard albums are always seeded, so none means an empty store.
        if (!RealmHelper.getInstance().findAlbumByType(AlbumType.standard).isEmpty()) {
            if (isViewAttached()) {
                getView().onFinishInitiatingData();
            }
            return;
        }
        if (isViewAttached()) {
            getView().onShowInitiatingData();
        }
        fetch(readAlbumsAssetsUC.saveAlbumsFromAssets(ALBUM_FILES), new ResultCallback<Boolean>() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestSuccess(Boolean result) {
                if (isViewAttached()) {
                    getView().onFinishInitiatingData();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                occurError("Seed albums error", throwable.getLocalizedMessage());
            }
        });
    }
}
