/*
 * Saves a remote image into the phone's camera album. On an IO thread, Glide downloads the URL
 * after a fixed host prefix into a file, and the image header decides the extension.
 * writeFileToSDCard then copies the file into DCIM/Camera under a millisecond timestamp name. The
 * returned path goes to the main thread, which shows a toast and asks the media scanner to index
 * the file so galleries list it.
 */
package com.qy.material.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.enums.ImageType;
import com.qy.rice_mall.util.ImgHeaderParser;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownLoadUtils {

    /**
     * Each detected type maps to an extension; all other types fall back to "jpeg".
     */
    private static String getFileExt(ImageType imageType) {
        switch (imageType) {
            case GIF:
                return "gif";
            case PNG:
            case PNG_A:
                return "png";
            case WEBP:
            case WEBP_A:
                return "webp";

            default:
                return "jpeg";
        }
    }

    /**
     * 图片保存相册
     */
    public static void downLoadPicToAlbum(Context mContext, String url) {
        Observable.create((ObservableEmitter<String> subscribe) -> {
            // submit().get() blocks until the download ends, which is acceptable only because this
            // runs on the IO scheduler. A failure thrown here reaches the observer's error path.
            File file = Glide.with(mContext).downloadOnly().load("http://oss.example/" + url)
                    .submit().get();
            ImageType imageType;
            // The header is read through its own stream, closed right away, so the copy below
            // starts from byte zero with a fresh stream.
            try (InputStream headerStream = new FileInputStream(file)) {
                imageType = ImgHeaderParser.getImageType(headerStream);
            }
            String fileExt = getFileExt(imageType);
            String photoPath = writeFileToSDCard(new FileInputStream(file), System.currentTimeMillis() + "." + fileExt);
            if (photoPath != null) {
                // On a null path nothing is emitted, so the success toast and the media scan are
                // both skipped.
                subscribe.onNext(photoPath);
            } else {
                ToastUtils.show("保存失败");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String photoPath) {
                ToastUtils.show("已保存至相册");
                MediaScannerConnection.scanFile(mContext, new String[]{photoPath}, null, null);
                // The emitter never signals completion, so the observer completes itself here.
                super.onComplete();
            }
        });

    }

    /**
     * Copies the stream into DCIM/Camera on shared external storage and returns the absolute path,
     * or null on failure. An existing file with the same name is overwritten. The input stream is
     * closed in every case, so the caller must not use it afterwards.
     */
    public static String writeFileToSDCard(InputStream inputSteam, String file_name) {
        OutputStream os = null;
        String file_download_path;
        try {
            String SDCardRoot = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";//DCIM 相机相册
            File file_path = new File(SDCardRoot);
            if (!file_path.exists()) {
                file_path.mkdirs();
            }
            File file = new File(file_path, file_name);
            LogUtil.d("file_download_path: " + file);
            File lessonFile = file;
            int BUFFER_SIZE = 1024 * 4;
            byte[] buf = new byte[BUFFER_SIZE];
            int read = 0;
            os = new FileOutputStream(lessonFile);
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            while ((read = inputSteam.read(buf)) != -1) {
                os.write(buf, 0, read);
            }
            os.flush();
            file_download_path = lessonFile.getAbsolutePath();
            return file_download_path;
        } catch (IOException e) {
            LogUtil.d("file download error" );
        } finally {
            try {
                // Because a return inside finally wins, a failed close throws away the path
                // returned above and the method returns null.
                if (inputSteam != null) {
                    inputSteam.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                //关闭失败视为保存失败
                return null;
            }
        }

        return null;
    }
}
