/*
 * Binds RelaxOneFragment's rvAlbums field to the RecyclerView with id rv_albums inside the given
 * view, and clears it again on unbind.
 */
package com.dornera.relax.fragment.relax;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornera.relax.R;

public class RelaxOneFragment_ViewBinding implements Unbinder {

    private RelaxOneFragment target;


    @UiThread
    public RelaxOneFragment_ViewBinding(RelaxOneFragment target, View source) {
        this.target = target;

        // ButterKnife fails here with an error naming 'rvAlbums' when source has no view with this
        // id.
        target.rvAlbums = Utils.findRequiredViewAsType(source, R.id.rv_albums, "field 'rvAlbums'", RecyclerView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        RelaxOneFragment target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAlbums = null;
    }

}
