package com.dornera.relax.others.mvpview.mvpInterface.login;

public interface MessageInterface {

    interface onMessageFinishedListener {
        /**
         * Success returns phone, orgPhone and rCode together.
         */
        void oneMessageFinishedSuccess(String phone, String orgPhone, String rCode);

        void oneMessageFinishedFailed(String heads);
    }
}
