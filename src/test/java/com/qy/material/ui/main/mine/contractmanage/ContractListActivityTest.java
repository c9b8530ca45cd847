/*
 * Walks from the mine menu through the contract hub's second entry to the contract list, then
 * checks three flows against the recorded requests. The first terminates an ongoing deposit
 * contract after a confirm dialog. The second opens a cooperation contract read-only. The third
 * filters the list by contract type while the status tab stays in force. Each test finds the list
 * page through shownPage, waits until its adapter holds two contracts and then reads rows through
 * their view holders. Requests are compared as logged strings, so each check is a substring match
 * on a parameter such as contractFlag or comStatus.
 */
package com.qy.material.ui.main.mine.contractmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 合同管理 → 合同列表 on the 我的 tab: the company's contracts; an ongoing one terminated after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class ContractListActivityTest {

    /**
     * Path under which ServerLog records the termination request.
     */
    private static final String TERMINATE = "/api-multiple/dmine/contractTermination";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-contract");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns the ContractListFragment that has a view and a true user visible hint, which picks
     * the page currently shown by the pager. It returns null while no such page exists, and the
     * waits treat that as not ready yet.
     */
    private static ContractListFragment shownPage(ContractListActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContractListFragment && f.getView() != null && f.getUserVisibleHint()) {
                return (ContractListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void listsContractsAndTerminatesAnOngoingOne() {
        MineMenu.tap("合同管理");
        ContractManageActivity hub = StandIn.next(ContractManageActivity.class);
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) ((RecyclerView) hub.findViewById(R.id.rv)).getAdapter();
        assertEquals(2, entries.getItemCount());
        // Position 1 of the hub is the contract list entry. The listener is called directly with a
        // null view, which works only as long as the hub's handler does not read its view
        // argument.
        entries.getOnItemClickListener().onItemClick(entries, null, 1);

        ContractListActivity a = StandIn.next(ContractListActivity.class);
        // shownPage is called again inside the check because the page can appear between polls.
        // The wait ends once the shown page holds both contracts.
        StandIn.waitFor("the contracts", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 2);
        ContractListFragment all = shownPage(a);
        RecyclerView rv = all.getView().findViewById(R.id.rv);
        // Rows are bound only after the data arrives, so the holder at position 0 is polled for
        // instead of being read at once.
        StandIn.waitFor("the first row", () -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("定金", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("进行中", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status)).getText().toString());

        // The first row is the ongoing deposit contract. Its ib_complete button opens the confirm
        // dialog before any request is sent.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_complete).performClick();
        assertEquals("确认终止合同吗?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the termination", () -> ServerLog.requests(TERMINATE).size() == 1);
        String sent = ServerLog.requests(TERMINATE).get(0);
        // The termination request carries the contract flag 12 and the row's id k1.
        assertTrue(sent, sent.contains("contractFlag=12") && sent.contains("id=k1"));
        // After the termination the adapter drops the row, so one of the two contracts is left.
        StandIn.waitFor("the row removed", () -> all.mAdapter.getData().size() == 1);
    }

    @Test
    public void opensACooperationContractReadOnly() {
        MineMenu.tap("合同管理");
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) ((RecyclerView) StandIn.next(ContractManageActivity.class)
                .findViewById(R.id.rv)).getAdapter();
        entries.getOnItemClickListener().onItemClick(entries, null, 1);
        ContractListActivity a = StandIn.next(ContractListActivity.class);
        StandIn.waitFor("the contracts", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 2);
        ContractListFragment all = shownPage(a);
        RecyclerView rv = all.getView().findViewById(R.id.rv);
        // Scrolling first gives the second row a view holder to poll for.
        rv.scrollToPosition(1);
        StandIn.waitFor("the second row", () -> rv.findViewHolderForAdapterPosition(1) != null);
        // a cooperation contract (flag 13) opens by its contract id, without a flow-node lookup
        all.mAdapter.getOnItemChildClickListener().onItemChildClick(all.mAdapter,
                rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item), 1);
        // The contract opens in the audit screen from the cooperation package, the same screen
        // used when reviewing cooperations.
        com.qy.material.ui.main.mine.cooperation.AuditContactActivity contract =
                StandIn.next(com.qy.material.ui.main.mine.cooperation.AuditContactActivity.class);
        RecyclerView clauses = contract.findViewById(R.id.rv);
        StandIn.waitFor("the contract", () -> clauses.getAdapter() != null);
        // The detail is requested by contract id k2, and no getJumpAndNodeId request is made at
        // all.
        assertTrue(ServerLog.requests("/api-goods/cooperation/cooperationContractDetail").get(0).contains("contractId=k2"));
        assertTrue(ServerLog.requests("/api-mainprocess/dmainprocess/getJumpAndNodeId").isEmpty());
        // ll_operate stays hidden, so this screen offers no agree or refuse buttons for the
        // contract.
        assertEquals(android.view.View.GONE, contract.findViewById(R.id.ll_operate).getVisibility());
        // 月结: no payment nodes in the text, even though the contract holds some
        String preamble = ((ContractTempAdapter) clauses.getAdapter()).getData().get(0).getInfo();
        // The first row of the clause adapter is the preamble that is built from the settlement
        // type.
        assertTrue(preamble, preamble.contains("以  月结  \ufe0e的形式进行结算") && !preamble.contains("付款节点"));
    }

    @Test
    public void filtersByTypeAndTheResetKeepsTheTab() {
        MineMenu.tap("合同管理");
        BaseQuickAdapter<?, ?> entries = (BaseQuickAdapter<?, ?>) ((RecyclerView) StandIn.next(ContractManageActivity.class)
                .findViewById(R.id.rv)).getAdapter();
        entries.getOnItemClickListener().onItemClick(entries, null, 1);
        ContractListActivity a = StandIn.next(ContractListActivity.class);
        // 进行中 → comStatus 1
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        // Switching tabs reloads the list with comStatus=1. anyMatch is needed because the earlier
        // load is also in the log.
        StandIn.waitFor("进行中", () -> ServerLog.requests("/api-multiple/dmine/supplierContractList").stream()
                .anyMatch(line -> line.contains("comStatus=1")));

        ((com.qy.material.widget.BackActionBar) a.findViewById(R.id.action_bar)).getTvRight().performClick();
        // The filter dialog is created after the action bar's right text is tapped, so the latest
        // dialog is polled until it is the one containing rv_type.
        StandIn.waitFor("the filter", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_type) != null);
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView types = filter.findViewById(R.id.rv_type);
        StandIn.waitFor("the types", () -> types.findViewHolderForAdapterPosition(0) != null);
        TextView deposit = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("定金合同", deposit.getText().toString());
        // Tapping the name selects the deposit type; the confirm then sends a list request with
        // contractFlag=12.
        deposit.performClick();
        filter.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitFor("the filtered list", () -> lastList().contains("contractFlag=12"));
        // The type filter is added on top of the status tab instead of replacing it.
        assertTrue(lastList(), lastList().contains("comStatus=1"));

        ((com.qy.material.widget.BackActionBar) a.findViewById(R.id.action_bar)).getTvRight().performClick();
        // The same dialog instance is shown again rather than a new one being built.
        StandIn.waitFor("the filter again", () -> filter.isShowing());
        // This count is taken before cancel so the wait can tell when cancel has sent a new
        // request.
        int asked = ServerLog.requests("/api-multiple/dmine/supplierContractList").size();
        filter.findViewById(R.id.tv_cancel).performClick();
        StandIn.waitFor("the reset list", () -> ServerLog.requests("/api-multiple/dmine/supplierContractList").size() > asked);
        // Cancel clears the type filter but keeps comStatus=1 from the tab.
        assertTrue(lastList(), !lastList().contains("contractFlag") && lastList().contains("comStatus=1"));
    }

    /**
     * Returns the newest logged list request, or an empty string when nothing has been logged, so
     * waits can call it before the first request arrives.
     */
    private static String lastList() {
        java.util.List<String> lines = ServerLog.requests("/api-multiple/dmine/supplierContractList");
        return lines.isEmpty() ? "" : lines.get(lines.size() - 1);
    }
}
