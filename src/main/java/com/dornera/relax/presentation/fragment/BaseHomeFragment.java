/*
 * Gives home-screen fragments empty loading and error handlers, so each subclass only supplies its
 * own view and presenter types.
 */
package com.dornera.relax.presentation.fragment;

import base_android.mvp.BaseContract;
import base_android.mvp.ui.fragment.BaseFragment;

public abstract class BaseHomeFragment<V extends BaseContract.View, P extends BaseContract.Presenter<V>>
        extends BaseFragment<V, P> {
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String title, String msg) {
    }
}
