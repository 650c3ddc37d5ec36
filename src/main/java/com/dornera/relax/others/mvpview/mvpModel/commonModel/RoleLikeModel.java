/*
 * Posts a username and password as a JSON body and reports the outcome to a RoleLikeInterface
 * login listener. Unlike the other models, success is decided from the response code rather than
 * from which callback runs. Only code 1 passes the token and user id on. Every other code, and
 * both failure callbacks, reach loginFinishedFailed with a message string. Each outcome is also
 * written to the log at error level.
 */
package com.dornera.relax.others.mvpview.mvpModel.commonModel;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvp.mvpbase.BaseModel;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.RoleLikeInterface;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.SplashInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.LoginRequestDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoleLikeModel implements BaseModel {

    public void login(Context context, String userName, String password, RoleLikeInterface.onLoginFinishedListener listener) {
        LoginRequestDao loginRequestDao = new LoginRequestDao();
        loginRequestDao.setUserName(userName);
        loginRequestDao.setPassword(password);
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.disableHtmlEscaping().create();
        RetrofitRequest.postLoginApi(context, RequestBody.create(MediaType.parse("application/json"), gson.toJson(loginRequestDao)), new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean baseBean) {
                Log.e("onSuccess", baseBean.getMessage());
                // Example: a response with code 1 hands getToken() and getUserid() to the
                // listener. A response with code 0, or any other value, is reported as a failure
                // carrying getMessage().
                if (baseBean.getCode() == 1) {
                    listener.loginFinishedSuccess(baseBean.getToken(), baseBean.getUserid());
                } else {
                    listener.loginFinishedFailed(baseBean.getMessage());
                }
                // The Tokens return value is null on both branches, as in the other models.
                return null;
            }

            @Override
            public void onFail(String error) {
                Log.e("onFail", error);
                listener.loginFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                Log.e("onFailServer", bean.getMessage());
                // The server bean's message is logged and then forwarded. A transport failure
                // takes the same listener path with its own string.
                listener.loginFinishedFailed(bean.getMessage());
            }
        });
    }

    public void checkIsRegister(String phone, String type, int version, SplashInterface.onCheckIsRegisterFinishedListener listener) {

    }

}
