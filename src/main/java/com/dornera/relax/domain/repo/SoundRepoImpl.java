package com.dornera.relax.domain.repo;

import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;

import io.reactivex.Observable;

public class SoundRepoImpl implements SoundRepo {

    @Override
    public Observable<Boolean> adjustVolumeSound(RealmSound sound, float newVolume) {
        // Only the id is used, so sound must be non-null; the write happens immediately.
        boolean result = RealmHelper.getInstance().updateSoundVolume(sound.getIdSound(), newVolume);
        return Observable.just(result);
    }

    @Override
    public Observable<Boolean> updateSoundInAlbum(RealmAlbum ralAla) {
        // Only ralAla's id is passed on.
        boolean result = RealmHelper.getInstance().updateSoundInAlbum(ralAla.getIdAlbum());
        return Observable.just(result);
    }
}
