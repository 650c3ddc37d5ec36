/*
 * Runs RxJava 2 sources on the io scheduler and delivers their results to a ResultCallback on the
 * Android main thread, keeping each subscription in one shared CompositeDisposable. Every fetch
 * overload follows the same path: onRequestStart on subscribe, then success or error, then
 * doFinally removes the subscription from the set. cancelAllRequest disposes whatever is still
 * pending, and ignoreDisposable drops one subscription from tracking.
 */
package base_android.domain;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求封装
 */
public class Fetcher {

    /**
     * Created lazily and shared by every presenter, so all requests go into one
     * CompositeDisposable; each leaves it when it ends.
     */
    private static Fetcher instance;
    /**
     * clear() rather than dispose() keeps this set usable after cancelAllRequest, so later fetches
     * can still add to it.
     */
    private CompositeDisposable disposables;

    private Fetcher(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public static Fetcher getInstance() {
        if (instance == null) {
            instance = new Fetcher(new CompositeDisposable());
        }
        return instance;
    }

    public void cancelAllRequest() {
        disposables.clear();
    }

    public <T> void fetch(Flowable<T> flowable, ResultCallback<T> callback) {
        // The one-element array lets the doFinally lambda reach the Disposable that subscribe
        // returns, since a lambda may only capture effectively final locals.
        Disposable[] disposable = new Disposable[1];
        disposable[0] = flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .doFinally(() -> disposables.delete(disposable[0]))
                .subscribe(callback::onRequestSuccess, callback::onRequestError);
        // Added once subscribe returns; doFinally removes it when the source completes, fails or
        // is disposed.
        disposables.add(disposable[0]);
    }

    /**
     * delete takes the subscription out of the set without disposing it, so it keeps running but
     * cancelAllRequest no longer cancels it; null is ignored.
     */
    public void ignoreDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.delete(disposable);
        }
    }

    /**
     * Only overload that returns its Disposable, for use with ignoreDisposable or direct disposal.
     */
    public <T> Disposable fetch(Observable<T> observable, ResultCallback<T> callback) {
        Disposable[] disposable = new Disposable[1];
        disposable[0] = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .doFinally(() -> disposables.delete(disposable[0]))
                .subscribe(callback::onRequestSuccess, callback::onRequestError);
        disposables.add(disposable[0]);
        return disposable[0];
    }

    /**
     * A Completable has no value: success is reported with null.
     */
    public <T> void fetch(Completable completable, ResultCallback<T> callback) {
        Disposable[] disposable = new Disposable[1];
        disposable[0] = completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .doFinally(() -> disposables.delete(disposable[0]))
                .subscribe(() -> callback.onRequestSuccess(null), callback::onRequestError);
        disposables.add(disposable[0]);
    }

    public <T> void fetch(Single<T> single, ResultCallback<T> callback) {
        Disposable[] disposable = new Disposable[1];
        disposable[0] = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .doFinally(() -> disposables.delete(disposable[0]))
                .subscribe(callback::onRequestSuccess, callback::onRequestError);
        disposables.add(disposable[0]);
    }
}
