package com.qy.material.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.qy.common.base.BaseApplication;

import java.io.File;

/**
 * Intents that open a downloaded file in another app.
 */
public class OpenFileUtil {

    /** Opens a .dwg drawing in an installed CAD viewer. */
    public static Intent getCADFileIntent(File file) {
        Context context = BaseApplication.getAppInstance();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/x-autocad");
        return intent;
    }
}
