/*
 * Runs face liveness detection and turns its best frame into the user's stored face record. On
 * successful completion, frames from the second image map are sorted by the number in their keys
 * and the highest is chosen. That frame is kept in IntentUtils for the success page, written as a
 * JPEG into app storage, uploaded to OSS under a face/ key, and submitted with
 * saveOrEditEmpFaceInfo. The server's code picks what follows: the success page, a prompt to
 * complete personal info, a closing dialog, or a toast. A detection timeout instead pauses the
 * flow behind a dialog whose buttons restart or leave.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.idl.face.platform.utils.FileUtils;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.FileUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.material.api.ApiUtil;
import com.qy.material.api.OssDownHelper;
import com.qy.material.base.MyApp;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.ui.main.person.PersonInfoAddEditActivity;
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

/**
 * 活体检测页面
 */

public class FaceLivenessExpActivity extends FaceLivenessActivity implements
        TimeoutDialog.OnTimeoutDialogClickListener {

    /**
     * Created anew on each timeout. onRecollect and onReturn dismiss it only if it exists.
     */
    private TimeoutDialog mTimeoutDialog;
    /**
     * Created on the first upload and reused afterwards. It is shown while an upload runs and
     * dismissed in both upload callbacks.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with RxBusUtil; onDestroy unregisters before calling super.onDestroy.
        RxBusUtil.register(this);
        MyApp.getAppInstance().addActivity(this);
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, FaceLivenessExpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


    /**
     * 活体检测结束
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64ImageMap2, int currentLivenessCount) {

        super.onLivenessCompletion(status, message, base64ImageMap, base64ImageMap2,
                currentLivenessCount);
        // The parent's handling runs first. A frame is used only when status is OK and the
        // parent's mIsCompletion flag is set; statuses other than timeout get no extra handling
        // here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageMap, base64ImageMap2);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // The background view is shown behind the timeout dialog when it exists; onRecollect
            // hides it again.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }

            showMessageDialog();
        }
    }


    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap,
                              HashMap<String, ImageInfo> base64ImageMap2) {
        if (null != base64ImageMap && base64ImageMap.size() > 0) {
            // 把图片从大到小排序
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {

                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey();
                    String num1 = key1.split("_")[2];
                    String key2 = o2.getKey();
                    String num2 = key2.split("_")[2];
                    return Float.valueOf(num2).compareTo(Float.valueOf(num1));
                }
            });

        }

        // The chosen image comes only from this second map; if it is null or empty, nothing is
        // stored, written or uploaded.
        if (null != base64ImageMap2 && base64ImageMap2.size() > 0) {
            // 把图片从大到小排序
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageMap2.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {

                @Override
                public int compare(Map.Entry<String, ImageInfo> o1,
                                   Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey();
                    String num1 = key1.split("_")[2];
                    String key2 = o2.getKey();
                    String num2 = key2.split("_")[2];
                    // Arguments are swapped so that larger numbers sort first. For example, keys
                    // x_y_0.8 and x_y_0.95 put the 0.95 entry at index 0. Each key needs at least
                    // three underscore-separated parts and a numeric third part, or the sort
                    // throws.
                    return Float.valueOf(num2).compareTo(Float.valueOf(num1));
                }
            });

            // Index 0 exists because the map was checked to be non-empty above.
            String imageBest = list.get(0).getValue().getBase64();
            // Stores the Base64 string in the shared holder so CollectionSuccessActivity can show
            // it; the upload itself uses the file written by getFileByBitmap.
            IntentUtils.getInstance().setBitmap(imageBest);
            // The path callback arrives on the main thread, where upLoadPic can show its dialog.
            getFileByBitmap(this,base64ToBitmap(imageBest),
                    path -> upLoadPic(path));
        }
    }



    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        mHasShownTimeoutDialog = true;
        // Calls onPause directly to stop the parent's detection while the dialog is up;
        // onRecollect makes the matching onResume call to restart it.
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

        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }

        // Resumes detection through the parent's onResume after the dialog and background are
        // cleared.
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
     * sd卡保存路径
     */
    private String getFrameSavePath(String base64) {
        // Returns null when no SD root is available. mkdir creates only the single image directory
        // under the root. The argument becomes the file name, so "1" gives <root>/image/1.jpg.
        File rootFile = FileUtils.getSDRootFile();
        if (null == rootFile) {
            return null;
        }
        File file = new File(rootFile.toString() + "/image");
        if (!file.exists()) {
            file.mkdir();
        }

        return file + "/" + base64 + ".jpg";
    }


    /**
     * Base64码转为Bitmap
     */
    private Bitmap base64ToBitmap(String base64String) {
        byte[] decode = Base64Utils.decode(base64String, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    private void saveImage(Bitmap bitmap) {
        Runnable saveRun = new Runnable() {
            @Override
            public void run() {
                try {
                    // The fixed name "1" means each save replaces <root>/image/1.jpg; a null path
                    // ends the save without recycling the bitmap.
                    final String path = getFrameSavePath("1");
                    LogUtil.d("FrameSavePath  = " + path);
                    if (path == null) {
                        return;
                    }
                    File file = new File(path);

                    final boolean success = BitmapUtils.saveBitmap(file, bitmap);
                    ToastUtils.show("图片保存成功" + path);
                    if (success) {
                        // 上传照片至oss
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // The upload is posted to the main looper because upLoadPic shows a dialog
                        // and starts the upload from there.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                upLoadPic(path);
                            }
                        });
                    }
                    // Recycled after the save attempt whether or not it succeeded, unless an
                    // exception is thrown earlier. Callers must not draw this bitmap afterwards.
                    bitmap.recycle();
                } catch (Exception e) {
                    System.err.print(e.getMessage());
                }
            }
        };
        new Thread(saveRun).start();
    }

    private void upLoadPic(String path) {

        File file = new File(path);
        // Returns silently if the file is missing. This can happen if the file was removed after
        // getFileByBitmap reported its path.
        if(!file.exists()){
            return;
        }

        if(null == mLoadingDialog){
            mLoadingDialog = new LoadingDialog(this,"正在上传");
        }
        // Shown before the upload starts and dismissed on the UI thread in both outcomes.
        mLoadingDialog.show();
        // The object key is face/ followed by the URL-encoded file name, for example
        // face/<millis>face.jpg for files from getFileByBitmap.
        String des = "face/" + URLEncoder.encode(file.getName());
        OssDownHelper.getInstance().UploadFile(path, des,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                        // Both callbacks switch to the UI thread before touching the dialog or
                        // starting the server request.
                        runOnUiThread(() -> {
                            mLoadingDialog.dismiss();
                            // getObjectKey gives back the face/ key chosen above, which becomes
                            // the image sent to the server.
                            submit(request.getObjectKey());
                        });

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        runOnUiThread(() -> {
                            mLoadingDialog.dismiss();
                            ToastUtil.showShortToast("上传失败");
                        });
                    }

                });

    }

    private void submit(String imageKey){


        HashMap<String,Object> map = new HashMap<>();
        map.put("image",imageKey);

        ApiUtil.getApi().saveOrEditEmpFaceInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(this) {
            @Override
            public void receiveResult(String data) {
                // The response is read as raw JSON, and code is compared as a string. "200" posts
                // a RefreshEvent tagged FaceManageActivity and opens the success page without
                // finishing this screen. "101" offers to complete personal info and then finishes.
                // "500" shows a dialog that finishes on confirm. Any other code only toasts msg.
                String code = GsonUtil.getFieldValue(data,"code");
                String message = GsonUtil.getFieldValue(data,"msg");
                if("200".equals(code)){
                    RxBusUtil.postEvent("FaceManageActivity", new RefreshEvent(true));
                    CollectionSuccessActivity.startMe(FaceLivenessExpActivity.this);
                }else if (TextUtils.equals("101", code)){
                    DialogHelper.showSingelButtonDialog(FaceLivenessExpActivity.this, message,
                            "", "立即完善", () -> {
                                //先设置个人信息
                                PersonInfoAddEditActivity.startMe(FaceLivenessExpActivity.this,"",0);
                                finish();

                            });
                }else if(TextUtils.equals("500", code)){
                    DialogHelper.showSingelButtonDialog(FaceLivenessExpActivity.this, message,
                            "", "好的，我知道了", () -> {
                                finish();

                            });
                }else {
                    ToastUtils.show(message);
                }


            }
        });

    }

    /**
     *根据bitmap生成文件
     */
    public static void getFileByBitmap(Context context, Bitmap bitmap, OnGetResultListener listener){

        // Compresses to JPEG at quality 100 on the io thread. Writes the result under findMe in
        // the app's external files directory with a millisecond prefix, then delivers the absolute
        // path on the main thread. If writing fails the file is deleted and no path is emitted.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Compresses at quality 100 into memory first, so the whole JPEG is held in a byte
            // array before anything is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            // The millisecond prefix keeps captures made at different moments from overwriting
            // each other.
            File file = new File(context.getExternalFilesDir(null) + "/findMe/" + System.currentTimeMillis() + "face.jpg");
            FileOutputStream fos = null;
            try {
                FileUtil.createOrExistsFile(file);
                fos = new FileOutputStream(file);
                InputStream is = new ByteArrayInputStream(baos.toByteArray());
                int x;
                // Copies through a 100 KB buffer, 102400 bytes per read.
                byte[] b = new byte[1024 * 100];
                while ((x = is.read(b)) != -1) {
                    fos.write(b, 0, x);
                }

                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                file.delete();
                // Returning without onNext means the observer receives no result, so the listener
                // is not called and no upload starts.
                return;
            }

            emitter.onNext(file.getAbsolutePath());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(false) {
                    @Override
                    public void receiveResult(String result) {
                        // A null listener is allowed; the file is still written, but its path goes
                        // unused.
                        if(null != listener){
                            listener.onGetSuccess(result);
                        }

                    }
                });
    }

}
