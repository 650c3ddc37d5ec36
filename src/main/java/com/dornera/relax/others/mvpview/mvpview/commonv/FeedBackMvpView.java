/*
 * Reports the result of submitting feedback: success carries nothing, while failure passes a
 * reason string.
 */
package com.dornera.relax.others.mvpview.mvpview.commonv;

import com.dornera.relax.others.mvp.mvpbase.BaseMvpView;

public interface FeedBackMvpView extends BaseMvpView {
    void FeedBackFinishedSuccess();

    /**
     * 意见反馈失败
     *
     * @param reason 失败原因
     */
    void FeedBackFinishedFailed(String reason);
}
