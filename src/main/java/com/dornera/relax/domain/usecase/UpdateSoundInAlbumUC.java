package com.dornera.relax.domain.usecase;

import com.dornera.relax.domain.repo.SoundRepo;
import com.dornera.relax.domain.repo.SoundRepoImpl;
import com.dornera.relax.entity.model.RealmAlbum;

import io.reactivex.Observable;

public class UpdateSoundInAlbumUC {
    private SoundRepo repo;

    public UpdateSoundInAlbumUC() {
        this.repo = new SoundRepoImpl();
    }

    /**
     * album must be non-null; only its album id reaches storage, immediately on call.
     */
    public Observable<Boolean> updateSoundInAlbum(RealmAlbum album) {
        return repo.updateSoundInAlbum(album);
    }
}
