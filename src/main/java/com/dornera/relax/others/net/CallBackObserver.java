/*
 * RxJava observer that adapts a network stream to an IResponseCallBack while showing and hiding a
 * loading dialog through DialogUtil. onSubscribe shows the dialog unless the request name is
 * query_new_app or query_like_status, or the context is a ShowImageActivity. onNext hands each
 * item to the listener according to its BaseBean code. onError turns the throwable into a
 * RetrofitException message for onFail. The request name given at construction decides whether
 * onComplete dismisses the dialog.
 */
package com.dornera.relax.others.net;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dornera.relax.activity.show.ShowImageActivity;
import com.dornera.relax.base.Content;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.others.utils.DialogUtil;
import com.dornera.relax.others.utils.RetrofitException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CallBackObserver<T> implements Observer<T> {
    private IResponseCallBack<T> mListener;
    private Activity activity;
    private String requstName;
    private Context mContext;

    public CallBackObserver(IResponseCallBack<T> listener, Context context, String name) {
        mListener = listener;
        // The context must be an Activity, or this cast throws; the activity is needed for the
        // dialog, the class check and the isFinishing check.
        activity = (Activity) context;
        requstName = name;
        Log.d("requstName", requstName);
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if(Content.query_new_app.equals(requstName) || Content.query_like_status.equals(requstName))
            Log.d("onSubscribe", "2");
        else if (activity.getClass().equals(ShowImageActivity.class))
            Log.d("onSubscribe", "2");
        else {

            if(Content.query_hd_type.equals(requstName)){
                Log.e("clickTime2_1",""+System.currentTimeMillis());
            }

            DialogUtil.showDialog(activity, "");
            Log.d("onSubscribe", "1");
        }
    }

    @Override
    public void onNext(T t) {
        //预处理阶段
        Log.d("onSubscribe", "3");
        // T must be a BaseBean. Code 1 means success; any other code goes to onFailServer, and
        // hides the dialog that onComplete keeps open for query_hd_type and query_category.
        BaseBean response = (BaseBean) t;
        if (response.getCode() == 1)
            mListener.onSuccess(t);
        else {
            mListener.onFailServer(response);
            DialogUtil.dismissDialog();
        }
        //再通过mListener 回调来处理
    }

    @Override
    public void onError(Throwable e) {
        // onComplete runs first to dismiss the dialog. query_hd_type and query_category are
        // dismissed explicitly because onComplete keeps their dialog open.
        onComplete();
        if(Content.query_hd_type.equals(requstName) || Content.query_category.equals(requstName)){
            DialogUtil.dismissDialog();
        }
        // onFail is skipped when no listener is set or the activity is finishing, so no callback
        // reaches a closing screen.
        if (null != mListener && !activity.isFinishing()) {
            RetrofitException exception = RetrofitException.retrofitException(e, mContext);
            mListener.onFail(exception.message);
        }
    }

    @Override
    public void onComplete() {
        Log.d("onSubscribe", "4");
        Log.e("onComplete", requstName);
        // query_hd_type and query_category keep the dialog open after completion; every other
        // request name dismisses it here.
        if(Content.query_hd_type.equals(requstName))
            Log.d("onSubscribe", "5");
        else if(!Content.query_category.equals(requstName))
            DialogUtil.dismissDialog();

    }
}
