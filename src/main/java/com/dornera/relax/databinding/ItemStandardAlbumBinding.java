/*
 * Inflates the item_standard_album layout and exposes its LinearLayout root along with a plain
 * view, a RecyclerView and a title. inflate builds the tree and delegates to bind. bind also
 * serves existing views, checks every id in order and constructs the binding only when all are
 * found.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ItemStandardAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class with id dump_view satisfies the lookup.
   */
  @NonNull
  public final View dumpView;

  @NonNull
  public final RecyclerView rvStandardAlbum;

  @NonNull
  public final TextView tvTitleAlbum;

  private ItemStandardAlbumBinding(@NonNull LinearLayout rootView, @NonNull View dumpView,
      @NonNull RecyclerView rvStandardAlbum, @NonNull TextView tvTitleAlbum) {
    this.rootView = rootView;
    this.dumpView = dumpView;
    this.rvStandardAlbum = rvStandardAlbum;
    this.tvTitleAlbum = tvTitleAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent contributes only layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_standard_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups decides which id is reported. If dump_view and rv_standard_album both exist
    // but tv_title_album does not, only the last check breaks out.
    missingId: {
      id = R.id.dump_view;
      View dumpView = ViewBindings.findChildViewById(rootView, id);
      if (dumpView == null) {
        break missingId;
      }

      id = R.id.rv_standard_album;
      RecyclerView rvStandardAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvStandardAlbum == null) {
        break missingId;
      }

      id = R.id.tv_title_album;
      TextView tvTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStandardAlbumBinding((LinearLayout) rootView, dumpView, rvStandardAlbum,
          tvTitleAlbum);
    }
    // id holds the first missing id, which getResourceName turns into the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
