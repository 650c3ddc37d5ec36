/*
 * Holds the attached view and a lazily made state Bundle for a presenter that can be reattached to
 * new views; the activity attaches and detaches view and lifecycle around each view instance. The
 * bookkeeping methods are final, so subclasses cannot change it.
 */
package base_android.mvp.presenter;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import base_android.mvp.BaseContract;

/**
 * MVP中的Presenter基类
 */
public abstract class BasePresenter<V extends BaseContract.View>
        implements LifecycleObserver, BaseContract.Presenter<V> {
    /**
     * Null whenever no view is attached; the UI helpers below check it first.
     */
    private V view;
    private Bundle stateBundle;

    @Override
    public final void attachLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @Override
    public final void attachView(V view) {
        this.view = view;
    }

    @Override
    public final void detachLifecycle(Lifecycle lifecycle) {
        lifecycle.removeObserver(this);
    }

    @Override
    public final void detachView() {
        this.view = null;
    }

    @Override
    public final Bundle getStateBundle() {
        if (stateBundle == null) {
            stateBundle = new Bundle();
        }
        return stateBundle;
    }

    @Override
    public final V getView() {
        return view;
    }

    @Override
    public final boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void onPresenterCreated() {
    }

    /**
     * Hides loading before showing the error; with no view attached the error is dropped.
     */
    public void occurError(String title, String msg) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showError(title, msg);
        }
    }

    @CallSuper
    @Override
    public void onPresenterDestroy() {
        // Clears the bundle only if it was created and holds entries; the object itself is kept.
        if (stateBundle != null && !stateBundle.isEmpty()) {
            stateBundle.clear();
        }
    }

    public void startLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }
}
