/*
 * Fills MediationSplashActivity's annotated view fields from a view tree and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root, and each id must be present there, or the lookup fails naming the field. unbind nulls
 * the target before the fields, so a second call throws IllegalStateException.
 */
package com.dornera.relax.activity.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

public class MediationSplashActivity_ViewBinding implements Unbinder {
  private MediationSplashActivity target;

  @UiThread
  public MediationSplashActivity_ViewBinding(MediationSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediationSplashActivity_ViewBinding(MediationSplashActivity target, View source) {
    this.target = target;

    target.view1 = Utils.findRequiredView(source, R.id.view_load_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_load_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_load_3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view_load_4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view_load_5, "field 'view5'");
    // imgLogo is also checked to be an ImageView, unlike the plain View fields above.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediationSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.imgLogo = null;
  }
}
