/*
 * Holds one Alibaba Cloud OSS client for uploading a local file and for downloading an object into
 * app storage. The client is built once in the private constructor, reached through getInstance,
 * and kept in the static oss field that both transfer methods use. Both transfers are
 * asynchronous: upload hands its outcome straight to the caller's callback, while download reads
 * the whole object into memory, writes it under the app's external files directory and reports
 * progress, success or failure through OnDownLoadListener.
 */
package com.qy.rice_mall.util;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.qy.common.util.SpUtil;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.common.base.BaseApplication;
import com.qy.rice_mall.listener.OnDownLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 阿里云oss 下载
 **/
public class OssDownHelper {
    private static OSS oss;
    /**
     * The nested holder class is initialised on first access to INSTANCE, so the client is created
     * lazily and only once.
     */
    private static class Holder{
     private static OssDownHelper INSTANCE= new OssDownHelper() ;
    }

    public static OssDownHelper getInstance() {
        return Holder.INSTANCE;
    }

    private OssDownHelper() {
        String accessKeyId = "YOUR_ACCESS_KEY_ID"; // 访问密钥（AccessKey ID和AccessKey Secret）。
        String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
        String stsToken = ""; // 安全令牌（SecurityToken）。
        OSSStsTokenCredentialProvider credentialProvider=new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,stsToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次。
        // When the stored useCustomAddress flag is set, the endpoint is the stored customAddress
        // value; otherwise the fixed regional endpoint is used.
        String endpoint = SpUtil.getBoolean("useCustomAddress") ? SpUtil.getValue("customAddress") : "oss-cn-shenzhen.aliyuncs.com"; // 访问域名。

        oss =new OSSClient(BaseApplication.getAppInstance(),endpoint,credentialProvider,conf);
        // Turns on SDK logging, which the download path also uses to record its errors.
        OSSLog.enableLog();
    }


    /**
     * Uploads to a fixed bucket; objectKey names the stored object and callback receives the SDK's
     * success or failure directly.
     */
    public void UploadFile(String filePath,String objectKey, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback){
        // 创建上传请求。
       PutObjectRequest put = new PutObjectRequest("findme-test", objectKey, filePath);
        // Asks the SDK to check the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        // 异步上传。
        oss.asyncPutObject(put,callback);
    }


    /**
     *OSS文件下载
     *
     */
    public void downFile(String key, OnDownLoadListener onDownLoadListener){
        // 构造下载文件请求。
        GetObjectRequest get = new GetObjectRequest("findme-test", key);

        get.setProgressListener((request, currentSize, totalSize) -> {
            // Percentage of bytes received, or 0 while the total is zero or unknown; for example
            // 512 of 2048 bytes gives 25, with the multiplication done in long.
            long progress=totalSize>0?currentSize*100/totalSize:0;

            if (onDownLoadListener!=null){
                onDownLoadListener.onProgress((int) progress);
            }
        });

        // 异步执行。
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功。
                long length=result.getContentLength();
                // The content length sizes one in-memory buffer; when it is zero or negative
                // nothing is saved and no listener method is called.
                if (length>0){
                    byte[] buffer = new byte[(int) length];
                    int readCount=0;

                    // read may return fewer bytes than asked, so the loop keeps filling from
                    // readCount until the buffer is full or the stream ends.
                    InputStream objectContent=result.getObjectContent();
                    try {
                        while (readCount<length){
                            int count=objectContent.read(buffer,readCount, ((int) length- readCount));
                            if (count<0){
                                break;
                            }
                            readCount+=count;
                        }
                    }catch (Exception e){
                        OSSLog.logInfo(e.toString());
                    }finally {
                        try {
                            objectContent.close();
                        }catch (Exception e){
                            OSSLog.logInfo(e.toString());
                        }
                    }
                    // A short read means the stream ended early, so the partial data is dropped
                    // and the listener gets an error instead of a truncated file.
                    if (readCount<length){
                        if (onDownLoadListener!=null){
                            onDownLoadListener.onError("下载失败");
                        }
                        return;
                    }

                    try {
                        // Files go into a subfolder of the app's external files directory; mkdirs
                        // does nothing when it already exists.
                        File dir=new File(BaseApplication.getAppInstance().getExternalFilesDir(null),"findme");
                        dir.mkdirs();
                        // Only the last path segment of key names the file, so key "images/a.png"
                        // is saved as "a.png".
                        FileOutputStream fileOutputStream =new FileOutputStream(new File(dir,new File(key).getName()));
                        try {
                            fileOutputStream.write(buffer);
                        }finally {
                            fileOutputStream.close();
                        }
                        if (onDownLoadListener!=null){
                            // Success is reported with an empty string rather than the saved path.
                            onDownLoadListener.onSuccess("");
                        }
                    }catch (Exception e){
                        OSSLog.logInfo(e.toString());
                        if (onDownLoadListener!=null){
                            onDownLoadListener.onError(e.toString());
                        }
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (onDownLoadListener!=null){
                    // Client and service errors are both reported with the same fixed message.
                    onDownLoadListener.onError("下载失败");
                }
            }
        });
    }
}
