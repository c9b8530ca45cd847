/*
 * Collects a remark, a loss amount, a supply time, up to nine photos or videos and a handwritten
 * signature, then uploads the signature image to OSS and hands everything back to the caller.
 * Earlier input can arrive through DataHelper under "REMARK_INFO" and is restored in setDate. A
 * full-screen signature from SignActivity arrives as a SignEvent and replaces the board's bitmap.
 * On commit the fields are checked in turn, the bitmap is written to a file, and upload sends it
 * to OSS. On success a GetRemarkEvent is posted under the "tag" extra and the screen closes.
 */
package com.qy.material.ui.mainprocess.change;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.OssDownHelper;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DataHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.signature.SignatureView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ChangeAgreeRemarkSignActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sign_board)
    SignatureView mSignBoard;
    @BindView(R.id.view_clear)
    View mViewClear;
    @BindView(R.id.view_expand)
    View mViewExpand;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_supply_time)
    MyTextView mTvSupplytime;

    private PhotoVideoAdapter mAdapter;
    private BaseBottomSheetDialog mTimePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already false when the base class's onCreate
        // runs.
        isPortrait = false;
        super.onCreate(savedInstanceState);
    }

    public static void startMe(Context context, String text) {
        Intent intent = new Intent(context, ChangeAgreeRemarkSignActivity.class);
        intent.putExtra("title", text);
        context.startActivity(intent);
    }

    /**
     * The requestCode goes into the "tag" extra and becomes the RxBus tag for the result event;
     * the two-argument overload sets no tag, so no result is posted.
     */
    public static void startMe(Context context, String text, String requestCode) {
        Intent intent = new Intent(context, ChangeAgreeRemarkSignActivity.class);
        intent.putExtra("title", text);
        intent.putExtra("tag", requestCode);
        context.startActivity(intent);
    }

    /**
     * 签名
     */
    @Subscribe
    public void onGetData(SignEvent signEven) {
        mSignBoard.setSignatureBitmap(signEven.getSign());
    }

    /**
     * 拍到了新的照片或者视频
     *
     * @param photoVideoBean
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // New items go in at index 0 so the placeholder add tile added in setDate stays last.
        mAdapter.getData().add(0, photoVideoBean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected void init() {
        // startTime must run before any click on the supply-time view, because that click calls
        // mTimePicker.show() and the picker is only created here.
        super.init();
        startTime();
        initPermissions();
        setDate();
    }

    private void setDate() {
        mLlTop.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        mEtRemark.setHint("请输入" + title);
        mActionBar.setSecondTitle(title);


        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Restored items go first and the empty placeholder bean is appended after them, so the
        // add tile is always the last position.
        List<PhotoVideoBean> list = new ArrayList<>();
        //进来可能会传一个GetRemarkEvent
        Object data = DataHelper.getInstance().getData("REMARK_INFO");
        if (data != null) {
            // The stored object must be a GetRemarkEvent; any other type would fail this cast.
            GetRemarkEvent event = (GetRemarkEvent) data;
            mEtRemark.setText(event.getRemark());
            if (!Utils.isEmptyList(event.getPhotoVideoBeans())) {
                list.addAll(event.getPhotoVideoBeans());
            }
            if (event.getSign() != null) {
                mSignBoard.setSignatureBitmap(event.getSign());
            }
        }
        //使用完毕  赋空
        DataHelper.getInstance().saveData("REMARK_INFO", null);

        PhotoVideoBean mPhotoVideoBean = new PhotoVideoBean();
        list.add(mPhotoVideoBean);
        mAdapter = new PhotoVideoAdapter(list, mContext);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // maxSize is how many more items may be picked, e.g. 4 real items give 9 - 4 = 5.
            maxSize = 9 - mAdapter.getRealData().size();
            // At nine or more real items the toast shows and the click is ignored, even on the add
            // tile; clicks on other tiles do nothing here.
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            //默认最后一个是加号
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });

        EditTextDoubleNumWatchUtil.watchEditView(mEtPrice);
    }

    private void initPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        //获取读写权限
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                        // Without storage permission the screen closes, whether the request fails
                        // with an error or is denied.
                        ChangeAgreeRemarkSignActivity.this.finish();
                    }

                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                            ChangeAgreeRemarkSignActivity.this.finish();
                        }
                    }
                });
    }

    @OnClick({R.id.view_clear, R.id.view_expand, R.id.tv_supply_time, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_clear:
                mSignBoard.clear();
                break;
            case R.id.view_expand:
                SignActivity.startMe(mContext);
                break;
            case R.id.tv_supply_time:
                mTimePicker.show();
                break;
            case R.id.bt_commit:
                // Checks run in this order and stop at the first failure, so only one toast is
                // shown per tap.
                if (TextUtils.isEmpty(mTvSupplytime.getText().toString())) {
                    ToastUtil.showShortToast("请选择供货时间");
                    return;
                }
                if (TextUtils.isEmpty(mEtPrice.getText().toString())) {
                    ToastUtil.showShortToast("请输入损失金额");
                    return;
                }
                if (mAdapter.getRealData().isEmpty()) {
                    ToastUtil.showShortToast("图片未设置");
                    return;
                }
                if (mSignBoard.isEmpty()) {
                    ToastUtil.showShortToast("请先签名");
                    return;
                }
                //签名图片上传
                Utils.getFile(mSignBoard.getSignatureBitmap(), savePath -> {
                    upload(savePath);
                });
                break;
        }
    }

    private void startTime() {
        mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, time -> mTvSupplytime.setText(time), "");
    }

    private void upload(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // A missing file is created empty, with one parent directory level made first, so the
            // upload has a file to read.
            file.getParentFile().mkdir();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String name = file.getName();
        //签名图片放在authInfo/下 上传oss
        OssDownHelper.getInstance().UploadFile(path, "authInfo/" + URLEncoder.encode(name), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The view reads and finish() below are moved onto the main thread with
                // runOnUiThread.
                runOnUiThread(() -> {
                    String requestCode = getIntent().getStringExtra("tag");
                    //赋值
                    if (!TextUtils.isEmpty(requestCode)) {
                        // The event carries the remark, both views of the picked media, the
                        // signature bitmap, the OSS object key, the supply time and the price
                        // text.
                        RxBusUtil.postEvent(requestCode,
                                new GetRemarkEvent(mEtRemark.getText().toString(), mAdapter.getRealFormatData(), mAdapter.getRealData(),
                                        mSignBoard.getSignatureBitmap(), request.getObjectKey(), mTvSupplytime.getText().toString(),
                                        mEtPrice.getText().toString()));
                    }
                    // The screen closes after a successful upload even when no tag was given and
                    // no event was posted.
                    finish();
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // On failure the screen stays open with its input, so the user can tap commit
                // again.
                runOnUiThread(() -> ToastUtil.showShortToast("上传失败"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from RxBus so the SignEvent subscriber is not called after
        // destruction.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_agree_remark_sign;
    }
}
