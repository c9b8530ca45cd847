/*
 * Shows the account behind the leaveEmpLoginData call: the user's name, avatar and a history list,
 * all reloaded from the server on every resume. Tapping a history entry opens the pay calculation
 * screen with that entry's ids. On creation the stored login flag is set to false. The logout
 * button and onDestroy both clear stored preferences, and the logout button then opens the company
 * password login screen.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.CircleImageView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LeaveEmpLoginBean;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.setting.adapter.DimissionHistoryAdapter;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;

public class DimissionLoginActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.iv_user_head)
    CircleImageView mIvUserHeader;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    /**
     * Only the first load shows the loading indicator; it turns false after a successful result,
     * so later resumes refresh quietly.
     */
    private boolean showLoading = true;

    private DimissionHistoryAdapter mAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, DimissionLoginActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        // Stores false in the login flag each time the activity is created.
        SpUtil.putIsLogin(false);
        initRV();
    }

    private void initRV() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts empty; getDetail fills it through setNewData.
        mAdapter = new DimissionHistoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeaveEmpLoginBean.HistoryBean historyBean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // applyId is joined with an empty string to turn it into a String for the bundle.
            bundle.putString("formId", historyBean.getApplyId() + "");
            bundle.putString("employeeId", historyBean.getEmployeeId());
            // These four extras are what the pay calculation screen receives; fromType marks this
            // screen as the entry point.
            bundle.putString("name", "结算工资");
            bundle.putString("fromType", "disMission");
            DimissionPayCalculationActivity.startMe(mContext, bundle);
        });
    }

    @OnClick(R.id.bt_login_out)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_login_out) {
            // Clears all stored preferences before sending the user to the company login.
            SpUtil.clearSP();
            FirmPwdLoginActivity.startMe(mContext);
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().leaveEmpLoginData())
                .subscribe(new BaseObserver<LeaveEmpLoginBean>(mContext, showLoading) {
                    @Override
                    public void receiveResult(LeaveEmpLoginBean data) {
                        // showLoading turns false only on success, so a failed first load shows
                        // the indicator again on the next resume.
                        showLoading = false;
                        mTvUserName.setText(data.getUsername());
                        GlideUtil.showWithUrl(data.getHeadImgUrl(), mIvUserHeader);
                        mAdapter.setNewData(data.getHistoryList());
                        // Setting the empty view after the data means it appears whenever the
                        // history list comes back empty.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        SpUtil.clearSP();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the history each time the user returns, for example from
        // the pay calculation screen.
        getDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dimission_login;
    }
}
