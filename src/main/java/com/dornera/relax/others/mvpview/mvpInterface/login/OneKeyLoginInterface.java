package com.dornera.relax.others.mvpview.mvpInterface.login;

public interface OneKeyLoginInterface {
    /**
     * 一键登录后
     */
    interface onOneKeyLoginFinishedListener {
        /**
         * Unlike plain login, success also returns the phone.
         */
        void oneKeyLoginFinishedSuccess(String userId, String token, String phone);

        void oneKeyLoginFinishedFailed(String head);
    }
}
