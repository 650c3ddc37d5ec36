package com.dornera.relax.others.mvpview.mvpview.login;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface MessageMvpView extends BaseMvpView {
    /**
     * Success receives token, user id and user name separately; failure gets only a message.
     */
    void messageSuccess(String token, String userId, String userName);

    void messageFailed(String msg);
}
