/*
 * Collects a free-text remark, up to nine photos or videos and a handwritten signature, then
 * uploads the signature image to OSS and broadcasts everything as a GetRemarkEvent before closing.
 * init restores any state saved in DataHelper under "REMARK_INFO", clears that slot, and builds a
 * three-column grid whose last entry is an empty PhotoVideoBean used as the add tile. Media picked
 * through the superclass arrives in onUpLoadPhotoVideoSuccess. A signature drawn full screen in
 * SignActivity comes back through the SignEvent subscriber, so the RxBus registration in init must
 * be in place before that screen is opened. Commit converts the board bitmap to a file and calls
 * upload, and only a successful upload posts the event and finishes.
 */
package com.qy.material.ui.mainprocess;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.signature.SignatureView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetRemarkSignActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_commit)
    MyTextView mBtCommit;
    @BindView(R.id.sign_board)
    SignatureView mSignBoard;
    @BindView(R.id.view_clear)
    View mViewClear;
    @BindView(R.id.view_expand)
    View mViewExpand;

    /**
     * Its data list always ends with the placeholder bean added in init, so real items occupy
     * indexes 0 to size-2.
     */
    private PhotoVideoAdapter mAdapter;
    private String mSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already false when the inherited creation logic
        // runs.
        isPortrait = false;
        super.onCreate(savedInstanceState);
    }

    /**
     * Without a "tag" extra, the commit result is posted as an untagged GetRemarkEvent.
     */
    public static void startMe(Context mContext, String title) {
        Intent intent = new Intent(mContext, GetRemarkSignActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }
    /**
     * The tag is read back in upload, and the GetRemarkEvent is then posted under this tag instead
     * of as a plain event.
     */
    public static void startMe(Context mContext, String title,String tag) {
        Intent intent = new Intent(mContext, GetRemarkSignActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        mContext.startActivity(intent);
    }
    /**
     * Receives the signature from SignActivity; the board shows that bitmap, and commit uploads
     * whatever the board holds at that moment.
     */
    @Subscribe
    public void onGetData(SignEvent signInfo) {
        mSign = signInfo.getPath();
        mSignBoard.setSignatureBitmap(signInfo.getSign());
    }
    /**
     * Inserting at index 0 keeps the placeholder at the end of the list, so the "last position
     * opens the picker" rule in init still holds.
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        mAdapter.getData().add(0, photoVideoBean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected void init() {
        super.init();
        // Paired with unRegister in onDestroy; without it neither onGetData nor any tagged
        // subscriber in this object would receive events.
        RxBusUtil.register(this);
        // Denial or an error from the request closes the screen, since the signature cannot be
        // saved without storage access.
        initPermissions();
        String title = getIntent().getStringExtra("title");
        mEtRemark.setHint("请输入"+title);
        mActionBar.setSecondTitle(title);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> photoVideoBeans = new ArrayList<>();
        // State left by an earlier visit, if any; a null result just leaves the form empty.
        GetRemarkEvent remarkInfo = (GetRemarkEvent) DataHelper.getInstance().getData("REMARK_INFO");
        if (remarkInfo != null) {
            mEtRemark.setText(remarkInfo.getRemark());
            mSignBoard.setSignatureBitmap(remarkInfo.getSign());
            if (!Utils.isEmptyList(remarkInfo.getPhotoVideoBeans()))
                photoVideoBeans.addAll(remarkInfo.getPhotoVideoBeans());
        }
        // Cleared right after reading so a later opening does not show this stale state again.
        DataHelper.getInstance().saveData("REMARK_INFO", null);
        // The placeholder is appended after any restored items so it is always the last grid cell.
        photoVideoBeans.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(photoVideoBeans, mContext);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remaining picks for the picker; for example with 4 real items, maxSize becomes 9 - 4
            // = 5.
            maxSize=9-mAdapter.getRealData().size();
            // Once nine real items exist, a tap on any cell only shows the limit toast and
            // returns.
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            // Only the last cell, the placeholder, opens the photo/video chooser; taps on real
            // items do nothing here.
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });
    }


    private void initPermissions() {
        // Both paths below close the activity: an error from the request and a false grant.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                        GetRemarkSignActivity.this.finish();
                    }

                    @Override
                    public void receiveResult(Boolean granted) {
                        if (!granted) {
                            ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                            GetRemarkSignActivity.this.finish();
                        }
                    }
                });
    }


    @OnClick({R.id.bt_commit, R.id.view_clear, R.id.view_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // An empty board blocks commit, so every posted event carries a signature.
                if (mSignBoard.isEmpty()) {
                    ToastUtil.showShortToast("请先签名");
                    return;
                }
                // The board bitmap is turned into a file and its path handed to upload; clear and
                // expand below only change the board or open SignActivity.
                Utils.getFile(mSignBoard.getSignatureBitmap(), this::upload);
                break;
            case R.id.view_clear:
                mSignBoard.clear();
                break;
            case R.id.view_expand:
                SignActivity.startMe(mContext);
                break;
        }
    }


    /**
     * Returns silently, with no toast, when the file at path does not exist.
     */
    private void upload(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String name = file.getName();
        //OSS存储的文件目录
        String url = "authInfo/" + URLEncoder.encode(name);
        // Both callbacks switch to the UI thread because they touch views, post events and call
        // finish.
        OssDownHelper.getInstance().UploadFile(path, url, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(() ->{
                    // The event carries the remark text, the formatted and raw media lists, the
                    // current board bitmap and the uploaded object key.
                    String tag= getIntent().getStringExtra("tag");
                    if (!TextUtils.isEmpty(tag)) {
                        RxBusUtil.postEvent(tag,new GetRemarkEvent(mEtRemark.getText().toString(), mAdapter.getRealFormatData(), mAdapter.getRealData(), mSignBoard.getSignatureBitmap(), request.getObjectKey()));
                    } else
                        RxBusUtil.postEvent(new GetRemarkEvent(mEtRemark.getText().toString(), mAdapter.getRealFormatData(), mAdapter.getRealData(), mSignBoard.getSignatureBitmap(), request.getObjectKey()));
                    // Called only after the event is posted, so subscribers receive the data
                    // before this screen closes.
                    finish();
                });
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // On failure the screen stays open with its input intact, so commit can be pressed
                // again.
                runOnUiThread(() -> {
                    ToastUtil.showShortToast("上传失败");
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_remark_sign;
    }

    @Override
    protected String getFileType() {
        // Value the superclass asks for through getFileType.
        return "MainProcess";
    }
}
