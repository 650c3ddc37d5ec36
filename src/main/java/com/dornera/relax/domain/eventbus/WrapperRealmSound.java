/*
 * Immutable pair of a RealmSound and a boolean named justUpdateVolume, both set in the constructor
 * and exposed only through getters.
 */
package com.dornera.relax.domain.eventbus;

import com.dornera.relax.entity.model.RealmSound;

public class WrapperRealmSound {
    private boolean justUpdateVolume;
    private RealmSound sound;

    public WrapperRealmSound(boolean justUpdateVolume, RealmSound sound) {
        this.justUpdateVolume = justUpdateVolume;
        this.sound = sound;
    }

    public RealmSound getSound() {
        return sound;
    }

    public boolean isJustUpdateVolume() {
        return justUpdateVolume;
    }
}
