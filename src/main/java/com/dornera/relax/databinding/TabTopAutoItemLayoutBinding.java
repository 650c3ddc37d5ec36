/*
 * Holds the tab_top_auto_item_layout views, a title and an underline TextView, under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind finds both children,
 * reuses the root as toptabLayout, and throws a NullPointerException naming the first missing id.
 * Like getRoot, toptabLayout returns the root view.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class TabTopAutoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView topUnderline;

  /**
   * Same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout toptabLayout;

  private TabTopAutoItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView topTitle,
      @NonNull TextView topUnderline, @NonNull RelativeLayout toptabLayout) {
    this.rootView = rootView;
    this.topTitle = topTitle;
    this.topUnderline = topUnderline;
    this.toptabLayout = toptabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTopAutoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTopAutoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_top_auto_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTopAutoItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // top_title is checked before top_underline, so if both are missing only top_title is
    // reported.
    missingId: {
      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.top_underline;
      TextView topUnderline = ViewBindings.findChildViewById(rootView, id);
      if (topUnderline == null) {
        break missingId;
      }

      // Taken from the root, not from a lookup. A root that is not a RelativeLayout throws
      // ClassCastException after both children are found.
      RelativeLayout toptabLayout = (RelativeLayout) rootView;

      return new TabTopAutoItemLayoutBinding((RelativeLayout) rootView, topTitle, topUnderline,
          toptabLayout);
    }
    // id holds whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
