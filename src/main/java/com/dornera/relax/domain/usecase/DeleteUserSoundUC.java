/*
 * Passes a sound id to an AlbumRepoImpl, which deletes the sound through RealmHelper at call time
 * and wraps the Boolean result.
 */
package com.dornera.relax.domain.usecase;

import androidx.annotation.NonNull;

import com.dornera.relax.domain.repo.AlbumRepo;
import com.dornera.relax.domain.repo.AlbumRepoImpl;

import io.reactivex.Observable;

public class DeleteUserSoundUC {
    private AlbumRepo repo;

    public DeleteUserSoundUC() {
        this.repo = new AlbumRepoImpl();
    }

    public Observable<Boolean> removeUserSound(@NonNull String idSound) {
        return repo.removeUserSound(idSound);
    }
}
