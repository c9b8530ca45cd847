package com.qy.material.ui.main.mine.video.dkplayer.cache;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Warms up the next videos of the feed: each bound page's video starts loading its first part in
 * the background (once per url), so that starting it later goes faster. The play url is the
 * video's own url; no local proxy cache is kept.
 */
public class PreloadManager {

    /** How much of a video is fetched ahead. */
    private static final int PRELOAD_BYTES = 512 * 1024;
    private static PreloadManager sInstance;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Map<String, Integer> mTasks = new ConcurrentHashMap<>();

    private PreloadManager() {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager();
        }
        return sInstance;
    }

    /** Queues the start of url (the feed's page at position) for loading. */
    public void addPreloadTask(String url, int position) {
        if (url == null || mTasks.containsKey(url)) {
            return;
        }
        mTasks.put(url, position);
        mExecutor.submit(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                conn.setRequestProperty("Range", "bytes=0-" + (PRELOAD_BYTES - 1));
                try (InputStream is = conn.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int n;
                    while (total < PRELOAD_BYTES && (n = is.read(buffer)) != -1) {
                        total += n;
                    }
                }
            } catch (Exception ignored) {
                // A failed warm-up only means the video loads when it is played.
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        });
    }

    /** The url the player should open for url. */
    public String getPlayUrl(String url) {
        return url;
    }
}
