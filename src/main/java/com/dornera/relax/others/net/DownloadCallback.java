package com.dornera.relax.others.net;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Download lifecycle: onStart with a disposable, then progress updates, then either finish or
 * error.
 */
public interface DownloadCallback {
    /**
     * @param disposable 返回链接，便于关闭链接
     */
    void onStart(Disposable disposable);

    /**
     * @param currentLength 当前已写入完成的字节数
     * @param totalLength 总字节数
     * @param process 进度
     */
    void onProgress(long currentLength, long totalLength, int process);

    void onFinish(File file);

    void onError(String errMsg);
}
