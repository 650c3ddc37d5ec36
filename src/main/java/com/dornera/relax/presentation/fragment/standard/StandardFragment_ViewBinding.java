package com.dornera.relax.presentation.fragment.standard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

/**
 * Binds rvAlbums. findRequiredViewAsType throws if the layout lacks R.id.rv_albums or the view is
 * not a RecyclerView.
 */
public class StandardFragment_ViewBinding implements Unbinder {
  private StandardFragment target;

  @UiThread
  public StandardFragment_ViewBinding(StandardFragment target, View source) {
    this.target = target;

    target.rvAlbums = Utils.findRequiredViewAsType(source, R.id.rv_albums, "field 'rvAlbums'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbums = null;
  }
}
