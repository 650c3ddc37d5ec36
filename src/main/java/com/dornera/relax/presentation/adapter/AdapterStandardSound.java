/*
 * Adapter for a grid of sounds that builds each cell as a VHStandardSound from the
 * item_standard_sound layout, with RealmSound items and a StandardSoundListener as the BaseAdapter
 * type parameters.
 */
package com.dornera.relax.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import base_android.mvp.ui.adapter.BaseAdapter;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmSound;

public class AdapterStandardSound extends BaseAdapter<RealmSound, StandardSoundListener, VHStandardSound> {

    public AdapterStandardSound(Context context) {
        super(context);
    }

    @Override
    public VHStandardSound onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHStandardSound(inflate(R.layout.item_standard_sound, parent));
    }
}
