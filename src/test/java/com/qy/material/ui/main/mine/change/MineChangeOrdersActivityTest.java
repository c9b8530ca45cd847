/*
 * Robolectric tests for the change-order list that the 变更单 entry of the 我的 menu opens. Each test
 * taps that entry and waits until the first page's adapter holds two orders. It then acts through
 * the status tabs, the type picker sheet or a row click. Finally it checks either the Intent that
 * was started or the query text of the request lines ServerLog keeps for selectByMyOrderSup and
 * getJumpTypeOrderSup. page resolves the fragment behind a pager position, and logHas searches
 * every kept list request for one parameter.
 */
package com.qy.material.ui.main.mine.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.mainprocess.change.SupplierChangeCostDetailActivity;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 变更单 on the 我的 tab: my change orders by status tab; a cost change opens its cost detail. */
@RunWith(RobolectricTestRunner.class)
public class MineChangeOrdersActivityTest {

    /**
     * Runs before each test: StandIn is started with the mine, coop and coop-change names, the
     * user is signed in, and ServerLog begins keeping requests.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-change");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns null until the pager has an adapter and the page at position has a view. A fragment
     * counts only if it is the very object that the adapter's instantiateItem yields for that
     * position, so each tab's fragment is told apart from the others held by the same manager.
     */
    private static MineChangeOrderFragement page(MineChangeOrdersActivity a, int position) {
        ViewPager vp = a.findViewById(R.id.vp);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineChangeOrderFragement && f.getView() != null
                    && vp.getAdapter() != null && f == vp.getAdapter().instantiateItem(vp, position)) {
                return (MineChangeOrderFragement) f;
            }
        }
        return null;
    }

    @Test
    public void listsMyChangeOrdersByTab() {
        MineMenu.tap("变更单");
        MineChangeOrdersActivity a = StandIn.next(MineChangeOrdersActivity.class);
        // page is called twice because the first call can still return null; the && stops the size
        // check from running on null.
        StandIn.waitFor("the orders", () -> page(a, 0) != null && page(a, 0).mAdapter.getData().size() == 2);
        // 全部 sends no changeStatus
        assertFalse(ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/selectByMyOrderSup").get(0)
                .contains("changeStatus"));

        // a row of type "4" (费用变更) opens the cost detail of that order
        MineChangeOrderFragement all = page(a, 0);
        // The listener is called directly with a null view. Row 0 is the type 4 cost change.
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        // getNextStartedActivity consumes the Intent it returns, so the cost detail must be the
        // first activity started after the click.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SupplierChangeCostDetailActivity.class.getName(), started.getComponent().getClassName());
        // A cost change opens its detail without first asking getJumpTypeOrderSup, so no request
        // for that path may be kept.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/getJumpTypeOrderSup").isEmpty());

        // 已通过 → changeStatus 3, 未通过 → 4
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        // Switching tabs triggers a new list request. logHas scans all kept lines, so this passes
        // whichever request holds changeStatus=3.
        StandIn.waitFor("已通过", () -> logHas("changeStatus=3"));
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(2);
        StandIn.waitFor("未通过", () -> logHas("changeStatus=4"));
    }

    @Test
    public void filtersByTypeAndOpensAGoodsChange() {
        MineMenu.tap("变更单");
        MineChangeOrdersActivity a = StandIn.next(MineChangeOrdersActivity.class);
        StandIn.waitFor("the orders", () -> page(a, 0) != null && page(a, 0).mAdapter.getData().size() == 2);
        // The filter TextView opens the type sheet and also shows the chosen type's name
        // afterwards.
        android.widget.TextView type = a.findViewById(R.id.tv_filtrate);
        type.performClick();
        // 更换商品 (last in the picker) → changeType 1
        com.qy.material.ui.main.mine.Sheets.columns().get(0).setSelectedItemPosition(4);
        com.qy.material.ui.main.mine.Sheets.confirm();
        assertEquals("更换商品", type.getText().toString());
        StandIn.waitFor("更换商品", () -> logHas("changeType=1"));
        // 重置 clears it
        int asked = ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/selectByMyOrderSup").size();
        StandIn.letTapsThrough();
        type.performClick();
        // The sheet's tv_cancel button serves as 重置. It sets the label back to 全部 and triggers
        // another list request.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("全部", type.getText().toString());
        StandIn.waitFor("全部 again", () -> ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/selectByMyOrderSup").size() > asked);
        java.util.List<String> sent = ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/selectByMyOrderSup");
        // Only the newest request is checked, and its text is passed as the failure message.
        assertFalse(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("changeType"));

        // a goods change (type 1) asks for its jump type first, then opens the construction change
        MineChangeOrderFragement all = page(a, 0);
        // The reset reloaded the list, so the test waits for both orders again before clicking.
        StandIn.waitFor("the orders", () -> all.mAdapter.getData().size() == 2);
        // Row 1 is the goods change with changeId c2. Its click first requests the jump type, so
        // the activity starts later.
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 1);
        // peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity below
        // still receives it.
        StandIn.waitFor("the jump type", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/getJumpTypeOrderSup").get(0).contains("changeId=c2"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.qy.material.ui.mainprocess.change.ChangeConstructionActivity.class.getName(), started.getComponent().getClassName());
        // The JumpType extra must read "2" and the changeId extra must carry the row's c2 through.
        assertEquals("2", started.getStringExtra("JumpType"));
        assertEquals("c2", started.getStringExtra("changeId"));
    }

    @Test
    public void theCostFilterAsksForTheCostChangesItsRowsShow() {
        MineMenu.tap("变更单");
        MineChangeOrdersActivity a = StandIn.next(MineChangeOrdersActivity.class);
        StandIn.waitFor("the orders", () -> page(a, 0) != null && page(a, 0).mAdapter.getData().size() == 2);
        a.findViewById(R.id.tv_filtrate).performClick();
        // 费用变更 (second in the picker) → changeType 4, the type its rows are labelled 费用变更 by
        com.qy.material.ui.main.mine.Sheets.columns().get(0).setSelectedItemPosition(1);
        com.qy.material.ui.main.mine.Sheets.confirm();
        // The wait accepts any changeType value, so a wrong type makes the next assertion fail
        // instead of the wait running out.
        StandIn.waitFor("费用变更", () -> logHas("changeType="));
        assertTrue(logHas("changeType=4"));
    }

    /**
     * True when any kept selectByMyOrderSup request contains parameter as a substring, false when
     * none does or nothing was kept.
     */
    private static boolean logHas(String parameter) {
        for (String line : ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/selectByMyOrderSup")) {
            if (line.contains(parameter)) {
                return true;
            }
        }
        return false;
    }
}
