/*
 * Copies three views of a layout into an AudoLikeFragment's fields when constructed and sets those
 * fields back to null on unbind, after which this binding can't be used again.
 */
package com.dornera.relax.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

/**
 * Binds rvAlbums, tvEmpty and tvTips. findRequiredViewAsType throws if the layout lacks one of
 * their ids or a view has another type.
 */
public class AudoLikeFragment_ViewBinding implements Unbinder {
  private AudoLikeFragment target;

  @UiThread
  public AudoLikeFragment_ViewBinding(AudoLikeFragment target, View source) {
    this.target = target;

    // The quoted field names only label the error thrown when a lookup fails.
    target.rvAlbums = Utils.findRequiredViewAsType(source, R.id.rv_albums, "field 'rvAlbums'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudoLikeFragment target = this.target;
    // A second unbind throws here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views after unbind.
    target.rvAlbums = null;
    target.tvEmpty = null;
    target.tvTips = null;
  }
}
