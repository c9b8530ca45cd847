/*
 * Reaches a cancelled project's notice from the first home row, opens its loss row and checks the
 * loss list. It checks the request's home id, the first loss's shown texts, the goods block hidden
 * on the second loss, and that loss's price. Tapping the second loss requests the change's jump
 * type and opens the change screen with that type and change id as extras. Row texts come from the
 * menu package's ProcessMap.texts, not this package's ProcessMap.
 */
package com.qy.material.ui.mainprocess.celiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.ui.mainprocess.change.ChangeConstructionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loss row of a cancelled project's notice lists the forecast losses; a loss opens its change order. */
@RunWith(RobolectricTestRunner.class)
public class AmountDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-cancel", "proc2-change", "proc3-loss");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void lossesAreListedAndOpenTheirChange() {
        // With proc1-cancel among the seeds, the first home row opens the cancellation notice
        // rather than the process map.
        ProcessMap.tapHomeRow(0);
        OrderCancellationActivity notice = StandIn.next(OrderCancellationActivity.class);
        View lossRow = notice.findViewById(R.id.rl_amount_loss);
        // The loss row becomes visible only once the notice has loaded, so clicking it earlier
        // would be meaningless.
        StandIn.waitFor("the notice", () -> lossRow.getVisibility() == View.VISIBLE);
        StandIn.letTapsThrough();
        lossRow.performClick();
        AmountDetailsActivity details = StandIn.next(AmountDetailsActivity.class);
        RecyclerView rv = details.findViewById(R.id.rv);
        StandIn.waitFor("the losses", () -> rv.getChildCount() == 2);
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssell/selectSunShiPriceInfo").get(0).contains("homeId=h9"));
        // The first loss reads as reason, price, person, time, goods name and size, one a line.
        assertEquals("取消橡木地板\n￥800.00\n王工\n2026-12-01 09:00\n橡木地板\n1210×165\n",
                com.qy.material.ui.mainprocess.menu.ProcessMap.texts(rv.getChildAt(0)));
        // a loss without goods hides the goods block
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.ll_goods).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.ll_goods).getVisibility());
        assertEquals("￥400.00", ((android.widget.TextView) rv.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());

        BaseQuickAdapter<?, ?> losses = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The click goes through the adapter's listener with row 1's view, choosing the second
        // loss.
        losses.getOnItemClickListener().onItemClick(losses, rv.getChildAt(1), 1);
        ChangeConstructionActivity change = StandIn.next(ChangeConstructionActivity.class);
        // The jump-type request is made with change id ch2 before the change screen opens. The
        // extras then carry JumpType "5" and that id.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/getJumpTypeOrderSup").get(0).contains("changeId=ch2"));
        assertEquals("5", change.getIntent().getStringExtra("JumpType"));
        assertEquals("ch2", change.getIntent().getStringExtra("changeId"));
    }
}
