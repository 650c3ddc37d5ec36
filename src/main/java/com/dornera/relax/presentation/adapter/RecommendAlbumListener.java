/*
 * Callbacks from a recommended album tile: besides the inherited item click, a tap adds or removes
 * the album from play, a long press asks for deletion, and a volume callback carries an int
 * progress.
 */
package com.dornera.relax.presentation.adapter;

import base_android.mvp.ui.adapter.OnObjClickListener;

import com.dornera.relax.entity.model.RealmAlbum;

public interface RecommendAlbumListener extends OnObjClickListener<RealmAlbum> {

    void addAlbumToPlay(RealmAlbum realmAlbum);

    void removeAlbumFromPlay(RealmAlbum realmAlbum);

    void deleteAlbum(RealmAlbum realmAlbum);

    void onChangeVolume(int progress);
}
