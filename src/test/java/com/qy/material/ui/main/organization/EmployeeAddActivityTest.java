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

/** 组织架构 → a department → 添加人员: step 1 (position, name, phone; the phone must be unused) to step 3's first check. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeAddActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-batch", "pub-position");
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
        tap(StockMenu.row(tree, 2).findViewById(R.id.tv_department));
        View add = org.findViewById(R.id.tv_add_subdivisions);
        StandIn.waitFor("添加人员", () -> "添加人员".equals(StockMenu.text(org.getWindow().getDecorView(), R.id.tv_add_subdivisions)));
        tap(add);

        EmployeeAddActivity a = StandIn.next(EmployeeAddActivity.class);
        assertEquals("添加员工", a.mActionBar.getTvCenter().getText().toString());
        StandIn.waitFor("step 1", () -> a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoFragment1.class.getName()) != null
                && a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoFragment1.class.getName()).getView() != null);
        View step1 = a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoFragment1.class.getName()).getView();
        assertEquals("销售一组", StockMenu.text(step1, R.id.tv_main_department));
        assertEquals(View.GONE, a.mTvPre.getVisibility());

        tap(a.mTvNext);
        assertEquals("请选择主职位", StockMenu.toast());
        tap(step1.findViewById(R.id.tv_main_position));
        StandIn.waitFor("the free positions", () -> Sheets.columns().size() == 1);
        assertTrue(ServerLog.requests("/api-multiple/organization/threeDeptEmptyPositionList").toString().contains("departmentId=d21"));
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
        tap(a.mTvNext);
        assertEquals("完成", a.mTvNext.getText().toString());
        StandIn.waitFor("step 3", () -> a.getSupportFragmentManager()
                .findFragmentByTag(EmployeeInfoFragment3.class.getName()) != null);
        tap(a.mTvNext);
        assertEquals("请选择考勤", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/organization/addEmployee").isEmpty());
    }
}
