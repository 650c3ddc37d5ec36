/*
 * Callback for one request: start, then either success with data or an error.
 */
package base_android.domain;

/**
 * 请求结果回调封装
 */
public interface ResultCallback<T> {

    void onRequestStart();

    void onRequestSuccess(T data);

    void onRequestError(Throwable err);
}
