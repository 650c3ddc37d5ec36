/*
 * Inflates the item_recommend_album layout and exposes its LinearLayout root, an album image, a
 * title and a VoicePlayingIcon. inflate creates the tree and delegates to bind. bind also accepts
 * already-inflated views, resolves each id in order and constructs the binding only after all
 * lookups succeed.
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

public final class ItemRecommendAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconAlbum;

  /**
   * Same object as rootView, since bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llItemAlbum;

  @NonNull
  public final TextView tvTitleSound;

  /**
   * Typed as the VoicePlayingIcon class, so the view with id v_voice must be of that class for the
   * lookup result to be assigned.
   */
  @NonNull
  public final VoicePlayingIcon vVoice;

  private ItemRecommendAlbumBinding(@NonNull LinearLayout rootView,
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
  public static ItemRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_icon_album;
      ImageView imgIconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgIconAlbum == null) {
        break missingId;
      }

      // The root doubles as llItemAlbum without a lookup. The cast throws ClassCastException if
      // the root is not a LinearLayout.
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

      return new ItemRecommendAlbumBinding((LinearLayout) rootView, imgIconAlbum, llItemAlbum,
          tvTitleSound, vVoice);
    }
    // id still names the first view that was not found, for example v_voice if both earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
