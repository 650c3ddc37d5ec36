/*
 * Binds ll_status_common_layout, whose only bound view is its LinearLayout root, exposed both
 * through getRoot() and as linearTrunkBar. inflate creates the view and may attach it to a parent.
 * bind only checks for null and casts, since no child is looked up by ID.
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
public final class LlStatusCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTrunkBar;

  private LlStatusCommonLayoutBinding(@NonNull LinearLayout rootView,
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
  public static LlStatusCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlStatusCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_status_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlStatusCommonLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and end up in both fields; here
    // it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linearTrunkBar aliases the root instead of naming a child, so both fields refer to one
    // LinearLayout.
    LinearLayout linearTrunkBar = (LinearLayout) rootView;

    return new LlStatusCommonLayoutBinding((LinearLayout) rootView, linearTrunkBar);
  }
}
