/*
 * Holds the views of one sound row: a volume seek bar, a sound image, a title and a background
 * layout. initView looks each one up by id from the item view when the holder is constructed.
 */
package com.dornera.relax.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.R;
import com.dornera.relax.entity.model.RealmSound;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class DescHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView soundImage;
    public AppCompatSeekBar volumeSeekBar;
    public RelativeLayout backgroundLayout;
    private AtomicReference<RealmSound> soundItem;
    private AtomicBoolean isPlay ;
    public DescHolder(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * Each lookup returns null if the item layout lacks that id.
     */
    private void initView() {
        volumeSeekBar = itemView.findViewById(R.id.seek_bar_volume);
        soundImage = itemView.findViewById(R.id.img_sound);
        titleView = itemView.findViewById(R.id.tv_title_sound);
        backgroundLayout=itemView.findViewById(R.id.re_standard_bg);
    }
}
