/*
 * Wraps one RealmSound reference that the constructor sets once, with no setter to replace it.
 */
package com.dornera.relax.domain.eventbus;

import com.dornera.relax.entity.model.RealmSound;

public class SoundInAlbum {
    private RealmSound sound;

    public SoundInAlbum(RealmSound sound) {
        this.sound = sound;
    }

    public RealmSound getSound() {
        return sound;
    }
}
