/*
 * Builds two common dialogs on a given context: an indeterminate progress dialog that is shown at
 * once, and a two-button confirmation dialog that is only built. The confirmation dialog's
 * negative button falls back to closing the dialog when no listener is passed, while the positive
 * listener is passed through as given.
 */
package base_android.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtils {

    public static Dialog showLoadingDialog(Context context, String title, String message) {
        // The final true makes the progress indeterminate; ProgressDialog.show both builds and
        // displays the dialog.
        return ProgressDialog.show(context, title, message, true);
    }

    public static Dialog showYesNoDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener
                                                 positiveListener,
                                         DialogInterface.OnClickListener
                                                 negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", positiveListener);

        // With a null negative listener, pressing "No" just dismisses the dialog.
        builder.setNegativeButton("No", negativeListener == null ? new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        } : negativeListener);

        // create() does not display the dialog; the caller must call show() on the result.
        return builder.create();
    }
}
