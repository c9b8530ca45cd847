/*
 * Serves as a base activity for picking or capturing images and videos. Permission checks come
 * before the choose dialogs, and this activity is each dialog's SelectListener, so choices come
 * back through photo and video. Picker results go through analyticalSelectResults, which fills
 * missing dimensions, logs each item and sends the paths to video or photo. photo compresses with
 * Luban and passes each compressed file to the abstract imagePath. video does nothing unless
 * overridden. maxSize, isShowVideo and isOnlyVideo configure the dialogs and gallery, and a
 * maxSize of zero or less blocks both dialogs with a toast.
 */
package com.qy.common.base;

import android.Manifest;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.util.GlideEngine;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.SelectHomePageDialog;
import com.qy.common.widget.SelectPhotoVideoDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BasePhotoVideoActivity extends BackActivity implements SelectPhotoVideoDialog.SelectListener {
    /**
     * Passed to both dialogs and to the mixed gallery as the selection limit.
     */
    protected int maxSize = 1;
    /**
     * Both flags are used only when building SelectPhotoVideoDialog.
     */
    protected boolean isShowVideo = true;
    protected boolean isOnlyVideo = false;

    //使用Luban进行图片压缩
    protected void dealWithZipImg(List<String> paths) {
        // ignoreBy(100) leaves files below Luban's threshold (in KB) uncompressed. Every path in
        // the list is processed in a single launch.
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false excludes a path from compression: "a.GIF" becomes
                        // "a.gif" and matches, so it returns false, as does an empty path.
                        if (!TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif")) {
                            return true;
                        }
                        return false;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                    }

                    // Runs once per compressed image, so three selected images can lead to up to
                    // three imagePath calls.
                    @Override
                    public void onSuccess(int index, File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        imagePath(file.getPath());
                    }

                    // Failures are logged and the user is told; the affected image never reaches
                    // imagePath.
                    @Override
                    public void onError(int index, Throwable e) {
                        //当压缩过程出现问题时调用
                        LogUtil.d(TAG, "压缩失败: " + e);
                        ToastUtils.show("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    /**
     * Receives one file path per image that compressed successfully.
     */
    public abstract void imagePath(String path);

    protected void showChooseTypeDialog() {
        List<String> needAuthPermissions = new ArrayList<>();
        needAuthPermissions.add(Manifest.permission.CAMERA);
        needAuthPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        needAuthPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // If permissions are denied for good, the settings dialog lets the user go and enable them
        // manually.
        PermissionX.init(this)
                .permissions(needAuthPermissions)
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList,
                                "拍照功能需要开启以下权限", "现在去", "下次再说");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList,
                                         List<String> deniedList) {
                        // Only a full grant opens the dialog, so a partial grant ends in the
                        // toast.
                        if (allGranted) {
                            //权限请求成功
                            if (maxSize <= 0) {
                                ToastUtils.show("不能再选了");
                                return;
                            }
                            SelectPhotoVideoDialog selectDialog = new SelectPhotoVideoDialog(mContext,
                                    isShowVideo, isOnlyVideo);
                            selectDialog.setMaxsize(maxSize);
                            // Registering this activity is what sends the dialog's selection back
                            // to photo or video.
                            selectDialog.setListener(BasePhotoVideoActivity.this);
                            selectDialog.show();
                        } else {
                            //权限请求失败
                            ToastUtils.show("请打开相机、文件相关权限，否则无法正式使用该功能，请在设置-应用管理" +
                                    "-权限中打开相机、文件相关权限");
                        }
                    }
                });

    }

    protected void showChooseHomePageDialog(String img) {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when all three are granted. With mContext, BaseObserver
        // also shows a loading dialog while the request is pending.
        rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtils.show("请打开相机权限");
                    }

                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        // A false result is ignored silently.
                        if (aBoolean) {
                            if (maxSize <= 0) {
                                ToastUtils.show("不能再选了");
                                return;
                            }
                            SelectHomePageDialog selectDialog = new SelectHomePageDialog(mContext,img);
                            selectDialog.setMaxsize(maxSize);
                            selectDialog.setListener(BasePhotoVideoActivity.this);
                            selectDialog.show();
                        }
                    }
                });
    }

    protected void openCamera() {
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Camera captures are images, so they always take the photo path (type 0).
                        analyticalSelectResults(result, 0);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d(TAG,"取消");
                    }
                });
    }

    protected void openGalleryWithVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(maxSize)//最大可选个数
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The type is decided from the first item only: if it is an image, every
                        // result goes to photo. A null or empty result does nothing.
                        if (result != null && result.size() > 0) {
                            LocalMedia localMedia = result.get(0);
                            if (PictureMimeType.isHasImage(localMedia.getMimeType()))
                                analyticalSelectResults(result, 0);
                            else if (PictureMimeType.isHasVideo(localMedia.getMimeType()))
                                analyticalSelectResults(result, 1);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d(TAG,"取消");
                    }
                });
    }

    public void selectVideo() {
        // Defaults to a single video. In the overload, the maxSize parameter shadows the field,
        // which is not used.
        selectVideo(1);
    }

    public void selectVideo(int maxSize) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(maxSize)//最大可选个数
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Every result from the video-only gallery takes the video path (type 1).
                        analyticalSelectResults(result, 1);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d(TAG,"取消");
                    }
                });
    }

    @Override
    public void photo(List<String> imgs) {
        // Images chosen through a dialog are compressed before they reach imagePath.
        dealWithZipImg(imgs);
    }

    @Override
    public void video(List<String> videos) {

    }

    /**
     * 传入LocalMedia，提取出path集合
     * @param result
     */
    public List<String> getPaths(ArrayList<LocalMedia> result){
        ArrayList<String> paths=new ArrayList<>();
        for (LocalMedia media : result) {
            paths.add(media.getRealPath());
        }
        return paths;
    }

    /**
     * 解析返回结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, int type) {
        for (LocalMedia media : result) {
            // A width or height of 0 means the size is unknown, so it is read from the file and
            // written back into the LocalMedia before logging.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(mContext,
                            media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext,
                            media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            LogUtil.d(TAG,"文件名: " + media.getFileName());
            LogUtil.d(TAG,"是否压缩:" + media.isCompressed());
            LogUtil.d(TAG,"压缩:" + media.getCompressPath());
            LogUtil.d(TAG,"初始路径:" + media.getPath());
            LogUtil.d(TAG,"绝对路径:" + media.getRealPath());
            LogUtil.d(TAG,"是否裁剪:" + media.isCut());
            LogUtil.d(TAG,"裁剪路径:" + media.getCutPath());
            LogUtil.d(TAG,"是否开启原图:" + media.isOriginal());
            LogUtil.d(TAG,"原图路径:" + media.getOriginalPath());
            LogUtil.d(TAG,"沙盒路径:" + media.getSandboxPath());
            LogUtil.d(TAG,"水印路径:" + media.getWatermarkPath());
            LogUtil.d(TAG,"视频缩略图:" + media.getVideoThumbnailPath());
            LogUtil.d(TAG,"原始宽高: " + media.getWidth() + "x" + media.getHeight());
            LogUtil.d(TAG,"裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            LogUtil.d(TAG,"文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            LogUtil.d(TAG,"文件时长: " + media.getDuration());
        }
        // Type 1 sends the paths to video; any other value sends them to photo.
        if (type == 1) {
            video(getPaths(result));
        } else {
            photo(getPaths(result));
        }
    }

}
