/*
 * Wraps the item_top_recommend_album layout in typed fields: a LinearLayout root holding an image,
 * a title text and a VoicePlayingIcon. Both inflate overloads end in bind. bind looks up each
 * required child by ID and builds the instance, or throws an exception naming the first ID it
 * could not find.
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
import com.dornera.relax.view.VoicePlayingIcon;

public final class ItemTopRecommendAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconAlbum;

  @NonNull
  public final LinearLayout llItemAlbum;

  @NonNull
  public final TextView tvTitleSound;

  /**
   * The child with ID v_voice must be of this custom type, or the assignment from the generic
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final VoicePlayingIcon vVoice;

  private ItemTopRecommendAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconAlbum, @NonNull LinearLayout llItemAlbum,
      @NonNull TextView tvTitleSound, @NonNull VoicePlayingIcon vVoice) {
    this.rootView = rootView;
    this.imgIconAlbum = imgIconAlbum;
    this.llItemAlbum = llItemAlbum;
    this.tvTitleSound = tvTitleSound;
    this.vVoice = vVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here
    // and the later addView does any attaching; passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_top_recommend_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRecommendAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was missing;
      // if tv_title_sound is absent, id equals R.id.tv_title_sound when the message is built.
      id = R.id.img_icon_album;
      ImageView imgIconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgIconAlbum == null) {
        break missingId;
      }

      // No lookup is done here: the item container is the root itself, so llItemAlbum and
      // getRoot() return the same object, and a root that is not a LinearLayout throws a
      // ClassCastException.
      LinearLayout llItemAlbum = (LinearLayout) rootView;

      id = R.id.tv_title_sound;
      TextView tvTitleSound = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSound == null) {
        break missingId;
      }

      id = R.id.v_voice;
      VoicePlayingIcon vVoice = ViewBindings.findChildViewById(rootView, id);
      if (vVoice == null) {
        break missingId;
      }

      return new ItemTopRecommendAlbumBinding((LinearLayout) rootView, imgIconAlbum, llItemAlbum,
          tvTitleSound, vVoice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
