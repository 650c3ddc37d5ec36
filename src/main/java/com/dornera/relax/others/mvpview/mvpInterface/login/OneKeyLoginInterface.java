package com.dornera.relax.others.mvpview.mvpInterface.login;

public interface OneKeyLoginInterface {
    /**
     * 一键登录后
     */
    interface onOneKeyLoginFinishedListener {
        /**
         * Unlike plain login, success also returns the user name.
         */
        void oneKeyLoginFinishedSuccess(String token, String userId, String userName);

        void oneKeyLoginFinishedFailed(String error);
    }
}
