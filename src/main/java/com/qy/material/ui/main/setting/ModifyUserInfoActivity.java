/*
 * Edits the user's nickname and head image on a screen built on UploadPhotoVideoActivity. That
 * base class drives image selection and upload, then calls onUpLoadPhotoVideoSuccess, which stores
 * the returned URL in mUrl and shows the image. Save sends a map with the nickname and, only when
 * an upload has succeeded, headImgUrl. When the success dialog's callback runs, the values are
 * written to SpUtil, ResultEvent("userInfoUpdate") is posted, and the activity finishes.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

public class ModifyUserInfoActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    /**
     * Stays null until an upload succeeds; each later upload replaces it.
     */
    private String mUrl;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ModifyUserInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Sets the base class's isShowVideo flag to false before the layout id is returned.
        isShowVideo = false;
        return R.layout.activity_modify_user_info;
    }

    @Override
    protected void init() {
        super.init();
        getUserBaseInfo();
    }

    private void getUserBaseInfo() {
        getLifeObservable(ApiUtil.getApi().baseUserInfo())
                .subscribe(new BaseObserver<UserBaseInfoBean>(mContext) {
                    @Override
                    public void receiveResult(UserBaseInfoBean userBaseInfoBean) {
                    }
                });
    }

    /**
     * One handler serves both views and tells them apart by view id.
     */
    @OnClick({R.id.iv_user_head, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                showChooseTypeDialog();
                break;
            case R.id.bt_save:
                // Only an empty name is rejected; whitespace-only text passes this check.
                if (mEtUserName.getText().toString().isEmpty()) {
                    ToastUtil.showLongToast("您还没有输入用户名");
                    return;
                }
                commit();
                break;
        }
    }

    private void commit() {
        Map<String, Object> map = new HashMap<>();
        // Without an uploaded image, the headImgUrl key is left out of the request entirely.
        if (!TextUtils.isEmpty(mUrl)) {
            map.put("headImgUrl", mUrl);
        }
        map.put("nickname", mEtUserName.getText().toString());
        getLifeObservable(ApiUtil.getApi().modifyUserInfo(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                DialogHelper.showTipsDialog(ModifyUserInfoActivity.this.mContext, "保存成功", "快去逛逛装修商城吧~", R.drawable.pic_dialog_success, () -> {
                    // The nickname is re-read from the field when the dialog callback runs, not
                    // taken from the value that was sent.
                    SpUtil.putValue("nick_name", mEtUserName.getText().toString());
                    if (!TextUtils.isEmpty(mUrl)) {
                        SpUtil.putValue("headerimg", mUrl);
                    }
                    RxBusUtil.postEvent(new ResultEvent("userInfoUpdate"));
                    finish();
                });
            }
        });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Assigns mUrl and loads the image into the head view in one step, so a later save
        // includes this URL.
        GlideUtil.showWithUrl(mUrl = photoVideoBean.getUrl(), mIvUserHead);
    }

    @Override
    protected String getFileType() {
        // The type string this screen reports to the upload base class.
        return "userHeadImg";
    }

}
