/*
 * Callback receiving the OkHttp ResponseBody when a download begins.
 */
package com.dornera.relax.others.net;

import okhttp3.ResponseBody;

public interface DownloadListener {

    /**
     * 下载开始（可以获取下载相关的数据）
     */
    void onStart(ResponseBody body);
}
