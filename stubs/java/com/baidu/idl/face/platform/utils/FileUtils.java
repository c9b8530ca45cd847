// Stands in for FileUtils of the Baidu face liveness SDK (not rebuilt here): the external storage root
// where captured frames are written, or null when there is none.
package com.baidu.idl.face.platform.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static File getSDRootFile() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory();
        }
        return null;
    }
}
