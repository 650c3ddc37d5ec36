/*
 * Sends user feedback as a JSON body and reports only whether the request succeeded. userId,
 * local, content and email are copied into a FeedBackDao, serialized with a default Gson, and
 * posted through RetrofitRequest.feedBackApi. The callback then calls one of the two
 * FeedBackInterface listener methods.
 */
package com.dornera.relax.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.google.gson.Gson;
import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.others.Retrofit.RetrofitRequest;
import com.dornera.relax.others.mvpview.mvpInterface.commoni.FeedBackInterface;
import com.dornera.relax.others.net.IResponseCallBack;
import com.dornera.relax.others.requestDao.FeedBackDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedBackModel {

    /**
     * None of the four strings is checked here. A null field is omitted from the JSON, because a
     * default Gson skips null fields unless serializeNulls is set.
     */
    public void feedBack(Context context, String userId, String local, String content, String email, FeedBackInterface.onFeedBackFinishedListener listener) {
        FeedBackDao feedBackDao = new FeedBackDao();
        feedBackDao.setUserId(userId);
        feedBackDao.setLocal(local);
        feedBackDao.setContent(content);
        feedBackDao.setEmail(email);
        Gson gson = new Gson();
        RetrofitRequest.feedBackApi(context, RequestBody.create(MediaType.parse("application/json"), gson.toJson(feedBackDao)), new IResponseCallBack<BaseBean>() {
            @Override
            public Tokens onSuccess(BaseBean baseBean) {
                // The returned BaseBean is not inspected, so the listener learns only that a
                // response reached onSuccess, not what the server said.
                listener.FeedBackFinishedSuccess();
                return null;
            }

            @Override
            public void onFail(String error) {
                listener.FeedBackFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean bean) {
                // Both failure paths end in the same failed callback, with the server bean reduced
                // to its message.
                listener.FeedBackFinishedFailed(bean.getMessage());
            }

        });
    }

}
