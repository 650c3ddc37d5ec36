/*
 * Wraps sounds_list_item, whose only required child is the tv_sound_type_title text view, in a
 * holder rooted at a LinearLayout. inflate creates the tree and delegates to bind. bind finds the
 * child and casts the root, or throws a NullPointerException naming the id if the child is absent.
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

import com.dornera.relax.R;

public final class SoundsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSoundTypeTitle;

  private SoundsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSoundTypeTitle) {
    this.rootView = rootView;
    this.tvSoundTypeTitle = tvSoundTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView attaches the view when asked. Passing true
    // with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.sounds_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_sound_type_title;
      TextView tvSoundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTypeTitle == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a non-LinearLayout root surfaces as
      // ClassCastException rather than the missing-id exception.
      return new SoundsListItemBinding((LinearLayout) rootView, tvSoundTypeTitle);
    }
    // With a single lookup, id can only be tv_sound_type_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
