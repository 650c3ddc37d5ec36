/*
 * Builds album sections as VHStandardAlbum rows from the item_standard_album layout and passes
 * each holder the StandardSoundListener given to the constructor. Album clicks use the base
 * adapter's OnObjClickListener, while the sound listener goes down to each holder's nested grid of
 * sounds.
 */
package com.dornera.relax.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import base_android.mvp.ui.adapter.BaseAdapter;
import base_android.mvp.ui.adapter.OnObjClickListener;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmAlbum;

public class AdapterStandardAlbum extends BaseAdapter<RealmAlbum, OnObjClickListener<RealmAlbum>, VHStandardAlbum> {

    /**
     * Null when the one-argument constructor is used; the holders then give their nested sound
     * grids no listener.
     */
    private StandardSoundListener soundListener;

    public AdapterStandardAlbum(Context context) {
        super(context);
    }

    public AdapterStandardAlbum(Context context, StandardSoundListener soundListener) {
        super(context);
        this.soundListener = soundListener;
    }


    @Override
    public VHStandardAlbum onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHStandardAlbum(inflate(R.layout.item_standard_album, parent), soundListener);
    }
}
