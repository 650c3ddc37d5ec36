/*
 * Splash-screen callbacks. The splash and register-check listeners carry no data either way, while
 * login returns the token and the user id.
 */
package com.dornera.relax.others.mvpview.mvpInterface.commoni;

/**
 * Description : 闪屏图接口
 */
public interface SplashInterface {

    interface onSplashFinishedListener{
        void splashFishedSuccess();
        /**
         * Failure here gives no error string, so callers cannot tell causes apart.
         */
        void splashFishedFailed();
    }

    interface onLoginFinishedListener {
        void loginFinishedSuccess(String token, String userId);

        void loginFinishedFailed(String error);
    }

    interface onCheckIsRegisterFinishedListener {
        void checkIsRegisterFinishedSuccess();

        void checkIsRegisterFinishedFailed();
    }
}
