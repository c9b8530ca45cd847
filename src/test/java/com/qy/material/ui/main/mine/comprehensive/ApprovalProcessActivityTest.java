/*
 * Checks the approval flow opened from item 2 of the 综合设置 hub. The loaded flow has two approver
 * steps, so the CC step reads STEP 3; adding a step makes it STEP 4, and saving is refused while
 * that step has no approver. Deleting the step restores STEP 3, after which saving is refused for
 * lacking CC people. Checking employees at rows 0 and 2 adds two CC people, and the one save
 * request carries approvers u1 and u2 and CC e1 and e3 but not e2.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 综合设置 → 变更客户指定参与人审批流程: approver steps (label rows + 1); a step needs its approver; CC people are required. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalProcessActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-approval");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** The screen's own view of that id (the step rows inside the list use the same ids). */
    private static View own(ApprovalProcessActivity a, int id) {
        // Only direct children of rv_photo's parent are searched, because a plain findViewById
        // could return a step row's view with the same id. Throws AssertionError when the screen
        // has no such child.
        ViewGroup screen = (ViewGroup) a.findViewById(R.id.rv_photo).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return screen.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Each click on these screens is preceded by StandIn.letTapsThrough.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void stepsNeedApproversAndTheFlowNeedsCcPeople() {
        MineMenu.tap("综合设置");
        LevelSettingActivity hub = StandIn.next(LevelSettingActivity.class);
        RecyclerView entries = hub.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> menu = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        menu.getOnItemClickListener().onItemClick(menu, entries, 2);
        ApprovalProcessActivity a = StandIn.next(ApprovalProcessActivity.class);
        RecyclerView steps = a.findViewById(R.id.rv);
        StandIn.waitFor("the flow", () -> steps.getAdapter().getItemCount() == 2);
        // 2 approver steps → the CC step is STEP 3
        assertEquals("STEP 3", ((TextView) own(a, R.id.tv_step)).getText().toString());

        tap(own(a, R.id.iv_add));
        // Three steps now, so the CC label moves to STEP 4.
        assertEquals("STEP 4", ((TextView) own(a, R.id.tv_step)).getText().toString());
        tap(own(a, R.id.bt_save));
        assertEquals("请设置审批人", toast());

        BaseQuickAdapter<?, ?> stepAdapter = (BaseQuickAdapter<?, ?>) steps.getAdapter();
        // A bare view with the tv_delete id is passed to the child-click listener at position 2,
        // the step just added; the listener tells the row actions apart by the view's id.
        View delete = new View(a);
        delete.setId(R.id.tv_delete);
        stepAdapter.getOnItemChildClickListener().onItemChildClick(stepAdapter, delete, 2);
        assertEquals("STEP 3", ((TextView) own(a, R.id.tv_step)).getText().toString());
        // nobody to copy: refused, nothing sent
        tap(own(a, R.id.bt_save));
        assertEquals("请选择抄送人!", toast());
        assertTrue(ServerLog.requests("/api-multiple/approvalprocess/saveApprovalList").isEmpty());

        // the CC add icon → the employee picker (several may be checked) → the flow is saved
        tap(own(a, R.id.iv_add_photo));
        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        // Rows 0 and 2 are checked and row 1 is skipped; each row is scrolled to first so its
        // holder exists.
        for (int row : new int[]{0, 2}) {
            people.scrollToPosition(row);
            StandIn.waitFor("person " + row, () -> people.findViewHolderForAdapterPosition(row) != null);
            people.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_container).performClick();
        }
        tap(pick.findViewById(R.id.bt_save));
        RecyclerView cc = a.findViewById(R.id.rv_photo);
        // Two checked people give two CC items in rv_photo.
        StandIn.waitFor("the CC people", () -> cc.getAdapter().getItemCount() == 2);
        tap(own(a, R.id.bt_save));
        StandIn.waitFor("the save", () -> ServerLog.requests("/api-multiple/approvalprocess/saveApprovalList").size() == 1);
        String sent = ServerLog.requests("/api-multiple/approvalprocess/saveApprovalList").get(0);
        // u1 and u2 are the loaded approvers, e1 and e3 the checked people; e2 from the skipped
        // row must be absent.
        assertTrue(sent, sent.contains("\"userId\":\"u1\"") && sent.contains("\"userId\":\"u2\"")
                && sent.contains("\"userId\":\"e1\"") && sent.contains("\"userId\":\"e3\"") && !sent.contains("e2"));
    }
}
