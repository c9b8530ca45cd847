/*
 * Drives the install flow from the project's process map through the 安装 node into the goods list
 * and then into a single goods item, checking what that item screen validates and what it sends.
 * setUp loads the seeds, signs in and starts the server log. Each test then opens the map, taps
 * the node, picks the first goods row and waits for each screen's data before tapping. Assertions
 * read toasts, shown texts and the request bodies that ServerLog records for a path.
 */
package com.qy.material.ui.mainprocess.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 安装: the process map's 安装 node → the goods list → one goods item → report it not installed. */
@RunWith(RobolectricTestRunner.class)
public class InstallGoodsListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Seeds "start" (home list) and "proc2" (project map) come first, then the install data
        // "proc2-install" the goods list reads.
        StandIn.start("start", "proc2", "proc2-install");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Reads the text of the latest custom toast's tv_toast view, so a test calling this before any
     * toast has shown fails with a null pointer rather than an assertion.
     */
    static String toast() {
        TextView tv = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        return tv.getText().toString();
    }

    @Test
    public void reportAnItemNotInstalled() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "安装");
        InstallGoodsListActivity list = StandIn.next(InstallGoodsListActivity.class);
        InstallGoodsListAdapter goods = (InstallGoodsListAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        // The goods adapter fills after its load, so the test waits until both seeded items are in
        // it before reading the header.
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        // The type header shows the type name with its item count, here the two loaded goods.
        assertEquals("瓷砖(2)", ((TextView) list.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_operate).getVisibility());

        // A bare View carrying ll_container's id is enough for the adapter's child-click listener
        // to treat it as a tap on the row's container; position 0 opens the first goods item.
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, 0);
        InstallGoodsSingleActivity single = StandIn.next(InstallGoodsSingleActivity.class);
        RecyclerView rooms = single.findViewById(R.id.rv_room);
        // The room adapter is attached only once the item's data arrives, so null is checked
        // before the count.
        StandIn.waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);

        // 完成 is chosen first: every room needs a completion photo
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // With 完成 left selected and no room photo, save stops at this toast.
        assertEquals("请上传完成情况图片信息", toast());

        single.findViewById(R.id.rb2).performClick();
        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_abnormal_info).performClick();
        InstallAbnormalActivity form = StandIn.next(InstallAbnormalActivity.class);
        // The abnormal form's first three rows are filled by index: the problem, a count and a
        // description.
        List<CommonFormBean> rows = ((CommonFormAdapter) ((RecyclerView) form.findViewById(R.id.rv)).getAdapter()).getData();
        rows.get(0).setValue("材料损坏");
        rows.get(1).setValue("2");
        rows.get(2).setValue("缺两块");
        form.findViewById(R.id.bt_save).performClick();
        // Saving a complete form finishes it and hands the remark back to the item screen.
        assertTrue(form.isFinishing());
        // The item screen shows rows 0 and 1 joined as "问题描述: 材料损坏2".
        StandIn.waitFor("the abnormal remark", () -> ProcessMap.texts(single.findViewById(R.id.ll_abnormal_info)).contains("问题描述: 材料损坏2"));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        String path = "/api-mainprocess/dmaingoodinstallgoods/submitForInstallation";
        StandIn.waitFor("the report", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // type=2 marks the not-installed report; row 2's text travels as problemRemark with its
        // "描述说明: " label.
        assertTrue(sent, sent.contains("type=2") && sent.contains("nodeId=g1") && sent.contains("problemRemark=描述说明: 缺两块"));
        // The item screen closes only after the report is sent.
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Rooms whose completion comes from the server are saved as 完成 (their parsed completion is read, not cast). */
    @Test
    public void roomsCompletedOnTheServerAreSaved() throws Exception {
        // Replaces the pending-installation reply with one room whose completionMsg is already
        // filled; remarkImage is a JSON array held as a string inside the JSON, so the screen has
        // to parse it.
        StandIn.answer("api-mainprocess/dmaingoodinstallgoods/echoPendingInstallationSup.json", "{\"goodMsg\": {\"attributeMsg\": \"{}\"}, \"installMsg\": {},"
                + " \"anZhuangMsg\": [{\"id\": 1, \"roomName\": \"客厅\", \"completionMsg\": {\"titleName\": \"完成情况\", \"remark\": \"已安装\","
                + " \"remarkImage\": \"[{\\\"url\\\":\\\"appImages/done.jpg\\\",\\\"type\\\":1}]\"}}]}");
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "安装");
        InstallGoodsListActivity list = StandIn.next(InstallGoodsListActivity.class);
        InstallGoodsListAdapter goods = (InstallGoodsListAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, 0);
        InstallGoodsSingleActivity single = StandIn.next(InstallGoodsSingleActivity.class);
        RecyclerView rooms = single.findViewById(R.id.rv_room);
        // Only one room comes back from the replaced reply.
        StandIn.waitFor("the room", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 1);

        StandIn.letTapsThrough();
        // No room is edited: save passes only because the server's completion already counts as
        // done.
        single.findViewById(R.id.bt_save).performClick();
        String path = "/api-mainprocess/dmaingoodinstallgoods/submitForInstallation";
        StandIn.waitFor("the completion", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // type=1 marks completion, and the server's remark and image are sent back unchanged.
        assertTrue(sent, sent.contains("type=1") && sent.contains("nodeId=g1") && sent.contains("已安装") && sent.contains("done.jpg"));
    }

    /** 补单: both cycles are required; a reply of false asks to go on and resends with isOk=1. */
    @Test
    public void supplementaryOrderRules() throws Exception {
        // Starts again with the 补单 seed "proc2-install6" added to the three used by setUp.
        StandIn.start("start", "proc2", "proc2-install", "proc2-install6");
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "安装");
        InstallGoodsListActivity list = StandIn.next(InstallGoodsListActivity.class);
        InstallGoodsListAdapter goods = (InstallGoodsListAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, 0);
        InstallGoodsSingleActivity single = StandIn.next(InstallGoodsSingleActivity.class);
        // The supplementary-order reason and quantity appear in ll_remark once the item loads.
        StandIn.waitFor("the reason", () -> ProcessMap.texts(single.findViewById(R.id.ll_remark)).contains("补单原因: 材料损坏   ,补货1件"));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // The custom cycle is checked before the install cycle, so the first empty save names it.
        assertEquals("请输入定制周期", toast());
        ((EditText) single.findViewById(R.id.et_days_made)).setText("30");
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入安装周期", toast());
        ((EditText) single.findViewById(R.id.et_days_install)).setText("5");
        StandIn.letTapsThrough();
        // Both cycles are set, so this save reaches the server.
        single.findViewById(R.id.bt_save).performClick();

        String path = "/api-mainprocess/dmaingoodinstallgoods/submitSupplementaryOrder";
        // The first reply is false, which brings up the dialog asking whether to go on.
        StandIn.waitFor("the warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ProcessMap.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("定制安装周期过长，工程无法按时竣工，是否继续？"));
        // The first attempt goes out with isOk=0 and the 30-day custom cycle.
        assertTrue(ServerLog.requests(path).get(0).contains("isOk=0") && ServerLog.requests(path).get(0).contains("dingzhiDays=30"));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the forced order", () -> ServerLog.requests(path).size() == 2);
        // Confirming sends a second request with isOk=1, keeping installDays=5.
        assertTrue(ServerLog.requests(path).get(1).contains("isOk=1") && ServerLog.requests(path).get(1).contains("installDays=5"));
    }
}
