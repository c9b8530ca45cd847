/*
 * Shows a blocking notice screen whose text and recharge button depend on a boolean intent extra.
 * A caller sets the extra through startMe, getLayoutId stores it in isGeneralManager, and init
 * builds the view from it. The recharge button opens RiceCoinRechargeActivity. Pressing back
 * clears stored preferences and opens the firm password login screen before normal back handling
 * runs.
 */
package com.qy.material.ui.main.mine.my.rice;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.financial.RiceCoinRechargeActivity;

public class RiceCoinEmptyActivity extends BackActivity {

    @BindView(R.id.tv_empty_message)
    TextView tvEmptyMessage;
    @BindView(R.id.btn_recharge)
    MyTextView btnRecharge;

    /**
     * Stays false when the intent is null or lacks the extra, so that case gets the short message
     * and no button.
     */
    private boolean isGeneralManager;

    @Override
    protected int getLayoutId() {
        setStatusBarColor(R.color.light_gray);
        if (getIntent() != null) {
            // init reads this flag, so it has to be set before init builds the text.
            isGeneralManager = getIntent().getBooleanExtra("isGeneralManager", false);
        }
        return R.layout.activity_rice_coin_empty;
    }

    public static void startMe(Context context, boolean isGeneralManager) {
        Intent intent = new Intent(context, RiceCoinEmptyActivity.class);
        // Uses the same key that getLayoutId reads back.
        intent.putExtra("isGeneralManager", isGeneralManager);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();

        // A manager sees the two-line message ("system cannot run, data is saved, please recharge
        // promptly"), while anyone else sees only "system cannot run".
        tvEmptyMessage.setText(isGeneralManager ? "系统无法运作，数据已保存\n请及时充值！" : "系统无法运作！");
        // GONE also removes the only path to onClick for non-managers.
        btnRecharge.setVisibility(isGeneralManager ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_recharge)
    public void onClick() {
        RiceCoinRechargeActivity.startMe(mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Leaving this screen logs the user out and returns to the login page
            SpUtil.clearSP();
            FirmPwdLoginActivity.startMe(mContext);
        }

        // Super still runs after the login screen is started, so the default back behaviour also
        // closes this screen.
        return super.onKeyDown(keyCode, event);
    }

}
