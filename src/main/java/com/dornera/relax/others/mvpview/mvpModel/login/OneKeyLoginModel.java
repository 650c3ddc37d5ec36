/*
 * Exchanges a one-key login token for an account. It wraps the token in a OneKeyLoginDao, posts it
 * as JSON through RetrofitRequest.getPhoneNumber and reports the result to a listener. On response
 * code 1 the listener gets the token, user id and user name; any other code, a server failure or a
 * network failure goes to the failure callback with a message. The model keeps no state between
 * calls.
 */
package com.dornera.relax.others.mvpview.mvpModel.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.login.OneKeyLoginInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.OneKeyLoginDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OneKeyLoginModel {

    /**
     * A new DAO and a new Gson are built on each call, so separate calls share nothing.
     */
    public void getPhoneNumber(Context context, String token, final OneKeyLoginInterface.onOneKeyLoginFinishedListener listener) {
        Log.e("getPhoneNumber", "1111");
        OneKeyLoginDao oneKeyLoginDao = new OneKeyLoginDao();
        oneKeyLoginDao.setToken(token);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(oneKeyLoginDao);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Log.e("getPhoneNumber", "2222");
        RetrofitRequest.getPhoneNumber(context, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean data) {
                Log.e("onSuccess", data.getMessage());
                // Only code 1 is treated as success. Otherwise the server's message goes to the
                // failure callback.
                if (data.getCode() == 1){
                    listener.oneKeyLoginFinishedSuccess(data.getToken(), data.getUserid(),data.getUserName());
                }else{
                    listener.oneKeyLoginFinishedFailed(data.getMessage());
                }
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                Log.e("onFailServer", data.getMessage());
                listener.oneKeyLoginFinishedFailed(data.getMessage());
            }

            @Override
            public void onFail(String msg) {
                Log.e("onFail", msg);
                listener.oneKeyLoginFinishedFailed(msg);
            }
        });

    }
}
