/*
 * Caches the views of one sound row for a RecyclerView adapter (title text, sound image, volume
 * seek bar and background layout), looking each up once by id so binding code can use them through
 * the public fields.
 */
package com.dornera.relax.adpter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.R;

public class ModuleItemHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public ImageView imgSound;
    public AppCompatSeekBar seekBar;
    public RelativeLayout reStandardBg;

    public ModuleItemHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title_sound);
        imgSound = itemView.findViewById(R.id.img_sound);
        seekBar = itemView.findViewById(R.id.seek_bar_volume);
        reStandardBg = itemView.findViewById(R.id.re_standard_bg);
    }
}
