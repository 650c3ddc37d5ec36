/*
 * Feedback callback. Success carries no data, and failure carries a String error.
 */
package com.dornera.relax.others.mvpview.mvpInterface.commoni;

public interface FeedBackInterface {

    interface onFeedBackFinishedListener {
        void FeedBackFinishedSuccess();

        void FeedBackFinishedFailed(String error);
    }
}
