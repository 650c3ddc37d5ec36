/*
 * Binds the image layout: a LinearLayout root containing a SlidingTabLayout and a ViewPager.
 * inflate always routes through bind, which looks up the tab strip and then the pager. bind
 * returns a binding only if both are present; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tlImageTab;

  @NonNull
  public final ViewPager viewImagePager;

  private FragmentImageBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tlImageTab, @NonNull ViewPager viewImagePager) {
    this.rootView = rootView;
    this.tlImageTab = tlImageTab;
    this.viewImagePager = viewImagePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by addView below, so a true value
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl_image_tab;
      SlidingTabLayout tlImageTab = ViewBindings.findChildViewById(rootView, id);
      if (tlImageTab == null) {
        break missingId;
      }

      // Reached only after the tab strip was found. A failure here leaves id at view_image_pager
      // for the message.
      id = R.id.view_image_pager;
      ViewPager viewImagePager = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentImageBinding((LinearLayout) rootView, tlImageTab, viewImagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Built from the resource name of whichever id was set when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
