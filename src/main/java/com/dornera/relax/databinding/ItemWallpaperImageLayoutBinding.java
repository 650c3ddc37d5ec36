/*
 * Binds item_wallpaper_image_layout, whose RelativeLayout root serves both as getRoot() and as
 * reWallpaper, and exposes a play container, two images and a number text. inflate builds the
 * view, attaches it to a parent if asked, and hands it to bind. bind checks il_play, iv_page,
 * iv_play and tv_num in that order and throws for the first one that is absent.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ItemWallpaperImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ilPlay;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout reWallpaper;

  @NonNull
  public final TextView tvNum;

  private ItemWallpaperImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ilPlay, @NonNull ImageView ivPage, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout reWallpaper, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ilPlay = ilPlay;
    this.ivPage = ivPage;
    this.ivPlay = ivPlay;
    this.reWallpaper = reWallpaper;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater, so the parent only shapes the layout
    // parameters and attachment happens through addView; a true flag therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_wallpaper_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups stop at the first miss: if il_play is present but iv_page is absent, control
      // breaks out with id equal to R.id.iv_page, and iv_play and tv_num are never searched.
      id = R.id.il_play;
      LinearLayout ilPlay = ViewBindings.findChildViewById(rootView, id);
      if (ilPlay == null) {
        break missingId;
      }

      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // reWallpaper is the root cast, not a looked-up child, so it is the same object getRoot()
      // returns; a root of any other class throws a ClassCastException here.
      RelativeLayout reWallpaper = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemWallpaperImageLayoutBinding((RelativeLayout) rootView, ilPlay, ivPage, ivPlay,
          reWallpaper, tvNum);
    }
    // The missing ID is resolved to its resource name so the NullPointerException reports which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
