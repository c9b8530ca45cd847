/*
 * Runs the first step of a two-step verification: the user fills two image slots, mIv1 and mIv2,
 * and the two uploaded URLs are submitted together. A click on a slot records the slot in
 * currentIv and opens the base class's choose-type flow. An empty slot first shows a tips dialog
 * with an example image. The base class uploads the picked photo and calls
 * onUpLoadPhotoVideoSuccess, which uses currentIv to fill the right slot. After a successful
 * submit, VeriFaceActivity opens, and this screen stays open until a FinishEvent(true) arrives
 * over the RxBus subscription.
 */
package com.qy.material.ui.auth.realname;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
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
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class AuthenticationActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.iv1)
    NiceImageView mIv1;
    @BindView(R.id.ib_delete1)
    ImageButton mIbDelete1;
    @BindView(R.id.iv2)
    NiceImageView mIv2;
    @BindView(R.id.ib_delete2)
    ImageButton mIbDelete2;
    @BindView(R.id.bt_next)
    MyTextView mBtNext;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AuthenticationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registration happens whenever getLayoutId runs. onDestroy holds the only matching
        // unRegister, so the two calls must stay paired.
        RxBusUtil.register(this);
        return R.layout.activity_authentication;
    }

    @Subscribe
    public void onFinish(FinishEvent event) {
        // VeriFaceActivity posts FinishEvent(true) after the face step succeeds; an event whose
        // isFinish() is false leaves this screen open.
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected String getFileType() {
        return "authInfo";
    }

    /**
     * Set by the iv1 and iv2 clicks before the chooser opens. Upload callbacks read it to decide
     * which slot they fill.
     */
    private NiceImageView currentIv;

    @Override
    protected void init() {
        super.init();
        isShowVideo = false;
        initTipsDialog();
    }

    private AlertDialog mTipsDialog;
    private SelfAdaptionImageView mIvCase;

    /**
     * One dialog is shared by both slots, and each click swaps the example image in mIvCase before
     * showing it. Confirm dismisses the dialog and then opens the chooser, so an empty slot always
     * sees the tips first.
     */
    private void initTipsDialog() {
        mTipsDialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.widget_dialog_auth_tips, null, false);
        mTipsDialog.setView(view);
        mIvCase = view.findViewById(R.id.iv_case);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mTipsDialog.dismiss();
            showChooseTypeDialog();
        });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean info) {
        GlideUtil.showWithUrl(info.getUrl(), currentIv);
        // This compares references: any value other than mIv1, including null, falls to the second
        // slot.
        if (currentIv == mIv1) {
            mIbDelete1.setVisibility(View.VISIBLE);
            mIdCard1 = info.getUrl();
        } else {
            mIbDelete2.setVisibility(View.VISIBLE);
            mIdCard2 = info.getUrl();
        }
    }

    private String mIdCard1;
    private String mIdCard2;

    @OnClick({R.id.bt_next, R.id.ib_delete1, R.id.ib_delete2, R.id.iv1, R.id.iv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:// 下一步
                // Both URLs are required. The delete buttons reset them to "", which isEmpty
                // treats the same as null, so a slot deleted after upload blocks the next step
                // again.
                if (TextUtils.isEmpty(mIdCard1) || TextUtils.isEmpty(mIdCard2)) {
                    ToastUtil.showShortToast("");
                    return;
                }
                commit();
                break;
            case R.id.ib_delete1:// 删除
                // Puts the placeholder image back and clears the URL, so the next click on iv1
                // shows the tips dialog again.
                GlideUtil.showWithRes(R.drawable.pic_idcard1, mIv1);
                mIdCard1 = "";
                break;
            case R.id.ib_delete2:// 删除
                GlideUtil.showWithRes(R.drawable.pic_idcard2, mIv2);
                mIdCard2 = "";
                break;
            case R.id.iv1:// 点击展示
                currentIv = mIv1;
                // With mIdCard1 empty, the tips dialog appears and the chooser follows its
                // confirm. With a URL present, the chooser opens directly to replace the photo.
                if (TextUtils.isEmpty(mIdCard1)) {
                    GlideUtil.showWithRes(R.drawable.pic_auth_tips1, mIvCase);
                    mTipsDialog.show();
                    DialogHelper.setBg(mContext, mTipsDialog);
                } else {
                    showChooseTypeDialog();
                }
                break;
            case R.id.iv2:// 点击展示
                currentIv = mIv2;
                if (TextUtils.isEmpty(mIdCard2)) {
                    GlideUtil.showWithRes(R.drawable.pic_auth_tips2, mIvCase);
                    mTipsDialog.show();
                    DialogHelper.setBg(mContext, mTipsDialog);
                } else {
                    showChooseTypeDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends both slot URLs in one request. On success, the face step opens without finishing this
     * activity; FinishEvent closes it later.
     */
    private void commit() {
        getLifeObservable(ApiUtil.getApi().saveLiveAuthentication(mIdCard1, mIdCard2))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object info) {
                        VeriFaceActivity.startMe(AuthenticationActivity.this.mContext);
                    }
                });
    }
}
