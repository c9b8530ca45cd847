/*
 * Checks the membership screen that a newly signed-in non-member reaches after the password login:
 * the not-a-member tips, the hidden purchase-history link, the month plan's price and then the
 * year plan's price once that plan is selected. It then presses the renew button twice to see the
 * checks made before paying, in order. The terms must be ticked first, and then Alipay must be
 * installed. The Robolectric device has no Alipay, so the flow stops there and ServerLog records
 * no createOrder call.
 */
package com.qy.material.ui.auth.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Membership (skipPageStatus "1" after sign-in): plans and prices, and the checks before paying, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start-skip-1", "pub-vip");
        SpUtil.putValue(SpUtil.HAS_LAUNCH, true);
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * The app's toasts use a custom layout, so the text is read from tv_toast inside the latest
     * toast's view.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void aNewMemberSeesThePlansAndCannotPayWithoutAlipay() {
        FirmPwdLoginActivity.startMe(RuntimeEnvironment.getApplication());
        FirmPwdLoginActivity login = StandIn.next(FirmPwdLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_photo)).setText(StandIn.MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StandIn.PASSWORD);
        tap(login.findViewById(R.id.view_checked));
        tap(login.findViewById(R.id.bt_login));
        VipActivity vip = StandIn.next(VipActivity.class);
        // The plans are loaded asynchronously; the adapter being set is the sign that they
        // arrived.
        StandIn.waitFor("the plans", () -> vip.mRv.getAdapter() != null);

        assertEquals("您还不是会员", vip.mTvTips.getText().toString());
        assertEquals(View.GONE, vip.mTvRechargeRecord.getVisibility());   // no purchase history before the first purchase
        // a month plan shows its discount price, other plans their original price
        assertTrue(vip.mTvPrice.getText().toString(), vip.mTvPrice.getText().toString().contains("99"));
        RecyclerView plans = vip.mRv;
        // The year plan sits at position 1, and its holder only exists once the list has laid that
        // row out.
        StandIn.waitFor("the year plan", () -> plans.findViewHolderForAdapterPosition(1) != null);
        // Tapping the row's ll_container selects the plan and rewrites mTvPrice.
        plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_container).performClick();
        assertTrue(vip.mTvPrice.getText().toString(), vip.mTvPrice.getText().toString().contains("999"));

        // the checks in order: terms, then the pay app; no order is made
        tap(vip.mTvRecharge);
        // With the terms unticked, the renew button stops at the terms toast and goes no further.
        assertEquals("请阅读并同意服务条款!", toast());
        // mIvCheched is the terms tick; after it, the second press reaches the pay-app check.
        tap(vip.mIvCheched);
        tap(vip.mTvRecharge);
        assertEquals("请安装支付宝客户端", toast());
        assertTrue(ServerLog.requests("/api-multiple/viporder/createOrder").isEmpty());
    }
}
