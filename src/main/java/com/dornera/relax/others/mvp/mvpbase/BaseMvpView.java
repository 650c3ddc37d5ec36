/*
 * View contract: showMessage takes a resource id, and showPromptDialog takes the text to show.
 */
package com.dornera.relax.others.mvp.mvpbase;

public interface BaseMvpView  {
    void showMessage(int resId);

    void showPromptDialog(String msg);
}
