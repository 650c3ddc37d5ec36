/*
 * Passes an album id to its AlbumRepoImpl, which deletes the album through RealmHelper at once and
 * wraps the Boolean result.
 */
package com.dornera.relax.domain.usecase;

import androidx.annotation.NonNull;

import com.dornera.relax.domain.repo.AlbumRepo;
import com.dornera.relax.domain.repo.AlbumRepoImpl;

import io.reactivex.Observable;

public class DeleteUserAlbumUC {
    private AlbumRepo repo;

    public DeleteUserAlbumUC() {
        this.repo = new AlbumRepoImpl();
    }

    public Observable<Boolean> removeUserAlbum(@NonNull String idAlbum) {
        return repo.removeUserAlbum(idAlbum);
    }
}
