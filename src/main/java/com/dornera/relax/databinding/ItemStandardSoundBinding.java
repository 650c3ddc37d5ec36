/*
 * Inflates the item_standard_sound layout and exposes its LinearLayout root, an image, a
 * background RelativeLayout, a volume AppCompatSeekBar and a title. inflate creates the tree and
 * passes it to bind. bind can be called directly on an inflated view, looks up the four ids in a
 * fixed order and constructs the binding only after every lookup succeeds.
 */
package com.dornera.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornera.relax.R;

public final class ItemStandardSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final RelativeLayout reStandardBg;

  /**
   * Typed as AppCompatSeekBar, so the view with id seek_bar_volume must be of that class for the
   * lookup result to be assigned.
   */
  @NonNull
  public final AppCompatSeekBar seekBarVolume;

  @NonNull
  public final TextView tvTitleSound;

  private ItemStandardSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSound,
      @NonNull RelativeLayout reStandardBg, @NonNull AppCompatSeekBar seekBarVolume,
      @NonNull TextView tvTitleSound) {
    this.rootView = rootView;
    this.imgSound = imgSound;
    this.reStandardBg = reStandardBg;
    this.seekBarVolume = seekBarVolume;
    this.tvTitleSound = tvTitleSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below. The parent shapes layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_standard_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view.
    // Example: if img_sound and re_standard_bg are found but seek_bar_volume is not, the block
    // exits with id equal to R.id.seek_bar_volume.
    missingId: {
      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.re_standard_bg;
      RelativeLayout reStandardBg = ViewBindings.findChildViewById(rootView, id);
      if (reStandardBg == null) {
        break missingId;
      }

      id = R.id.seek_bar_volume;
      AppCompatSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tv_title_sound;
      TextView tvTitleSound = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSound == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStandardSoundBinding((LinearLayout) rootView, imgSound, reStandardBg,
          seekBarVolume, tvTitleSound);
    }
    // The message names the id left in id, such as ...:id/seek_bar_volume in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
