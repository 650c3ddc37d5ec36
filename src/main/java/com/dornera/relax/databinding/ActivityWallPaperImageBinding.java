/*
 * Wraps the activity_wall_paper_image layout and exposes a back ImageView, a SlidingTabLayout from
 * the flyco tab library, and a ViewPager. The inflate methods inflate without attaching,
 * optionally add the root to a parent, and pass the root to bind. bind resolves the three views in
 * order and throws naming the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dornera.relax.R;

/**
 * The tab layout and the pager are exposed as separate fields; linking them is left to the code
 * that uses this binding.
 */
public final class ActivityWallPaperImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWallpaperHdBack;

  @NonNull
  public final SlidingTabLayout tlWallpaperHdTab;

  @NonNull
  public final ViewPager viewWallpaperHdPager;

  private ActivityWallPaperImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWallpaperHdBack, @NonNull SlidingTabLayout tlWallpaperHdTab,
      @NonNull ViewPager viewWallpaperHdPager) {
    this.rootView = rootView;
    this.ivWallpaperHdBack = ivWallpaperHdBack;
    this.tlWallpaperHdTab = tlWallpaperHdTab;
    this.viewWallpaperHdPager = viewWallpaperHdPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPaperImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityWallPaperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wall_paper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPaperImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the exception can name the exact view that was absent.
    // The order back button, tab layout, pager decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.iv_wallpaper_hd_back;
      ImageView ivWallpaperHdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperHdBack == null) {
        break missingId;
      }

      id = R.id.tl_wallpaper_hd_tab;
      SlidingTabLayout tlWallpaperHdTab = ViewBindings.findChildViewById(rootView, id);
      if (tlWallpaperHdTab == null) {
        break missingId;
      }

      id = R.id.view_wallpaper_hd_pager;
      ViewPager viewWallpaperHdPager = ViewBindings.findChildViewById(rootView, id);
      if (viewWallpaperHdPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityWallPaperImageBinding((LinearLayout) rootView, ivWallpaperHdBack,
          tlWallpaperHdTab, viewWallpaperHdPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
