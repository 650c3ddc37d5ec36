/*
 * Inflates the item_right_content_me layout and exposes its LinearLayout root with two image views
 * and a text view. inflate builds the tree and passes it to bind. bind, which callers may also use
 * directly, looks up every id in order and constructs the binding only if each is found.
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

/**
 * Unlike some sibling layouts, no field here aliases the root; all three children come from
 * lookups.
 */
public final class ItemRightContentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSecond;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvSecondTypeName;

  private ItemRightContentMeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSecond, @NonNull ImageView ivType,
      @NonNull TextView tvSecondTypeName) {
    this.rootView = rootView;
    this.ivItemSecond = ivItemSecond;
    this.ivType = ivType;
    this.tvSecondTypeName = tvSecondTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightContentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent affects only layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_right_content_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightContentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If iv_item_second is absent, iv_type and tv_secondTypeName
    // are never searched.
    missingId: {
      id = R.id.iv_item_second;
      ImageView ivItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSecond == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_secondTypeName;
      TextView tvSecondTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemRightContentMeBinding((LinearLayout) rootView, ivItemSecond, ivType,
          tvSecondTypeName);
    }
    // The message names the id left in id. Example: a missing tv_secondTypeName gives a message
    // ending in ...:id/tv_secondTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
