/*
 * Checks an SMS code by posting the phone number, the SMS token and the code as JSON to
 * RetrofitRequest.verify. The outcome is passed to a listener: on response code 1 it gets the
 * token, user id and user name, and otherwise a message. Server failures and network failures both
 * reach the same failure callback. The model creates one Gson in its constructor and reuses it for
 * every verify call.
 */
package com.dornera.relax.others.mvpview.mvpModel.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.login.MessageInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.SmsRequestDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageModel {


    /**
     * Default Gson with HTML escaping still on, unlike the login models in this package that
     * disable it.
     */
    private Gson gson;

    public MessageModel( ) {
        gson = new Gson();
    }

    public void verify(Context context, String phoneNumber, String smsToken, String smsCode, final MessageInterface.onMessageFinishedListener listener){
        Log.e("getPhoneNumber","1111");
        SmsRequestDao requestDao = new SmsRequestDao();
        requestDao.setPhoneNumber(phoneNumber);
        requestDao.setSmsToken(smsToken);
        requestDao.setSmsCode(smsCode);
        String json = gson.toJson(requestDao);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Log.e("verify",json);
        RetrofitRequest.verify(context, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean data) {
                Log.e("onSuccess",data.getMessage());
                // Code 1 is the only success code. Any other code sends the server's message to
                // the failure callback, even though the request itself completed.
                if (data.getCode() == 1) {
                    listener.oneMessageFinishedSuccess(data.getToken(), data.getUserid(),data.getUserName());
                }else{
                    listener.oneMessageFinishedFailed(data.getMessage());
                }
                return null;
            }

            @Override
            public void onFailServer(BaseBean data) {
                Log.e("onFailServer", data.getMessage());
                listener.oneMessageFinishedFailed(data.getMessage());
            }

            // A network-level failure has no response body, so only the error text reaches the
            // listener.
            @Override
            public void onFail(String msg) {
                Log.e("onFail", msg);
                listener.oneMessageFinishedFailed(msg);
            }
        });
    }
}
