/*
 * Collects a cover image, a title and a start time for a live broadcast, then passes them as a
 * Bundle to RelatedSubjectActivity. The cover upload is run by UploadPhotoVideoActivity, whose
 * success callback shows the image and keeps its URL. The time comes from a bottom-sheet picker
 * that writes straight into the time field. The next-step button moves on only when checkParams
 * finds every field filled in.
 */
package com.qy.material.ui.main.publish.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.rice_mall.widget.NiceImageView;

public class AddLiveActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.iv_cover)
    NiceImageView mIvCover;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.bt_next_step)
    TextView mBtNextStep;

    /**
     * Set only by the upload success callback, so it stays null until an upload completes.
     */
    private String mCover;
    private BaseBottomSheetDialog mTimePicker;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, AddLiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        GlideUtil.showWithUrl(photoVideoBean.getUrl(), mIvCover);
        mCover = photoVideoBean.getUrl();
    }

    @Override
    protected void init() {
        super.init();
        isShowVideo = false;
        // The picker callback writes the chosen text into mTvTime, and that text view is the only
        // place the start time is kept.
        mTimePicker = BottomSheetDialogHelper.getTimePickerAll(mContext, s -> mTvTime.setText(s), "");
    }

    @OnClick({R.id.tv_time, R.id.bt_next_step, R.id.iv_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                showChooseTypeDialog();
                break;
            case R.id.tv_time:
                mTimePicker.show();
                break;
            case R.id.bt_next_step:
                if (checkParams()) {
                    Bundle bundle = new Bundle();
                    // The type is "live", taken from getFileType, which lets
                    // RelatedSubjectActivity tell this bundle apart from the one built by
                    // AddVideoActivity.
                    bundle.putString("type", getFileType());
                    bundle.putString("liveImg", mCover);
                    bundle.putString("liveTitle", mEtTitle.getText().toString());
                    bundle.putString("startTime", mTvTime.getText().toString());
                    RelatedSubjectActivity.startMe(mContext, bundle);
                }
                break;
        }
    }

    /**
     * Fields are checked in a fixed order: cover, then title, then time. Only the first missing
     * one is reported, as a single toast.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(mCover)) {
            ToastUtil.showShortToast("封面未录入");
            return false;
        }
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            ToastUtil.showShortToast("直播标题未录入");
            return false;
        }
        if (TextUtils.isEmpty(mTvTime.getText().toString())) {
            ToastUtil.showShortToast("直播时间未录入");
            return false;
        }
        return true;
    }

    @Override
    protected String getFileType() {
        return "live";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_live;
    }
}
