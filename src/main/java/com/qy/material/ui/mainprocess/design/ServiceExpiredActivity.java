/*
 * Tells the user the service has expired and offers a way out. The "fromType" extra, read when the
 * layout is requested, picks the variant: 1 shows the renewal text and an action button that opens
 * VipActivity, and any other value hides the button and asks the user to contact the general
 * manager. Back, whether from the system button or the title, clears stored preferences, opens
 * FirmPwdLoginActivity and finishes.
 */
package com.qy.material.ui.mainprocess.design;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class ServiceExpiredActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_tips)
    TextView mTvTips;


    /**
     * Only "homeId" is put into the intent, so fromType defaults to 0 and the contact-manager
     * variant is shown.
     */
    public static void startMe(Context context, String mid) {
        Intent intent = new Intent(context, ServiceExpiredActivity.class);
        intent.putExtra("homeId", mid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive =true;
        mFromType = getIntent().getIntExtra("fromType",0);
        return R.layout.activity_service_expired;
    }

    private int mFromType;
    @Override
    protected void init() {
        super.init();
        mActionBar.getTvTiTle().setOnClickListener(v -> onBackPressed());
        mActionBar.setSecondTitle("");
        RxBusUtil.register(this);
        initView();

    }

    private void initView() {
        if (mFromType == 1) {
            mTvTips.setText("服务已到期，系统已暂停运行，请及时进行续费！");
            mTvAction.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's layout space, so the tips text does not shift between
            // the two variants.
            mTvAction.setVisibility(View.INVISIBLE);
            mTvTips.setText("服务已到期，系统已暂停运行，请及时联系总经理进行续费！");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @OnClick(R.id.tv_action)
    public void onViewClicked(View v) {
              VipActivity.startMe(mContext);
    }

    @Override
    public void onBackPressed() {
        // Stored preferences are cleared before the login screen opens, so returning from this
        // screen always leads to a fresh login.
        SpUtil.clearSP();
        FirmPwdLoginActivity.startMe(mContext);
        finish();
    }
}
