/*
 * Bottom sheet offering take photo, pick from the gallery, pick video and cancel, each of which
 * hands off to PictureSelector and reports back through SelectListener. init inflates the layout,
 * places the window at the bottom at full width and wires each row to onClick. onClick launches
 * the matching picker and then closes the sheet. Each picker's result goes through
 * analyticalSelectResults, which fills in missing dimensions, logs every item and passes the real
 * paths to listener.photo or listener.video. The context must be a FragmentActivity, because it is
 * cast to Activity for the screen size and to FragmentActivity for every picker.
 */
package com.qy.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.qy.common.R;
import com.qy.common.util.GlideEngine;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoVideoDialog extends Dialog implements View.OnClickListener {


    private Context context;
    /**
     * Largest number of items the gallery and multi-video pickers may return. A value of 0 or less
     * blocks the three picker rows with a toast.
     */
    private int maxsize = 1;
    private boolean isShowVideo = true;
    /**
     * Set through setListener; while it is null, results are only logged.
     */
    private SelectListener listener;
    /**
     * When true, the video row opens selectVideoOnly, capped at one item, instead of selectVideo.
     */
    protected boolean isOnlyVideo = false;
    private final static String TAG = SelectPhotoVideoDialog.class.getSimpleName();

    public SelectPhotoVideoDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        init();
    }

    /**
     * init() reads isShowVideo while constructing, so the video row's visibility starts from the
     * value passed here; setShowVideo can change it later.
     */
    public SelectPhotoVideoDialog(Context context, boolean isShowVideo, boolean isOnlyVideo) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.isShowVideo = isShowVideo;
        this.isOnlyVideo = isOnlyVideo;
        init();
    }

    /**
     * Can be called after construction to show or hide the video row together with its divider
     * line.
     */
    public void setShowVideo(boolean showVideo) {
        isShowVideo = showVideo;
        findViewById(R.id.tv_video).setVisibility(isShowVideo ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_line).setVisibility(isShowVideo ? View.VISIBLE : View.GONE);
    }

    public void setMaxsize(int maxsize) {
        this.maxsize = maxsize;
    }

    private void init() {
        setContentView(R.layout.select_pic_video_layout);
        setViewLocation();
        View tvTakePhoto = findViewById(R.id.tv_take_photo);
        View tvGalley = findViewById(R.id.tv_galley);
        View tv_video = findViewById(R.id.tv_video);
        tv_video.setVisibility(isShowVideo ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_line).setVisibility(isShowVideo ? View.VISIBLE : View.GONE);
        View tvCancle = findViewById(R.id.tv_cancle);
        // 添加监听
        tvTakePhoto.setOnClickListener(this);
        tvGalley.setOnClickListener(this);
        tv_video.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

    }

    private void setViewLocation() {
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(display);
        int screenHeight = display.heightPixels;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.x = 0;// 设置x坐标
        // The y offset equals the full screen height, which pushes the sheet down to the bottom
        // edge; MATCH_PARENT width spans the screen.
        layoutParams.y = screenHeight;// 设置y坐标
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 设置窗口高度为包裹内容
        this.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // Cancel is checked first, so it still closes the sheet after maxsize has run out.
        if (view.getId() == R.id.tv_cancle) {
            this.dismiss();
            return;
        }
        // The sheet stays open after this toast; only the picker paths below reach dismiss.
        if (maxsize <= 0) {
            ToastUtil.showShortToast("不能再选了");
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_take_photo) {// 拍照
            openCamera();
        } else if (id == R.id.tv_galley) {// 相册
            openGallery();
        } else if (id == R.id.tv_video) {// 视频
            if (isOnlyVideo)
                selectVideoOnly();
            else
                selectVideo();
        }
        // The sheet closes right after a picker is launched. Results arrive later through the
        // picker callbacks, which still use this dialog's listener and context.
        this.dismiss();
    }

    /**
     * 相机
     */
    private void openCamera() {
        // 单独拍照
        PictureSelector.create((FragmentActivity)context)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A camera capture is always reported as a photo; no image engine or
                        // maximum count is set for it.
                        analyticalSelectResults(result, 0);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d(TAG, "取消");
                    }
                });
    }

    /**
     * 展示相册
     */
    public void openGallery() {
        // Image-only gallery without a camera tile, allowing up to maxsize picks; results are
        // reported as photos.
        PictureSelector.create((FragmentActivity)context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(maxsize)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        analyticalSelectResults(result, 0);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d(TAG, "取消");
                    }
                });

    }


    /**
     * 展示视频
     */
    public void selectVideoOnly() {
        // Ignores maxsize and allows exactly one video.
        PictureSelector.create((FragmentActivity)context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        analyticalSelectResults(result, 1);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d(TAG, "取消");
                    }
                });

    }


    public void selectVideo() {
        // Same as selectVideoOnly, but allows up to maxsize videos.
        PictureSelector.create((FragmentActivity)context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(maxsize)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        analyticalSelectResults(result, 1);
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d(TAG, "取消");
                    }
                });

    }


    /**
     * 解析选择结果
     *
     * @param result
     * @param isVideo
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, int isVideo) {
        for (LocalMedia media : result) {
            // Dimensions are looked up only when either one is 0, using the image or video size
            // probe chosen by MIME type. Items of any other type keep their zero size. Items are
            // updated in place.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(getContext(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(getContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Per-item diagnostics only; nothing below depends on them.
            LogUtil.d(TAG, "文件名: " + media.getFileName());
            LogUtil.d(TAG, "是否压缩:" + media.isCompressed());
            LogUtil.d(TAG, "压缩:" + media.getCompressPath());
            LogUtil.d(TAG, "初始路径:" + media.getPath());
            LogUtil.d(TAG, "绝对路径:" + media.getRealPath());
            LogUtil.d(TAG, "是否裁剪:" + media.isCut());
            LogUtil.d(TAG, "裁剪路径:" + media.getCutPath());
            LogUtil.d(TAG, "是否开启原图:" + media.isOriginal());
            LogUtil.d(TAG, "原图路径:" + media.getOriginalPath());
            LogUtil.d(TAG, "沙盒路径:" + media.getSandboxPath());
            LogUtil.d(TAG, "水印路径:" + media.getWatermarkPath());
            LogUtil.d(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            LogUtil.d(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            LogUtil.d(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            LogUtil.d(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            LogUtil.d(TAG, "文件时长: " + media.getDuration());
        }
        // isVideo works as a flag: 1 routes to video(), and any other value routes to photo().
        if (listener != null) {
            if (isVideo == 1) {
                listener.video(getPaths(result));
            } else {
                listener.photo(getPaths(result));
            }
        }
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public List<String> getPaths(ArrayList<LocalMedia> result) {
        // Builds the list from getRealPath in the order the picker returned. An empty result gives
        // an empty list, not null.
        List<String> list = new ArrayList<>();
        for (LocalMedia media : result) {
            list.add(media.getRealPath());
        }
        return list;
    }

    /**
     * Receives the real paths of a finished selection. Exactly one of the two methods is called
     * per selection, chosen by which picker produced it.
     */
    public interface SelectListener {

        void photo(List<String> list);

        void video(List<String> list);
    }
}
