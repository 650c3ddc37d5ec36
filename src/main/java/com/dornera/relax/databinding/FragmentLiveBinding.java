/*
 * Binds the live layout, a LinearLayout root holding a SlidingTabLayout and a ViewPager. Callers
 * get a binding from inflate, which loads the layout and passes its root on, or from bind with an
 * existing view. bind returns only when both children are found, and otherwise throws naming the
 * missing id.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dornera.relax.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tlLiveTab;

  @NonNull
  public final ViewPager viewLivePager;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tlLiveTab,
      @NonNull ViewPager viewLivePager) {
    this.rootView = rootView;
    this.tlLiveTab = tlLiveTab;
    this.viewLivePager = viewLivePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.tl_live_tab;
      SlidingTabLayout tlLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (tlLiveTab == null) {
        break missingId;
      }

      id = R.id.view_live_pager;
      ViewPager viewLivePager = ViewBindings.findChildViewById(rootView, id);
      if (viewLivePager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLiveBinding((LinearLayout) rootView, tlLiveTab, viewLivePager);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
