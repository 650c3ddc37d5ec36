/*
 * Binds item_wallpaper_layout_me, a RelativeLayout root whose children include two LinearLayout
 * groups besides the play container, two images and two texts. inflate creates the view from the
 * layout and passes it to bind. bind resolves seven children by ID, aliases the root as
 * reWallpaper, and either returns a fully populated binding or throws, naming the first ID it did
 * not find.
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

public final class ItemWallpaperLayoutMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the ID end, this is a child LinearLayout distinct from the root.
   */
  @NonNull
  public final LinearLayout end;

  @NonNull
  public final LinearLayout ilPlay;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llToTop;

  @NonNull
  public final RelativeLayout reWallpaper;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNum;

  private ItemWallpaperLayoutMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout end,
      @NonNull LinearLayout ilPlay, @NonNull ImageView ivPage, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llToTop, @NonNull RelativeLayout reWallpaper, @NonNull TextView tvId,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.end = end;
    this.ilPlay = ilPlay;
    this.ivPage = ivPage;
    this.ivPlay = ivPlay;
    this.llToTop = llToTop;
    this.reWallpaper = reWallpaper;
    this.tvId = tvId;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperLayoutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperLayoutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; when attachToParent is true the view is
    // added through addView, so a null parent cannot be combined with true.
    View root = inflater.inflate(R.layout.item_wallpaper_layout_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperLayoutMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The search order is end, il_play, iv_page, iv_play, ll_toTop, tv_id, tv_num, and that
      // order decides which ID is reported when several are missing; if both ll_toTop and tv_id
      // are absent, only ll_toTop is named.
      id = R.id.end;
      LinearLayout end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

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

      id = R.id.ll_toTop;
      LinearLayout llToTop = ViewBindings.findChildViewById(rootView, id);
      if (llToTop == null) {
        break missingId;
      }

      // The root doubles as reWallpaper, so this cast happens before tv_id and tv_num are checked:
      // a root that is not a RelativeLayout throws a ClassCastException even when those children
      // are missing.
      RelativeLayout reWallpaper = (RelativeLayout) rootView;

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Arguments follow the field order of the constructor; the root object is passed twice, once
      // as rootView and once as reWallpaper.
      return new ItemWallpaperLayoutMeBinding((RelativeLayout) rootView, end, ilPlay, ivPage, ivPlay,
          llToTop, reWallpaper, tvId, tvNum);
    }
    // Reached only through a break, so id always holds a looked-up ID whose view was null, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
