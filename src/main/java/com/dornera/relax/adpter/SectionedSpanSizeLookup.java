/*
 * Makes section header and footer positions fill the whole grid row, while every other position
 * takes one column; the adapter decides which kind each position is.
 */
package com.dornera.relax.adpter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 重写SpanSize
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public SectionedRecyclerViewAdapter<?, ?, ?, ?> adapter = null;
    public GridLayoutManager layoutManager = null;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with a span count of 3, a header takes all 3 columns, so the items after it
        // start on a new row.
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
