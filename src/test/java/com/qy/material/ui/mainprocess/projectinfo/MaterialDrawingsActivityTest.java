/*
 * Follows one path through the project-info screens under Robolectric: the map's project name
 * opens the info menu, the second group's 材料图纸 child opens the drawings list, and a goods row
 * opens that item's drawings detail. Each step takes the launched activity from StandIn.next. Each
 * screen is checked only after StandIn.waitFor sees its loaded text or count, because that content
 * appears after the activity starts.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/** 工程资料 → 材料图纸: the project's drawn goods, the type filter's check, one goods item's drawings page. */
@RunWith(RobolectricTestRunner.class)
public class MaterialDrawingsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-change", "proc2-drawings");
        StandIn.signIn();
        // ServerLog starts before any screen opens, so the drawings list's request can be read
        // back once the page has loaded.
        ServerLog.start();
    }

    @Test
    public void drawingsFilterCheckAndDetail() {
        MainProcessActivity map = ProcessMap.open();
        StandIn.letTapsThrough();
        map.findViewById(R.id.tv_project_name1).performClick();
        ProjectInfoMenuActivity menu = StandIn.next(ProjectInfoMenuActivity.class);
        ProjectInfoMenuAdapter groups = (ProjectInfoMenuAdapter) ((RecyclerView) menu.findViewById(R.id.rv)).getAdapter();
        // Waiting for exactly two rows means both groups have loaded but neither is expanded yet.
        StandIn.waitFor("the documents", () -> groups.getData().size() == 2);
        // Expanding group 1 inserts its children right after it, so its first child takes index 2.
        groups.expand(1);
        assertEquals("材料图纸", groups.getData().get(2).getpName());
        // The listener is called directly with position 2 and a new View in place of a bound row.
        groups.getOnItemClickListener().onItemClick(groups, new View(menu), 2);

        MaterialDrawingsActivity drawings = StandIn.next(MaterialDrawingsActivity.class);
        StandIn.waitFor("the goods", () -> ((TextView) drawings.findViewById(R.id.tv_count)).getText().toString().equals("2 件商品"));
        StandIn.letTapsThrough();
        drawings.findViewById(R.id.tv_confirm).performClick();
        // With nothing chosen in the type filter, confirm is refused with this toast, whose text
        // sits in the custom toast layout's tv_toast.
        assertEquals("请先选择至少一个", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocess/selectOutImageGoods").get(0).contains("homeId=h1"));

        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) drawings.findViewById(R.id.rv)).getAdapter();
        View row = new View(drawings);
        // The id is set so the child-click listener sees the same view id as a tap on a row's
        // container; position 0 is the first goods item.
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, 0);
        MaterialDrawingsDetailActivity detail = StandIn.next(MaterialDrawingsDetailActivity.class);
        StandIn.waitFor("the goods item", () -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString().equals("客厅地砖"));
        assertEquals("马可波罗旗舰店", ((TextView) detail.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
