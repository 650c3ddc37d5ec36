/*
 * Exposes the three album queries of one AlbumRepoImpl unchanged, and each query reads the
 * database when called and emits one list.
 */
package com.dornera.relax.domain.usecase;

import com.dornera.relax.domain.repo.AlbumRepo;
import com.dornera.relax.domain.repo.AlbumRepoImpl;
import com.dornera.relax.entity.model.RealmAlbum;

import io.reactivex.Observable;

import java.util.List;

public class GetListAlbumUC {
    private AlbumRepo repo;

    public GetListAlbumUC() {
        this.repo = new AlbumRepoImpl();
    }

    public Observable<List<RealmAlbum>> getMixByUserAlbum() {
        return repo.getMixByUserAlbum();
    }

    /**
     * option passes through untouched, so 9 selects recommend_9 while 7 gets the plain recommend
     * list.
     */
    public Observable<List<RealmAlbum>> getRecommendAlbums(int option) {
        return repo.getRecommendAlbums(option);
    }

    public Observable<List<RealmAlbum>> getStandardAlbums() {
        return repo.getStandardAlbums();
    }
}
