/*
 * Resignation request form: the base form activity renders fields from CustomDataHelper, a picker
 * fills the reason field, and the signature pad must be filled before submitting. On commit, the
 * signature bitmap is turned into a file and uploaded. The upload callback then sends the stored
 * form params plus the signature URL to the leave-office API. On success it broadcasts a task
 * refresh, shows a confirmation dialog, optionally opens the general resignation screen, and
 * closes.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.signature.SignatureView;

import java.util.HashMap;
import java.util.List;

public class DimissionAddActivity extends BaseCommonFormActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    @BindView(R.id.sign_board)
    SignatureView mSignBoard;
    /**
     * Created on the first reason click and reused afterwards.
     */
    private BaseBottomSheetDialog mPicker;
    /**
     * Adapter position of the last clicked row; the picker callback reads it at selection time, so
     * the cached picker still writes to the current row.
     */
    private int currentPosition;
    private HashMap<String, String> mParam;
    /**
     * Set once the signature upload starts; it steers onUpLoadPhotoVideoSuccess to the submit path
     * instead of the base handler.
     */
    private boolean isSign;
    /**
     * Taken from the "type" extra; when true, the general resignation screen opens after a
     * successful submit.
     */
    private boolean mType;

    public static void startMe(Context context, boolean type) {
        Intent intent = new Intent(context, DimissionAddActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // Only the signature upload submits the form; uploads from other form fields go to the
        // base class.
        if (isSign) {
            // mParam was stored by commit before the upload began, so it already holds the
            // validated form values.
            mParam.put("auditImg", bean.getUrl());
            getLifeObservable(ApiUtil.getApi().getSaveLeaveofficeApply(mParam)).
                    subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object result) {
                            RxBusUtil.postEvent(new RefreshEvent("task"));
                            DialogHelper.showTipsDialog(DimissionAddActivity.this.mContext, "提交成功", "好的,我知道了", R.drawable.pic_dialog_success, false, () -> {
                                if (mType) {
                                    DimissionGeneralActivity.startMe(DimissionAddActivity.this.mContext);
                                    overridePendingTransition(R.anim.activity_anim_left_in, R.anim.activity_anim_left_out);
                                }
                                finish();
                            });
                        }
                    });
        } else {
            super.onUpLoadPhotoVideoSuccess(bean);
        }
    }

    @Override
    protected int getLayoutId() {
        // getLayoutId runs before the layout is set, which makes it the earliest hook for bus
        // registration and reading the extra; onDestroy reverses the registration.
        RxBusUtil.register(this);
        mType = getIntent().getBooleanExtra("type", false);
        return R.layout.activity_dimission_add;
    }

    @Override
    protected void init() {
        super.init();
        initRv();
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddDimission();
    }

    @Override
    public void commit(HashMap<String, String> param) {
        mParam = param;
        // Submission proceeds only when the adapter validates and the pad holds a signature;
        // otherwise a toast asks for a signature.
        if (mAdapter.checkParams() && !mSignBoard.isEmpty()) {
            // The callback receives the written file, and the upload's result comes back through
            // onUpLoadPhotoVideoSuccess.
            Utils.getFile(mSignBoard.getSignatureBitmap(), file -> {
                isSign = true;
                upLoad(file, 1);
            });
        } else {
            ToastUtil.showShortToast("请先签名");
        }
    }

    private void showBankPicker() {
        if (mPicker == null) {
            // The chosen string becomes both the stored value and the displayed value of the
            // clicked row, and only that row is redrawn.
            mPicker = BottomSheetDialogHelper.getSinglePicker(mContext, CustomDataHelper.getDimissionType(), (data1, data2) -> {
                mAdapter.getData().get(currentPosition)
                        .setValue(data2)
                        .setShowValue(data2);
                mAdapter.notifyItemChanged(currentPosition);
            });
        }
        if (mPicker != null)
            mPicker.show();
    }

    private void initRv() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.currentPosition = position;
            // Only the row titled with the reason label opens the picker; other child clicks just
            // update currentPosition.
            if (mAdapter.getData().get(position).getTitle().equals("离职原因"))
                showBankPicker();
        });
    }


    @OnClick({R.id.view_clear, R.id.view_expand})
    public void onViewClicked(View view) {
        // view_expand opens SignActivity, and view_clear wipes the signature pad.
        switch (view.getId()) {
            case R.id.view_expand:
                SignActivity.startMe(mContext);
                break;
            case R.id.view_clear:
                mSignBoard.clear();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public String getTitles() {
        return "我要离职";
    }
}
