/*
 * An out-of-office work application form built on BaseCommonFormActivity. Its fields come from
 * getApplyOutSide. checkParam adds an end-before-start time check on top of the base validation. A
 * successful applyOutWork call shows a tips dialog and closes the screen from its callback.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.TimeUtils;

import java.util.HashMap;
import java.util.List;

public class ApplyOutsideActivity extends BaseCommonFormActivity {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ApplyOutsideActivity.class));
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getApplyOutSide();
    }

    @Override
    protected void init() {
        super.init();
        setBtText("提交申请");
    }

    @Override
    public void commit(HashMap<String, String> hashMap) {
        // Form values go to applyOutWork unchanged, as a map keyed by the form's field keys.
        getLifeObservable(ApiUtil.getApi().applyOutWork(hashMap))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        DialogHelper.showTipsDialog(mContext, "提交成功", "在外要注意安全哦~", () -> {
                            // finish() runs from the dialog's callback, after the user has seen
                            // the success message.
                            ApplyOutsideActivity.this.finish();
                        });
                    }
                });
    }

    @Override
    protected boolean checkParam() {
        if (!super.checkParam()) {
            return false;
        }
        String startTime = mAdapter.getParams().get("startTime");
        // Both times are read by key, so the form must define "startTime" and "endTime" fields.
        String endTime = mAdapter.getParams().get("endTime");
        // Parsed at minute precision; when beforeTimes returns true the end is taken as earlier
        // than the start and the submission is refused.
        if (TimeUtils.beforeTimes(startTime, endTime, "yyyy-MM-dd HH:mm")) {
            ToastUtils.show("结束时间不能小于开始时间");
            return false;
        }
        return true;
    }

    @Override
    public String getTitles() {
        return "外勤申请";
    }

}
