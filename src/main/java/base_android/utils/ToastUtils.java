package base_android.utils;

import android.view.View;
import android.widget.Toast;

/**
 * Short toasts shown from a view's context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows a short toast; nothing is shown without a view or a message.
     */
    public static void showNormalToast(View view, String message) {
        if (view == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
