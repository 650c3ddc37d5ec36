/*
 * Runs the splash screen's fade-in and the username/password login, and reports the login result
 * to a listener. The constructor builds one fade from half to full opacity and an empty
 * AnimationSet. ExecAnim adds that fade to the set, attaches the caller's listener and starts the
 * set. login serializes the credentials to JSON and posts them through
 * RetrofitRequest.postLoginApi. The callback turns a response code, a server failure or a network
 * failure into a success or failure call on the listener.
 */
package com.dornera.relax.others.mvpview.mvpModel.commonModel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvp.mvpbase.BaseModel;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.SplashInterface;
import com.dornera.relax.others.mvpview.mvppresenter.commonp.SplashPresenter;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.LoginRequestDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashModel implements BaseModel {

    /**
     * The fade is created once per model and passed to the shared set each time ExecAnim runs.
     */
    private AlphaAnimation alphaAnimation;
    private AnimationSet set;

    public SplashModel() {
        // The view starts at 0.5 opacity rather than fully hidden and reaches full opacity after
        // 1500 ms.
        alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(1500);// 设置动画显示时间
        // Without fill-after, the view would jump back to 0.5 opacity when the animation ended.
        alphaAnimation.setFillAfter(true);
        // The true argument makes every child animation use the set's interpolator.
        set = new AnimationSet(true);
    }

    public void ExecAnim(View view, SplashPresenter.MyAnimationListener listener, SplashInterface.onSplashFinishedListener onSplashFinishedListener) {
        set .addAnimation(alphaAnimation);
        set .setAnimationListener(listener);
        // A null view only skips attaching the set; the listener is still set and the set is still
        // started.
        if (view != null){
            view.setAnimation(set );
        }
        set .start();
    }

    public void login(Context context, String username, String password, final SplashInterface.onLoginFinishedListener listener) {
        LoginRequestDao requestDao = new LoginRequestDao();
        requestDao.setUserName(username);
        requestDao.setPassword(password);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(requestDao));
        RetrofitRequest.postLoginApi(context, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean data) {
                Log.e("onSuccess", data.getMessage());
                // Only code 1 counts as a successful login. Any other code, even when the call
                // itself succeeded, sends the server's message to the failure callback.
                if (data.getCode() == 1) {
                    listener.loginFinishedSuccess(data.getToken(), data.getUserid());
                } else {
                    listener.loginFinishedFailed(data.getMessage());
                }
                // The callback produces no Tokens, so null is returned after the listener has been
                // told the result.
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                Log.e("onFailServer", data.getMessage());
                listener.loginFinishedFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                Log.e("onFail", msg);
                listener.loginFinishedFailed(msg);
            }
        });
    }

    public void checkIsRegister(String phoneNumber, String token, int type, final SplashInterface.onCheckIsRegisterFinishedListener listener) {
    }
}
