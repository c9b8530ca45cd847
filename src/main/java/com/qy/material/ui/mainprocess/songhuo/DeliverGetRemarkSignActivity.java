/*
 * Runs a landscape screen that collects photos or videos plus a handwritten signature, then
 * uploads the signature to OSS and hands everything back as a GetRemarkEvent. init prefills the
 * board and grid from a GetRemarkEvent stored under "REMARK_INFO" in DataHelper, clears that
 * entry, and appends an empty PhotoVideoBean that acts as the add tile at the end of the grid.
 * Commit requires at least one real item and a non-empty board. It turns the board bitmap into a
 * file through Utils.getFile, uploads it, then posts the event and finishes. RxBus registration in
 * init is paired with unregistration in onDestroy, so SignEvents only arrive while the screen
 * exists.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

public class DeliverGetRemarkSignActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sign_board)
    SignatureView mSignBoard;
    private PhotoVideoAdapter mAdapter;
    private String mSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already false while the base class's onCreate
        // runs.
        isPortrait = false;
        super.onCreate(savedInstanceState);
    }

    /**
     * The title becomes the action bar's second title. A non-empty tag makes the result event go
     * out as a tagged RxBus post instead of an untagged one.
     */
    public static void startMe(Context context, String title, String tag) {
        Intent intent = new Intent(context, DeliverGetRemarkSignActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * Receives SignEvents over RxBus and replaces the board bitmap with the event's signature, so
     * a later commit uploads that signature. The event's path is kept in mSign.
     */
    @Subscribe
    public void onGetData(SignEvent event) {
        mSign = event.getPath();
        mSignBoard.setSignatureBitmap(event.getSign());
    }

    /**
     * Inserts at index 0 so the add tile stays last. For example, [A, add] plus B becomes [B, A,
     * add].
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        mAdapter.getData().add(0, bean);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    protected void init() {
        super.init();
        // Registered here and unregistered in onDestroy, so SignEvents reach onGetData only during
        // this activity's lifetime.
        RxBusUtil.register(this);
        initPermissions();
        String title = getIntent().getStringExtra("title");
        mActionBar.setSecondTitle(title);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<PhotoVideoBean> photoVideoBeanList = new ArrayList<>();
        GetRemarkEvent getRemarkEvent = (GetRemarkEvent) DataHelper.getInstance().getData("REMARK_INFO");
        if (getRemarkEvent != null) {
            mSignBoard.setSignatureBitmap(getRemarkEvent.getSign());
            if (!Utils.isEmptyList(getRemarkEvent.getPhotoVideoBeans())) {
                photoVideoBeanList.addAll(getRemarkEvent.getPhotoVideoBeans());
            }
        }
        // 使用完数据后清空对象，防止再次进入页面是保存任务中的数据
        DataHelper.getInstance().saveData("REMARK_INFO", null);

        // The placeholder is always the final element of getData(), which is why the click handler
        // treats position getData().size() - 1 as the add tile.
        photoVideoBeanList.add(new PhotoVideoBean());
        mAdapter = new PhotoVideoAdapter(photoVideoBeanList, mContext);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Counts come from getRealData while the add-tile test uses getData. With 4 real
            // items, maxSize becomes 5. With 9, the toast shows and no dialog opens. Taps on tiles
            // other than the last do nothing.
            maxSize = 9 - mAdapter.getRealData().size();
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
            } else {
                if (position == mAdapter.getData().size() - 1) {
                    showChooseTypeDialog();
                }
            }
        });
    }
    /**
     * Asks for external storage read and write access. A denial or an observer error shows a toast
     * and closes the screen.
     */
    private void initPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(new BaseObserver<Boolean>(mContext) {
                @Override
                public void receiveResult(Boolean aBoolean) {
                    // Comparing through Boolean.TRUE treats a null result the same as a denial.
                    if (!Boolean.TRUE.equals(aBoolean)) {
                        ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                        finish();
                    }

                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    ToastUtil.showShortToast("请打开读写权限,否则签名功能不可使用");
                    finish();
                }
            });
    }


    @OnClick({R.id.bt_commit, R.id.view_clear, R.id.view_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // Photos are checked before the signature, so an empty grid is reported first even
                // when the board is also empty.
                if (mAdapter.getRealData().isEmpty()) {
                    ToastUtil.showShortToast("图片未录入");
                    return;
                }
                if (mSignBoard.isEmpty()) {
                    ToastUtil.showShortToast("请先签名");
                    return;
                }
                // Hands the board bitmap to Utils.getFile with upload as the callback that
                // receives a file path.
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

    // 上传oss
    private void upload(String path) {
        // A missing file ends the commit silently, with no toast and no event.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String fileName = file.getName();

        // The object key is "authInfo/" followed by the URL-encoded file name. The same key is
        // later read back from the request and passed along in the event.
        OssDownHelper.getInstance().UploadFile(path, "authInfo/" + URLEncoder.encode(fileName),
            new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Switched to the UI thread because the callback reads the adapter and the
                    // board, posts the event and finishes the activity.
                    runOnUiThread(() -> {
                        String tag = getIntent().getStringExtra("tag");
                        if (!TextUtils.isEmpty(tag)) {
                            // The event carries null, the adapter's formatted data, the real items
                            // without the add tile, the board bitmap and the uploaded object key.
                            RxBusUtil.postEvent(tag, new GetRemarkEvent(null, mAdapter.getRealFormatData(), mAdapter.getRealData(), mSignBoard.getSignatureBitmap(), request.getObjectKey()));
                        } else {
                            RxBusUtil.postEvent(new GetRemarkEvent(null, mAdapter.getRealFormatData(), mAdapter.getRealData(), mSignBoard.getSignatureBitmap(), request.getObjectKey()));
                        }
                        finish();
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // On failure the screen stays open with its photos and signature intact, so
                    // the user can commit again.
                    runOnUiThread(() -> ToastUtil.showShortToast("上传失败"));
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_get_remark_sign;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    /**
     * Supplies "MainProcess" as the file type to the upload base class.
     */
    @Override
    protected String getFileType() {
        return "MainProcess";
    }


}
