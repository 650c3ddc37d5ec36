// Stand-in for the PermissionKit library (not served): runtime permissions over ContextCompat/ActivityCompat.
package com.permission.kit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionKit {

    private static final PermissionKit INSTANCE = new PermissionKit();

    /** Listeners waiting for onRequestPermissionsResult, by request code. */
    private final SparseArray<OnPermissionListener> pending = new SparseArray<>();

    private PermissionKit() {
    }

    public static PermissionKit getInstance() {
        return INSTANCE;
    }

    /**
     * Calls onSuccess at once when every permission is already granted. Otherwise asks for the
     * missing ones; the activity must pass its onRequestPermissionsResult on to
     * {@link #requestPermissionsResult}.
     */
    public void requestPermission(Activity activity, int requestCode, OnPermissionListener listener,
                                  String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onSuccess(requestCode, permissions);
            }
            return;
        }
        pending.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Answers the listener stored for requestCode: onSuccess with the requested permissions when
     * none was denied, otherwise onFail with the denied ones. Unknown request codes are ignored.
     */
    public void requestPermissionsResult(int requestCode, String[] permissions, List<String> deniedPermissions) {
        OnPermissionListener listener = pending.get(requestCode);
        if (listener == null) {
            return;
        }
        pending.remove(requestCode);
        if (deniedPermissions == null || deniedPermissions.isEmpty()) {
            listener.onSuccess(requestCode, permissions);
        } else {
            listener.onFail(requestCode, deniedPermissions.toArray(new String[0]));
        }
    }

    /**
     * Leads the user to this app's settings page to grant the denied permissions. With showDialog
     * a dialog asks first; its cancel button calls cancelListener (may be null).
     */
    public void guideSetting(Activity activity, boolean showDialog, int requestCode,
                             DialogInterface.OnClickListener cancelListener, String... deniedPermissions) {
        if (!showDialog) {
            openSettings(activity, requestCode);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Permission needed: " + TextUtils.join(", ", deniedPermissions)
                        + ". Open settings to allow it?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openSettings(activity, requestCode))
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .show();
    }

    private void openSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
