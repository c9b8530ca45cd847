/*
 * Captures a handwritten signature, uploads it as an image to OSS storage and returns the result
 * over RxBus. init requests storage read and write permission and closes the page if the request
 * errors. The complete button turns the board into a file and passes its path to upload, and the
 * clear button wipes the board. After a successful upload, a SignEvent with the bitmap and the
 * stored object key is posted, under the tag if one was given, and the page closes.
 */
package com.qy.material.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.OssDownHelper;
import com.qy.material.event.SignEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.signature.SignatureView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.net.URLEncoder;

/**
 * 描述： 签名页面
 */
public class SignActivity extends BackActivity {
    @BindView(R.id.sign_board)
    SignatureView mSignBoard;
    @BindView(R.id.view_clear)
    View mViewClear;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SignActivity.class);
        context.startActivity(intent);
    }

    /**
     * With a tag, the result is posted under that RxBus tag, so only subscribers for that tag
     * receive it.
     */
    public static void startMe(Context context ,String tag) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("tag",tag);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isPortrait = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only the error path reacts: it shows a warning and closes the page. receiveResult does
        // nothing with the granted flag.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                        SignActivity.this.finish();
                    }

                    @Override
                    public void receiveResult(Boolean data) {
                    }
                });
    }

    @OnClick({R.id.tv_complete, R.id.view_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                if (mSignBoard.isEmpty()) {
                    ToastUtil.showShortToast("请先签名");
                } else {
                    // Utils.getFile writes the bitmap out and calls upload with the file's path.
                    Utils.getFile(mSignBoard.getSignatureBitmap(), this::upload);
                }
                break;
            case R.id.view_clear:
                mSignBoard.clear();
                break;
        }
    }

    private void upload(String path) {
        File file = new File(path);
        // A missing file ends quietly, leaving the user on the page with no message.
        if (!file.exists()) {
            return;
        }
        String fileName = file.getName();
        // The object key is "authInfo/" plus the URL-encoded file name, so a file named "sign
        // 1.png" is stored as "authInfo/sign+1.png".
        OssDownHelper.getInstance().UploadFile(path, "authInfo/" + URLEncoder.encode(fileName), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The work is moved to the UI thread so reading the board, posting on the bus and
                // finish all run on the main thread. The bitmap is read from the board again here
                // rather than reused from the upload.
                runOnUiThread(() -> {
                    String tag = getIntent().getStringExtra("tag");
                    if (TextUtils.isEmpty(tag)) {
                        RxBusUtil.postEvent(new SignEvent(mSignBoard.getSignatureBitmap(), request.getObjectKey()));
                    }else {
                        RxBusUtil.postEvent(tag, new SignEvent(mSignBoard.getSignatureBitmap(), request.getObjectKey()));

                    }
                    finish();
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // On failure only a toast is shown. The page and signature stay, so the user can
                // tap complete again.
                runOnUiThread(() -> {
                    ToastUtil.showShortToast("上传失败");
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }
}
