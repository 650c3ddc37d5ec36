/*
 * Binds the customize layout, whose root is a NestedScrollView containing a RecyclerView of
 * albums. Both inflate overloads always finish in bind. bind returns a binding only when the
 * RecyclerView is found beneath the given root, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class FragmentCustomizeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the same object as rootView, since the container is the layout's root.
   */
  @NonNull
  public final NestedScrollView rlContainer;

  @NonNull
  public final RecyclerView rvAlbums;

  private FragmentCustomizeBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView rlContainer, @NonNull RecyclerView rvAlbums) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvAlbums = rvAlbums;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.fragment_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root view is the container. The cast throws
      // ClassCastException when the root is not a NestedScrollView.
      NestedScrollView rlContainer = (NestedScrollView) rootView;

      id = R.id.rv_albums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
        break missingId;
      }

      return new FragmentCustomizeBinding((NestedScrollView) rootView, rlContainer, rvAlbums);
    }
    // Reached only through the break, when id still holds the RecyclerView id. The message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
