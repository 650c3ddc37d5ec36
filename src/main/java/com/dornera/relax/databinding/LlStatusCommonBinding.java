/*
 * Binds ll_status_common, a layout that consists only of a LinearLayout root; the same view is
 * exposed both through getRoot() and as linearTrunkBar. No child lookups take place, so bind only
 * checks for null and casts.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornera.relax.R;

/**
 * 通用状态栏
 */
public final class LlStatusCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTrunkBar;

  private LlStatusCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTrunkBar) {
    this.rootView = rootView;
    this.linearTrunkBar = linearTrunkBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlStatusCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlStatusCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_status_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlStatusCommonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this explicit check a null root would be stored in
    // both fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookup, linearTrunkBar is the root itself, and a non-LinearLayout root throws
    // a ClassCastException.
    LinearLayout linearTrunkBar = (LinearLayout) rootView;

    return new LlStatusCommonBinding((LinearLayout) rootView, linearTrunkBar);
  }
}
