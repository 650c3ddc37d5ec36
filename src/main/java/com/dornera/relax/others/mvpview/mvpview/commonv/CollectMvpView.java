/*
 * Adds no methods to BaseMvpView, so a collect screen has only the inherited callbacks.
 */
package com.dornera.relax.others.mvpview.mvpview.commonv;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface CollectMvpView extends BaseMvpView {
}
