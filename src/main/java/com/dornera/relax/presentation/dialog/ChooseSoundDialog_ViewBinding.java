/*
 * ButterKnife binding for ChooseSoundDialog: it finds the sound row container and the close
 * control under a root view and stores them in the dialog's public fields, and unbind clears them.
 */
package com.dornera.relax.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

public class ChooseSoundDialog_ViewBinding implements Unbinder {
  private ChooseSoundDialog target;

  @UiThread
  public ChooseSoundDialog_ViewBinding(ChooseSoundDialog target) {
    // Uses the dialog window's decor view as the root, so it only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSoundDialog_ViewBinding(ChooseSoundDialog target, View source) {
    this.target = target;

    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_sound, "field 'llDynamic'", LinearLayout.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSoundDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDynamic = null;
    target.rlClose = null;
  }
}
