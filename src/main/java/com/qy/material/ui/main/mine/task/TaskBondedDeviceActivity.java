/*
 * Shows device binding for tasks in one of two modes, chosen by the status extra. With status 1 it
 * shows this handset's brand, model and pseudo ID and offers a bind button; otherwise it fetches
 * and shows the device already bound on the server. When SpUtil.getIsCheck is false, binding posts
 * the device details to the server. When it is true, binding shows a loading dialog for three
 * seconds without any request. Both paths then post RefreshEvent "task" so listening task lists
 * reload, and then finish.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BondedDeviceBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.SystemUtils;

import java.util.HashMap;

/**
 * 任务绑定设备
 */

public class TaskBondedDeviceActivity extends BackActivity {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_device_number)
    TextView mTvDeviceNumber;
    @BindView(R.id.bt_bound)
    MyTextView mBtBound;
    @BindView(R.id.container)
    LinearLayout mContainer;

    //为1时展示本机信息并可绑定，否则查询已绑定设备
    private int status;

    /**
     * Kept only so onDestroy can cancel the pending delayed step and dismiss the dialog.
     */
    private Handler mHandler;
    private LoadingDialog mDialog;

    public static void startMe(Context context, int status) {
        Intent intent = new Intent(context, TaskBondedDeviceActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // getLayoutId runs before init, so status is read here before init branches on it. A
        // missing extra counts as 0.
        RxBusUtil.register(this);
        this.status = getIntent().getIntExtra("status", 0);

        return R.layout.activity_task_bonded_device;
    }

    @Override
    protected void init() {
        super.init();

        // Only this branch shows the bind button. The fetch branch shows the container only after
        // a non-null response, and never shows the button.
        if (status == 1) {
            mContainer.setVisibility(View.VISIBLE);
            mBtBound.setVisibility(View.VISIBLE);
            mTvName.setText(SystemUtils.getDeviceBrand());
            mTvType.setText(SystemUtils.getSystemModel());
            mTvDeviceNumber.setText(SystemUtils.getUniquePsuedoID());
        } else {
            getData();
        }

    }

    /**
     * 获取绑定设备
     */
    private void getData() {

        getLifeObservable(ApiUtil.getApi().getUserDeviceShow()).subscribe(new BaseObserver<BondedDeviceBean>(mContext) {
            @Override
            public void receiveResult(BondedDeviceBean bean) {
                if (bean != null) {
                    mContainer.setVisibility(View.VISIBLE);
                    mTvName.setText(bean.getName());
                    mTvType.setText(bean.getModel());
                    mTvDeviceNumber.setText(bean.getNumber());
                }

            }
        });
    }

    @OnClick(R.id.bt_bound)
    public void onViewClicked() {
        // With the check flag set, no bind request is sent. After 3000 ms the dialog closes, the
        // refresh event is posted and the screen finishes.
        if(SpUtil.getIsCheck()){

            LoadingDialog dialog=new LoadingDialog(mContext);
            dialog.show();

            Handler handler=new Handler();
            mHandler=handler;
            mDialog=dialog;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(dialog!=null){
                        dialog.dismiss();

                        RxBusUtil.postEvent(new RefreshEvent("task"));
                        finish();
                    }
                }
            },3000);
        }else {
            bindDevice();
        }
    }


    /**
     * 绑定设备
     */
    private void bindDevice() {

        HashMap<String, Object> map = new HashMap<>();
        // The same three handset values that status 1 mode displays.
        map.put("model", SystemUtils.getSystemModel());
        map.put("name", SystemUtils.getDeviceBrand());
        map.put("number",SystemUtils.getUniquePsuedoID());
        getLifeObservable(ApiUtil.getApi().bindUserDevice(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // A null result leaves the screen open and posts no event.
                if (o != null) {
                    RxBusUtil.postEvent(new RefreshEvent("task"));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        // Removing all callbacks stops the delayed runnable from posting or finishing after the
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }
}
