/*
 * Base screen that sends each picked image through a crop step before uploading it to OSS, while
 * picked videos are uploaded as they are. imagePath opens the crop screen, which writes a JPEG
 * into the cache directory. onActivityResult takes the cropped file back and passes it to upLoad.
 * upLoad stores the file under the folder named by the subclass's getFileType. A successful upload
 * reaches the subclass through two hooks on the UI thread, and a failed one only shows a toast.
 */
package com.qy.material.ui.common;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.common.base.BasePhotoVideoActivity;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.material.api.OssDownHelper;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.util.FileUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;

/**
 * 描述:上传和图片裁剪页面
 */
public abstract class UploadUCropActivity extends BasePhotoVideoActivity {
    /**
     * Created on the first upload and reused for later ones.
     */
    private LoadingDialog mLoadingDialog;
    public int mImageWidth, mImageHeight;

    @Override
    public void imagePath(String path) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        options.setToolbarTitle("图片预览");
        // Only a 16:9 ratio is offered, selected by default. With free-style cropping turned off,
        // the frame keeps that shape.
        options.setAspectRatioOptions(0, new AspectRatio(null, 16, 9));

        // The source file is turned into a MediaStore content URI. The output goes to a new cache
        // file named by the current time in milliseconds, so every crop writes a fresh file.
        Intent cropIntent = UCrop.of(getImageContentUri(mContext, new File(path)), Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withOptions(options)
                .getIntent(UploadUCropActivity.this);
        // Keeps UCrop's extras but opens the app's own ImageCropActivity instead of UCrop's
        // default screen.
        cropIntent.setClass(UploadUCropActivity.this, ImageCropActivity.class);
        // 69 is the request code that onActivityResult checks before uploading.
        startActivityForResult(cropIntent, 69);
    }

    /**
     * Looks up the MediaStore row whose DATA column equals the file's absolute path and returns
     * its content URI. If no row matches, it inserts a row for a file that exists and returns null
     * for a missing file.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        // Only the first matching row is used, and the cursor is closed on every path before
        // returning.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    protected void upLoad(String path, int type) {
        // An empty folder name from the subclass stops the upload before any dialog is shown.
        String fileTye = getFileType();
        if (TextUtils.isEmpty(fileTye)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String fileName = file.getName();

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, "正在上传");
        }
        mLoadingDialog.show();
        OssDownHelper.getInstance().UploadFile(path, fileTye + "/" + UUID.randomUUID() + "_" + URLEncoder.encode(file.getName()), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(() -> {
                    mLoadingDialog.dismiss();
                    // Images and videos alike get a bean holding only the object key, and the
                    // file-name hook runs after it.
                    onUpLoadPhotoVideoSuccess(new PhotoVideoBean(type, request.getObjectKey()));
                    onUpLoadPhotoVideoSuccess( fileName,request.getObjectKey(),type);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(() -> {
                    mLoadingDialog.dismiss();
                    ToastUtil.showShortToast("上传失败");
                });
            }
        });
    }

    @Override
    public void video(List<String> path) {
        super.video(path);
        for (String item : path) {
            upLoad(item, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop error is logged and nothing is uploaded. Because this check comes before the
        // request code check, it covers any request that returns UCrop.RESULT_ERROR.
        if (resultCode == UCrop.RESULT_ERROR) {
            LogUtil.e("" + UCrop.getError(data));
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 69) {
            // The cropped output URI is mapped back to a file path, because upLoad works on paths.
            // The file is uploaded as type 1, an image.
            upLoad(FileUtils.getRealPath(mContext, UCrop.getOutput(data)), 1);
        }
    }

    public abstract void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean);

    protected void onUpLoadPhotoVideoSuccess(String fileName,String ossUrl, int type) {

    }

    protected abstract String getFileType();
}
