/*
 * Shows an album as a titled section with a nested four-column grid of its sounds. Each holder
 * keeps one AdapterStandardSound, created on its first non-null bind and given the
 * StandardSoundListener that AdapterStandardAlbum passed in, so sound taps and volume changes go
 * to that listener instead of the album click listener. A null album hides the title and grid.
 */
package com.dornera.relax.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base_android.mvp.ui.adapter.BaseViewHolder;
import base_android.mvp.ui.adapter.OnObjClickListener;

import butterknife.BindView;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmAlbum;

public class VHStandardAlbum extends BaseViewHolder<RealmAlbum, OnObjClickListener<RealmAlbum>> {

    @BindView(R.id.dump_view)
    public View dumpView;

    @BindView(R.id.rv_standard_album)
    public RecyclerView rvAlbums;

    @BindView(R.id.tv_title_album)
    public TextView tvTitleAlbum;

    private Context context;

    private AdapterStandardSound adapterSounds;
    private StandardSoundListener soundListener;

    public VHStandardAlbum(View itemView, StandardSoundListener soundListener) {
        super(itemView);
        context = itemView.getContext();
        this.soundListener = soundListener;

        // The grid lays out four columns vertically, so an album of eight sounds fills two rows.
        rvAlbums.setHasFixedSize(true);
        rvAlbums.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onBind(int position, RealmAlbum realmAlbum, @Nullable OnObjClickListener<RealmAlbum> listener) {
        if (realmAlbum == null) {
            tvTitleAlbum.setVisibility(View.GONE);
            rvAlbums.setVisibility(View.GONE);
            // For a null album, dumpView stays visible except at position 0, where it is hidden
            // too.
            dumpView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            return;
        }
        // A holder first bound with a null album shows its title and grid again.
        tvTitleAlbum.setVisibility(View.VISIBLE);
        rvAlbums.setVisibility(View.VISIBLE);
        dumpView.setVisibility(View.VISIBLE);
        tvTitleAlbum.setText(realmAlbum.getTitle());

        // The nested adapter and its listener are set on this holder's first non-null bind; every
        // bind gives it this album's sounds.
        if (adapterSounds == null) {
            adapterSounds = new AdapterStandardSound(context);
            rvAlbums.setAdapter(adapterSounds);

            if (soundListener != null) {
                adapterSounds.setListener(soundListener);
            }
        }
        adapterSounds.setItems(realmAlbum.getRealmSoundList());
    }

}
