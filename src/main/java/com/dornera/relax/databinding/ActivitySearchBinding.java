/*
 * Binds the activity_search layout: a LinearLayout root with two LinearLayouts, a SearchView from
 * the carson_ho searchview library, a SlidingTabLayout, a TextView and a ViewPager. inflate
 * creates the tree and passes its root to bind. bind resolves the six children by id in field
 * order and constructs the binding only when none is missing. The binding only holds references
 * and wires none of the views together.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dornera.relax.R;

import scut.carson_ho.searchview.SearchView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSearchContent;

  /**
   * This is the scut.carson_ho.searchview class, not android.widget.SearchView, so the layout
   * element must be that library view for the cast on lookup to succeed.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SlidingTabLayout tlSearchTab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewSearchPager;

  /**
   * Private and reached only from bind, so each field is non-null once an instance exists.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llSearchContent, @NonNull SearchView searchView,
      @NonNull SlidingTabLayout tlSearchTab, @NonNull TextView tvSearch,
      @NonNull ViewPager viewSearchPager) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llSearchContent = llSearchContent;
    this.searchView = searchView;
    this.tlSearchTab = tlSearchTab;
    this.tvSearch = tvSearch;
    this.viewSearchPager = viewSearchPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; with attach true the call would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      // Third lookup; when it fails, both LinearLayouts were already found and the error names
      // search_view.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tl_search_tab;
      SlidingTabLayout tlSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (tlSearchTab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_pager;
      ViewPager viewSearchPager = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchPager == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown here.
      return new ActivitySearchBinding((LinearLayout) rootView, llLeft, llSearchContent, searchView,
          tlSearchTab, tvSearch, viewSearchPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
