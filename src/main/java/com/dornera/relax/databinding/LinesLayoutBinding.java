/*
 * Binds lines_layout, a FrameLayout root with one child, loadingView. inflate creates the view and
 * optionally attaches it. bind finds loadingView by ID and returns the binding, or throws a
 * NullPointerException naming loadingView when it is absent.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class LinesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a child with ID loadingView of any widget class satisfies bind.
   */
  @NonNull
  public final View loadingView;

  private LinesLayoutBinding(@NonNull FrameLayout rootView, @NonNull View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attachment happens via addView,
    // and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lines_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds, so a root of another class
      // throws a ClassCastException at this point.
      return new LinesLayoutBinding((FrameLayout) rootView, loadingView);
    }
    // Only loadingView can leave this block through a break, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
