/*
 * Shows a menu of performance entries whose rows depend on a server-held on/off switch for the
 * star system. On init the list starts with the switched-off menu, then getOnOff fetches the real
 * state and rebuilds the switch, status text and list. Toggling the switch asks for confirmation
 * before changeStatus sends the new state. On success it updates the switch and list, opens the
 * salary page when turning off, and refetches the state so the screen follows the server.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StarsWitchBean;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.ui.main.mine.comprehensive.ManagementLevelActivity;
import com.qy.material.ui.main.mine.comprehensive.PyramidActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.widget.SwitchView;

public class PerformanceIndexActivity extends BackActivity {

    @BindView(R.id.sv)
    SwitchView mSv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    /**
     * Rebuilt through setNewData each time the switch state is learned, so its rows follow the
     * latest known state.
     */
    private ClickableAdapter mAdapter;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, PerformanceIndexActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_index;
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with the disabled menu until getOnOff returns the server value.
        mAdapter = new ClickableAdapter(CustomDataHelper.getPerformance(false));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are routed by exact title text, so renaming a title in CustomDataHelper changes
            // where it leads.
            switch (mAdapter.getData().get(position).getTitle()) {
                case "管理级别":
                    ManagementLevelActivity.startMe(mContext);
                    break;
                case "金字塔":
                    PyramidActivity.startMe(mContext);
                    break;
                default:
                    Bundle bundle = new Bundle();
                    // Other pages receive, under the key isEnabled, the switch position shown at
                    // the moment of the click.
                    bundle.putBoolean("isEnabled", mSv.isOpened());
                    goToPage(mAdapter.getData().get(position).getTitle(), bundle);
                    break;
            }
        });

        // These callbacks only open a confirmation dialog; the switch is set explicitly from
        // server replies in changeStatus and getOnOff.
        mSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                showDialogs(1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showDialogs(0);
            }
        });
        getOnOff();
    }

    /**
     * Maps 1 to the turn-on warning and 0 to the turn-off warning; the same value reaches
     * changeStatus only if the user confirms.
     */
    private void showDialogs(int i) {
        String strings = i == 1 ? "开启星级体系后,所有员工将按照升星规则进行升星。" : "关闭星级体系后,\n所有员工将恢复至一星。";
        DialogHelper.showConfirmDialog(mContext, strings, () -> changeStatus(i));
    }


    private void changeStatus(final int isEnabled) {
        getLifeObservable(ApiUtil.getApi().starSwitchUpdate(isEnabled))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        // Uses the value that was sent rather than anything in the reply, so the
                        // switch is right even before getOnOff returns.
                        mSv.setOpened(isEnabled == 1);
                        mAdapter.setNewData(CustomDataHelper.getPerformance(isEnabled == 1));
                        // mSv was just set, so this branch runs exactly when isEnabled is 0, that
                        // is after turning the system off.
                        if (!mSv.isOpened()) {
                            goToPage("工资管理");
                        }
                        // Refetches so the status text also reflects the new state.
                        getOnOff();
                    }
                });
    }

    /**
     * 获取开关状态
     */
    private void getOnOff() {
        getLifeObservable(ApiUtil.getApi().starswitchList())
                .subscribe(new BaseObserver<StarsWitchBean>(mContext) {
                    @Override
                    public void receiveResult(StarsWitchBean starsWitchBean) {
                        // A null reply leaves the switch, status text and list unchanged.
                        if (starsWitchBean != null) {
                            try {
                                Log.d("EliTest", "receiveResult: " + starsWitchBean);

                                if (TextUtils.isEmpty(starsWitchBean.getTitMsg())) {
                                    mTvStatus.setVisibility(View.GONE);
                                } else {
                                    mTvStatus.setVisibility(View.VISIBLE);
                                    mTvStatus.setText(starsWitchBean.getTitMsg());
                                }
                                // Only 1 counts as enabled; any other value shows the switch off
                                // and the disabled menu.
                                mSv.setOpened(starsWitchBean.getIsEnabled() == 1);

                                mAdapter.setNewData(CustomDataHelper.getPerformance(starsWitchBean.getIsEnabled() == 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Failures while updating the views are handed to the observer's
                                // own error handling.
                                onError(e);
                            }
                        }
                    }
                });
    }
}
