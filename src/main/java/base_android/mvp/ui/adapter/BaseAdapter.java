package base_android.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items in its own list and binds each position by passing the item and the shared
 * listener to the holder's onBind.
 */
public abstract class BaseAdapter<T, L extends BaseRecyclerListener, VH extends BaseViewHolder<T, L>> extends RecyclerView.Adapter<VH>  {
    public List<T> items = new ArrayList<T>();

    public LayoutInflater inflater;

    public L listener;

    public BaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @SuppressWarnings("SameParameterValue")
    @NonNull
    public View inflateView(@LayoutRes int resId, @Nullable ViewGroup container, boolean attachToRoot) {
        return inflater.inflate(resId, container, attachToRoot);
    }

    @Override
    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Adds specified item to adapter and notifies all its observers.
     * @param item item to add
     */
    public void add(@NonNull T item) {
        if (item == null) {
            throw new IllegalArgumentException("Cannot add `null` item" +
                    "to the Recycler adapter");
        }
        items.add(item);
        // The new item sits at the end, so its position is the new size minus one.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Adds specified items to adapter and notifies all its observers.
     * @param items items to add
     */
    public void addAll(@NonNull List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("Cannot add `null` items to" +
                    "the Recycler adapter");
        }
        this.items.addAll(items);
        // The start is computed after appending: 5 existing plus 3 new gives size 8, start 5,
        // count 3.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * Clears all the items existing in adapter and notifies all
     * its observers to reset their states.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns item with specific position from adapter
     *
     * @param position position of the item to return
     * @return item with specified position
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns total amount of items in adapter.
     *
     */
    @Override
    public int getItemCount() {
        // items is public and may be reassigned, so a null list is reported as zero items.
        return items != null ? items.size() : 0;
    }

    /**
     * Returns all the items existing in adapter
     *
     * @return items existing in adapter
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Inflates the layout with specified resource id. Uses
     * {@link LayoutInflater} bounded to context  to inflate layout
     * and does not attach layout to its parent ViewGroup
     *
     * @param resId resource id of the layout to inflate
     * @param container view group, whose context should be used
     *                      to inflate the layout.
     */
    @NonNull
    public View inflate(@LayoutRes int resId, @NonNull ViewGroup container) {
        // RecyclerView attaches holder views itself, so the layout is inflated without attaching
        // to the parent.
        return inflateView(resId, container, false);
    }

    /**
     * Checks if there are any items in adapter and returns
     * accordingly
     *
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Removes the first occurrence of the specified item from adapter
     * and notifies all of its observers.
     *
     * @param item item to remove
     */
    public void remove(T item) {
        // indexOf matches by equals, so only the first equal item is removed; an absent item
        // changes nothing and notifies nobody.
        int removedPosition = items.indexOf(item);
        if (removedPosition > -1) {
            // The int index selects List.remove(int), so the removed position matches the one
            // notified even when T is Integer.
            items.remove(removedPosition);
            notifyItemRemoved(removedPosition);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Sets the specified items to adapter and notifies all its observers.
     * if there are any previously existing items they will be removed from
     * adapter.
     * @param items items to set
     */

    public void setItems(List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("Cannot set `null` item to " +
                    "the Recycler adapter");
        }
        Log.e("notifyDataSetChanged", items.size() + "");
        // The given list is copied into the adapter's own list, so later changes to it are not
        // seen. It is copied before clearing, since it may be that own list.
        List<T> newItems = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(newItems);
        Log.e("notifyDataSetChanged", "1");
        notifyDataSetChanged();
    }

    /**
     * Sets the listener to handle clicks, events, etc. of
     * holder created by this adapter.
     *
     * @param listener listener to handle holder events
     */
    public void setListener(L listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The listener is passed as set and is null until setListener is called.
        holder.onBind(position, items.get(position), listener);
    }
}
