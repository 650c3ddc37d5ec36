/*
 * Connects VHStandardAlbum's three view fields to children of the item view by id and clears them
 * again. The layout must contain dump_view, plus rv_standard_album as a RecyclerView and
 * tv_title_album as a TextView, or the lookup fails. After unbind nulls the fields, a second call
 * throws IllegalStateException.
 */
package com.dornera.relax.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

public class VHStandardAlbum_ViewBinding implements Unbinder {
  private VHStandardAlbum target;

  @UiThread
  public VHStandardAlbum_ViewBinding(VHStandardAlbum target, View source) {
    this.target = target;

    target.dumpView = Utils.findRequiredView(source, R.id.dump_view, "field 'dumpView'");
    target.rvAlbums = Utils.findRequiredViewAsType(source, R.id.rv_standard_album, "field 'rvAlbums'", RecyclerView.class);
    target.tvTitleAlbum = Utils.findRequiredViewAsType(source, R.id.tv_title_album, "field 'tvTitleAlbum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHStandardAlbum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dumpView = null;
    target.rvAlbums = null;
    target.tvTitleAlbum = null;
  }
}
