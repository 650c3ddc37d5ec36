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
     * CompositeDisposable.
     */
    private static Fetcher instance;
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

    /**
     * clear disposes every tracked request from every caller but leaves the composite usable for
     * later fetches.
     */
    public void cancelAllRequest() {
        disposables.clear();
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread; onRequestStart fires on
     * the calling thread during subscription.
     */
    public <T> void fetch(Flowable<T> flowable, ResultCallback<T> callback) {
        disposables.add(flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .subscribe(callback::onRequestSuccess, callback::onRequestError));
    }

    /**
     * delete removes without disposing, so the request keeps running but cancelAllRequest no
     * longer stops it; null is ignored.
     */
    public void ignoreDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.delete(disposable);
        }
    }

    /**
     * Returns the disposable so a caller can later pass it to ignoreDisposable.
     */
    public <T> Disposable fetch(Observable<T> observable, ResultCallback<T> callback) {
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .subscribe(callback::onRequestSuccess, callback::onRequestError);
        disposables.add(disposable);
        return disposable;
    }

    public <T> void fetch(Completable completable, ResultCallback<T> callback) {
        disposables.add(completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .subscribe(() -> {
                }, throwable -> {
                }));
    }

    public <T> void fetch(Single<T> single, ResultCallback<T> callback) {
        disposables.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callback.onRequestStart())
                .subscribe(callback::onRequestSuccess, callback::onRequestError));
    }
}
