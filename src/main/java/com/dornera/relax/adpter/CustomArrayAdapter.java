/*
 * A spinner adapter for CharSequence items: the closed view always shows white text, and the open
 * list highlights the row set by setSelectedPosition.
 */
package com.dornera.relax.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dornera.relax.R;

public class CustomArrayAdapter extends ArrayAdapter<CharSequence> {
    /**
     * -1 matches no position, since positions start at 0, so no row is highlighted until one is
     * set.
     */
    private int selectedPosition = -1;

    public CustomArrayAdapter(Context context, int resource, CharSequence[] objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast needs the resource layout to be a TextView.
        TextView itemView = (TextView) super.getDropDownView(position, convertView, parent);
        // The selected row shows black on white, and every other row shows white on timer_color.
        if (position == selectedPosition) {
            itemView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.white));
        } else {
            itemView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.timer_color));
        }
        return itemView;
    }

    @Override
    public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView itemView = (TextView) super.getView(position, convertView, parent);
        itemView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        return itemView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The notify makes an open dropdown redraw, so the highlight moves at once.
        notifyDataSetChanged();
    }
}
