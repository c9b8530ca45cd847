/*
 * Runs each step of a back-ordered goods item through BackGoodsSingleActivity, reached by the open
 * helper: the map's 回货 node, a goods list of seven rows, and a child click on one row. Most tests
 * first tap bt_save to see the toast a missing field gives. They then fill that field through the
 * step's own screen, save, and read the request body from ServerLog under BASE plus the endpoint
 * name. Some endpoints are checked as JSON fields and others as key=value pairs, following what
 * each body holds. The last test sets a phone-sized screen to check the step area's height.
 */
package com.qy.material.ui.mainprocess.goodsback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.widget.TransActionBar;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** 回货: the steps of a back-ordered goods item, each opened from the process map's 回货 node and its goods list. */
@RunWith(RobolectricTestRunner.class)
public class BackGoodsSingleActivityTest {
    /**
     * Prefix shared by the endpoints checked here; each check appends the endpoint's name.
     */
    private static final String BASE = "/api-mainprocess/dmainprocessgoodreternorder/";

    @Before
    public void setUp() throws Exception {
        // This start runs for every test; stockingWithoutADeliveryPersonNeedsOnePicked calls start
        // once more with one extra name.
        StandIn.start("start", "proc2", "proc2-goodsback", "proc1-goodsback");
        StandIn.signIn();
        ServerLog.start();
    }

    private static String toast() {
        // The app's toasts carry a custom view, so the message is read from its tv_toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The 回货 node's goods row at that position, opened as its row does. */
    private static BackGoodsSingleActivity open(int position) {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "回货");
        BackGoodsListActivity list = StandIn.next(BackGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        // All seven rows must be loaded, because the tests open positions 0 to 6.
        StandIn.waitFor("the goods", () -> goods.getData().size() == 7);
        // The listener gets a plain View with the row's ll_container id, which is all it is given
        // of the tapped child.
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, position);
        return StandIn.next(BackGoodsSingleActivity.class);
    }

    /** Step 2: the goods came; the carrier is picked from the earlier ones and the receipt is sent. */
    @Test
    public void receiptIsConfirmedWithTheCarrier() {
        BackGoodsSingleActivity single = open(0);
        // D07 in the content shows the item has loaded before the first save is tried.
        StandIn.waitFor("the goods item", () -> ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("D07"));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // Without carrier details the save stops at a toast and nothing is sent.
        assertEquals("请先填写物流信息", toast());

        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_container).performClick();
        BackGoodsWuLiuActivity carrier = StandIn.next(BackGoodsWuLiuActivity.class);
        TagFlowLayout earlier = carrier.findViewById(R.id.tfl_wu_liu);
        // Two earlier carriers are offered as tags, and the wait covers their load.
        StandIn.waitFor("the earlier carriers", () -> earlier.getChildCount() == 2);
        // Tapping the first tag fills the carrier's phone field as well as its name.
        earlier.getChildAt(0).performClick();
        assertEquals("95338", ((EditText) carrier.findViewById(R.id.et_phone)).getText().toString());
        StandIn.letTapsThrough();
        carrier.findViewById(R.id.bt_save).performClick();
        // Saving the carrier screen returns to the item, whose tv_tips1 then shows the carrier
        // name.
        StandIn.waitFor("the carrier", () -> "物流名称: 顺丰物流".contentEquals(((TextView) single.findViewById(R.id.tv_tips1)).getText()));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the receipt", () -> ServerLog.requests(BASE + "submitForDelivery").size() == 1);
        String sent = ServerLog.requests(BASE + "submitForDelivery").get(0);
        // submitForDelivery takes a JSON body, so fields are matched with their quotes: the
        // carrier name, node b2 and history bh2.
        assertTrue(sent, sent.contains("\"wuliuName\":\"顺丰物流\"") && sent.contains("\"nodeId\":\"b2\"") && sent.contains("\"historyId\":\"bh2\""));
        // A completed step closes the item screen.
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Step 2, goods not come: the form needs the expected return time and the reason; both are sent. */
    @Test
    public void missingGoodsNeedReturnTimeAndReason() {
        BackGoodsSingleActivity single = open(0);
        StandIn.waitFor("the goods item", () -> ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("D07"));
        StandIn.letTapsThrough();
        // rb2 is the goods-not-come choice and opens NotReceivedActivity at once.
        single.findViewById(R.id.rb2).performClick();
        NotReceivedActivity form = StandIn.next(NotReceivedActivity.class);
        StandIn.letTapsThrough();
        form.findViewById(R.id.bt_save).performClick();
        // The form checks the return time first, so an empty form reports that field.
        assertEquals("预计回货时间未录入!", toast());
        // The rows are set through the adapter's CommonFormBean list instead of through pickers:
        // row 0 is the expected return time, row 1 the reason.
        List<CommonFormBean> rows = ((CommonFormAdapter) ((RecyclerView) form.findViewById(R.id.rv)).getAdapter()).getData();
        rows.get(0).setValue("2026-12-28");
        rows.get(1).setValue("厂家缺货");
        StandIn.letTapsThrough();
        form.findViewById(R.id.bt_save).performClick();
        // The item then shows the chosen return time in tv_tips1.
        StandIn.waitFor("the note", () -> "预计回货时间: 2026-12-28".contentEquals(((TextView) single.findViewById(R.id.tv_tips1)).getText()));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the report", () -> ServerLog.requests(BASE + "submitForDelivery").size() == 1);
        String sent = ServerLog.requests(BASE + "submitForDelivery").get(0);
        // This report goes to the same submitForDelivery endpoint, now with returnTime and
        // reasonRemark instead of a carrier.
        assertTrue(sent, sent.contains("\"returnTime\":\"2026-12-28\"") && sent.contains("\"reasonRemark\":\"厂家缺货\"") && sent.contains("\"nodeId\":\"b2\""));
    }

