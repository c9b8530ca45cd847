package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.mainprocess.menu.settlement.main.MainMaterialActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 申请料款 (主材单品): 应收款项 → a single-item row → 发起申请 with an amount no larger than the amount open, signed. */
@RunWith(RobolectricTestRunner.class)
public class MainMaterialSingleActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void applyForMaterialPayment() {
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        StandIn.waitFor("the payment page", () -> settle.findViewById(R.id.tv_tips) != null
                && "可申请料款".contentEquals(((TextView) settle.findViewById(R.id.tv_tips)).getText()));
        StandIn.letTapsThrough();
        settle.findViewById(R.id.bt_save).performClick();
        LaunchApplyActivity apply = StandIn.next(LaunchApplyActivity.class);
        CommonFormAdapter form = (CommonFormAdapter) ((RecyclerView) apply.findViewById(R.id.rv)).getAdapter();
        assertEquals("1000元", form.getData().get(0).getTagging());
        View board = apply.findViewById(R.id.sign_board);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 50, 0));

        // more than the 1000 open
        form.getData().get(0).setValue("1500");
        apply.findViewById(R.id.bt_save).performClick();
        assertEquals("申请金额不能大于可申请金额", StockMenu.toast());
        form.getData().get(0).setValue("800");
        form.getData().get(1).setValue("首批料款");
        apply.findViewById(R.id.bt_save).performClick();

        String path = "/api-mainprocess/dmainprocess/materials/main/single/orderApplyMaterialPayment";
        StandIn.waitFor("the application", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        assertTrue(sent, sent.contains("applyAmount=800") && sent.contains("applyRemark=首批料款") && sent.contains("homeSellId=hs7")
                && sent.contains("nodeName=瓷砖") && sent.contains("orderSign=appImages/"));
        StandIn.waitFor("the settlement to close", settle::isFinishing);
    }
}
