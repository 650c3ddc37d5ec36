/*
 * Binds the splash layout, whose RelativeLayout root holds a logo ImageView and five plain views,
 * and exposes that root twice: through getRoot and as rlRoot. inflate builds the tree, optionally
 * attaches it to a parent and passes it to bind. bind checks the logo, takes rlRoot from the root
 * itself, then checks the five views in numeric order. The first id not found ends the search with
 * a NullPointerException naming it, so a returned binding always holds every view.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    /**
     * The same object as rootView. bind takes it from the cast root rather than an id lookup,
     * because findChildViewById searches only below the root and cannot return the root itself.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final View viewLoad1;

    @NonNull
    public final View viewLoad2;

    @NonNull
    public final View viewLoad3;

    @NonNull
    public final View viewLoad4;

    @NonNull
    public final View viewLoad5;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
            @NonNull RelativeLayout rlRoot, @NonNull View viewLoad1, @NonNull View viewLoad2,
            @NonNull View viewLoad3, @NonNull View viewLoad4, @NonNull View viewLoad5) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.rlRoot = rlRoot;
        this.viewLoad1 = viewLoad1;
        this.viewLoad2 = viewLoad2;
        this.viewLoad3 = viewLoad3;
        this.viewLoad4 = viewLoad4;
        this.viewLoad5 = viewLoad5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the splash tree is built unattached and without
        // a parent to derive root layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, the addView below does it
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            // This cast runs after img_logo is found but before any view_load id is searched. A
            // root of another type fails here with a ClassCastException even if the later ids
            // exist.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // The five view_load ids are checked from 1 to 5. With view_load_3 absent, the error
            // names view_load_3 and views 4 and 5 are not searched.
            id = R.id.view_load_1;
            View viewLoad1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLoad1 == null) {
                break missingId;
            }

            id = R.id.view_load_2;
            View viewLoad2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLoad2 == null) {
                break missingId;
            }

            id = R.id.view_load_3;
            View viewLoad3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLoad3 == null) {
                break missingId;
            }

            id = R.id.view_load_4;
            View viewLoad4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLoad4 == null) {
                break missingId;
            }

            id = R.id.view_load_5;
            View viewLoad5 = ViewBindings.findChildViewById(rootView, id);
            if (viewLoad5 == null) {
                break missingId;
            }

            return new ActivitySplashBinding((RelativeLayout) rootView, imgLogo, rlRoot, viewLoad1,
                    viewLoad2, viewLoad3, viewLoad4, viewLoad5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
