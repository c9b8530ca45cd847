/*
 * Opens install items in two states from the same goods list and checks each item screen: the
 * first is rectified room by room and sent as a rectification, and the second opens on its
 * completion record and switches to an earlier one from the title's history popup. A helper shares
 * the route from map to item, and a third test checks the step area's layout height on a
 * phone-sized screen.
 */
package com.qy.material.ui.mainprocess.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.widget.TransActionBar;
import com.qy.rice_mall.bean.PhotoVideoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 安装: an item that failed the pre-check (jumpType 5) is rectified room by room; a finished one is viewed with its history. */
@RunWith(RobolectricTestRunner.class)
public class InstallGoodsSingleActivityTest {

    @Before
    public void setUp() throws Exception {
        // Adds the "proc1-install" seed to the install data used by the list screen tests.
        StandIn.start("start", "proc2", "proc2-install", "proc1-install");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Follows the map, the 安装 node and the goods list, then taps the container of the row at
     * position: 0 is the item awaiting rectification, 1 the finished one.
     */
    private static InstallGoodsSingleActivity open(int position) {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "安装");
        InstallGoodsListActivity list = StandIn.next(InstallGoodsListActivity.class);
        InstallGoodsListAdapter goods = (InstallGoodsListAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, position);
        return StandIn.next(InstallGoodsSingleActivity.class);
    }

    @Test
    public void rectificationIsRecordedPerRoom() {
        InstallGoodsSingleActivity single = open(0);
        RecyclerView rooms = single.findViewById(R.id.rv_room);
        StandIn.waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        // The pre-check failure shows its tip above the rooms.
        assertEquals("预检不合格，请整改", ((TextView) single.findViewById(R.id.tv_tips)).getText().toString());

        // 未安装 needs the abnormal form first
        single.findViewById(R.id.rb2).performClick();
        // Choosing 未安装 reveals the abnormal info entry, and save refuses to go on until it is
        // filled.
        assertEquals(View.VISIBLE, single.findViewById(R.id.ll_abnormal_info).getVisibility());
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请填写异常备注信息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        single.findViewById(R.id.rb1).performClick();
        RoomRemarkReformAdapter adapter = (RoomRemarkReformAdapter) rooms.getAdapter();
        StandIn.letTapsThrough();
        // Tapping room 0 (a null view is enough for the item listener) opens the remark screen for
        // that room.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已重新铺贴");
        // Calls the upload success callback directly, so the remark holds one photo (type 1)
        // without an upload.
        remark.onUpLoadPhotoVideoSuccess(new PhotoVideoBean(1, "appImages/fixed.jpg"));
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        assertTrue(remark.isFinishing());
        // Committing the remark fills room 0's completionMsg, which is what lets the later save
        // pass.
        StandIn.waitFor("the room's rectification", () -> adapter.getData().get(0).getCompletionMsg() != null);

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        String path = "/api-mainprocess/dmaingoodinstallgoods/submitForRectification";
        StandIn.waitFor("the rectification", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // Rectification goes to its own path, carrying the room's remark and photo for node g5.
        assertTrue(sent, sent.contains("type=1") && sent.contains("nodeId=g5") && sent.contains("已重新铺贴") && sent.contains("fixed.jpg"));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** A finished item (jumpType 7) opens on its node-completion record; an earlier record shows its problem. */
    @Test
    public void finishedItemAndItsHistory() {
        InstallGoodsSingleActivity single = open(1);
        // iv_completed exists only after the step view is inflated, so it is null-checked before
        // its visibility is read.
        StandIn.waitFor("the completion", () -> single.findViewById(R.id.iv_completed) != null
                && single.findViewById(R.id.iv_completed).getVisibility() == View.VISIBLE
                && ((RecyclerView) single.findViewById(R.id.rv_room)).getAdapter().getItemCount() == 2);
        // Opening the finished item asks for its node completion with nodeId g7.
        assertTrue(ServerLog.requests("/api-mainprocess/dmaingoodinstallgoods/nodeCompleteSup").get(0).contains("nodeId=g7"));

        TransActionBar bar = single.findViewById(R.id.action_bar);
        // Tapping the title shows a popup window listing the item's records.
        bar.getTvTiTle().performClick();
        RecyclerView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> history = (BaseQuickAdapter<?, ?>) entries.getAdapter();
        // Entry 1 is the earlier record, and choosing it replaces the step area's content.
        history.getOnItemClickListener().onItemClick(history, null, 1);
        // the record shows in the step area (the room rows above it carry an ll_remark of their own)
        StandIn.waitFor("the earlier record", () -> ProcessMap.texts(single.findViewById(R.id.fl_container)).contains("问题描述: 尺寸不符   ,补货2件"));
        // The completed badge hides while an earlier record is shown.
        assertEquals(View.GONE, single.findViewById(R.id.iv_completed).getVisibility());
    }

    /** On a phone, the step under the title bar gets most of the screen (the bar's parts do not take it all). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void stepAreaHasHeightOnAPhone() {
        InstallGoodsSingleActivity single = open(0);
        ViewGroup step = single.findViewById(R.id.fl_container);
        StandIn.waitFor("the step", () -> step.getChildCount() > 0);
        // Idling the main looper for 100 ms lets the step's layout pass finish before heights are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int window = single.getWindow().getDecorView().getHeight();
        // At xxhdpi (3 px per dp) a 780dp-high screen is about 2340 px, so the step must be over
        // about 1170 px, and its first child must not be laid out at zero height.
        assertTrue(step.getHeight() + " of " + window, step.getHeight() > window / 2 && step.getChildAt(0).getHeight() > 0);
    }
}
