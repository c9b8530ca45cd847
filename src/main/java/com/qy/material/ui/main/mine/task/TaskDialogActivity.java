/*
 * Asks the server about the device-match state when the screen opens and sends the user on based
 * on the returned jumpType. Type 1 shows an error dialog that leads to
 * ReplacingLoginDeviceActivity. Type 2 opens ReplacingDeviceUnderwayActivity straight away. Type 3
 * shows the auditor's rejection remark and file with the same way on to the replacement screen. In
 * each case this activity finishes once the user has been sent on.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BondedDeviceBean;
import com.qy.material.util.DialogHelper;

public class TaskDialogActivity extends BackActivity {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TaskDialogActivity.class));
    }

    @Override
    protected void init() {
        // Runs the BackActivity setup before the request is sent.
        super.init();
        getData();

    }

    private void getData() {
        // getLifeObservable wraps the API call, and results come back through
        // BaseObserver.receiveResult.
        getLifeObservable(ApiUtil.getApi().getDeviceNotMatchShow())
                .subscribe(new BaseObserver<BondedDeviceBean>(mContext) {
                    @Override
                    public void receiveResult(BondedDeviceBean bean) {
                        // A null bean, or a jumpType other than 1, 2 or 3, opens nothing, so this
                        // activity stays open.
                        if (bean != null) {
                            if (bean.getJumpType() == 1) {//更换登录设备
                                DialogHelper.showTipsErrorDialog(mContext, "当前设备与绑定设备不符,无法登录!", "更换登录设备", () -> {
                                    ReplacingLoginDeviceActivity.startMe(mContext);
                                    // Finishes only after the replacement screen has been started
                                    // from the dialog button, so going back does not return to
                                    // this screen.
                                    finish();
                                }
                                );
                            } else if (bean.getJumpType() == 2) {//申请更换设备中

                                // Type 2 needs no confirmation: it goes to
                                // ReplacingDeviceUnderwayActivity with argument 1 and then closes
                                // this activity.
                                ReplacingDeviceUnderwayActivity.startMe(mContext, 1);
                                finish();
                            } else if (bean.getJumpType() == 3) {//驳回更换设备申请
                                DialogHelper.showDeviceErrorDialog(mContext, "更换设备驳回备注信息:", bean.getAuditorRemark(), bean.getAuditorRemarkFile(), "更换登录设备", () -> {
                                    ReplacingLoginDeviceActivity.startMe(mContext);
                                    finish();
                                }
                                );
                            }
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_dialog;
    }
}
