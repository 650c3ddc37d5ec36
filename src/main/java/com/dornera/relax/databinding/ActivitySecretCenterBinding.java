/*
 * Inflates or wraps the secret-center layout and hands back its root LinearLayout with three
 * required child views as final fields. Both inflate overloads end in bind, which looks up every
 * child by id before the constructor runs. A binding object therefore exists only when all three
 * views were found. A missing child stops the search at the first gap and raises a
 * NullPointerException naming that id.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ActivitySecretCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSecurityCenterBack;

    @NonNull
    public final LinearLayout llLogOff;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private ActivitySecretCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSecurityCenterBack, @NonNull LinearLayout llLogOff,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivSecurityCenterBack = ivSecurityCenterBack;
        this.llLogOff = llLogOff;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecretCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecretCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters while attaching is left to the
        // check below. When attachToParent is true the parent must be non-null, or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.activity_secret_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecretCenterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_security_center_back;
            ImageView ivSecurityCenterBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurityCenterBack == null) {
                break missingId;
            }

            id = R.id.ll_log_off;
            LinearLayout llLogOff = ViewBindings.findChildViewById(rootView, id);
            if (llLogOff == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A root that is not a LinearLayout
            // therefore fails here with a ClassCastException, not with the missing-id error.
            return new ActivitySecretCenterBinding((LinearLayout) rootView, ivSecurityCenterBack,
                    llLogOff, vLine);
        }
        // id still holds the lookup that failed. If ll_log_off is absent, the message names that
        // entry and v_line is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
