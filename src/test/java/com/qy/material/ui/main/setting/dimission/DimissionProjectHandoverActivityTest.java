/*
 * Walks from the Mine tab through settings, the dimission list and a leaver's details into
 * DimissionProjectHandoverActivity, then checks the project handover from list to submit. setUp
 * starts StandIn with the named sets, signs in and starts ServerLog before each test. The test
 * then reads ServerLog.requests for a path to assert what each screen sent. It first checks that
 * confirming without a receiver is refused, then ticks everything, picks an employee and submits.
 */
package com.qy.material.ui.main.setting.dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A leaver's details → 工程交接: pick all project roles, pick who takes them over, submit. */
@RunWith(RobolectricTestRunner.class)
public class DimissionProjectHandoverActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-dimission-manage", "pub-handover", "pub-handover-project", "pub-batch");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Every click in this test goes through here, so StandIn.letTapsThrough always runs right
     * before performClick.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Depth-first search for the first shown RecyclerView whose adapter has more than one item,
     * checking a parent before its children in child order. A list with zero or one row is passed
     * over, and null comes back if nothing matches. Waiting on a non-null result therefore only
     * ends once the applications list has at least two rows.
     */
    private static RecyclerView listWithRows(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 1) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listWithRows(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void handsTheProjectsOverToAPickedEmployee() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        tap(settings.findViewById(R.id.view_expand));
        tap(settings.findViewById(R.id.tv_dimission));
        DimissionManageActivity manage = StandIn.next(DimissionManageActivity.class);
        View root = manage.getWindow().getDecorView();
        // The search runs again inside the condition because the list's rows arrive after the
        // manage screen opens.
        StandIn.waitFor("the applications", () -> listWithRows(root) != null);
        tap(StockMenu.row(listWithRows(root), 0));
        DimissionDeatilsActivity details = StandIn.next(DimissionDeatilsActivity.class);
        // The details screen's status list holds exactly one row, and its nested rv_image list
        // carries the handover entries.
        StandIn.waitFor("the handovers", () -> details.mRvStatus.getAdapter().getItemCount() == 1);
        RecyclerView handovers = StockMenu.row(details.mRvStatus, 0).findViewById(R.id.rv_image);
        View row = StockMenu.row(handovers, 0);
        // On the details screen the entry counts two projects, while the handover screen below
        // lists one project and titles itself with (1).
        assertEquals("工程交接(2)", StockMenu.text(row, R.id.tv_name));
        tap(row);

        DimissionProjectHandoverActivity a = StandIn.next(DimissionProjectHandoverActivity.class);
        StandIn.waitFor("the projects", () -> a.mRv.getAdapter().getItemCount() == 1);
        // The handover list request is keyed by the handover id h2.
        assertTrue(ServerLog.requests("/api-multiple/useremployeeleaveoffice/projectTaskHandoverList").get(0).contains("id=h2"));
        assertEquals("工程交接(1)", a.mTvTitle.getText().toString());
        assertEquals("交接中", a.mTvStatus.getText().toString());
        // Confirming with no receiver chosen only raises this toast.
        tap(a.mConfirm);
        assertEquals("请选择更换人员", StockMenu.toast());

        // Select-all comes before opening the picker, and row 1 of the picker's three employees
        // becomes the receiver.
        tap(a.mTvSlAll);
        tap(a.mTvBtnSl);
        SelectEmployeeActivity pick = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        StandIn.waitFor("the employees", () -> people.getAdapter().getItemCount() == 3);
        tap(StockMenu.row(people, 1).findViewById(R.id.rl_container));
        tap(pick.findViewById(R.id.bt_save));

        // The confirm button is visible only once a receiver has come back from the picker.
        StandIn.waitFor("the new receiver", () -> a.mConfirm.getVisibility() == View.VISIBLE);
        // Roles sit in a list nested inside each project row, and role row 1 of the first project
        // names the new receiver.
        RecyclerView roles = StockMenu.row(a.mRv, 0).findViewById(R.id.rv);
        assertEquals("由韩梅梅接替", StockMenu.text(StockMenu.row(roles, 1), R.id.iv_renovation_user));
        tap(a.mConfirm);
        StandIn.waitFor("the handover", a::isFinishing);
        String sent = ServerLog.requests("/api-task/temporarytaskhandover/projectHandoverSub").get(0);
        // The whole body doubles as the failure message. It must carry the handover id, both role
        // ids f1 and f2 as JSON fields, and employee e2.
        assertTrue(sent, sent.contains("id=h2") && sent.contains("\"id\":\"f1\"") && sent.contains("\"id\":\"f2\"")
                && sent.contains("\"employeeId\":\"e2\""));
    }
}
