/*
 * Contract for reading and changing stored albums and sounds, where every method returns an RxJava
 * Observable. Create and remove calls report a Boolean result, and the three queries each return a
 * list of RealmAlbum for one kind of album.
 */
package com.dornera.relax.domain.repo;

import androidx.annotation.NonNull;

import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;

import io.reactivex.Observable;

import java.util.List;

public interface AlbumRepo {
    Observable<Boolean> createUserAlbum(String albumName, int icon, @NonNull List<RealmSound> sounds);

    Observable<List<RealmAlbum>> getMixByUserAlbum();

    /**
     * option picks a recommend variant; unlisted values fall back to the plain one.
     */
    Observable<List<RealmAlbum>> getRecommendAlbums(int option);

    Observable<List<RealmAlbum>> getStandardAlbums();

    //delete
    Observable<Boolean> removeUserAlbum(@NonNull String idAlbum);

    Observable<Boolean> removeUserSound(@NonNull String idSound);
}
