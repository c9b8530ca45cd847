/*
 * Covers the 预检 flow from the process map. The 预检 node opens a goods list whose header counts the
 * goods, and the first goods row opens PreCheckGoodsSingleActivity with a list of rooms. Each
 * room's status is set by tapping it and choosing an option from a dialog's list. Saving a failed
 * room without a remark is refused, and after that the pass is submitted and the item screen
 * closes. Listeners are called directly with bare views that carry the tapped child's id.
 */
package com.qy.material.ui.mainprocess.precheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 预检: the process map's 预检 node → the goods list → one item → mark its rooms and submit. */
@RunWith(RobolectricTestRunner.class)
public class PreCheckGoodsListActivityTest {

    @Before
    public void setUp() throws Exception {
        // These are the setups for the map, the process and its pre-check replies, and ServerLog
        // records requests from here on.
        StandIn.start("start", "proc2", "proc2-precheck");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void markRoomsAndSubmit() {
        MainProcessActivity map = ProcessMap.open();
        // The node is found by its label 预检 rather than by an index.
        ProcessMap.tapNode(map, "预检");
        PreCheckGoodsListActivity list = StandIn.next(PreCheckGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        // The header shows the type name with the number of goods, two here, in brackets.
        assertEquals("木门(2)", ((TextView) list.findViewById(R.id.tv_type_name)).getText().toString());

        // The bare view carries ll_container's id, so the child-click call reads as a tap on the
        // row's container.
        goods.getOnItemChildClickListener().onItemChildClick(goods, view(list, R.id.ll_container), 0);
        PreCheckGoodsSingleActivity single = StandIn.next(PreCheckGoodsSingleActivity.class);
        RoomRemarkCheckTypeAdapter rooms = (RoomRemarkCheckTypeAdapter) ((RecyclerView) single.findViewById(R.id.rv_room)).getAdapter();
        StandIn.waitFor("the rooms", () -> rooms.getData().size() == 2);

        // 次卧 marked 不合格 without a remark photo
        pick(single, rooms, 1, 1);
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        // The refusal names the room, so 次卧 with 不合格 and no remark gives 次卧不合格备注未录入, and nothing
        // is submitted.
        assertEquals("次卧不合格备注未录入", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        pick(single, rooms, 1, 0);
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        String path = "/api-mainprocess/dmaingoodpreflightgoods/submitForReview";
        StandIn.waitFor("the pre-check", () -> ServerLog.requests(path).size() == 1);
        String sent = ServerLog.requests(path).get(0);
        // nodeId goes as a query parameter and the rooms as JSON. Option 0, 合格, on 次卧 is sent as
        // status 2.
        assertTrue(sent, sent.contains("nodeId=p1") && sent.contains("\"status\":2,\"roomName\":\"次卧\""));
        // Once the submission is accepted, the item screen finishes.
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Taps the room's status and picks an option of the bubble (0 合格, 1 不合格). */
    private static void pick(PreCheckGoodsSingleActivity single, RoomRemarkCheckTypeAdapter rooms, int room, int option) {
        // A bare view with tv_status's id is passed for the room position. The options then appear
        // in the latest dialog, whose decor view is searched for a list.
        rooms.getOnItemChildClickListener().onItemChildClick(rooms, view(single, R.id.tv_status), room);
        RecyclerView options = find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) options.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, options, option);
    }

    /**
     * Builds an unattached view that carries only the given id, which is all the child-click
     * listeners are handed.
     */
    private static View view(android.content.Context context, int id) {
        View v = new View(context);
        v.setId(id);
        return v;
    }

    /**
     * Searches depth-first and returns the first RecyclerView met, and returns null when the tree
     * holds none. A child group is searched twice when it matches: once to test and once to return
     * the result.
     */
    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}
