// Stands in for IInitCallback of the Baidu face liveness SDK (not rebuilt here).
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
