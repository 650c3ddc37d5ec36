/*
 * Hands a volume change to its own SoundRepoImpl, and because that repo writes eagerly, the update
 * happens as soon as adjustVolumeSound is called, whether or not anyone subscribes.
 */
package com.dornera.relax.domain.usecase;

import com.dornera.relax.domain.repo.SoundRepo;
import com.dornera.relax.domain.repo.SoundRepoImpl;
import com.dornera.relax.entity.model.RealmSound;

import io.reactivex.Observable;

public class AdjustVolumeSoundVC {
    private SoundRepo repo;

    public AdjustVolumeSoundVC() {
        this.repo = new SoundRepoImpl();
    }

    public Observable<Boolean> adjustVolumeSound(RealmSound sound, float newVolume) {
        return repo.adjustVolumeSound(sound, newVolume);
    }
}
