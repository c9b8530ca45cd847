/*
 * Follows the 备货 stock sheet's title-bar link to the node's stocking history, checks its two rows
 * by the texts they show, and opens the first row's sheet. The reopened sheet must load by history
 * id, list one goods, and show the delivery way and the assigned person. It must also hide the
 * own-delivery button. texts flattens a view's visible TextViews into one string, so a whole row
 * is compared at once.
 */
package com.qy.material.ui.mainprocess.beihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.qy.material.ui.mainprocess.ProcessMap;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 备货 → the clock icon: the node's stocking history; a delivered sheet opens read-only with its delivery person. */
@RunWith(RobolectricTestRunner.class)
public class SUHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-beihuo", "proc4-beihuo");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void historySheetOpensWithItsDeliveryWay() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 5);
        StockUpActivity stock = StandIn.next(StockUpActivity.class);
        StandIn.letTapsThrough();
        ((BackActionBar) stock.findViewById(R.id.backbar2)).getTvRight().performClick();
        SUHistoryActivity history = StandIn.next(SUHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv);
        // Both history rows must be laid out before their texts are read.
        StandIn.waitFor("the history", () -> rows.getChildCount() == 2);
        // The history request carries node id n6, the 备货 node tapped on the map.
        assertTrue(ServerLog.requests("/api-mainprocess/auxiliaryMaterialBeiHuo/selectHistoryList").get(0).contains("nodeId=n6"));
        assertEquals("第1次备货\n配送方式 送货\n", texts(rows.getChildAt(0)));
        // the second was a replenishment, picked up by the site
        assertEquals("补货\n第2次备货\n配送方式 自提\n", texts(rows.getChildAt(1)));

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Row 0's view is passed to the listener together with its position.
        adapter.getOnItemClickListener().onItemClick(adapter, rows.getChildAt(0), 0);
        StockUpActivity sheet = StandIn.next(StockUpActivity.class);
        // ll_delivery_boy is looked up until present, because the sheet's content appears only
        // after its load.
        StandIn.waitFor("the sheet", () -> sheet.findViewById(R.id.ll_delivery_boy) != null);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) sheet.findViewById(R.id.rv)).getAdapter();
        assertEquals(1, goods.getData().size());
        assertTrue(ServerLog.requests("/api-mainprocess/auxiliaryMaterialBeiHuo/echoDeliveryCompleted").get(0).contains("historyId=sh1"));
        // The delivery block is flattened so the way, the label and the person's name can be
        // checked together.
        String shown = texts(sheet.findViewById(R.id.ll_delivery_boy));
        assertTrue(shown, shown.contains("送货") && shown.contains("分配送货员") && shown.contains("李四"));
        // On a history sheet the own-delivery button is not shown.
        assertFalse(sheet.findViewById(R.id.btn_own).isShown());
    }

    /** The texts a view shows (visible TextViews, depth first), one a line. */
    private static String texts(View view) {
        // A hidden view returns empty, so its whole subtree is skipped even if its children are
        // visible; for example, a hidden 补货 label adds no line.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView ends the walk, so buttons and other TextView subclasses contribute their own
        // text, and any children they might have are not visited.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // Children are visited in index order, so lines follow layout order. A view that is
        // neither text nor group yields an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
