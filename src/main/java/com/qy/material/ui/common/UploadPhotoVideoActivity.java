/*
 * Base screen that uploads picked photos and videos to OSS and reports each finished upload to its
 * subclass. A picked image is measured first and may be rejected for being too tall. Each picked
 * video is uploaded directly. Uploads share one loading dialog. The OSS callbacks switch back to
 * the UI thread before they dismiss the dialog and call the subclass hooks, first the abstract
 * bean callback and then the optional file-name hook.
 */
package com.qy.material.ui.common;

import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.common.base.BasePhotoVideoActivity;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.LoadingDialog;
import com.qy.material.api.OssDownHelper;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.util.TimeUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;

public abstract class UploadPhotoVideoActivity extends BasePhotoVideoActivity {

    private LoadingDialog mLoadingDialog;
    /**
     * Size of the last picked image. It is set even when the ratio check then rejects the image.
     */
    public int mImageWidth, mImageHeight;
    /**
     * When true, imagePath refuses images whose width is less than half their height.
     */
    public boolean isRatioLimit;

    @Override
    public void imagePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so the width and height are read without loading any
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        mImageWidth = options.outWidth;
        mImageHeight = options.outHeight;
        float ratio = ((float) options.outWidth / (float) options.outHeight);
        LogUtil.d("aspectRatio" + ratio);
        // A width-to-height ratio below 0.5 is rejected. For example, 500x1200 gives about 0.42
        // and shows the toast, while 600x1200 gives exactly 0.5 and is uploaded.
        if (isRatioLimit && ratio < 0.5f) {
            ToastUtils.show("图片过长，图片宽高比不能小于1:2");
            return;
        }
        upLoad(path, 1);
    }

    protected void upLoad(String path, int type) {
        String targetPath = "appImages/" + TimeUtils.getCurrentTime("yyyy-MM-dd");
        File file = new File(path);
        // A missing file returns silently, with no dialog and no callback.
        if (!file.exists()) {
            return;
        }
        String fileName = file.getName();
        // One dialog instance is reused. Uploads started together share it, so the first one to
        // finish dismisses it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, "正在上传");
        }
        mLoadingDialog.show();
        OssDownHelper.getInstance().UploadFile(path, targetPath + "/" + UUID.randomUUID() + "_" + file.getName(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(() -> {
                    mLoadingDialog.dismiss();
                    if (type == 2){
                        // For a video, the bean also receives the key with an OSS video/snapshot
                        // query appended, which points to a JPEG frame taken at time 0.
                        onUpLoadPhotoVideoSuccess(new PhotoVideoBean(type, request.getObjectKey(),request.getObjectKey() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto"));
                    }else {
                        onUpLoadPhotoVideoSuccess(new PhotoVideoBean(type, request.getObjectKey()));
                    }
                    // Both hooks run after every success: first the abstract bean callback, then
                    // this overridable one, which also receives the local file name.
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
        // Each path starts its own upload, and type 2 marks it as a video.
        for (String item : path) {
            upLoad(item, 2);
        }
    }

    public abstract void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean);

    /**
     * Empty by default. A subclass overrides it when it needs the original file name or the raw
     * object key.
     */
    protected void onUpLoadPhotoVideoSuccess(String fileName, String ossUrl, int type) {

    }

    protected abstract String getFileType();
}
