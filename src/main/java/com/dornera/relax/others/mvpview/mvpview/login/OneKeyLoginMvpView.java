package com.dornera.relax.others.mvpview.mvpview.login;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface OneKeyLoginMvpView extends BaseMvpView {
    /**
     * Success returns three separate identifiers; failure gets only a message.
     */
    void oneKeyLoginSuccess(String token, String openId, String unionId);

    void oneKeyLoginFailed(String msg);
}
