/*
 * Robolectric test of moving employees in bulk. From the organization screen's batch button it
 * picks two people. On the move screen it fills the department from the tree screen and a free
 * position from a sheet. It then checks the transferEmployee request and that the organization
 * screen is started again. Along the way it checks the toasts for moving nobody, saving without a
 * department and asking for positions before a department is set.
 */
package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 组织架构 → the batch button: pick people, then a department and a free position to move them to. */
@RunWith(RobolectricTestRunner.class)
public class BatchMoveToActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-batch");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Every tap in this file goes through here, so StandIn.letTapsThrough runs right before each
     * performClick.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Depth-first search for a shown RecyclerView whose adapter holds exactly three items; the
     * people list is found by that count rather than by an id, and null means it is not shown yet.
     */
    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() == 3) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void movesThePickedPeopleToAFreePosition() {
        MineMenu.tap("组织架构");
        OrganizationActivity org = StandIn.next(OrganizationActivity.class);
        tap(org.findViewById(R.id.fab_batch));
        EmployeeBatchOperateActivity pick = StandIn.next(EmployeeBatchOperateActivity.class);
        View root = pick.getWindow().getDecorView();
        // shownList stays null until the three people are listed, so the list is looked up again
        // only after this wait.
        StandIn.waitFor("everyone", () -> shownList(root) != null);
        RecyclerView people = shownList(root);
        // Moving with nobody picked only shows a toast and opens no screen.
        tap(pick.mTvMoveTo);
        assertEquals("请至少选择一个", StockMenu.toast());
        tap(StockMenu.row(people, 0).findViewById(R.id.rl_container));
        tap(StockMenu.row(people, 1).findViewById(R.id.rl_container));
        // The counter label follows the picks, so two taps on two different rows give 已选择 2 人.
        StandIn.waitFor("two picked", () -> "已选择 2 人".equals(pick.mTvSelectedNum.getText().toString()));
        tap(pick.mTvMoveTo);

        BatchMoveToActivity move = StandIn.next(BatchMoveToActivity.class);
        RecyclerView form = move.findViewById(R.id.rv_move_to);
        tap(move.mBtMoveTo);
        assertEquals("部门未录入!", StockMenu.toast());
        // Row 1 of the form is the position row; before a department is set it refuses with a
        // toast instead of loading positions.
        tap(StockMenu.row(form, 1).findViewById(R.id.tv_value));
        assertEquals("请先选择部门", StockMenu.toast());

        // the department comes from the tree screen
        tap(StockMenu.row(form, 0).findViewById(R.id.tv_value));
        OrganizationTreeActivity tree = StandIn.next(OrganizationTreeActivity.class);
        StandIn.waitFor("the tree", () -> tree.mRvDepartment.getAdapter() != null
                && tree.mRvDepartment.getAdapter().getItemCount() == 3);
        tap(StockMenu.row(tree.mRvDepartment, 0).findViewById(R.id.tv_department));
        // Picking a department finishes the tree screen at once, and the form's first row then
        // shows the name it hands back.
        assertTrue(tree.isFinishing());
        StandIn.waitFor("the department", () -> "总经办".equals(StockMenu.text(StockMenu.row(form, 0), R.id.tv_value)));

        tap(StockMenu.row(form, 1).findViewById(R.id.tv_value));
        // The position sheet opens with one column once the free positions of the picked
        // department load; their request names departmentId=d1.
        StandIn.waitFor("the free positions", () -> Sheets.columns().size() == 1);
        assertTrue(ServerLog.requests("/api-multiple/organization/threeDeptEmptyPositionList").get(0).contains("departmentId=d1"));
        // Item 1 of the column is the position later sent as positionId=p8.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        tap(move.mBtMoveTo);
        StandIn.waitFor("the move", () -> !ServerLog.requests("/api-multiple/organization/transferEmployee").isEmpty());
        String sent = ServerLog.requests("/api-multiple/organization/transferEmployee").get(0);
        // Both picked people go out comma-joined in pick order as employeeIds=e1,e2, together with
        // the department and position ids.
        assertTrue(sent, sent.contains("employeeIds=e1,e2") && sent.contains("departmentId=d1") && sent.contains("positionId=p8"));
        StandIn.waitFor("操作成功", () -> "操作成功".equals(StockMenu.toast()));
        // After the success toast, the next started activity must be the organization screen.
        assertEquals(OrganizationActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
