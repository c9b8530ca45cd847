package com.qy.common.widget;

import java.io.File;
import java.io.IOException;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * Makes the parent folders and the file when missing; true when the file exists afterwards.
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
