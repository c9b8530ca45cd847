/*
 * Drives the application history of a single-item settlement, reached from the receivable list.
 * openReceivable(0) reaches MainMaterialSingleActivity, and its history link opens
 * ApplyHistoryActivity. Rows are clicked through the adapter's own item listener rather than by
 * touching row views. The first row's detail must show the reject reason and the 800元 amount. The
 * second row, whose amount is 0, brings up a dialog instead of a detail screen.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.ui.mainprocess.menu.settlement.main.MainMaterialActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 申请历史 of a single-item settlement: a rejected application opens its detail; one of amount 0 has none. */
@RunWith(RobolectricTestRunner.class)
public class ApplyHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "proc2-settle", "proc2-settle2");
        StandIn.signIn();
    }

    @Test
    public void historyAndARejectedApplication() {
        MainMaterialActivityTest.openReceivable(0);
        MainMaterialSingleActivity settle = StandIn.next(MainMaterialSingleActivity.class);
        StandIn.waitFor("the payment page", () -> settle.findViewById(R.id.tv_tips) != null);
        StockMenu.tap(settle.findViewById(R.id.tv_history));
        ApplyHistoryActivity history = StandIn.next(ApplyHistoryActivity.class);
        ApplyHistoryAdapter rows = (ApplyHistoryAdapter) ((RecyclerView) history.findViewById(R.id.rv)).getAdapter();
        // Exactly two rows are awaited because positions 0 and 1 are clicked below; clicking
        // before the list loads would index an empty adapter.
        StandIn.waitFor("the applications", () -> rows.getData().size() == 2);

        // A bare View is passed because the listener is called directly; the position is what
        // picks the application.
        rows.getOnItemClickListener().onItemClick(rows, new View(history), 0);
        ApplyHistoryDetailActivity detail = StandIn.next(ApplyHistoryDetailActivity.class);
        View reject = detail.findViewById(R.id.ll_reject);
        StandIn.waitFor("the detail", () -> ProcessMap.texts(reject).contains("发票不全"));
        assertTrue(ProcessMap.texts(detail.findViewById(R.id.ll_apply_info)).contains("800元"));

        // amount 0: nothing to show, and the history closes with the notice
        rows.getOnItemClickListener().onItemClick(rows, new View(history), 1);
        // No new activity is awaited here: the notice is read from the latest dialog's decor view,
        // so it must be the most recent dialog shown.
        assertTrue(ProcessMap.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("未有申请记录,暂无更多详情"));
    }
}
