/*
 * Measures and deletes the app's cache folders. getTotalCacheSize adds up the internal cache and,
 * only while external storage is mounted, the external cache through the recursive getFolderSize,
 * then turns the byte count into text with getFormatSize. clearAllCache walks the same two folders
 * with deleteDir. clearH5Cache also drops WebView storage and the app_webview folder.
 */
package com.qy.material.util;

import android.content.Context;
import android.os.Environment;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size as text for the settings screen, and clearing it.
 */
public class CacheUtil {

    /** Internal and external cache together, e.g. "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** The web pages' storage and cache. */
    public static void clearH5Cache(Context context) {
        WebStorage.getInstance().deleteAllData();
        new WebView(context).clearCache(true);
        // app_webview lies beside the cache folder in the app's data directory, so it is reached
        // through the cache folder's parent.
        File webCache = new File(context.getCacheDir().getParentFile(), "app_webview");
        deleteDir(webCache);
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        // Runs after the children have been removed, because File.delete fails on a directory that
        // is not empty; the results of the child deletions are not checked, and the cache
        // directory itself is deleted too.
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Anything under 1024 bytes shows as "0KB". Otherwise the largest unit whose value is at least
     * 1 is rounded half up to two decimals; e.g. 1572864 bytes → 1536 KB → 1.5 MB → "1.50MB".
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0KB";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
