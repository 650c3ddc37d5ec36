package base_android.mvp.ui.adapter;

/**
 * Click callback that reports the clicked item by its long id.
 */
public interface OnRecyclerClickListener extends BaseRecyclerListener {
    /**
     * Called when an item has been clicked.
     *
     * @param id id of the clicked item
     */
    void onItemClicked(long id);
}
