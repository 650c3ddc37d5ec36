/*
 * Binds the white_circle_bg layout, a RelativeLayout root holding one button, to a typed object.
 * Inflation goes through bind, which fails with a NullPointerException naming show_dialog_button
 * if that child is absent.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class WhiteCircleBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button showDialogButton;

  /**
   * Private so that instances come only from bind, after the button lookup has succeeded.
   */
  private WhiteCircleBgBinding(@NonNull RelativeLayout rootView, @NonNull Button showDialogButton) {
    this.rootView = rootView;
    this.showDialogButton = showDialogButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteCircleBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteCircleBgBinding inflate(@NonNull LayoutInflater inflater,
 @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked, so bind always receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.white_circle_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteCircleBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the button lookup fails, control leaves this block with id set, and the code after it
    // builds the error.
    missingId: {
      id = R.id.show_dialog_button;
      Button showDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (showDialogButton == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a RelativeLayout, or this line
      // throws ClassCastException.
      return new WhiteCircleBgBinding((RelativeLayout) rootView, showDialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
