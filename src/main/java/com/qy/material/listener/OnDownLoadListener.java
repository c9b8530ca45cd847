/*
 * Reports download progress as an int, then either a file name on success or an error message.
 */
package com.qy.material.listener;

public interface OnDownLoadListener {
    void onSuccess(String fileName);

    void onError(String errMsg);

    void onProgress(int progress);
}
