/*
 * Binds the activity_other_new_app layout, a LinearLayout root holding an ImageView and a
 * RecyclerView, to typed fields. inflate builds the tree and passes its root to bind. bind looks
 * up both children by id in order and constructs the binding only when both exist; otherwise it
 * throws, naming the first absent one.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ActivityOtherNewAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewAppBack;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityOtherNewAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewAppBack, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivNewAppBack = ivNewAppBack;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root pointing at the inflated view; inflating with attach true would
    // return the parent instead, and bind would then search the parent rather than this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_other_new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherNewAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_new_app_back;
      ImageView ivNewAppBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAppBack == null) {
        break missingId;
      }

      // Reached only when the ImageView was found; if this lookup fails, id still names
      // recyclerview for the error below.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityOtherNewAppBinding((LinearLayout) rootView, ivNewAppBack, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
