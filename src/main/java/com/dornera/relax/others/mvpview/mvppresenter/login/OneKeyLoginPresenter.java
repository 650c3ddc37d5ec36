package com.dornera.relax.others.mvpview.mvppresenter.login;

import android.content.Context;

import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.login.OneKeyLoginInterface;
import com.dornera.relax.others.mvpview.mvpModel.login.OneKeyLoginModel;
import com.dornera.relax.others.mvpview.mvpview.login.OneKeyLoginMvpView;

/**
 * Forwards OneKeyLoginModel results to a OneKeyLoginMvpView and keeps no state besides the model.
 */
public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginMvpView> {

    private OneKeyLoginModel oneKeyLoginModel = new OneKeyLoginModel();

    /**
     * On success the view gets phone, appId and cid in that order, the same names
     * MessagePresenter.verify takes.
     */
    public void getPhoneNumber(Context context, String token) {
        oneKeyLoginModel.getPhoneNumber(context, token, new OneKeyLoginInterface.onOneKeyLoginFinishedListener() {
            @Override
            public void oneKeyLoginFinishedSuccess(String phone, String appId, String cid) {
                // A result that arrives while getView() returns null is dropped.
                if (getView() != null){
                    getView().oneKeyLoginSuccess(phone,appId,cid);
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
