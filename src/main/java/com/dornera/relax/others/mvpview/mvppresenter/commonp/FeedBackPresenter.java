/*
 * Submits a user's feedback through a FeedBackModel and shows the outcome on the attached
 * FeedBackMvpView. The model's failure text or bare success signal goes to the view methods of the
 * same names, and nothing is returned to the caller.
 */
package com.dornera.relax.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.FeedBackInterface;
import com.dornera.relax.others.mvpview.mvpModel.commonModel.FeedBackModel;
import com.dornera.relax.others.mvpview.mvpview.commonv.FeedBackMvpView;

public class FeedBackPresenter extends BasePresenter<FeedBackMvpView> {
    /**
     * Built in the constructor, so it is never null when feedBack runs.
     */
    private FeedBackModel feedBackModel;

    public FeedBackPresenter() {
        feedBackModel = new FeedBackModel();
    }

    /**
     * 用户反馈
     *
     * @param context
     * @param userId
     * @param local
     * @param content
     * @param email
     */
    public void feedBack(Context context, String userId, String local,
                         String content, String email) {
        // userId, local, content and email pass to the model in that order, unchanged.
        feedBackModel.feedBack(context, userId, local, content, email,
                new FeedBackInterface.onFeedBackFinishedListener() {
            @Override
            public void FeedBackFinishedFailed(String promptTip) {
                // getView() is read when the callback fires, not when feedBack was called, so an
                // outcome that arrives with no view attached is dropped.
                if (getView() != null)
                    getView().
                            FeedBackFinishedFailed(promptTip);
            }

            @Override
            public void FeedBackFinishedSuccess() {
                if (getView() != null)
                    getView().
                            FeedBackFinishedSuccess();
            }
        });
    }
}
