/*
 * Binds the test layout: a root LinearLayout holding a required ImageView and a required Button.
 * inflate builds the tree, optionally attaches it to a parent and passes it to bind. bind finds
 * both children by id, then casts the root and constructs the binding. A missing child raises a
 * NullPointerException naming its id.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mainImageBackground;

    @NonNull
    public final Button setBtn;

    private ActivityTestBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView mainImageBackground, @NonNull Button setBtn) {
        this.rootView = rootView;
        this.mainImageBackground = mainImageBackground;
        this.setBtn = setBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred to the check below so the parent only supplies layout parameters.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.main_image_background;
            ImageView mainImageBackground = ViewBindings.findChildViewById(rootView, id);
            if (mainImageBackground == null) {
                break missingId;
            }

            // The view under set_btn must be a Button or a subclass of it. Any other widget with
            // that id fails with a ClassCastException at this assignment rather than the
            // missing-id error.
            id = R.id.set_btn;
            Button setBtn = ViewBindings.findChildViewById(rootView, id);
            if (setBtn == null) {
                break missingId;
            }

            // Reached only when both lookups returned views. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityTestBinding((LinearLayout) rootView, mainImageBackground, setBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
