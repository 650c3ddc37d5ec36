/*
 * Binds mediation_activity_splash, a ConstraintLayout root containing a FrameLayout found by the
 * ID fl_content. inflate creates the view and may attach it to a parent before calling bind. bind
 * either returns the binding or throws a NullPointerException that names fl_content.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class MediationActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a FrameLayout; a child with this ID of another class fails the generic assignment in
   * bind with a ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final FrameLayout flContent;

  private MediationActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true, addView attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.mediation_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied only after fl_content is found, so a root of
      // another class throws a ClassCastException here.
      return new MediationActivitySplashBinding((ConstraintLayout) rootView, flContent);
    }
    // Only fl_content can cause a break, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
