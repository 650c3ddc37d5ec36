/*
 * Callback interface that hands a clicked item itself to the listener.
 */
package base_android.mvp.ui.adapter;

public interface OnObjClickListener<T> extends BaseRecyclerListener {
    void onItemClicked(T item);
}
