package com.dornera.relax.others.mvpview.mvpview.login;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface OneKeyLoginMvpView extends BaseMvpView {
    /**
     * Success returns token, user id and user name; failure gets only a message.
     */
    void oneKeyLoginSuccess(String token, String userId, String userName);

    void oneKeyLoginFailed(String msg);
}
