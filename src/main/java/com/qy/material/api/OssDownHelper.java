/*
 * Wraps a single Alibaba Cloud OSS client and uploads local files to it asynchronously. The client
 * is built once, when the holder class first loads, and the endpoint is read from preferences at
 * that moment. A later change to the custom-address setting therefore does not reach the client
 * already built. Upload results go only to the callback the caller passes in.
 */
package com.qy.material.api;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.qy.common.util.SpUtil;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.material.base.MyApp;

public class OssDownHelper {

    private static OSS oss;

    /**
     * This class loads on the first getInstance call, so the helper is built lazily, and Java
     * class initialization runs that construction once.
     */
    private static class Holder {
        private static OssDownHelper INSTANCE = new OssDownHelper();
    }

    public static OssDownHelper getInstance() {
        return Holder.INSTANCE;
    }

    private OssDownHelper() {

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET",
                "");

        ClientConfiguration configuration = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 15 * 1000 is 15 seconds; failed requests are
        // retried at most twice, with up to five running at once.
        configuration.setConnectionTimeout(15 * 1000);
        configuration.setSocketTimeout(15 * 1000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);

        String endpoint = SpUtil.getBoolean("useCustomAddress") ? SpUtil.getValue("customAddress") : "oss-cn-shenzhen.aliyuncs.com";
        oss = new OSSClient(MyApp.getAppInstance(), endpoint, credentialProvider, configuration);

        OSSLog.enableLog();

    }

    // 上传文件
    public void UploadFile(String filePath, String tmpName, OSSCompletedCallback<PutObjectRequest,PutObjectResult> getCompletedCallback) {

        // tmpName becomes the object key in the bucket, and filePath is the local file that is
        // read and sent.
        PutObjectRequest put = new PutObjectRequest("findme-test", tmpName, filePath);

        // Turns on CRC64 checking of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        oss.asyncPutObject(put, getCompletedCallback);
    }
}
