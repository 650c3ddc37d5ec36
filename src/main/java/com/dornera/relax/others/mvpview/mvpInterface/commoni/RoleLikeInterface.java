/*
 * Login callback. Success hands back the token and the user id as two separate strings.
 */
package com.dornera.relax.others.mvpview.mvpInterface.commoni;

/**
 * Description : 登录注册接口
 */
public interface RoleLikeInterface {

    interface onLoginFinishedListener {
        void loginFinishedSuccess(String token, String userId);

        void loginFinishedFailed(String error);
    }

}
