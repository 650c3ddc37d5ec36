/*
 * Package-private listener variant whose methods return strings, with failures given as a
 * RetrofitException.ResponeThrowable or a BaseBean.
 */
package com.dornera.relax.others.net;

import com.dornera.relax.bean.BaseBean;
import com.dornera.relax.others.utils.RetrofitException;

/**
 * 响应接口接口
 *
 * @param <T> 预留，方便去适应泛型T
 */
interface IResponseStringCallBack<T> {
    String onSuccess(T result);   //T :可以是任何类型

    String onFail(RetrofitException.ResponeThrowable throwable);

    String onFailServer(BaseBean response);
}
