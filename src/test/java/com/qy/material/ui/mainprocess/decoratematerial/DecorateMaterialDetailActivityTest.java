/*
 * Drives the decorate-material screens end to end under Robolectric. From the process map's first
 * row it opens the goods list, whose second item leads to the detail screen, and from there it
 * checks the node list and the change list. Each step reads the request log that ServerLog starts
 * in setUp to prove which ids went out. It waits with StandIn.waitFor before reading anything that
 * arrives after a load. The private row helper binds a fresh holder, so change rows can be read
 * whatever the RecyclerView has laid out.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.MaterialNodeActivity;
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A goods item of the material card: its progress (collapsed to the latest node), a node opened by its jump type, its changes. */
@RunWith(RobolectricTestRunner.class)
public class DecorateMaterialDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // StandIn.start runs before signIn, and ServerLog.start runs before any screen opens, so
        // the requests the screens make below are in its log.
        StandIn.start("start", "proc1-map", "proc1-material", "proc4-dm");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void progressOpensItsNodeAndChanges() {
        MainProcessActivity map = ProcessMap.open();
        // letTapsThrough comes right before the tap on the first row's ll_jeidian part, and the
        // same call precedes each later button tap in this test.
        StandIn.letTapsThrough();
        ((RecyclerView) map.findViewById(R.id.rv_main_process)).getChildAt(0).findViewById(R.id.ll_jeidian).performClick();
        MaterialNodeActivity goods = StandIn.next(MaterialNodeActivity.class);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.rv_item)).getAdapter();
        // The goods list fills after its load; waiting for both items before using position 1
        // keeps the click from landing on an empty adapter.
        StandIn.waitFor("the goods", () -> list.getData().size() == 2);
        // The item listener is called directly with position 1, the second goods item, and no row
        // view; the goodsDetail request below shows it carried that item's id m2.
        list.getOnItemClickListener().onItemClick(list, null, 1);
        DecorateMaterialDetailActivity detail = StandIn.next(DecorateMaterialDetailActivity.class);

        TextView count = detail.findViewById(R.id.tv_count);
        // tv_count stays empty until the goods detail arrives, so its length marks the fields
        // below as filled.
        StandIn.waitFor("the goods detail", () -> count.length() > 0);
        assertTrue(ServerLog.requests("/api-mainprocess/decorationMaterials/goodsDetail").get(0).contains("dMainProcessGoodsId=m2"));
        assertEquals("x16", count.getText().toString());
        assertEquals("橡木地板", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("品牌：大自然  属性：1210x165", ((TextView) detail.findViewById(R.id.tv_spec)).getText().toString());

        RecyclerView status = detail.findViewById(R.id.rv_status);
        BaseQuickAdapter<?, ?> nodes = (BaseQuickAdapter<?, ?>) status.getAdapter();
        // The adapter's data holds both nodes while getItemCount reports one; that gap between
        // data size and item count is the collapse.
        StandIn.waitFor("the nodes", () -> nodes.getData().size() == 2);
        // collapsed to the latest node until 展开
        assertEquals(1, nodes.getItemCount());
        StandIn.letTapsThrough();
        // Tapping tv_open lifts the collapse: the count goes from 1 to 2 and tv_close is shown.
        detail.findViewById(R.id.tv_open).performClick();
        assertEquals(2, nodes.getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_close).getVisibility());

        // 测量 with the server's jump type 2 passes getTitMsg and opens the measuring screen for that node
        nodes.getOnItemClickListener().onItemClick(nodes, status, 1);
        Application app = RuntimeEnvironment.getApplication();
        // The node screen starts only after the jump-type request answers, so the test polls
        // peekNextStartedActivity, which leaves the intent queued, and then takes it with
        // getNextStartedActivity.
        StandIn.waitFor("the node screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent node = shadowOf(app).getNextStartedActivity();
        assertEquals(CeLiangSubmitActivity.class.getName(), node.getComponent().getClassName());
        // The started intent carries the tapped node's id s2 and the title 地板.
        assertEquals("s2", node.getStringExtra("nodeId"));
        assertEquals("地板", node.getStringExtra("title"));
        assertTrue(ServerLog.requests("/api-mainprocess/mainprocesssell/getJumpTypeByMainGoodsIdSup").get(0).contains("nodeId=s2"));

        StandIn.letTapsThrough();
        detail.findViewById(R.id.ll_exchange_detail).performClick();
        DMChangeDetailActivity changes = StandIn.next(DMChangeDetailActivity.class);
        RecyclerView rows = changes.findViewById(R.id.rv);
        // The change list fills after selectChangeListByHomeIdSup answers; that request carries
        // mainGoodsId=m2, the item opened above.
        StandIn.waitFor("the changes", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        assertTrue(ServerLog.requests("/api-mainprocess/decorationMaterials/selectChangeListByHomeIdSup").get(0).contains("mainGoodsId=m2"));
        // Each change is shown as its sign, a space, then the number, so the two rows read "- 5"
        // and "+ 3".
        assertEquals("- 5", ((TextView) row(rows, 0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("+ 3", ((TextView) row(rows, 1).findViewById(R.id.tv_num)).getText().toString());
    }

    /** The row the list's adapter binds at that position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A new holder of the row's view type is created and bound at that position, so its text
        // can be read even when that child has not been laid out; raw types are used because the
        // adapter's holder type is not known here.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
