/*
 * Keeps the view only through a weak reference, so a presenter never holds it alive. Requests go
 * to the shared Fetcher. Call attachView before getView can return anything, and call detachView
 * when the view goes away.
 */
package com.dornera.relax.others.mvp.mvpbase;

import base_android.domain.Fetcher;
import base_android.domain.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 各个Presenter必须继承于BasePresenter，于此我定义了绑定View与解绑View的方法；
 * 请求通过Fetcher执行，也是在这里定义
 */
public abstract class BasePresenter<V> {
    public WeakReference<V> view;

    private Fetcher fetcher;

    public BasePresenter() {
        fetcher = Fetcher.getInstance();
    }

    public V getView() {
        // Returns null before attach, after detach, or once the view has been collected, so check
        // the result before each use.
        return view != null ? view.get() != null ? view.get() : null : null;
    }

    public void attachView(V view) {
        this.view = new WeakReference<V>(view);
    }

    public void detachView() {
        // clear empties the existing reference rather than dropping it, so a later getView returns
        // null.
        if (null != view) view.clear();
    }

    public <TYPE> Disposable fetch(Observable<TYPE> job, ResultCallback<TYPE> subscriber) {
        // Passes the job straight to the shared Fetcher; disposing the returned Disposable cancels
        // the subscription.
        return fetcher.fetch(job, subscriber);
    }
}
