package base_android.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Holder for {@link BaseAdapter}: binds its @BindView fields to the item view on creation, so
 * subclass constructors may already use them.
 */
public abstract class BaseViewHolder<T, L extends BaseRecyclerListener> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item at the given position; the listener is null until the adapter gets one.
     */
    public abstract void onBind(int position, T item, @Nullable L listener);
}
