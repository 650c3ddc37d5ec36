package com.dornera.relax.others.mvp.mvpbase;

/**
 * Description : base presenter
 */
public interface MyBasePresenter<T> {

    /**
     * The only member. Implementers put their teardown here.
     */
    void onDestory();
}
