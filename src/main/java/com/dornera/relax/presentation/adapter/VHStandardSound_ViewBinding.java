/*
 * ButterKnife binding for VHStandardSound: the constructor finds the four row views under the
 * source view and stores them in the holder's public fields, and unbind clears them.
 */
package com.dornera.relax.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

public class VHStandardSound_ViewBinding implements Unbinder {
  private VHStandardSound target;

  @UiThread
  public VHStandardSound_ViewBinding(VHStandardSound target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.imgSound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'imgSound'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_volume, "field 'seekBar'", AppCompatSeekBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_sound, "field 'tvTitle'", TextView.class);
    target.reStandardBg = Utils.findRequiredViewAsType(source, R.id.re_standard_bg, "field 'reStandardBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHStandardSound target = this.target;
    // unbind may run once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSound = null;
    target.seekBar = null;
    target.tvTitle = null;
    target.reStandardBg = null;
  }
}
