/*
 * Connects VHRecommendAlbum's four view fields to children of the item view by id and clears them
 * again. The constructor looks up each id in source and checks its class, so the layout must hold
 * img_icon_album, ll_item_album, tv_title_sound and v_voice with matching types or binding fails.
 * Calling unbind nulls those fields and drops the target.
 */
package com.dornera.relax.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;
import com.dornera.relax.view.VoicePlayingIcon;

public class VHRecommendAlbum_ViewBinding implements Unbinder {
  private VHRecommendAlbum target;

  @UiThread
  public VHRecommendAlbum_ViewBinding(VHRecommendAlbum target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon_album, "field 'imgIcon'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item_album, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_sound, "field 'tvTitle'", TextView.class);
    target.voicePlayingIcon = Utils.findRequiredViewAsType(source, R.id.v_voice, "field 'voicePlayingIcon'", VoicePlayingIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHRecommendAlbum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any second unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.imgIcon = null;
    target.llItem = null;
    target.tvTitle = null;
    target.voicePlayingIcon = null;
  }
}
