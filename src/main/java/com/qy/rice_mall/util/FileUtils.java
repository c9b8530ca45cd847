/*
 * Downloads a video over HTTP on an RxJava IO thread, copies the response body into the
 * DCIM/Camera folder of external storage, and hands the saved path to a listener on the main
 * thread. The short overload builds the address and a millisecond-based .mp4 name, then requests a
 * media scan of the saved file.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.rice_mall.listener.OnGetResultListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件工具类
 */
public class FileUtils {

    public static void downLoadVideo(Context context, String videoPath) {
        // The relative path is appended to the fixed base address, and the file name is the
        // current epoch milliseconds followed by .mp4.
        downLoadVideo(context, "http://oss.media-store.example/" + videoPath, System.currentTimeMillis() + ".mp4", path -> {
            ToastUtil.showShortToast("已保存至相册");
            //防止在相册中看不到视频
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        });
    }

    /**
     * 保存视频到手机
     *
     * @param url      网络地址
     * @param fileName 本地文件名
     */
    public static void downLoadVideo(Context context, String url, String fileName, OnGetResultListener listener) {
        // The whole request runs inside the emitter lambda, so subscribeOn(Schedulers.io()) keeps
        // the network and disk work off the main thread.
        Observable.create((ObservableEmitter<String> e) -> {
            // Stays null unless the server answers 200 and writing succeeds.
            String path = null;
            try {
                URL downloadUrl = new URL(url);
                HttpURLConnection urlconn = (HttpURLConnection) downloadUrl.openConnection();
                // Only the connect timeout is set; reading the body has none.
                urlconn.setConnectTimeout(5000);
                urlconn.setRequestMethod("GET");
                // Any status other than 200 leaves path null, which ends in onError.
                if (urlconn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    //得到输入流
                    InputStream is = urlconn.getInputStream();
                    path = writeVideoToSDCard(context, is, fileName);
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // A saved path goes to the listener; a null path goes to the observer as an error, whose
            // toast says 保存失败. The emitter never completes, so receiveResult completes the
            // observer itself.
            if (path != null) {
                e.onNext(path);
            } else {
                e.onError(new IOException("保存失败"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String path) {
                        // Runs on the main thread because of observeOn, so the listener can update
                        // the UI.
                        if (listener != null) listener.onGetSuccess(path);
                        super.onComplete();
                    }
                });
    }

    /**
     * 将视频保存到相册
     *
     * @param is video
     */
    public static String writeVideoToSDCard(Context context, InputStream is, String fileName) {
        File file;
        OutputStream os = null;
        try {
            // Resolves to the Camera folder under DCIM on primary external storage, which is
            // created with its parents if missing.
            String root = new StringBuilder()
                    .append(Environment.getExternalStorageDirectory())
                    .append(File.separator)
                    .append(Environment.DIRECTORY_DCIM)
                    .append(File.separator)
                    .append("Camera")
                    .toString();
            File rootDir = new File(root);
            if (!rootDir.exists()) rootDir.mkdirs();

            // An existing file with the same name is overwritten.
            file = new File(rootDir, fileName);

            LogUtil.d("file_download_path: " + file);
            try {
                os = new FileOutputStream(file);
                int len = 0;
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                return file.getAbsolutePath();
            } catch (IOException err) {
                LogUtil.d("file download error");
                return null;
            } finally {
                // Both streams are closed on success and on failure; the caller's input stream is
                // closed here as well.
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            // An IOException thrown by close in the finally block lands here and replaces the path
            // the copy would have returned with null.
            return null;
        }
    }
}
