/*
 * An abstract activity base that uploads picked images and videos to OSS and passes the results to
 * subclasses. imagePath records an image's pixel size and then uploads it, and video uploads each
 * path it receives. upLoad builds a dated object key and shows a shared loading dialog. When the
 * upload completes, it switches to the UI thread, dismisses the dialog, and either reports success
 * through both onUpLoadPhotoVideoSuccess methods or shows a failure toast.
 */
package com.qy.rice_mall.common;

import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.common.base.BasePhotoVideoActivity;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.util.OssDownHelper;
import com.qy.rice_mall.util.TimeUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;

public abstract class UploadPhotoVideoActivity extends BasePhotoVideoActivity {
    private LoadingDialog mLoadingDialog;//上传文件时显示进度对话框
    /**
     * Set by imagePath before the upload starts, so these fields describe the most recently picked
     * image, which is not necessarily the one whose upload finishes next.
     */
    public int mImageWidth;
    public int mImageHeight;

    @Override
    public void imagePath(String path) {
        //只解码边界以获取图片宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated. decodeFile returns null in
        // this mode, and the size is read from the options instead. If the file cannot be decoded,
        // both sizes come back as -1 and the upload is still attempted.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        mImageWidth = width;
        mImageHeight = height;
        upLoad(path, 1);
    }

    @Override
    public void video(List<String> listVideoPath) {
        // The base class handles the list first, and then each path is uploaded separately with
        // type 2.
        super.video(listVideoPath);
        //上传
        for (String path : listVideoPath) {
            upLoad(path, 2);
        }
    }

    public void upLoad(String path, int type) {
        //配置OSS存储文件路径
        String objectKeyPrefix = "appImages/" + TimeUtils.getCurrentTime("yyyy-MM-dd") + "/";
        // The object key is the dated prefix plus a random UUID and this file's name. For example,
        // clip.mp4 becomes appImages/<current yyyy-MM-dd>/<uuid>_clip.mp4, so two uploads with the
        // same name never share a key.
        final File file = new File(path);
        LogUtil.d("path = " + path);
        // A missing file returns before the dialog is shown, and no success or failure callback
        // runs for it.
        if (!file.exists()) {
            return;
        }
        final String fileName = file.getName();
        //上传中显示进度对话框
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext, "正在上传");
        }
        mLoadingDialog.show();

        /***************** 上传oss ******************/

        OssDownHelper.getInstance().UploadFile(path,
                objectKeyPrefix + UUID.randomUUID() + "_" + file.getName(),
                new OSSCompletedCallback<PutObjectRequest,
                        PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                        // The callback switches to the main thread because the dialog and the
                        // subclass handlers work with the UI.
                        runOnUiThread(() -> {
                            mLoadingDialog.dismiss();

                            // For a video, the cover string is the same object key with an OSS
                            // video snapshot process query appended, so no separate cover file is
                            // uploaded here.
                            if (type == 2) {
                                onUpLoadPhotoVideoSuccess(new PhotoVideoBean(type,
                                        request.getObjectKey(),
                                        request.getObjectKey() + "?x-oss-process" +
                                                "=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto"));
                            } else {
                                onUpLoadPhotoVideoSuccess(new PhotoVideoBean(type,
                                        request.getObjectKey()));
                            }


                            // Runs after the bean callback for the same upload and receives the
                            // original file name and the object key.
                            onUpLoadPhotoVideoSuccess(fileName, request.getObjectKey(), type);


                        });

                    }

                    @Override
                    public void onFailure(PutObjectRequest request,
                                          ClientException clientException,
                                          ServiceException serviceException) {
                        runOnUiThread(() -> {
                            mLoadingDialog.dismiss();
                            ToastUtil.showShortToast("上传失败");
                        });
                    }
                });
    }

    /**
     * Receives a PhotoVideoBean whose content is the object key rather than a full address.
     */
    public abstract void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean);

    /**
     * An optional hook with an empty default; override it to receive the local file name along
     * with the key and type.
     */
    protected void onUpLoadPhotoVideoSuccess(String fileName, String url, int type) {
    }

    /**
     * 获取文件类型
     */
    protected abstract String getFileType();
}
