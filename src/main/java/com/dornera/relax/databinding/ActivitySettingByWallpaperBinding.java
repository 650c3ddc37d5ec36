/*
 * Binds the wallpaper settings layout: a root LinearLayout, three ImageViews, three LinearLayouts
 * and a SeekBar, all required. inflate builds the view tree without letting the inflater attach
 * it, optionally adds it to a parent, then passes it to bind. bind searches below the root for
 * each id in a fixed order and calls the private constructor only when all seven lookups return a
 * view. Otherwise it throws a NullPointerException naming the first id not found. The fields are
 * final, so a binding keeps referring to the views of the one tree it was made from.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ActivitySettingByWallpaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDoubleClick;

    @NonNull
    public final ImageView ivVoiceSwitch;

    @NonNull
    public final ImageView ivWallPaperSettingBack;

    @NonNull
    public final LinearLayout llChoseImage;

    @NonNull
    public final LinearLayout llChoseWallpaper;

    @NonNull
    public final LinearLayout llCloseWallpaper;

    /**
     * Typed as SeekBar. If the view under seek_voice is another widget, the generic lookup in bind
     * fails with a ClassCastException at the assignment, not with the missing-id error.
     */
    @NonNull
    public final SeekBar seekVoice;

    private ActivitySettingByWallpaperBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDoubleClick, @NonNull ImageView ivVoiceSwitch,
            @NonNull ImageView ivWallPaperSettingBack, @NonNull LinearLayout llChoseImage,
            @NonNull LinearLayout llChoseWallpaper, @NonNull LinearLayout llCloseWallpaper,
            @NonNull SeekBar seekVoice) {
        this.rootView = rootView;
        this.ivDoubleClick = ivDoubleClick;
        this.ivVoiceSwitch = ivVoiceSwitch;
        this.ivWallPaperSettingBack = ivWallPaperSettingBack;
        this.llChoseImage = llChoseImage;
        this.llChoseWallpaper = llChoseWallpaper;
        this.llCloseWallpaper = llCloseWallpaper;
        this.seekVoice = seekVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingByWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and no attaching. Layout attributes on the XML root have
        // no container to turn them into layout parameters, so the caller must set them if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingByWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when a parent is given: the parent only shapes
        // the root's layout parameters. Attaching happens in the next step, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_by_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingByWallpaperBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in declaration order, and the first null breaks out of the labeled block
        // past the return. A layout lacking both ll_chose_image and seek_voice is therefore
        // reported only for ll_chose_image.
        missingId: {
            id = R.id.iv_double_click;
            ImageView ivDoubleClick = ViewBindings.findChildViewById(rootView, id);
            if (ivDoubleClick == null) {
                break missingId;
            }

            id = R.id.iv_voice_switch;
            ImageView ivVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSwitch == null) {
                break missingId;
            }

            id = R.id.iv_wall_paper_setting_back;
            ImageView ivWallPaperSettingBack = ViewBindings.findChildViewById(rootView, id);
            if (ivWallPaperSettingBack == null) {
                break missingId;
            }

            id = R.id.ll_chose_image;
            LinearLayout llChoseImage = ViewBindings.findChildViewById(rootView, id);
            if (llChoseImage == null) {
                break missingId;
            }

            id = R.id.ll_chose_wallpaper;
            LinearLayout llChoseWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (llChoseWallpaper == null) {
                break missingId;
            }

            id = R.id.ll_close_wallpaper;
            LinearLayout llCloseWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (llCloseWallpaper == null) {
                break missingId;
            }

            id = R.id.seek_voice;
            SeekBar seekVoice = ViewBindings.findChildViewById(rootView, id);
            if (seekVoice == null) {
                break missingId;
            }

            return new ActivitySettingByWallpaperBinding((LinearLayout) rootView, ivDoubleClick,
                    ivVoiceSwitch, ivWallPaperSettingBack, llChoseImage, llChoseWallpaper,
                    llCloseWallpaper, seekVoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
