/*
 * Presenter base that hands network requests to the shared Fetcher, so callbacks run on the main
 * thread and requests sit in one app-wide set. Because that set is shared, cancelAllRequest here
 * cancels requests started by every presenter, not only by this one.
 */
package base_android.mvp.presenter;

import androidx.annotation.CallSuper;

import base_android.domain.Fetcher;
import base_android.domain.ResultCallback;
import base_android.mvp.BaseContract;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * 主要用于的网络请求 封装
 */
public class BaseApiPresenter<VIEW extends BaseContract.View> extends BasePresenter<VIEW> {

    private Fetcher fetcher;

    /**
     * Every presenter holds the same process-wide Fetcher.
     */
    public BaseApiPresenter() {
        fetcher = Fetcher.getInstance();
    }

    public void cancelAllRequest() {
        fetcher.cancelAllRequest();
    }

    /**
     * Named complete rather than fetch; the Completable's success reaches the callback as null.
     */
    public <TYPE> void complete(Completable completable, ResultCallback<TYPE> callback) {
        fetcher.fetch(completable, callback);
    }

    public <TYPE> void fetch(Flowable<TYPE> flowable, ResultCallback<TYPE> callback) {
        fetcher.fetch(flowable, callback);
    }

    public void ignoreDisposable(Disposable disposable) {
        fetcher.ignoreDisposable(disposable);
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
    }

    @CallSuper
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
    }

    public <TYPE> Disposable fetch(Observable<TYPE> observable, ResultCallback<TYPE> callback) {
        return fetcher.fetch(observable, callback);
    }

    public <TYPE> void fetch(Single<TYPE> single, ResultCallback<TYPE> callback) {
        fetcher.fetch(single, callback);
    }

}
