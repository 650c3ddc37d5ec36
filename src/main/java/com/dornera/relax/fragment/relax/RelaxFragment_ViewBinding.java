/*
 * Binds RelaxFragment's rvAlbums to the R.id.rv_albums view in the given root, and clears the
 * field again on unbind.
 */
package com.dornera.relax.fragment.relax;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

public class RelaxFragment_ViewBinding implements Unbinder {
  private RelaxFragment target;

  @UiThread
  public RelaxFragment_ViewBinding(RelaxFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RecyclerView.
    target.rvAlbums = Utils.findRequiredViewAsType(source, R.id.rv_albums, "field 'rvAlbums'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelaxFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbums = null;
  }
}
