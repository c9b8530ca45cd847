package com.qy.rice_mall.listener;

/**
 * Download callbacks for progress, the saved path on success, or an error message.
 */
public interface OnDownLoadListener {
    /**
     * 下载成功
     */
    void onSuccess(String path);

    /**
     * @param progress 下载进度
     */
    void onProgress(int progress);

    /**
     * 下载异常
     */
    void onError(String msg);
}
