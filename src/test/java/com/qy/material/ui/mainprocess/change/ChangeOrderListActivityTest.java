/*
 * Drives the supplier's change-order flow under Robolectric, and separately checks how the list
 * adapter formats amounts. The flow test taps from the process map into the project info menu,
 * opens the change list, and opens the first change. It acknowledges the owner's rejection, then
 * checks the request sent and the status shown on the list row it came from. Each step waits with
 * StandIn.waitFor for loaded data before reading views, and ServerLog.requests supplies the
 * recorded request text the asserts search. The amount test only builds an adapter on an empty
 * list.
 */
package com.qy.material.ui.mainprocess.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.ChangeOrderBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.change.adapter.SupplierChangeOrderListAdapter;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.ui.mainprocess.projectinfo.ProjectInfoMenuActivity;
import com.qy.material.ui.mainprocess.projectinfo.ProjectInfoMenuAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** 变更单: project name on the process map → 工程资料 → 变更列表 → a rejected change → 已知悉. */
@RunWith(RobolectricTestRunner.class)
public class ChangeOrderListActivityTest {

    /**
     * Runs before both tests. StandIn is set up and signed in first, and ServerLog.start comes
     * last, so every request made by the test body can be looked up by path.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-change");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void acknowledgeARejectedChange() {
        MainProcessActivity map = ProcessMap.open();
        // Every performClick in this test comes right after its own letTapsThrough call, including
        // the tap on the detail screen further down.
        StandIn.letTapsThrough();
        map.findViewById(R.id.tv_project_name1).performClick();
        ProjectInfoMenuActivity menu = StandIn.next(ProjectInfoMenuActivity.class);
        ProjectInfoMenuAdapter groups = (ProjectInfoMenuAdapter) ((RecyclerView) menu.findViewById(R.id.rv)).getAdapter();
        // The menu's groups arrive after the screen opens, so the adapter is read only once it
        // holds both groups.
        StandIn.waitFor("the documents", () -> groups.getData().size() == 2);
        // Expanding group 0 inserts its children after it, which is why position 1 is then
        // expected to be 变更单.
        groups.expand(0);
        assertEquals("变更单", groups.getData().get(1).getName());
        // The click listener is called directly with a fresh View, so the row does not need to be
        // laid out.
        groups.getOnItemClickListener().onItemClick(groups, new View(menu), 1);

        ChangeOrderListActivity list = StandIn.next(ChangeOrderListActivity.class);
        TextView count = list.findViewById(R.id.tv_count);
        // The record count text is the signal that the list has loaded. It reads 2条记录 for the two
        // changes served.
        StandIn.waitFor("the count", () -> count.getText().toString().equals("2条记录"));
        Fragment all = list.getSupportFragmentManager().getFragments().get(0);
        SupplierChangeOrderListAdapter changes = (SupplierChangeOrderListAdapter) ((RecyclerView) all.getView().findViewById(R.id.rv)).getAdapter();
        // The list request must carry the home id of the project tapped on the map.
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocesschangeorder/echoChangeOrderListSup").get(0).contains("homeId=h1"));

        changes.getOnItemClickListener().onItemClick(changes, new View(list), 0);
        ChangeConstructionActivity detail = StandIn.next(ChangeConstructionActivity.class);
        // The change type label is filled only after the detail loads, so the reject panel and
        // button are checked after this wait.
        StandIn.waitFor("the change", () -> ((TextView) detail.findViewById(R.id.tv_change_type)).getText().toString().equals("商品变更"));
        // The expected text puts the owner's reject heading and the reason on consecutive lines of
        // the panel's collected texts.
        assertTrue(ProcessMap.texts(detail.findViewById(R.id.ll_reject)).contains("业主驳回信息\n请重新报价"));
        assertEquals("已知悉", ((TextView) detail.findViewById(R.id.bt1)).getText().toString());

        StandIn.letTapsThrough();
        detail.findViewById(R.id.bt1).performClick();
        String path = "/api-mainprocess/dmainprocesschangeorder/submittedByTheOwnerToDismissSup";
        StandIn.waitFor("the answer", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // The body must carry the change id and a type sent as the JSON string "2", not the
        // number.
        assertTrue(sent, sent.contains("changeId=ch1") && sent.contains("\"type\":\"2\""));
        StandIn.waitFor("the detail to close", detail::isFinishing);
        // The list adapter captured before the detail opened must now report status "2" on row 0,
        // so the list reflects the answer after the detail finishes.
        StandIn.waitFor("the row to show the new status", () -> "2".equals(changes.getData().get(0).getChangeStatus()));
    }

    /** The list's total: negative as "-¥int" + decimals, otherwise "+¥"; ".00" when there is no decimal point. */
    @Test
    public void amountSigns() {
        SupplierChangeOrderListAdapter adapter = new SupplierChangeOrderListAdapter(new ArrayList<ChangeOrderBean>());
        // "-120.5" has a decimal point, so its digits are kept as they are after the -¥ prefix.
        assertEquals("-¥120.5", adapter.getAmountNegative("-120.5").toString());
        // "-12" has no decimal point, so .00 is appended, giving -¥12.00.
        assertEquals("-¥12.00", adapter.getAmountNegative("-12").toString());
        assertEquals("+¥300.00", adapter.getAmountPositive("300").toString());
        // Positive amounts get the +¥ prefix; "0.5" already has decimals, so nothing is added.
        assertEquals("+¥0.5", adapter.getAmountPositive("0.5").toString());
    }
}
