/*
 * Contract for changing one sound's volume and updating an album's sounds, where each returns an
 * Observable of Boolean.
 */
package com.dornera.relax.domain.repo;

import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.entity.model.RealmSound;

import io.reactivex.Observable;

public interface SoundRepo {
    Observable<Boolean> adjustVolumeSound(RealmSound sound, float volume);

    Observable<Boolean> updateSoundInAlbum(RealmAlbum album);
}
