/*
 * Drives the splash screen by handing the animation, the registration check and login to one
 * SplashModel. The view learns that the entrance animation ended through MyAnimationListener, an
 * inner class created once in the constructor and passed to the model on every ExecAnim call.
 * Login outcomes reach the view through the callbacks in login.
 */
package com.dornera.relax.others.mvpview.mvppresenter.commonp;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.dornera.relax.others.mvp.mvpbase.BasePresenter;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.SplashInterface;
import com.dornera.relax.others.mvpview.mvpModel.commonModel.SplashModel;
import com.dornera.relax.others.mvpview.mvpview.commonv.SplashMvpView;

public class SplashPresenter extends BasePresenter<SplashMvpView> {

    private SplashModel splashModel;
    /**
     * Because it is an inner class, it calls this presenter's getView(), so it reports to
     * whichever view is attached when the animation ends.
     */
    private MyAnimationListener mListener;

    public SplashPresenter() {
        splashModel = new SplashModel();
        mListener = new MyAnimationListener();
    }


    /**
     * The same mListener object is passed on every call, so repeated animations all report through
     * one listener.
     */
    public void ExecAnim(View view) {
        splashModel.ExecAnim(view, mListener, new SplashInterface.onSplashFinishedListener() {
            @Override
            public void splashFishedFailed() {

            }

            @Override
            public void splashFishedSuccess() {

            }
        });
    }

    public void checkIsRegister(String cellphone, String password, int type) {
        // cellphone, password and type go to the model unchanged.
        splashModel.checkIsRegister(cellphone, password, type, new SplashInterface.onCheckIsRegisterFinishedListener() {
            @Override
            public void checkIsRegisterFinishedFailed() {

            }

            @Override
            public void checkIsRegisterFinishedSuccess() {

            }
        });
    }

    /**
     * On success, token and userId go to navigeToMainAct in that order. Failure text goes to
     * showPromptDialog. Both are skipped when getView() is null.
     */
    public void login(Context context, String account, String password) {
        // account and password go to the model unchanged; the context is only passed along.
        splashModel.login(context, account, password, new SplashInterface.onLoginFinishedListener() {
            @Override
            public void loginFinishedFailed(String promptTip) {
                if (getView() != null) {
                    getView().showPromptDialog(promptTip);
                }
            }

            @Override
            public void loginFinishedSuccess(String token, String userId) {
                if (getView() != null) {
                    // navigeToMainAct takes the token first and userId second, the order the
                    // model's callback supplies them.
                    getView().navigeToMainAct(token, userId);
                }
            }
        });
    }


    public class MyAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // getView() is read when the animation ends rather than when it started, so if no view
            // is attached at that point, setAnimEnd is not called.
            if (getView() != null) {
                getView().setAnimEnd();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

}
