/*
 * Saves a remote image into the device's camera folder. Glide downloads it into its cache on an io
 * thread, the file header decides the extension, and the bytes are copied to a file named by the
 * current millisecond time. On the main thread the user then gets a toast, and the media scanner
 * is told about the new file so gallery apps can list it.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.enums.ImageType;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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
     * 将文件写到SD卡中
     *
     * @param inputStream 文件输入流
     */
    public static String writeFileToSDCard(InputStream inputStream, String fileName) {
        // Writes the stream into the camera folder, creating the folder when missing, and returns
        // the absolute path, or null on an IOException. The method closes the input stream itself,
        // so callers must not reuse it; an error while closing also yields null, overriding the
        // path.
        File fileFir = null;
        OutputStream os = null;
        try {
            //在 SDCard 上保存下来
            String file_download_path = Environment.getExternalStorageDirectory() + File.separator
                    + "DCIM" + File.separator + "Camera";
            File file = new File(file_download_path);
            if (!file.exists()) {
                file.mkdirs();
            }
            fileFir = new File(file, fileName);
            LogUtil.d("file_download_path: " + fileFir);
            // Copies in 4 KB chunks; read returns -1 at the end of the stream, and only the i
            // bytes actually read are written.
            byte[] buffer = new byte[1024 * 4];
            os = new FileOutputStream(fileFir);
            int i;
            while ((i = inputStream.read(buffer)) != -1) {
                // 写入到文件中
                os.write(buffer, 0, i);
            }
            // 刷新缓冲区
            os.flush();
            return fileFir.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.d("file download error");
            return null;
        } finally {
            // 关闭流
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                return null;
            }
        }
    }

    /**
     * Animated and still variants share an extension; any other detected type falls back to jpeg.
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

    public static void downLoadPicToAlbum(Context context, String url) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // get() blocks until the download finishes, which is acceptable because subscribeOn
            // moves this work onto the io scheduler.
            File file = Glide
                    .with(context)
                    .downloadOnly()
                    .load("http://oss.example/" + url)
                    .submit()
                    .get();
            ImageType imageType;
            // The header is read through its own stream, closed by try-with-resources; a fresh
            // stream is opened below because parsing already consumed leading bytes.
            try (InputStream headerStream = new FileInputStream(file)) {
                imageType = ImgHeaderParser.getImageType(headerStream);
            }
            String ext = getFileExt(imageType);
            // Example: time 1700000000000 with a PNG header gives the name 1700000000000.png.
            String path = writeFileToSDCard(new FileInputStream(file), System.currentTimeMillis() + "." + ext);
            if (path != null) {
                emitter.onNext(path);
            } else {
                // No value is emitted on failure, so the success toast and media scan below do not
                // run.
                ToastUtils.show("保存失败");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    public void receiveResult(String s) {
                        ToastUtils.show("已保存至相册");
                        // Registers the new file with the media store so it appears in gallery
                        // apps.
                        MediaScannerConnection.scanFile(context, new String[]{s}, null, null);
                        // Completion is signalled here by hand because the emitter above never
                        // calls onComplete.
                        super.onComplete();
                    }
                });
    }
}
