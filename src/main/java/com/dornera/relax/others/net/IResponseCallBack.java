/*
 * Listener CallBackObserver calls: onSuccess for code 1 items, onFailServer for other codes,
 * onFail with error text.
 */
package com.dornera.relax.others.net;

import com.nirvana.prd.sms.auth.Tokens;
import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.bean.SmsToken;

public interface IResponseCallBack<T> {
    Tokens onSuccess(T result);   //T :可以是任何类型

    void onFail(String message);

    void onFailServer(BaseBean<SmsToken> response);
}
