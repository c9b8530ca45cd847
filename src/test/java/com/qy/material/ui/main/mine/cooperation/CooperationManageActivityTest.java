/*
 * Exercises the cooperation management screen reached from the mine menu. It covers the status
 * texts and buttons of its four cooperations and the checks that block ending or contracting with
 * missing input. It also covers inviting a decoration company through the company picker and its
 * classification drawer, reviewing and refusing a contract, restarting an ended cooperation, and
 * refusing an invitation from its detail screen. open waits until the shown page holds four
 * cooperations, and row scrolls a position into view and returns its bound item view. Every
 * request is checked through ServerLog by path, first by count and then by substring on its
 * parameters.
 */
package com.qy.material.ui.main.mine.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.contractmanage.ContractTempAdapter;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 合作管理 on the 我的 tab: cooperations with their status buttons; a contract refused while incomplete; an invitation sent. */
@RunWith(RobolectricTestRunner.class)
public class CooperationManageActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-cooperation");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Returns the fragment that has a view and a true user visible hint from the activity's
     * fragment manager, or null until the pager has shown one.
     */
    private static CooperationManageFragment shownPage(CooperationManageActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CooperationManageFragment && f.getView() != null && f.getUserVisibleHint()) {
                return (CooperationManageFragment) f;
            }
        }
        return null;
    }

    /**
     * Scrolls before polling, because a position outside the laid-out area has no holder.
     */
    private static View row(CooperationManageFragment page, int position) {
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        rv.scrollToPosition(position);
        StandIn.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Assumes the id refers to a TextView under v; a missing view throws.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Reads the latest toast through its tv_toast child; throws if no toast has been shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Every test enters through the menu here. Waiting for four rows keeps later row lookups from
     * running before the list has loaded.
     */
    private static CooperationManageActivity open() {
        MineMenu.tap("合作管理");
        CooperationManageActivity a = StandIn.next(CooperationManageActivity.class);
        StandIn.waitFor("the cooperations", () -> shownPage(a) != null && shownPage(a).mAdapter.getData().size() == 4);
        return a;
    }

    @Test
    public void listsCooperationsAndRefusesAContractWithoutItsFigures() {
        CooperationManageFragment all = shownPage(open());
        View pending = row(all, 0);
        // 待回复 from a decoration company: refuse or make the contract; the contact cut to 4 characters
        assertEquals("待回复", text(pending, R.id.tv_status));
        assertEquals("拒绝合作", text(pending, R.id.bt2));
        assertEquals("欧阳小明 13900000031", text(pending, R.id.tv_phone));
        // The pending row keeps its view_warning hidden.
        assertEquals(View.GONE, pending.findViewById(R.id.view_warning).getVisibility());
        // Row 1 is the running cooperation.
        View running = row(all, 1);
        assertEquals("已合作", text(running, R.id.tv_status));
        assertEquals("查看合同", text(running, R.id.bt1));
        // composite index 3.2 < 3.5 → warning
        assertEquals(View.VISIBLE, running.findViewById(R.id.view_warning).getVisibility());
        // terminating needs a reason
        running.findViewById(R.id.ib_complete).performClick();
        FinishCooperationActivity finish = StandIn.next(FinishCooperationActivity.class);
        // Committing without a reason shows a toast and sends no break request.
        finish.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择终止原因", toast());
        assertTrue(ServerLog.requests("/api-goods/cooperation/breakCooperation").isEmpty());

        pending = row(all, 0);
        assertEquals("生成合同", text(pending, R.id.bt3));
        pending.findViewById(R.id.bt3).performClick();
        CreateContractActivity contract = StandIn.next(CreateContractActivity.class);
        StandIn.waitFor("the contract form", () -> ((RecyclerView) contract.findViewById(R.id.rv)).getAdapter().getItemCount() == 6);
        // The form is first filled by a queryAddBeforeData request for co1.
        assertTrue(ServerLog.requests("/api-goods/cooperation/queryAddBeforeData").get(0).contains("cooperationId=co1"));
        // Saving the blank form stops at the deposit check and sends nothing.
        contract.findViewById(R.id.bt_save).performClick();
        assertEquals("保证金未录入!", toast());
        assertTrue(ServerLog.requests("/api-goods/cooperation/add").isEmpty());
    }

    @Test
    public void invitesADecorationCompany() {
        CooperationManageActivity a = open();
        ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight().performClick();
        // The invitation form opens from the action bar's right image button.
        AddDecorationActivity form = StandIn.next(AddDecorationActivity.class);
        // Saving before a company is picked stops at the company check.
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("装修公司未录入!", toast());

        RecyclerView rows = form.findViewById(R.id.rv);
        StandIn.waitFor("the form", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is the company field. Its child click is fired through the adapter's listener with
        // the row's item view, which opens the company picker.
        View company = rows.findViewHolderForAdapterPosition(0).itemView;
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getOnItemChildClickListener()
                .onItemChildClick((com.chad.library.adapter.base.BaseQuickAdapter) rows.getAdapter(), company, 0);
        SelectDecorationActivity pick = StandIn.next(SelectDecorationActivity.class);
        StandIn.waitFor("the companies", () -> pick.mAdapter.getData().size() == 2);
        // Confirming with nothing selected shows a toast and stays on the picker.
        pick.findViewById(R.id.tv_confirm1).performClick();
        assertEquals("请至少选择一个", toast());

        RecyclerView list = pick.findViewById(R.id.rv);
        list.scrollToPosition(1);
        StandIn.waitFor("the second company", () -> list.findViewHolderForAdapterPosition(1) != null);
        // Tapping ll_container selects the second company; the confirm then writes its id d2 into
        // row 0's value.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_container).performClick();
        pick.findViewById(R.id.tv_confirm1).performClick();
        StandIn.waitFor("the company on the form", () -> "d2".equals(((com.qy.material.ui.common.CommonFormAdapter) rows.getAdapter()).getData().get(0).getValue()));
        // With only the company filled in, the save stops at the contact check.
        form.findViewById(R.id.bt_save).performClick();
        assertEquals("联系人未录入!", toast());
        assertTrue(ServerLog.requests("/api-goods/cooperation/cooperationDecoration").isEmpty());

        // with the contact and phone the invitation goes out; the tip's button closes the form
        String[] contact = {"欧阳小明", "13900000031"};
        // Rows 1 and 2 receive the contact name and the phone number.
        for (int i = 0; i < contact.length; i++) {
            // A separate final local is needed because the lambda below cannot capture the loop
            // counter.
            int row = i + 1;
            rows.scrollToPosition(row);
            StandIn.waitFor("form row " + row, () -> rows.findViewHolderForAdapterPosition(row) != null);
            ((android.widget.EditText) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_value)).setText(contact[i]);
        }
        form.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the invitation", () -> ServerLog.requests("/api-goods/cooperation/cooperationDecoration").size() == 1);
        String sent = ServerLog.requests("/api-goods/cooperation/cooperationDecoration").get(0);
        // The invitation carries the picked company's id together with the contact and phone.
        assertTrue(sent, sent.contains("decorationId=d2") && sent.contains("contacts=欧阳小明") && sent.contains("phone=13900000031"));
        // The tip dialog appears only after the response, so the latest dialog is polled until it
        // contains bt_i_see.
        StandIn.waitFor("the tip", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        assertEquals("发起成功", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips)).getText().toString());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see).performClick();
        StandIn.waitFor("the form to close", form::isFinishing);
    }

    @Test
    public void theCompanyPickerFiltersByTheConfirmedClassification() throws Exception {
        // Replaces the platform type list with a single 主材 entry whose id is pt1, so the filtered
        // request can be checked for that id.
        StandIn.answer("api-goods/platfromType/list.json", "[{\"goodsPlatformTypeId\": \"pt1\", \"name\": \"主材\"}]");
        ((BackActionBar) open().findViewById(R.id.action_bar)).getIbRight().performClick();
        RecyclerView rows = StandIn.next(AddDecorationActivity.class).findViewById(R.id.rv);
        StandIn.waitFor("the form", () -> rows.findViewHolderForAdapterPosition(0) != null);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getOnItemChildClickListener()
                .onItemChildClick((com.chad.library.adapter.base.BaseQuickAdapter) rows.getAdapter(), rows.findViewHolderForAdapterPosition(0).itemView, 0);
        SelectDecorationActivity pick = StandIn.next(SelectDecorationActivity.class);
        StandIn.waitFor("the companies", () -> pick.mAdapter.getData().size() == 2);

        // ib_filtrate opens the right-hand drawer that holds the classification list rv_filtrate.
        pick.findViewById(R.id.ib_filtrate).performClick();
        RecyclerView classes = pick.findViewById(R.id.rv_filtrate);
        // the drawer slides in as frames are drawn (computeScroll), which Robolectric does not do by itself
        StandIn.waitFor("the classifications", () -> {
            pick.mDrawerLayout.computeScroll();
            return pick.mDrawerLayout.isDrawerOpen(android.view.Gravity.RIGHT) && classes.findViewHolderForAdapterPosition(0).itemView.isShown();
        });
        // Selecting the first classification and confirming reloads the companies with
        // goodsPlatformTypeId=pt1.
        classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        StandIn.letTapsThrough();
        String list = "/api-goods/cooperation/allDecorations";
        pick.findViewById(R.id.tv_confirm).performClick();
        // anyMatch is used because the unfiltered load is also in the log.
        StandIn.waitFor("the companies of 主材", () -> ServerLog.requests(list).stream().anyMatch(l -> l.contains("goodsPlatformTypeId=pt1")));
    }

    @Test
    public void reviewsAContractAndRefusesIt() {
        CooperationManageFragment all = shownPage(open());
        // Row 2 is awaiting review, and its bt3 button is labelled for auditing the contract.
        View toReview = row(all, 2);
        assertEquals("待审核", text(toReview, R.id.tv_status));
        assertEquals("审核合同", text(toReview, R.id.bt3));
        toReview.findViewById(R.id.bt3).performClick();

        AuditContactActivity contract = StandIn.next(AuditContactActivity.class);
        RecyclerView clauses = contract.findViewById(R.id.rv);
        StandIn.waitFor("the contract", () -> clauses.getAdapter() != null);
        // cooStatus "2": agree / refuse; the text built on the client with the settlement and its nodes
        assertEquals(View.VISIBLE, contract.findViewById(R.id.ll_operate).getVisibility());
        String preamble = ((ContractTempAdapter) clauses.getAdapter()).getData().get(0).getInfo();
        // The preamble numbers each payment node from 1 and adds its ratio, here 40% and then 60%,
        // which together make the required 100.
        assertTrue(preamble, preamble.contains("以  单结  \ufe0e的形式进行结算")
                && preamble.contains("第1期付款节点水电  ,材料的节点的百分比40%")
                && preamble.contains("第2期付款节点竣工  ,材料的节点的百分比60%"));
        // The second row holds the other terms clause.
        assertEquals("六、其他条款：本合同一式两份。", ((ContractTempAdapter) clauses.getAdapter()).getData().get(1).getInfo());

        // bt1 refuses the contract by opening the refusal form.
        contract.findViewById(R.id.bt1).performClick();
        RefuseCooperateActivity refuse = StandIn.next(RefuseCooperateActivity.class);
        ((android.widget.EditText) refuse.findViewById(R.id.et_remark)).setText("折扣过低");
        refuse.findViewById(R.id.tv_commit).performClick();
        StandIn.waitFor("the refusal", () -> ServerLog.requests("/api-goods/cooperation/refuseCooperation").size() == 1);
        String sent = ServerLog.requests("/api-goods/cooperation/refuseCooperation").get(0);
        // The refusal carries the third cooperation's id and the typed reason.
        assertTrue(sent, sent.contains("cooperationId=co3") && sent.contains("refuseReason=折扣过低"));
        // the refusal reaches the contract screen through its tag; it closes
        StandIn.waitFor("the contract to close", contract::isFinishing);
    }

    @Test
    public void startsAnEndedCooperationAgain() {
        CooperationManageFragment all = shownPage(open());
        // Row 3 is the ended cooperation.
        View ended = row(all, 3);
        assertEquals("已终止", text(ended, R.id.tv_status));
        assertEquals("再次发起合作", text(ended, R.id.bt3));
        ended.findViewById(R.id.bt3).performClick();
        // bt3 sends a single cooperationAgain request for co4 straight from the list, without
        // opening a form.
        StandIn.waitFor("the new request", () -> ServerLog.requests("/api-goods/cooperation/cooperationAgain").size() == 1);
        assertTrue(ServerLog.requests("/api-goods/cooperation/cooperationAgain").get(0).contains("cooperationId=co4"));
        StandIn.waitFor("the tip", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("发起成功", ((TextView) tip.findViewById(R.id.tv_tips)).getText().toString());
        // its button refreshes the list
        tip.findViewById(R.id.bt_i_see).performClick();
        // At least two list requests are expected, the first load and the refresh from the tip; >=
        // also allows any extra loads.
        StandIn.waitFor("the list again", () -> ServerLog.requests("/api-goods/cooperation/list").size() >= 2);
    }

    @Test
    public void opensAnInvitationAndRefusesItWithoutAReason() {
        CooperationManageFragment all = shownPage(open());
        // Tapping rl_container on row 0 opens the detail screen instead of running a button
        // action.
        row(all, 0).findViewById(R.id.rl_container).performClick();
        CooperationManageDetailActivity detail = StandIn.next(CooperationManageDetailActivity.class);
        TextView status = detail.findViewById(R.id.tv_status);
        // The status text stays empty until the detail has loaded.
        StandIn.waitFor("the cooperation", () -> status.length() > 0);
        // sent by a decoration company (3), waiting for my answer
        assertEquals("美家装饰发来合作邀请", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("待回复", status.getText().toString());
        assertEquals("拒绝合作", text(detail.getWindow().getDecorView(), R.id.bt2));

        detail.findViewById(R.id.bt2).performClick();
        RefuseCooperateActivity refuse = StandIn.next(RefuseCooperateActivity.class);
        // Committing with an empty remark is accepted here, unlike ending a cooperation, which
        // needs a reason.
        refuse.findViewById(R.id.tv_commit).performClick();
        // the reason is optional: sent without one
        StandIn.waitFor("the refusal", () -> ServerLog.requests("/api-goods/cooperation/refuseCooperation").size() == 1);
        String sent = ServerLog.requests("/api-goods/cooperation/refuseCooperation").get(0);
        // The refusal for co1 goes out with no refuseReason parameter.
        assertTrue(sent, sent.contains("cooperationId=co1") && !sent.contains("refuseReason"));
    }
}
