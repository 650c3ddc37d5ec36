package com.dornera.relax.others.mvpview.mvpview.login;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface MessageMvpView extends BaseMvpView {
    /**
     * Success receives data, message and code separately; failure gets only a message.
     */
    void messageSuccess(String data, String msg, String code);

    void messageFailed(String msg);
}
