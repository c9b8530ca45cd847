/*
 * Robolectric test of adding an employee in three steps under a second-level department. It checks
 * each step's refusal toasts and the phone check against the server before step 2. It also checks
 * the labels of the previous and next buttons. In step 3 it covers the star, attendance group and
 * master pickers and the required numbers. The final addEmployee request must hold values from all
 * three steps, and closing the success dialog finishes the screen. Steps are found in the fragment
 * manager by their class names used as tags.
 */
package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * 组织架构 → a department → 添加人员: step 1 (position, name, phone; the phone must be unused), step 2, step 3 (star,
 * attendance group and master from their pickers, the required numbers), then addEmployee with all three steps' values.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeAddActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-batch", "pub-position", "pub-employee-add");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void stepsThroughAddingAnEmployee() {
        MineMenu.tap("组织架构");
        OrganizationActivity org = StandIn.next(OrganizationActivity.class);
        RecyclerView tree = org.findViewById(R.id.rv_department);
        StandIn.waitFor("the tree", () -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 3);
        // Selecting the second-level department turns the add button's label into 添加人员, so the
        // wait checks the label before the tap.
        tap(StockMenu.row(tree, 2).findViewById(R.id.tv_department));
        View add = org.findViewById(R.id.tv_add_subdivisions);
        StandIn.waitFor("添加人员", () -> "添加人员".equals(StockMenu.text(org.getWindow().getDecorView(), R.id.tv_add_subdivisions)));
        tap(add);

        EmployeeAddActivity a = StandIn.next(EmployeeAddActivity.class);
        assertEquals("添加员工", a.mActionBar.getTvCenter().getText().toString());
        // A step is ready only once its fragment is found by its class-name tag and has a view;
        // the fields below are read from that view.
        StandIn.waitFor("step 1", () -> a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoFragment1.class.getName()) != null
                && a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoFragment1.class.getName()).getView() != null);
        View step1 = a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoFragment1.class.getName()).getView();
        // The main department comes filled from the department selected in the tree.
        assertEquals("销售一组", StockMenu.text(step1, R.id.tv_main_department));
        // Step 1 shows no previous button.
        assertEquals(View.GONE, a.mTvPre.getVisibility());

        tap(a.mTvNext);
        // Refusals on step 1 come in a fixed order: main position first, then name.
        assertEquals("请选择主职位", StockMenu.toast());
        tap(step1.findViewById(R.id.tv_main_position));
        StandIn.waitFor("the free positions", () -> Sheets.columns().size() == 1);
        // The free positions are requested for the selected department, d21; the whole request
        // list is searched as one string, so any logged request counts.
        assertTrue(ServerLog.requests("/api-multiple/organization/threeDeptEmptyPositionList").toString().contains("departmentId=d21"));
        // Item 1 of the position sheet is 助理, sent later inside the JSON as postId p8.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        assertEquals("助理", StockMenu.text(step1, R.id.tv_main_position));
        tap(a.mTvNext);
        assertEquals("姓名未录入!", StockMenu.toast());

        RecyclerView form = step1.findViewById(R.id.rv);
        ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).setText("周杰");
        ((EditText) StockMenu.row(form, 1).findViewById(R.id.et_value)).setText("13900000021");
        tap(a.mTvNext);
        // the phone is checked with the server first (unused here), then step 2
        StandIn.waitFor("step 2", () -> a.mTvPre.getVisibility() == View.VISIBLE);
        assertTrue(ServerLog.requests("/api-multiple/organization/phoneIsExist").get(0).contains("phone=13900000021"));
        assertEquals("下一步", a.mTvNext.getText().toString());

        StandIn.waitFor("step 2's permissions", () -> a.getSupportFragmentManager()
                .findFragmentByTag(EmployeeInfoFragment2.class.getName()) != null);
        // Step 2 takes no input here; tapping next moves to step 3 and relabels the button 完成.
        tap(a.mTvNext);
        assertEquals("完成", a.mTvNext.getText().toString());
        StandIn.waitFor("step 3", () -> a.getSupportFragmentManager()
                .findFragmentByTag(EmployeeInfoFragment3.class.getName()) != null);
        // Finishing without an attendance group is refused, and nothing is posted to addEmployee.
        tap(a.mTvNext);
        assertEquals("请选择考勤", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/organization/addEmployee").isEmpty());

        // step 3: the star row comes with getStarOpen (isEnabled 1) and takes the first star; the picker changes it
        RecyclerView form3 = a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoFragment3.class.getName()).getView().findViewById(R.id.rv);
        // The star row shows the first star only after the star options arrive, so the test waits
        // for it before opening the picker.
        StandIn.waitFor("the star row", () -> "一星".equals(StockMenu.text(StockMenu.row(form3, 0), R.id.tv_value)));
        tap(StockMenu.row(form3, 0).findViewById(R.id.tv_value));
        // Item 1 of the star sheet is the second star, sent as starId=s2.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        assertEquals("二星", StockMenu.text(StockMenu.row(form3, 0), R.id.tv_value));

        // Row 7 opens the attendance group screen, and row 6 later opens the master picker.
        tap(StockMenu.row(form3, 7).findViewById(R.id.tv_value));
        SelectAttendanceActivity groups = StandIn.next(SelectAttendanceActivity.class);
        RecyclerView rv = groups.findViewById(R.id.rv);
        StandIn.waitFor("the groups", () -> rv.getAdapter().getItemCount() == 3);
        // With row 0 tapped, saving is refused with 请选择考勤组 and the screen stays open; after row 2
        // is tapped, the save finishes it.
        tap(StockMenu.row(rv, 0).findViewById(R.id.rl_container));
        tap(groups.findViewById(R.id.bt_save));
        assertEquals("请选择考勤组", StockMenu.toast());
        tap(StockMenu.row(rv, 2).findViewById(R.id.rl_container));
        tap(groups.findViewById(R.id.bt_save));
        assertTrue(groups.isFinishing());
        StandIn.waitFor("the group", () -> "夜班组".equals(StockMenu.text(StockMenu.row(form3, 7), R.id.tv_value)));

        tap(StockMenu.row(form3, 6).findViewById(R.id.tv_value));
        SelectEmployeeActivity people = StandIn.next(SelectEmployeeActivity.class);
        RecyclerView list = people.findViewById(R.id.rv);
        StandIn.waitFor("the employees", () -> list.getAdapter().getItemCount() == 3);
        // Row 1 of the employee list becomes the master, shown in row 6 and sent as mId=e2.
        tap(StockMenu.row(list, 1).findViewById(R.id.rl_container));
        tap(people.findViewById(R.id.bt_save));
        StandIn.waitFor("the master", () -> "韩梅梅".equals(StockMenu.text(StockMenu.row(form3, 6), R.id.tv_value)));

        tap(a.mTvNext);
        // With the pickers filled, the first missing number refused is 原始积分 in row 1.
        assertEquals("原始积分未录入!", StockMenu.toast());
        ((EditText) StockMenu.row(form3, 1).findViewById(R.id.et_value)).setText("100");
        ((EditText) StockMenu.row(form3, 2).findViewById(R.id.et_value)).setText("50");
        ((EditText) StockMenu.row(form3, 4).findViewById(R.id.et_value)).setText("3000");
        // Rows 1, 2 and 4 hold the numbers sent as integration=100, riceCoin=50 and
        // baseMoney=3000.
        tap(a.mTvNext);
        StandIn.waitFor("the save", () -> !ServerLog.requests("/api-multiple/organization/addEmployee").isEmpty());
        String sent = ServerLog.requests("/api-multiple/organization/addEmployee").get(0);
        // Each expected piece of the body is checked on its own, with the body in the failure
        // message; step=3 marks the last step, and applicationPermissionIds ends with a comma
        // after ap11.
        for (String part : new String[]{"username=周杰", "phone=13900000021", "\"postId\":\"p8\"", "applicationPermissionIds=ap11,",
                "starId=s2", "integration=100", "riceCoin=50", "isHasBasicsalary=1", "baseMoney=3000", "mId=e2",
                "teamId=t2", "isKaoQin=1", "step=3"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
        // The success dialog is known by its title view and may show only after the request, so
        // the test waits for it.
        StandIn.waitFor("添加成功", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null);
        assertEquals("添加成功", StockMenu.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_title));
        // Closing the dialog with its cancel button finishes the add screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel));
        assertTrue(a.isFinishing());
    }
}
