/*
 * Holds the title text view of a header row for a RecyclerView adapter, found once by id when the
 * holder is built, using the same id as the sound row's title.
 */
package com.dornera.relax.adpter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.relax.R;

public class ModuleTitleHolder extends RecyclerView.ViewHolder {
    private TextView titleView;

    public ModuleTitleHolder(@NonNull View itemView) {
        super(itemView);
        titleView= itemView.findViewById(R.id.tv_title_sound);
    }
}