    /** Step 18: replenishing needs an expected return time, picked in the time sheet. */
    @Test
    public void replenishmentNeedsAReturnTime() {
        BackGoodsSingleActivity single = open(1);
        // Position 1 is a replenishment, and its reason shows in ll_remark once loaded.
        StandIn.waitFor("the reason", () -> ProcessMap.texts(single.findViewById(R.id.ll_remark)).contains("补货原因: 物流损坏"));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择预计回货时间", toast());

        // pickMonth sets a year and a month in the time sheet, and the field then shows that month
        // with day 01.
        Sheets.pickMonth(single.findViewById(R.id.tv_return_time), 2027, 1);
        assertEquals("2027-01-01", ((TextView) single.findViewById(R.id.tv_return_time)).getText().toString());
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the plan", () -> ServerLog.requests(BASE + "submitAReplenishment").size() == 1);
        String sent = ServerLog.requests(BASE + "submitAReplenishment").get(0);
        // submitAReplenishment is matched as key=value pairs: type 1, node b3, history bh3 and the
        // picked return time.
        assertTrue(sent, sent.contains("type=1") && sent.contains("nodeId=b3") && sent.contains("historyId=bh3") && sent.contains("returnTime=2027-01-01"));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Step 3: the goods go to the warehouse with the order's carrier. */
    @Test
    public void goodsGoToTheWarehouseWithTheCarrier() {
        BackGoodsSingleActivity single = open(2);
        // The step has loaded once tv_tips shows its question.
        StandIn.waitFor("the goods item", () -> "货已到，请选择去向".contentEquals(((TextView) single.findViewById(R.id.tv_tips)).getText()));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // A save with no destination chosen asks for the remark.
        assertEquals("请填写备注信息", toast());

        StandIn.letTapsThrough();
        // rb1 opens SendWarehouseActivity, which shows the order's carrier name and phone on two
        // lines.
        single.findViewById(R.id.rb1).performClick();
        SendWarehouseActivity warehouse = StandIn.next(SendWarehouseActivity.class);
        assertEquals("物流名称: 德邦物流\n物流电话: 95353", ((TextView) warehouse.findViewById(R.id.tv_wu_liu)).getText().toString());
        StandIn.letTapsThrough();
        warehouse.findViewById(R.id.bt_commit).performClick();
        // Committing brings that carrier name back to the item's tv_tips1.
        StandIn.waitFor("the carrier", () -> "物流名称: 德邦物流".contentEquals(((TextView) single.findViewById(R.id.tv_tips1)).getText()));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the choice", () -> ServerLog.requests(BASE + "submitPending").size() == 1);
        String sent = ServerLog.requests(BASE + "submitPending").get(0);
        // submitPending gets type 1 for the warehouse choice, with node b4 and history bh4.
        assertTrue(sent, sent.contains("\"type\":\"1\"") && sent.contains("\"nodeId\":\"b4\"") && sent.contains("\"historyId\":\"bh4\""));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Step 3, 送至工地: the site form comes with the server's delivery person; the remark goes with the choice. */
    @Test
    public void goodsGoToTheSiteWithARemark() {
        BackGoodsSingleActivity single = open(2);
        // Before tapping, the test waits for the selectSongHuoYuan request and for every shown
        // dialog to be closed, so the tap is not made while a dialog is up.
        StandIn.waitFor("the page", () -> ServerLog.requests(BASE + "selectSongHuoYuan").size() == 1
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        StandIn.letTapsThrough();
        single.findViewById(R.id.rb2).performClick();
        // rb2 opens SendSiteActivity; finishing it unsaved shows that the choice alone is not
        // enough, since the next save still asks for the remark.
        StandIn.next(SendSiteActivity.class).finish();
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请填写备注信息", toast());

        StandIn.letTapsThrough();
        // Tapping ll_container reopens the site form.
        single.findViewById(R.id.ll_container).performClick();
        SendSiteActivity site = StandIn.next(SendSiteActivity.class);
        List<CommonFormBean> rows = ((CommonFormAdapter) ((RecyclerView) site.findViewById(R.id.rv)).getAdapter()).getData();
        // Row 0 comes filled with the delivery person the server gave, so only the remark in row 1
        // is set.
        assertEquals("王五", rows.get(0).getShowValue());
        rows.get(1).setValue("直接送到工地");
        StandIn.letTapsThrough();
        site.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the remark", () -> "处理方式描述说明: 直接送到工地".contentEquals(((TextView) single.findViewById(R.id.tv_tips2)).getText()));
        // tv_user_name shows that person's name and phone joined by a space.
        assertEquals("王五 13900000009", ((TextView) single.findViewById(R.id.tv_user_name)).getText().toString());

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the choice", () -> ServerLog.requests(BASE + "submitPending").size() == 1);
        String sent = ServerLog.requests(BASE + "submitPending").get(0);
        // type 3 is sent for the site choice, with shyId u9 for the delivery person and the remark
        // as chuliRemark.
        assertTrue(sent, sent.contains("\"type\":\"3\"") && sent.contains("\"shyId\":\"u9\"")
                && sent.contains("\"chuliRemark\":\"直接送到工地\"") && sent.contains("\"nodeId\":\"b4\""));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /**
     * Steps 5/6: the warehouse audit; a damaged delivery needs a replenish quantity between 1 and the ordered count, and
     * the rest is what goes into stock.
     */
    @Test
    public void damagedDeliveryIsAuditedWithAReplenishQuantity() {
        BackGoodsSingleActivity single = open(3);
        RecyclerView tabs = single.findViewById(R.id.rv_tab);
        // The audit page has four tabs; the one at position 1 opens the remark editor and must
        // have a holder before it is tapped.
        StandIn.waitFor("the audit tabs", () -> tabs.getAdapter().getItemCount() == 4 && tabs.findViewHolderForAdapterPosition(1) != null);
        // The stock count starts at 6, the ordered count that bounds the replenish quantity.
        assertTrue(ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("实际入库数量: 6"));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请填写备注信息", toast());

        StandIn.letTapsThrough();
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).performClick();
        StorageRemarkActivity remark = StandIn.next(StorageRemarkActivity.class);
        EditText count = remark.findViewById(R.id.et_replenishment_num);
        // Each case pairs a replenish entry with its toast: empty, then 0 below the lower bound of
        // 1, then 8 above the ordered 6.
        String[][] cases = {{"", "补货数量未录入!"}, {"0", "补货数量需大于0"}, {"8", "补货数量不能大于订货数量"}};
        for (String[] c : cases) {
            count.setText(c[0]);
            StandIn.letTapsThrough();
            remark.findViewById(R.id.bt_commit).performClick();
            // The entry is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], toast());
        }
        count.setText("2");
        // With 6 ordered and 2 to replenish, 6 - 2 = 4 goes into stock, shown as 4个.
        assertEquals("4个", ((TextView) remark.findViewById(R.id.tv_in_stock_num)).getText().toString());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("两块破损");
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the audit remark", () -> ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("补货数量: 2"));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the audit", () -> ServerLog.requests(BASE + "warehouseAuditDelivery").size() == 1);
        String sent = ServerLog.requests(BASE + "warehouseAuditDelivery").get(0);
        // warehouseAuditDelivery carries type 2, the replenish count 2, the stock count 4 from the
        // same subtraction, the remark and node b5.
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"buHuoNum\":\"2\"") && sent.contains("\"shiJiRuKuNum\":\"4\"")
                && sent.contains("\"shremark\":\"两块破损\"") && sent.contains("\"nodeId\":\"b5\""));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Step 4: the delivery is closed with the delivery person's completion remark, which needs a photo. */
    @Test
    public void deliveryIsCompletedWithARemarkAndPhoto() {
        BackGoodsSingleActivity single = open(6);
        // Position 6 is the delivery step, and its tips show once it has loaded.
        StandIn.waitFor("the delivery", () -> "货已送达，请填写完成情况".contentEquals(((TextView) single.findViewById(R.id.tv_tips)).getText()));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // Without a completion remark the save stops at 请完善完成情况.
        assertEquals("请完善完成情况", toast());

        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_container).performClick();
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已送达");
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        // Here a photo is required, so the remark text alone is refused.
        assertEquals("请上传图片/视频", toast());
        remark.onUpLoadPhotoVideoSuccess(new PhotoVideoBean(1, "appImages/done.jpg"));
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        // The item's tv_tips1 shows the remark after a full-width colon.
        StandIn.waitFor("the remark", () -> "送货员完成情况：已送达".contentEquals(((TextView) single.findViewById(R.id.tv_tips1)).getText()));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the completion", () -> ServerLog.requests(BASE + "deliveryAndStorage").size() == 1);
        String sent = ServerLog.requests(BASE + "deliveryAndStorage").get(0);
        // deliveryAndStorage carries the completion text, the file name, node b8 and history bh8.
        assertTrue(sent, sent.contains("\"deliveryCompletion\":\"已送达\"") && sent.contains("done.jpg")
                && sent.contains("\"nodeId\":\"b8\"") && sent.contains("\"historyId\":\"bh8\""));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Step 8: stocking needs a description; the server's delivery person stays, so none is picked. */
    @Test
    public void stockingIsRecordedWithADescription() {
        BackGoodsSingleActivity single = open(4);
        // tv_name already holds the server's delivery person, which marks the stocking as loaded.
        StandIn.waitFor("the stocking", () -> "王五".contentEquals(((TextView) single.findViewById(R.id.tv_name)).getText()));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请填写备货描述", toast());

        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_content).performClick();
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已备齐");
        remark.onUpLoadPhotoVideoSuccess(new PhotoVideoBean(1, "appImages/ready.jpg"));
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the description", () -> ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("已备齐"));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the stocking", () -> ServerLog.requests(BASE + "submitForStock").size() == 1);
        String sent = ServerLog.requests(BASE + "submitForStock").get(0);
        // No person was picked, so the body has no songHuoYuanId; the description goes as 备货描述说明:
        // with an ASCII colon, then the text.
        assertTrue(sent, sent.contains("nodeId=b6") && sent.contains("beiHuoRemark=备货描述说明: 已备齐") && sent.contains("ready.jpg") && !sent.contains("songHuoYuanId"));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Step 8 with no delivery person from the server: one is picked from the staff before the stocking is sent. */
    @Test
    public void stockingWithoutADeliveryPersonNeedsOnePicked() throws Exception {
        // start runs again with one extra name after setUp's call; the sign-in from setUp is not
        // repeated, and tv_name now holds only its hint.
        StandIn.start("start", "proc2", "proc2-goodsback", "proc1-goodsback", "proc1-goodsback-nopick");
        BackGoodsSingleActivity single = open(4);
        StandIn.waitFor("the stocking", () -> "点击选择送货员".equals(String.valueOf(((TextView) single.findViewById(R.id.tv_name)).getHint())));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // With no delivery person set, the save asks for one first.
        assertEquals("请选择送货员", toast());

        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_song_huo).performClick();
        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        // The staff list loads after it opens, and row 0 must be bound before its rl_container is
        // tapped.
        StandIn.waitFor("the staff", () -> people.findViewHolderForAdapterPosition(0) != null);
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_container).performClick();
        StandIn.letTapsThrough();
        // Saving the pick returns to the item with that person chosen.
        pick.findViewById(R.id.bt_save).performClick();

        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_content).performClick();
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已备齐");
        remark.onUpLoadPhotoVideoSuccess(new PhotoVideoBean(1, "appImages/ready.jpg"));
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("the description", () -> ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("已备齐"));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the stocking", () -> ServerLog.requests(BASE + "submitForStock").size() == 1);
        String sent = ServerLog.requests(BASE + "submitForStock").get(0);
        // The picked person goes out as songHuoYuanId=u8.
        assertTrue(sent, sent.contains("nodeId=b6") && sent.contains("songHuoYuanId=u8"));
    }

    /** History: a finished item opens on its node-completion record; an earlier replenishment shows its plan. */
    @Test
    public void finishedItemAndItsHistory() {
        BackGoodsSingleActivity single = open(5);
        // Position 5 is finished; iv_completed is looked up on each poll until it exists and is
        // visible.
        StandIn.waitFor("the completion", () -> single.findViewById(R.id.iv_completed) != null
                && single.findViewById(R.id.iv_completed).getVisibility() == View.VISIBLE);
        // The completion record was loaded with node b7.
        assertTrue(ServerLog.requests(BASE + "echoNodeComplete").get(0).contains("nodeId=b7"));

        ((TransActionBar) single.findViewById(R.id.action_bar)).getTvTiTle().performClick();
        // The title tap opens a popup window of history entries, and its list is read from the
        // popup's content view.
        RecyclerView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        // Entry 1 is the earlier replenishment; choosing it loads queryHistoricalDetails with
        // history bx7 and fills the three remark fields.
        history.getOnItemClickListener().onItemClick(history, null, 1);
        StandIn.waitFor("the replenishment", () -> "补货原因: 物流损坏".contentEquals(((TextView) single.findViewById(R.id.tv_remark3)).getText()));
        assertEquals("处理方式: 立即补货", ((TextView) single.findViewById(R.id.tv_remark1)).getText().toString());
        assertEquals("预计回货时间: 2026-12-30", ((TextView) single.findViewById(R.id.tv_remark2)).getText().toString());
        assertTrue(ServerLog.requests(BASE + "queryHistoricalDetails").get(0).contains("historyId=bx7"));
    }

    /** On a phone, the step under the title bar gets most of the screen (the bar's parts do not take it all). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void stepAreaHasHeightOnAPhone() {
        // The qualifiers give a 360 by 780 dp screen at xxhdpi, where a dp is 3 px, so the screen
        // is about 2340 px high.
        BackGoodsSingleActivity single = open(0);
        ViewGroup step = single.findViewById(R.id.fl_container);
        StandIn.waitFor("the step", () -> step.getChildCount() > 0);
        // Idling the main looper for 100 ms lets pending layout passes run before heights are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int window = single.getWindow().getDecorView().getHeight();
        // The step area must be taller than half the decor view's height, and its first child must
        // have a height of its own, so the title bar's parts have not taken the space.
        assertTrue(step.getHeight() + " of " + window, step.getHeight() > window / 2 && step.getChildAt(0).getHeight() > 0);
    }
}
