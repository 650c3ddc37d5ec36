/*
 * Mutable holder of one RealmAlbum, so setAlbum can later swap the album that the constructor
 * stored.
 */
package com.dornera.relax.domain.eventbus;

import com.dornera.relax.entity.model.RealmAlbum;

public class StateOtherAlbum {
    private RealmAlbum album;

    public StateOtherAlbum(RealmAlbum album) {
        this.album = album;
    }

    public RealmAlbum getAlbum() {
        return album;
    }

    public void setAlbum(RealmAlbum album) {
        this.album = album;
    }
}
