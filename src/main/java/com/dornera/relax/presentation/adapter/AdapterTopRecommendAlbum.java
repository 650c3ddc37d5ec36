/*
 * Uses the same VHRecommendAlbum holder as AdapterRecommendAlbum but inflates
 * item_top_recommend_album, so that layout must contain the same four view ids the holder binds.
 */
package com.dornera.relax.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import base_android.mvp.ui.adapter.BaseAdapter;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmAlbum;

public class AdapterTopRecommendAlbum extends BaseAdapter<RealmAlbum, RecommendAlbumListener, VHRecommendAlbum> {

    public AdapterTopRecommendAlbum(Context context) {
        super(context);
    }

    @Override
    public VHRecommendAlbum onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHRecommendAlbum(inflate(R.layout.item_top_recommend_album, parent));
    }
}
