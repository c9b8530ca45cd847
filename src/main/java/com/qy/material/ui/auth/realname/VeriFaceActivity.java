/*
 * Runs the second verification step: openCamera captures a face photo, the base class uploads it
 * and reports the URL to onUpLoadPhotoVideoSuccess. Commit refuses to run until that URL exists,
 * then sends it to userFaceAdd. On success it shows a tips dialog, posts FinishEvent(true) and
 * leaves through openLivePage. The mLivePageOpened flag makes that navigation run at most once.
 */
package com.qy.material.ui.auth.realname;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.FinishEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class VeriFaceActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.iv_photo)
    SelfAdaptionImageView mIvPhoto;
    @BindView(R.id.bt_commit)
    MyTextView mBtCommit;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, VeriFaceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_veri_face;
    }

    @Override
    protected String getFileType() {
        return "authInfo";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean info) {
        // Each new upload replaces the previous URL, so commit always sends the latest photo.
        mFaceUrl = info.getUrl();
        GlideUtil.showWithUrl(info.getUrl(), mIvPhoto);
    }

    @OnClick({R.id.iv_photo, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo://人脸识别
                openCamera();
                break;
            case R.id.bt_commit://提交
                // mFaceUrl stays null until the first upload succeeds.
                if (TextUtils.isEmpty(mFaceUrl)) {
                    ToastUtil.showShortToast("请先进行人脸识别");
                    return;
                }
                commit();
                break;
            default:
                break;
        }
    }

    private String mFaceUrl;

    private void commit() {
        getLifeObservable(ApiUtil.getApi().userFaceAdd(mFaceUrl))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object info) {
                        // Both the confirm callback and the dismiss listener route to
                        // openLivePage, which guards against a double call.
                        DialogHelper.showTipsDialog(VeriFaceActivity.this.mContext, "认证通过", "可以开直播了~",
                                () -> openLivePage()).setOnDismissListener(dialog -> openLivePage());
                        // FinishEvent(true) closes AuthenticationActivity. This screen
                        // finishes itself once the dialog is confirmed or dismissed.
                        RxBusUtil.postEvent(new FinishEvent(true));
                    }
                });
    }

    /**
     * Set before navigating and never reset, so openLivePage does its work once per activity
     * instance.
     */
    private boolean mLivePageOpened;

    private void openLivePage() {
        if (mLivePageOpened) {
            return;
        }
        mLivePageOpened = true;
        // finish follows the navigation so this screen leaves the back stack.
        goToPage("发布直播");
        finish();
    }
}
