/*
 * Passes a phone number with its sms token and code to MessageModel.verify and relays the model's
 * answer to the attached MessageMvpView. The presenter keeps one model for its lifetime and builds
 * a fresh listener on each verify call.
 */
package com.dornera.relax.others.mvpview.mvppresenter.login;

import android.content.Context;

import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.login.MessageInterface;
import com.dornera.relax.others.mvpview.mvpModel.login.MessageModel;
import com.dornera.relax.others.mvpview.mvpview.login.MessageMvpView;

public class MessagePresenter extends BasePresenter<MessageMvpView>{

    private MessageModel messageModel = new MessageModel();

    /**
     * On success the view gets token, userId and userName in that order; errorInfo from the model
     * is passed through unchanged.
     */
    public void verify(Context context, String phoneNumber, String smsToken, String smsCode) {
        messageModel.verify(context, phoneNumber, smsToken, smsCode, new MessageInterface.onMessageFinishedListener() {
            @Override
            public void oneMessageFinishedSuccess(String token, String userId, String userName) {
                // The null check drops the result when getView() returns no view, so a callback
                // arriving after that does not throw.
                if (getView() != null){
                    getView().messageSuccess(token,userId,userName);
                }
            }

            @Override
            public void oneMessageFinishedFailed(String errorInfo) {
                if (getView() != null){
                    getView().messageFailed(errorInfo);
                }
            }
        });
    }
}
