/*
 * View type declaring nothing of its own beyond BaseMvpView.
 */
package com.dornera.relax.others.mvpview.mvpview.wallpaperv;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface WallpaperMvpView extends BaseMvpView{
}
