/*
 * Callback receiving a downloaded File on success or an error message.
 */
package com.dornera.relax.others.net;

import java.io.File;

public interface IResponseByteCallBack {
    void onSuccess(File file);

    void onFailure(String errorMsg);
}
