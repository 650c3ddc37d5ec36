/*
 * Forwards both sound writes to the RealmHelper singleton, passing only ids and the new volume,
 * and wraps each Boolean result with Observable.just.
 */
package com.dornera.relax.domain.repo;

import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;

import io.reactivex.Observable;

public class SoundRepoImpl implements SoundRepo {

    @Override
    public Observable<Boolean> adjustVolumeSound(RealmSound sound, float newVolume) {
        // sound must be non-null because its id is read here, and the database update runs now,
        // before any subscriber exists.
        return Observable.just(RealmHelper.getInstance().updateSoundVolume(sound.getIdSound(), newVolume));
    }

    @Override
    public Observable<Boolean> updateSoundInAlbum(RealmAlbum album) {
        // Only the album's id is passed on.
        return Observable.just(RealmHelper.getInstance().updateSoundInAlbum(album.getIdAlbum()));
    }
}
