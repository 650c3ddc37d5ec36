/*
 * Adapter for a list of albums that builds each row as a VHRecommendAlbum from the
 * item_recommend_album layout, with RealmAlbum items and a RecommendAlbumListener as the
 * BaseAdapter type parameters.
 */
package com.dornera.relax.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import base_android.mvp.ui.adapter.BaseAdapter;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmAlbum;

public class AdapterRecommendAlbum extends BaseAdapter<RealmAlbum, RecommendAlbumListener, VHRecommendAlbum> {

    public AdapterRecommendAlbum(Context context) {
        super(context);
    }

    @Override
    public VHRecommendAlbum onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHRecommendAlbum(inflate(R.layout.item_recommend_album, parent));
    }
}
