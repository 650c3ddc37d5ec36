/*
 * Logs a user in by phone number and password through a RoleLikeModel and routes the result to a
 * RoleLikeMvpView. A failure message shows a prompt dialog, and success asks the view to move to
 * the main screen with the returned credentials.
 */
package com.dornera.relax.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.RoleLikeInterface;
import com.dornera.relax.others.mvpview.mvpModel.commonModel.RoleLikeModel;
import com.dornera.relax.others.mvpview.mvpview.commonv.RoleLikeMvpView;

public class RoleLikePresenter extends BasePresenter<RoleLikeMvpView>{

    /**
     * Created in the constructor; login is the only method that uses it.
     */
    private RoleLikeModel roleLikeModel;

    public RoleLikePresenter() {
        roleLikeModel = new RoleLikeModel();
    }

    /**
     * The context goes to the model together with the credentials; the presenter itself does not
     * use it.
     */
    public void login(Context context, String cellphone, String password){
        // On success the token and userId go to the view unchanged. Both outcomes are dropped
        // when no view is attached.
        roleLikeModel.login(context, cellphone, password, new RoleLikeInterface.onLoginFinishedListener() {
            @Override
            public void loginFinishedFailed(String promptTip) {
                // The view is looked up inside the callback, so it is whichever view is attached
                // when the reply arrives.
                if (getView() != null) {
                    getView().showPromptDialog(promptTip);
                }
            }

            @Override
            public void loginFinishedSuccess(String token, String userId) {
                if (getView() != null) {
                    // The token comes first, then userId, in the same order the model supplies
                    // them.
                    getView().navigeToMainAct(token, userId);
                }
            }
        });
    }


}
