/*
 * Binds the category layout, whose root is a LinearLayout holding a FrameLayout container and a
 * RecyclerView, and exposes both children as final fields. Callers get a binding in one of two
 * ways: an inflate overload, which always ends in bind, or a direct call to bind with a view that
 * is already inflated. bind looks up each required child by id and returns a binding only when all
 * of them are found.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class FragmentCategoryHdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rightHdFragment;

  @NonNull
  public final RecyclerView rvLeftView;

  private FragmentCategoryHdListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rightHdFragment, @NonNull RecyclerView rvLeftView) {
    this.rootView = rootView;
    this.rightHdFragment = rightHdFragment;
    this.rvLeftView = rvLeftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryHdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryHdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_hd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryHdListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // naming the first view not found, checked in field order.
    missingId: {
      id = R.id.right_hd_fragment;
      FrameLayout rightHdFragment = ViewBindings.findChildViewById(rootView, id);
      if (rightHdFragment == null) {
        break missingId;
      }

      id = R.id.rv_left_view;
      RecyclerView rvLeftView = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCategoryHdListBinding((LinearLayout) rootView, rightHdFragment,
          rvLeftView);
    }
    // Turns the missing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
