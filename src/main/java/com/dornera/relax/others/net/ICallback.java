/*
 * Callback for a raw string response or a failure code with throwable.
 */
package com.dornera.relax.others.net;

public interface ICallback {
    void onSuccess(String response);

    void onFailure(int code, Throwable throwable);
}
