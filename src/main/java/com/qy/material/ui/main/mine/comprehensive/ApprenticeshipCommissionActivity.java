/*
 * Shows and saves the apprenticeship commission settings. init wires the back button, sets up the
 * on/off switch and requests the current settings from the server. setDate then fills the list
 * with a form adapter built from those settings, or from defaults when the result is null. Saving
 * asks the adapter to check its fields, adds the switch state as openMaster and posts the params.
 * On success a toast is shown and the screen closes.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApprenticeshipCommissionBean;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

import java.util.HashMap;

public class ApprenticeshipCommissionActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv)
    SwitchView sv;

    private CommonFormAdapter mAdapter;
    /**
     * The last settings received from the server. It is null until the request returns.
     */
    private ApprenticeshipCommissionBean mDate;

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        setSwitchView();
        getDate();
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().selectMasterCommission()).subscribe(new BaseObserver<ApprenticeshipCommissionBean>(mContext) {
            @Override
            public void receiveResult(ApprenticeshipCommissionBean date) {
                mDate = date;
                setDate();
            }
        });
    }

    private void setDate() {
        // A null result gives the default form instead of a filled one.
        if (mDate == null) {
            mAdapter = new CommonFormAdapter(CustomDataHelper.getApprenticeshipCommission());
        } else {
            // The switch is opened only for openMaster "1". An empty value leaves it as
            // setSwitchView set it, off.
            if (!TextUtils.isEmpty(mDate.getOpenMaster())) {
                sv.setOpened(mDate.getOpenMaster().equals("1"));
            }
            mAdapter = new CommonFormAdapter(CustomDataHelper.getApprenticeshipCommission(mDate));
        }
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
    }

    private void setSwitchView() {
        // The switch starts off. Turning it on asks for confirmation first, and cancelling puts it
        // back off; turning it off needs no confirmation.
        sv.setCanSwitch(true);
        sv.setOpened(false);
        sv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                DialogHelper.showConfirmDialog(mContext, "确认开启?", "开启后，升级规则将启用", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        sv.setOpened(true);
                    }

                    @Override
                    public void onCancel() {
                        sv.setOpened(false);
                    }
                });
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                sv.setOpened(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apprenticeship_commission;
    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        // Until the server reply builds mAdapter, a tap on save does nothing.
        if (mAdapter != null && mAdapter.checkParams()) {
            commit();
        }
    }

    private void commit() {
        HashMap<String, String> params = mAdapter.getParams();
        // openMaster is put after the adapter's params are collected, so the switch state replaces
        // any value the form stored under that key.
        if (!sv.isOpened()) {
            params.put("openMaster", "0");
        } else {
            params.put("openMaster", "1");
        }

        getLifeObservable(ApiUtil.getApi().preservationCommission(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("保存成功");
                finish();
            }
        });
    }

}
