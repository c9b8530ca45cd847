/*
 * Turns picked Uris into file paths and downloads files over HttpURLConnection. getRealPath copies
 * content Uris into the cache folder. The three download methods pick a target file and hand
 * callbacks to download. download runs the request on an io thread and delivers progress and the
 * final path on the main thread. Both getRealPath and download stream bytes to disk through write.
 */
package com.qy.material.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.listener.OnDownLoadListener;
import com.qy.material.listener.OnGetResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Files: picking (content Uri → path) and downloading videos, CAD files and the app update.
 */
public class FileUtils {

    /** Address of the media store that relative video paths belong to. */
    private static final String MEDIA_HOST = "http://oss.media-store.example/";

    /**
     * A path that callers can open: file Uris give their path; content Uris are copied into
     * the app's cache under their display name (so the extension is kept).
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated as a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.e("getRealPath: " + e.getMessage());
        }
        if (name != null) {
            // Keeps only the part after the last '/' of the display name.
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name)) {
            // Without a display name, the copy is named after the Uri's last segment or, if there
            // is none, the current time in milliseconds; a later pick with the same name
            // overwrites the earlier copy.
            name = uri.getLastPathSegment() == null ? String.valueOf(System.currentTimeMillis()) : new File(uri.getLastPathSegment()).getName();
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            // openInputStream may return null for a provider that has no data; the caller then
            // gets null.
            if (is == null) {
                return null;
            }
            write(is, file, null);
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e("getRealPath: " + e.getMessage());
            return null;
        }
    }

    /** Saves a video of the media store to the album. */
    public static void downLoadVideo(Context context, String videoPath) {
        // A path that already starts with "http" is used as it is; any other path is appended to
        // MEDIA_HOST, e.g. "v/a.mp4" becomes MEDIA_HOST + "v/a.mp4".
        String url = videoPath != null && videoPath.startsWith("http") ? videoPath : MEDIA_HOST + videoPath;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // The name is the current time in milliseconds, so saves do not overwrite each other; the
        // scan makes the new file appear in the gallery.
        download(url, new File(dir, System.currentTimeMillis() + ".mp4"), null, path -> {
            ToastUtil.showShortToast("已保存至相册");
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }, () -> ToastUtil.showShortToast("保存失败"));
    }

    /** Downloads a file into the app's download folder and hands back its path. */
    public static void downLoadFile(Context context, String url, String fileName, OnGetResultListener listener) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        ToastUtil.showShortToast("正在下载...");
        download(url, file, null, path -> {
            if (listener != null) {
                listener.onGetSuccess(path);
            }
        }, () -> ToastUtil.showShortToast("下载失败"));
    }

    /** Downloads the update package, telling its progress in percent. */
    public static void downLoadApk(Context context, String url, String fileName, OnDownLoadListener listener) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // listener receives the progress, the path through onSuccess and the error text, so it
        // must not be null.
        download(url, file, listener, listener::onSuccess, () -> listener.onError("下载失败"));
    }

    private static void download(String url, File file, OnDownLoadListener progress, OnGetResultListener done, Runnable failed) {
        // Emits Integer percentages while reading and then the String path; the subscriber tells
        // them apart by type.
        Observable.<Object>create(emitter -> {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            // Any status other than 200 ends in the failure callback through the thrown
            // IOException.
            if (code != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                throw new java.io.IOException("HTTP " + code);
            }
            // Is -1 when the server sends no length; progress is then never emitted, but the
            // download still finishes.
            long total = conn.getContentLengthLong();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream is = conn.getInputStream()) {
                write(is, file, read -> {
                    if (total > 0) {
                        // read * 100 is computed in long before dividing, e.g. 3 MB read of 12 MB
                        // gives 25.
                        emitter.onNext((int) (read * 100 / total));
                    }
                });
            } finally {
                conn.disconnect();
            }
            // Emitted only after the stream is closed and the connection released, so the file is
            // complete when done runs.
            emitter.onNext(file.getAbsolutePath());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof Integer) {
                        if (progress != null) {
                            progress.onProgress((Integer) o);
                        }
                    } else {
                        done.onGetSuccess((String) o);
                    }
                }, e -> {
                    // Exceptions thrown inside create, including the HTTP status error above,
                    // arrive here on the main thread.
                    LogUtil.e("download " + url + ": " + e.getMessage());
                    failed.run();
                });
    }

    private interface OnRead {
        void onRead(long read);
    }

    /**
     * Creates or truncates file, then writes from the start; onRead gets the running byte total
     * after each chunk of up to 8192 bytes.
     */
    private static void write(InputStream is, File file, OnRead onRead) throws java.io.IOException {
        try (OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long read = 0;
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                read += len;
                if (onRead != null) {
                    onRead.onRead(read);
                }
            }
            os.flush();
        }
    }
}
