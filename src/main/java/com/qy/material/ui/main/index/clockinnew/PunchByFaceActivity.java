/*
 * Runs the face-detection screen for a punch-in. Once detection succeeds, it turns the best
 * cropped face into a JPEG file, uploads it to OSS, and sends its object key with the Wi-Fi
 * details to the work or off-work punch endpoint. Control passes from onDetectCompletion to
 * getBestImage, getFileByBitmap, upLoadPic, submit and one of the two punch calls, each step
 * starting the next from its callback. A detection timeout instead shows a dialog whose buttons
 * either restart detection or close the screen. Launch parameters come in through startMe and are
 * read back in onCreate.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.FileUtils;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.FileUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.material.api.ApiUtil;
import com.qy.material.api.OssDownHelper;
import com.qy.material.base.MyApp;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PunchByFaceActivity extends FaceDetectActivity implements
        TimeoutDialog.OnTimeoutDialogClickListener {
    private Context mContext;
    private TimeoutDialog mTimeoutDialog;
    private LoadingDialog mLoadingDialog;
    private String wifiName;
    private String wifiMac;
    /**
     * Chooses the endpoint in submit: 1 means punchInCloseCard, and any other value, including the
     * 0 default when the extra is absent, means punchInWorkCard.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bus registration is paired with the unregister in onDestroy; the activity is also
        // handed to MyApp.addActivity.
        RxBusUtil.register(this);
        MyApp.getAppInstance().addActivity(this);
        mContext = this;
        // These extra keys must match the ones written in startMe.
        wifiMac = getIntent().getStringExtra("wifiMac");
        wifiName = getIntent().getStringExtra("wifiName");
        type = getIntent().getIntExtra("type", 0);
    }

    public static void startMe(Context context, int type, String wifiMac, String wifiName) {
        Intent intent = new Intent(context, PunchByFaceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("wifiMac", wifiMac);
        intent.putExtra("wifiName", wifiName);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap,
                                   HashMap<String, ImageInfo> base64CroppedImageMap) {
        super.onDetectCompletion(status, message, base64ImageMap, base64CroppedImageMap);
        // Only a successful, completed detection goes on to upload. A timeout shows the preview
        // background, if present, and the timeout dialog. Other statuses get only the superclass
        // handling.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageMap, base64CroppedImageMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> base64CroppedImageMap) {
        if (base64ImageMap != null && base64ImageMap.size() > 0) {
            ArrayList<Map.Entry<String, ImageInfo>> infoIds = new ArrayList<>(base64ImageMap.entrySet());
            // 排序
            Collections.sort(infoIds, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> imageInfo, Map.Entry<String, ImageInfo> t1) {
                    // Keys are split on underscores and the third field is parsed as a float
                    // score; comparing the second entry to the first gives descending order. For
                    // keys x_y_0.92 and x_y_0.87, the 0.92 entry sorts first. A key with fewer
                    // than three fields, or with a non-numeric third field, throws.
                    String qualityScore = imageInfo.getKey().split("_")[2];
                    String qualityScore1 = t1.getKey().split("_")[2];
                    return Float.valueOf(qualityScore1).compareTo(Float.valueOf(qualityScore));
                }
            });
        }
        if (base64CroppedImageMap != null && base64CroppedImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> croppedList = new ArrayList<>(base64CroppedImageMap.entrySet());
            Collections.sort(croppedList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> imageInfo, Map.Entry<String, ImageInfo> t1) {
                    String qualityScore = imageInfo.getKey().split("_")[2];
                    String qualityScore1 = t1.getKey().split("_")[2];
                    return Float.valueOf(qualityScore1).compareTo(Float.valueOf(qualityScore));
                }
            });
            // After the descending sort, the first entry holds the highest score, so this is the
            // best cropped face; the size check above guarantees the list is not empty.
            Map.Entry<String, ImageInfo> bestEntry = croppedList.get(0);
            // 活体图片特征
            String cropBase64 = bestEntry.getValue().getBase64();
            // The chosen face is also stored as base64 in the shared IntentUtils instance before
            // it is written to a file for upload.
            IntentUtils.getInstance().setBitmap(cropBase64);
            getFileByBitmap(PunchByFaceActivity.this, base64ToBitmap(cropBase64), new OnGetResultListener() {
                @Override
                public void onGetSuccess(String result) {
                    upLoadPic(result);
                }
            });
        }

    }

    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        // The dialog can't be dismissed by the back key or an outside tap, so the user must pick
        // one of its two buttons.
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // Sets the shared flag and calls onPause. onRecollect undoes both, resetting the flag and
        // calling onResume, so these steps must stay paired.
        mHasShownTimeoutDialog = true;
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mHasShownTimeoutDialog = false;
        }
        // Hides the background shown on timeout before detection resumes.
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mHasShownTimeoutDialog = false;
        }
        finish();
    }


    /**
     * @param frameName 帧name
     * @return 帧存储路径
     */
    private String getFrameSavePath(String frameName) {
        // Returns null when FileUtils gives no SD root. Otherwise it creates an image folder under
        // the root if needed and returns root/image/<frameName>.jpg; for example, frame1 gives
        // root/image/frame1.jpg.
        String path = null;
        File file = FileUtils.getSDRootFile();
        if (file == null) {
            return path;
        }
        String tmp = file.toString();
        File dir = new File(tmp + "/image");
        if (!dir.exists()) {
            dir.mkdir();
        }
        path = dir + "/" + frameName + ".jpg";
        return path;
    }


    /**
     * base64转图片
     */
    private Bitmap base64ToBitmap(String base64) {
        // Decodes the base64 text to bytes and then to a Bitmap; BitmapFactory returns null when
        // the bytes are not a supported image.
        byte[] decode = Base64Utils.decode(base64, 2);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    private void upLoadPic(String path) {
        File file = new File(path);
        // getFileByBitmap emits the path even after deleting a failed write, so a missing file
        // ends the flow here with no message and no upload.
        if (!file.exists()) {
            return;
        }
        // The loading dialog is created once and reused for later uploads.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, "正在上传");
        }
        mLoadingDialog.show();
        // The object key is face/ followed by the URL-encoded file name; a file named 123face.jpg
        // becomes face/123face.jpg. On success, the request's object key, not the local path, is
        // what submit sends.
        OssDownHelper.getInstance().UploadFile(path, "face/" + URLEncoder.encode(file.getName()), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Both callbacks switch to the UI thread before touching the dialog or starting
                // the punch request.
                runOnUiThread(() -> {
                    mLoadingDialog.dismiss();
                    submit(request.getObjectKey());
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                runOnUiThread(() -> {
                    mLoadingDialog.dismiss();
                    // Nothing is retried; the activity stays open after the toast.
                    ToastUtil.showShortToast("上传失败");
                });
            }
        });
    }

    private void submit(String imageUrl) {
        if (type == 1) {
            punchInCloseCard(imageUrl);
        } else {
            punchInWorkCard(imageUrl);
        }
    }

    /**
     * The bitmap is compressed to JPEG at quality 100 on the io scheduler, and the path is
     * delivered on the main thread. Write errors are printed, the stream is closed and the partial
     * file is deleted before the path is emitted. upLoadPic therefore checks that the file exists.
     */
    public static void getFileByBitmap(Context context, Bitmap picBitmap, OnGetResultListener listener) {
        Observable
                .create((ObservableOnSubscribe<String>) e -> {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    picBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    // Each file is named after the current millisecond, under a findMe folder in
                    // the app's external files directory.
                    File myCaptureFile = new File(context.getExternalFilesDir(null) + "/findMe/" + System.currentTimeMillis() + "face" + ".jpg");
                    FileOutputStream fos = null;
                    try {
                        FileUtil.createOrExistsFile(myCaptureFile);
                        fos = new FileOutputStream(myCaptureFile);// 获取文件输出流
                        InputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
                        // Copies the compressed bytes in 100 KB chunks; the loop ends when the
                        // in-memory stream returns -1.
                        byte[] buffer = new byte[1024 * 100];
                        int byteCount = 0;
                        while ((byteCount = inputStream.read(buffer)) != -1) {// 开始复制文件
                            fos.write(buffer, 0, byteCount);// 将文件写入SD卡中
                        }
                        fos.close();
                    } catch (Exception ioe) {
                        ioe.printStackTrace();
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception ignored) {
                            }
                        }
                        myCaptureFile.delete();
                    }

                    e.onNext(myCaptureFile.getAbsolutePath());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(false) {
                    @Override
                    public void receiveResult(String s) {
                        if (listener != null) {
                            listener.onGetSuccess(s);
                        }
                    }
                });
    }

    /**
     * 人脸打卡-上班电子卡
     */
    private void punchInWorkCard(String imageUrl) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the uploaded object key and the Wi-Fi MAC and name taken from the launch intent.
        params.put("punchCardImg", imageUrl);
        params.put("wifiMac", wifiMac);
        params.put("wifiName", wifiName);
        ApiUtil.getApi().punchFaceInWorkCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String json) {
                        // The response is read as raw JSON fields code, msg and data, and salary
                        // is read from inside data.
                        String code = GsonUtil.getFieldValue(json, "code");
                        String msg = GsonUtil.getFieldValue(json, "msg");
                        String data = GsonUtil.getFieldValue(json, "data");
                        String salary = GsonUtil.getFieldValue(data, "salary");
                        // Code 200 closes the screen and posts an inWorkCard ResultEvent carrying
                        // the salary. Code 300 offers a dialog that opens face management and
                        // closes this screen. Code 500 shows a dialog that closes the screen. Any
                        // other code only shows msg as a toast and keeps the screen open.
                        if ("200".equals(code)) {
                            finish();
                            RxBusUtil.postEvent(new ResultEvent("inWorkCard", salary));
                        } else if (TextUtils.equals("300", code)) {//未录入
                            DialogHelper.showSingelButtonDialog(PunchByFaceActivity.this.mContext, msg, "", "前往录入",
                                    () -> {
                                        FaceManageActivity.startMe(PunchByFaceActivity.this.mContext);
                                        finish();
                                    });
                        } else if (TextUtils.equals("500", code)) {
                            DialogHelper.showSingelButtonDialog(PunchByFaceActivity.this.mContext, msg, "", "好的，我知道了",
                                    () -> finish());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 人脸打卡-下班电子卡
     */
    private void punchInCloseCard(String imageUrl) {
        // Same request and response handling as punchInWorkCard, but sent to the off-work
        // endpoint; success posts inCloseCard instead.
        HashMap<String, Object> params = new HashMap<>();
        params.put("punchCardImg", imageUrl);
        params.put("wifiMac", wifiMac);
        params.put("wifiName", wifiName);
        ApiUtil.getApi().punchFaceInCloseCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String json) {
                        String code = GsonUtil.getFieldValue(json, "code");
                        String msg = GsonUtil.getFieldValue(json, "msg");
                        String data = GsonUtil.getFieldValue(json, "data");
                        String salary = GsonUtil.getFieldValue(data, "salary");
                        if ("200".equals(code)) {
                            finish();
                            RxBusUtil.postEvent(new ResultEvent("inCloseCard", salary));
                        } else if (TextUtils.equals("300", code)) {//未录入
                            DialogHelper.showSingelButtonDialog(PunchByFaceActivity.this.mContext, msg, "", "前往录入",
                                    () -> {
                                        FaceManageActivity.startMe(PunchByFaceActivity.this.mContext);
                                        finish();
                                    });
                        } else if (TextUtils.equals("500", code)) {
                            DialogHelper.showSingelButtonDialog(PunchByFaceActivity.this.mContext, msg, "", "好的，我知道了",
                                    () -> finish());
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
}
