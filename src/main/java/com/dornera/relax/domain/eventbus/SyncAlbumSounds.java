/*
 * Immutable bundle of two boolean flags and a list of RealmSound, all fixed by the constructor.
 * The list reference is stored and returned as given, so later changes the caller makes to that
 * list show through getRealmSoundList.
 */
package com.dornera.relax.domain.eventbus;

import com.dornera.relax.entity.model.RealmSound;

import java.util.List;

public class SyncAlbumSounds {
    private boolean isAddAlbum;
    private boolean needResetSound;
    private List<RealmSound> realmSoundList;

    public SyncAlbumSounds(boolean isAddAlbum, boolean needResetSound, List<RealmSound> realmSoundList) {
        this.isAddAlbum = isAddAlbum;
        this.needResetSound = needResetSound;
        this.realmSoundList = realmSoundList;
    }

    public List<RealmSound> getRealmSoundList() {
        return realmSoundList;
    }

    public boolean isAddAlbum() {
        return isAddAlbum;
    }

    public boolean isNeedResetSound() {
        return needResetSound;
    }
}
