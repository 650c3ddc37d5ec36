/*
 * Sends a login token to OneKeyLoginModel.getPhoneNumber and relays the model's success or failure
 * to the attached OneKeyLoginMvpView. One model is kept for the presenter's lifetime and a new
 * listener is built on each call.
 */
package com.dornera.relax.others.mvpview.mvppresenter.login;

import android.content.Context;

import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.login.OneKeyLoginInterface;
import com.dornera.relax.others.mvpview.mvpModel.login.OneKeyLoginModel;
import com.dornera.relax.others.mvpview.mvpview.login.OneKeyLoginMvpView;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginMvpView> {

    private OneKeyLoginModel oneKeyLoginModel = new OneKeyLoginModel();

    /**
     * On success the view gets token, userId and userName in that order, the same values
     * MessagePresenter.verify hands on.
     */
    public void getPhoneNumber(Context context, String token) {
        oneKeyLoginModel.getPhoneNumber(context, token, new OneKeyLoginInterface.onOneKeyLoginFinishedListener() {
            @Override
            public void oneKeyLoginFinishedSuccess(String token, String userId, String userName) {
                if (getView() != null){
                    // token here is the callback's own parameter, which shadows getPhoneNumber's
                    // token, so the view gets the value the model supplied rather than the
                    // caller's.
                    getView().oneKeyLoginSuccess(token,userId,userName);
                }
            }

            @Override
            public void oneKeyLoginFinishedFailed(String errorInfo) {
                if (getView() != null){
                    getView().oneKeyLoginFailed(errorInfo);
                }
            }
        });
    }
}
