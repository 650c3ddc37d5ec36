/*
 * Generic result callback: onSuccess receives a value of type M, and onFail receives an exception
 * plus a reason string.
 */
package com.dornera.relax.others.mvp.mvpbase;

public interface BaseCallback<M> {
    void onSuccess(M t);

    void onFail(Exception e, String failReason);
}
