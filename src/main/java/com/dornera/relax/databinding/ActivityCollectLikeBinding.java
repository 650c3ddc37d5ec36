/*
 * Binds the collect/like screen layout, a LinearLayout that holds a back ImageView, a
 * SlidingTabLayout and a ViewPager, to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child below the root by id and fails fast, naming the
 * first id it cannot find.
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

public final class ActivityCollectLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollectBack;

  @NonNull
  public final SlidingTabLayout tlCollectTab;

  @NonNull
  public final ViewPager viewCollectPager;

  private ActivityCollectLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollectBack, @NonNull SlidingTabLayout tlCollectTab,
      @NonNull ViewPager viewCollectPager) {
    this.rootView = rootView;
    this.ivCollectBack = ivCollectBack;
    this.tlCollectTab = tlCollectTab;
    this.viewCollectPager = viewCollectPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand, so parent only
    // supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collect_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectLikeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view; for
    // example, if tl_collect_tab is absent, the error reads "Missing required view with ID: "
    // followed by its full resource name.
    missingId: {
      id = R.id.iv_collect_back;
      ImageView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.tl_collect_tab;
      SlidingTabLayout tlCollectTab = ViewBindings.findChildViewById(rootView, id);
      if (tlCollectTab == null) {
        break missingId;
      }

      id = R.id.view_collect_pager;
      ViewPager viewCollectPager = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCollectLikeBinding((LinearLayout) rootView, ivCollectBack, tlCollectTab,
          viewCollectPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
