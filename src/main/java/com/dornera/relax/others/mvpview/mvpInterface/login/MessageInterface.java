package com.dornera.relax.others.mvpview.mvpInterface.login;

public interface MessageInterface {

    interface onMessageFinishedListener {
        /**
         * Success returns token, userId and userName together.
         */
        void oneMessageFinishedSuccess(String token, String userId, String userName);

        void oneMessageFinishedFailed(String error);
    }
}
