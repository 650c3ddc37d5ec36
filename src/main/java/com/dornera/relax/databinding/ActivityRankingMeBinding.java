/*
 * Binds the activity_ranking_me layout: a LinearLayout root with an ImageView, a SlidingTabLayout
 * from the flyco tablayout library and a ViewPager. bind finds the three by id, in that order, and
 * returns a binding only when all of them exist. The tab strip and the pager are exposed as
 * separate fields, and the binding itself does not connect them.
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

public final class ActivityRankingMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankingBack;

  /**
   * Typed as the library's SlidingTabLayout, so the element at tl_ranking_tab must be that class;
   * the lookup result is cast on assignment, and a different class fails with ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tlRankingTab;

  @NonNull
  public final ViewPager viewRankingPager;

  private ActivityRankingMeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRankingBack, @NonNull SlidingTabLayout tlRankingTab,
      @NonNull ViewPager viewRankingPager) {
    this.rootView = rootView;
    this.ivRankingBack = ivRankingBack;
    this.tlRankingTab = tlRankingTab;
    this.viewRankingPager = viewRankingPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; adding happens below so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_ranking_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingMeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_ranking_back;
      ImageView ivRankingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingBack == null) {
        break missingId;
      }

      id = R.id.tl_ranking_tab;
      SlidingTabLayout tlRankingTab = ViewBindings.findChildViewById(rootView, id);
      if (tlRankingTab == null) {
        break missingId;
      }

      id = R.id.view_ranking_pager;
      ViewPager viewRankingPager = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingPager == null) {
        break missingId;
      }

      return new ActivityRankingMeBinding((LinearLayout) rootView, ivRankingBack, tlRankingTab,
          viewRankingPager);
    }
    // Example: if only view_ranking_pager is missing, the first two lookups succeed, id is
    // R.id.view_ranking_pager, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
