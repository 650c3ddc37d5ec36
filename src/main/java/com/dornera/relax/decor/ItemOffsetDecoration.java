/*
 * Gives every RecyclerView item the same inset on all four sides, half the requested spacing each,
 * so two neighbouring items end up about the full spacing apart.
 */
package com.dornera.relax.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        // Integer division drops an odd remainder: 15 gives 7 per side, so neighbours sit 14
        // apart.
        mItemOffset = itemOffset / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
