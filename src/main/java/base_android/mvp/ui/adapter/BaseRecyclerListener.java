package base_android.mvp.ui.adapter;

/**
 * Listener interface to handle any action with {@link BaseAdapter}.
 * All listeners should be inherited from this class.
 *
 */

public interface BaseRecyclerListener {
}
