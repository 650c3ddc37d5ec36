/*
 * Inflates the item_parent_layout layout and exposes its LinearLayout root, an icon, a title and a
 * nested RecyclerView. inflate builds the tree and passes it to bind. bind can also be called on
 * an existing view, checks each id in order and builds the binding only if none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ItemParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstLevelIcon;

  /**
   * Not a separate child: bind sets it to the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llFirstCategory;

  /**
   * Only the view reference is held here; adapters and layout managers are set up elsewhere.
   */
  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvTitle;

  private ItemParentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstLevelIcon, @NonNull LinearLayout llFirstCategory,
      @NonNull RecyclerView rcvChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstLevelIcon = firstLevelIcon;
    this.llFirstCategory = llFirstCategory;
    this.rcvChild = rcvChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params. When
    // attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.item_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.first_level_icon;
      ImageView firstLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelIcon == null) {
        break missingId;
      }

      // The root doubles as llFirstCategory and needs no lookup. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llFirstCategory = (LinearLayout) rootView;

      id = R.id.rcv_child;
      RecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemParentLayoutBinding((LinearLayout) rootView, firstLevelIcon, llFirstCategory,
          rcvChild, tvTitle);
    }
    // id holds the first id that was not found. Example: if first_level_icon exists but rcv_child
    // does not, the message names rcv_child and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
