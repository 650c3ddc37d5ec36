/*
 * Names the click listener type for RealmAlbum items and adds no methods of its own.
 */
package com.dornera.relax.presentation.adapter;

import base_android.mvp.ui.adapter.OnObjClickListener;

import com.dornera.relax.entity.model.RealmAlbum;

public interface StandardAlbumListener extends OnObjClickListener<RealmAlbum> {
}
