/*
 * Implements the album contract by calling the RealmHelper singleton and wrapping each result in
 * Observable.just. Every query goes through getAlbum with an AlbumType, and getRecommendAlbums
 * maps an int option onto one of those types.
 */
package com.dornera.relax.domain.repo;

import androidx.annotation.NonNull;

import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.AlbumType;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;

import io.reactivex.Observable;

import java.util.List;

public class AlbumRepoImpl implements AlbumRepo {
    //region private
    private Observable<List<RealmAlbum>> getAlbum(AlbumType type) {
        // Observable.just takes a value that is already computed, so the lookup runs on the
        // caller's thread when this method is called, not on subscribe, and a null list would make
        // just throw.
        return Observable.just(RealmHelper.getInstance().findAlbumByType(type));
    }
    //endregion

    @Override
    public Observable<Boolean> createUserAlbum(String albumName, int icon, @NonNull List<RealmSound> sounds) {
        return Observable.just(RealmHelper.getInstance().createUserAlbum(albumName, icon, sounds));
    }

    @Override
    public Observable<List<RealmAlbum>> getMixByUserAlbum() {
        return getAlbum(AlbumType.mixByUser);
    }

    @Override
    public Observable<List<RealmAlbum>> getRecommendAlbums(int option) {
        // Only 1, 2, 3, 4 and 9 have their own type, so option 5 or 0 skips every branch and gets
        // the plain recommend albums.
        if (option == 1) return getAlbum(AlbumType.recommend_1);
        else if (option == 2) return getAlbum(AlbumType.recommend_2);
        else if (option == 3) return getAlbum(AlbumType.recommend_3);
        else if (option == 4) return getAlbum(AlbumType.recommend_4);
        else if (option == 9) return getAlbum(AlbumType.recommend_9);
        return getAlbum(AlbumType.recommend);
    }

    @Override
    public Observable<List<RealmAlbum>> getStandardAlbums() {
        return getAlbum(AlbumType.standard);
    }

    @Override
    public Observable<Boolean> removeUserAlbum(@NonNull String idAlbum) {
        return Observable.just(RealmHelper.getInstance().deleteUserAlbum(idAlbum));
    }

    @Override
    public Observable<Boolean> removeUserSound(@NonNull String idSound) {
        return Observable.just(RealmHelper.getInstance().deleteUserSound(idSound));
    }
}
