/*
 * Follows the contract hub's first entry into the template types, opens the first type's detail,
 * edits one clause and saves it, then resets the template from a second edit screen. Each screen's
 * list adapter is fetched through adapter. Every server call is checked in ServerLog by path and
 * by count, which ties the test to how many times the detail reloads its template.
 */
package com.qy.material.ui.main.mine.contractmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.ContractTemplateItemBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 合同管理 → 合同模板: the 定金合同 template with the company's clauses, edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class ContractTemplateActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-contract");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns the adapter of the screen's rv list, or null while the screen has not set one yet;
     * the waits use a non-null result as the ready signal.
     */
    private static BaseQuickAdapter<?, ?> adapter(android.app.Activity a) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void showsTheDepositTemplateAndSavesIt() {
        MineMenu.tap("合同管理");
        BaseQuickAdapter<?, ?> hub = adapter(StandIn.next(ContractManageActivity.class));
        // Position 0 of the hub is the template entry.
        hub.getOnItemClickListener().onItemClick(hub, null, 0);
        ContractTemplateActivity types = StandIn.next(ContractTemplateActivity.class);
        adapter(types).getOnItemClickListener().onItemClick(adapter(types), null, 0);

        ContractTempDetailActivity detail = StandIn.next(ContractTempDetailActivity.class);
        StandIn.waitFor("the template", () -> adapter(detail) != null);
        // The first template type asks for type=12.
        assertTrue(ServerLog.requests("/api-multiple/dmine/contractSunModel").get(0).contains("type=12"));
        // 定金合同 (12): the deposit text around the company's two clauses
        List<ContractTemplateItemBean> rows = ((ContractTempAdapter) adapter(detail)).getData();
        // Row 1 holds the deposit preamble, and rows 2 and 4 hold the company's two clauses.
        assertTrue(rows.get(1).getInfo(), rows.get(1).getInfo().contains("就定金担保事宜达成如下协议"));
        assertEquals("甲方按期支付货款，乙方按期供货。", rows.get(2).getInfo());
        assertEquals("定金在供货完成后抵作货款。", rows.get(4).getInfo());

        ((BackActionBar) detail.findViewById(R.id.action_bar)).getIbRight().performClick();
        ContractTempEditActivity edit = StandIn.next(ContractTempEditActivity.class);
        StandIn.waitFor("the editable template", () -> adapter(edit) != null);
        RecyclerView clauses = edit.findViewById(R.id.rv);
        // Position 2 is the first editable clause; scrolling to it gives it a view holder.
        clauses.scrollToPosition(2);
        StandIn.waitFor("the first clause", () -> clauses.findViewHolderForAdapterPosition(2) != null);
        android.widget.EditText clause = clauses.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.et_content);
        // The clause field must be enabled before its text is replaced.
        assertTrue(clause.isEnabled());
        clause.setText("甲方按月支付货款。");
        edit.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the save", () -> ServerLog.requests("/api-multiple/dmine/contractSunModelSave").size() == 1);
        String sent = ServerLog.requests("/api-multiple/dmine/contractSunModelSave").get(0);
        // The save request carries type 12 and the new clause text.
        assertTrue(sent, sent.contains("type=12") && sent.contains("甲方按月支付货款。"));

        // 重置 on the edit screen: the server resets type 12; the detail asks for its template again
        StandIn.waitFor("the detail reloaded", () -> ServerLog.requests("/api-multiple/dmine/contractSunModel").size() == 3);
        ((BackActionBar) detail.findViewById(R.id.action_bar)).getIbRight().performClick();
        // A second edit screen is opened from the detail screen's right image button.
        ContractTempEditActivity again = StandIn.next(ContractTempEditActivity.class);
        ((BackActionBar) again.findViewById(R.id.action_bar)).getTvRight().performClick();
        StandIn.waitFor("the reset", () -> ServerLog.requests("/api-multiple/dmine/contractSunModelReset").size() == 1);
        assertTrue(ServerLog.requests("/api-multiple/dmine/contractSunModelReset").get(0).contains("type=12"));
        // After the reset the edit screen closes on its own.
        StandIn.waitFor("the edit screen to close", again::isFinishing);
        // The count was three after the save and must reach five, so the reset leads to two more
        // template requests.
        StandIn.waitFor("the detail reloaded again", () -> ServerLog.requests("/api-multiple/dmine/contractSunModel").size() == 5);
    }
}
