package com.dornera.relax.adpter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over sections. Each section lays out as an optional header, its child
 * items, then an optional footer. Subclasses give the section and child counts and create and
 * bind the three kinds of holder.
 *
 * @param <H>  header holder
 * @param <VH> child item holder
 * @param <L>  listener handed to every child bind (see setListener)
 * @param <F>  footer holder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, L, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Per adapter position: its section, its index among the children, and its kind. */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private int[] typeForPosition;
    private int count;
    private boolean dirty = true;
    private L listener;

    public SectionedRecyclerViewAdapter() {
        // Any change notified by the subclass means the position table must be rebuilt.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dirty = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dirty = true;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                dirty = true;
            }
        });
    }

    protected abstract int getSectionCount();

    protected abstract int getChildItemCount(int sectionIndex);

    protected abstract H onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    protected abstract F onCreateFooterViewHolder(ViewGroup parent, int footType);

    protected abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(H viewHolder, int section);

    protected abstract void onBindFooterViewHolder(F viewHolder, int section);

    protected abstract void onBindChildViewHolder(VH viewHolder, int section, int position, L listener);

    /** Sections have a header unless a subclass says otherwise. */
    protected boolean hasHeaderInSection(int sectionIndex) {
        return true;
    }

    /** Sections have no footer unless a subclass says otherwise. */
    protected boolean hasFooterInSection(int sectionIndex) {
        return false;
    }

    /** Listener passed to onBindChildViewHolder for every child row. */
    public void setListener(L listener) {
        this.listener = listener;
    }

    private void setupIndices() {
        if (!dirty) {
            return;
        }
        int sections = getSectionCount();
        int total = 0;
        for (int s = 0; s < sections; s++) {
            total += getChildItemCount(s) + (hasHeaderInSection(s) ? 1 : 0) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        typeForPosition = new int[total];
        int index = 0;
        for (int s = 0; s < sections; s++) {
            if (hasHeaderInSection(s)) {
                set(index++, s, -1, TYPE_SECTION_HEADER);
            }
            int children = getChildItemCount(s);
            for (int c = 0; c < children; c++) {
                set(index++, s, c, TYPE_ITEM);
            }
            if (hasFooterInSection(s)) {
                set(index++, s, -1, TYPE_SECTION_FOOTER);
            }
        }
        count = total;
        dirty = false;
    }

    private void set(int index, int section, int position, int type) {
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
        typeForPosition[index] = type;
    }

    public boolean isSectionHeaderPosition(int position) {
        setupIndices();
        return typeForPosition[position] == TYPE_SECTION_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        setupIndices();
        return typeForPosition[position] == TYPE_SECTION_FOOTER;
    }

    @Override
    public int getItemCount() {
        setupIndices();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        setupIndices();
        return typeForPosition[position];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setupIndices();
        int section = sectionForPosition[position];
        switch (typeForPosition[position]) {
            case TYPE_SECTION_HEADER:
                onBindHeaderViewHolder((H) holder, section);
                break;
            case TYPE_SECTION_FOOTER:
                onBindFooterViewHolder((F) holder, section);
                break;
            default:
                onBindChildViewHolder((VH) holder, section, positionWithinSection[position], listener);
                break;
        }
    }
}
