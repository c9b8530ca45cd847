/*
 * Stores small values as files under the app cache folder, one file per key. Text is written as
 * UTF-8 bytes, and Serializable values use Java object serialization. getAsList reads stored text
 * as a JSON list through Gson. Every instance made by get points at the same folder, so values
 * written by one are read by another. Errors never reach the caller: writes print and drop them,
 * and reads return null or an empty list.
 */
package com.qy.rice_mall.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A small key → value cache kept as files in the app's cache folder (search histories, flags).
 * Text is stored as UTF-8; other values are serialized.
 */
public class ACache {

    /**
     * The shared folder. Nothing is held in memory, so each read goes to disk.
     */
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    /**
     * Returns a new instance on each call. The state lives in the files, not in the object.
     */
    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * A key's file is named by its hashCode, so two keys with equal hashCode share one file. A
     * null key throws here.
     */
    private File file(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * A String argument selects this overload over the Serializable one. A null value writes an
     * empty file, which getAsString then returns as "".
     */
    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialized data is not readable by getAsString or getAsList. Read it back with getAsObject
     * under the same key.
     */
    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key has no file or reading fails. An empty file gives "".
     */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            // The buffer is sized to the file length read up front, and the length is cast to int.
            byte[] bytes = new byte[(int) f.length()];
            int read = 0;
            // read() may return fewer bytes than asked, so the loop continues until the buffer is
            // full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded. A file that shrank meanwhile yields a
            // shorter string, not trailing zeros.
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null for a missing file or for content that is not a serialized object, such as text
     * written by put(String, String).
     */
    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** A JSON list stored as text; an empty list when nothing (or nothing readable) is stored. */
    public <T> List<T> getAsList(String key, Type type) {
        String json = getAsString(key);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Malformed JSON, or a type that does not parse into a List, lands in the catch and yields
        // an empty list, the same as a missing key.
        try {
            List<T> list = new Gson().fromJson(json, type);
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
