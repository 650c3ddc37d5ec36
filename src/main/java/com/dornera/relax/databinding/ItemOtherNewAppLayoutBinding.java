/*
 * Inflates the item_other_new_app_layout layout and exposes its LinearLayout root together with an
 * icon and two text views. inflate builds the tree and hands it to bind, which also serves callers
 * holding an already-inflated view. bind resolves the ids in order and constructs the binding only
 * when all of them are present.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ItemOtherNewAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewAppIcon;

  /**
   * Same object as rootView and getRoot(), because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llNewApp;

  @NonNull
  public final TextView tvAppDescribe;

  @NonNull
  public final TextView tvAppName;

  private ItemOtherNewAppLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewAppIcon, @NonNull LinearLayout llNewApp,
      @NonNull TextView tvAppDescribe, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivNewAppIcon = ivNewAppIcon;
    this.llNewApp = llNewApp;
    this.tvAppDescribe = tvAppDescribe;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherNewAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherNewAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only shapes layout params. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_new_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherNewAppLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_new_app_icon;
      ImageView ivNewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAppIcon == null) {
        break missingId;
      }

      // The root doubles as llNewApp, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llNewApp = (LinearLayout) rootView;

      id = R.id.tv_appDescribe;
      TextView tvAppDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDescribe == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemOtherNewAppLayoutBinding((LinearLayout) rootView, ivNewAppIcon, llNewApp,
          tvAppDescribe, tvAppName);
    }
    // id still holds the first id whose lookup returned null. Example: if the icon is found but
    // tv_appDescribe is not, the message names tv_appDescribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
