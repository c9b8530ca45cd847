/*
 * A leave application form built on BaseCommonFormActivity. Tapping a child view in any form row
 * remembers that row and opens a single-choice picker of leave types. The picker is built from the
 * leaveTypeList response the first time it is needed and reused afterwards. On submit, checkParam
 * runs base validation and then rejects an end time earlier than the start time. Only then does
 * commit send the form values to applyLeave, show a tips dialog and finish when that dialog calls
 * back.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.LeaveTypeBean;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.TimeUtils;

import java.util.HashMap;
import java.util.List;

public class ApplyLeaveActivity extends BaseCommonFormActivity {

    /**
     * Null until the first leave type list loads; if that request fails it stays null, so the next
     * tap asks the server again.
     */
    private BaseBottomSheetDialog mTypePicker;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ApplyLeaveActivity.class));
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getApplyLeave();
    }

    @Override
    protected void init() {
        super.init();
        // Every child click in any row opens the type picker; mCurrentPosition records which row
        // will receive the chosen value.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            showTypePicker();
        });
        setBtText("提交申请");
    }

    private void showTypePicker() {
        if (mTypePicker == null) {
            getType();
        } else {
            mTypePicker.show();
        }
    }

    private void getType() {
        getLifeObservable(ApiUtil.getApi().leaveTypeList())
                .subscribe(new BaseObserver<List<LeaveTypeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<LeaveTypeBean> list) {
                        // The callback reads mCurrentPosition when a choice is made, not when the
                        // picker is built, so the reused picker writes into the last tapped row.
                        mTypePicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, (value, showValue) -> {
                            // setValue holds the value submitted with the form, and setShowValue
                            // holds the text shown in the row; notifyItemChanged redraws only that
                            // row.
                            mAdapter.getData().get(mCurrentPosition).setValue(value).setShowValue(showValue);
                            mAdapter.notifyItemChanged(mCurrentPosition);
                        });
                        mTypePicker.show();
                    }
                });
    }

    @Override
    public void commit(HashMap<String, String> hashMap) {
        getLifeObservable(ApiUtil.getApi().applyLeave(hashMap))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        DialogHelper.showTipsDialog(mContext, "提交成功", "在外要注意安全哦~", () -> {
                            // The screen closes only from the dialog's callback, so the user sees
                            // the confirmation first.
                            ApplyLeaveActivity.this.finish();
                        });
                    }
                });
    }

    @Override
    protected boolean checkParam() {
        // Base validation runs first and its failure stops the check before the times are
        // compared.
        if (!super.checkParam()) {
            return false;
        }
        // The keys "startTime" and "endTime" must match the form field keys from getApplyLeave, or
        // the comparison receives null.
        String startTime = mAdapter.getParams().get("startTime");
        String endTime = mAdapter.getParams().get("endTime");
        // Times are parsed with minute precision, and a true result from beforeTimes blocks
        // submission with the end-before-start message.
        if (TimeUtils.beforeTimes(startTime, endTime, "yyyy-MM-dd HH:mm")) {
            ToastUtils.show("结束时间不能小于开始时间");
            return false;
        }
        return true;
    }

    @Override
    public String getTitles() {
        return "请假申请";
    }

}
