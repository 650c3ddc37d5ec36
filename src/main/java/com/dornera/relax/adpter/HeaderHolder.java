/*
 * Holds the title text view of a sound-type header row, looked up once when the holder is
 * constructed.
 */
package com.dornera.relax.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.R;

public class HeaderHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public HeaderHolder(View itemView ){
        super(itemView);
        initView();
    }

    private void initView() {
        titleView=itemView.findViewById(R.id.tv_sound_type_title);
    }
}
