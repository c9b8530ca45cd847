/*
 * Goes from 组织架构 into a sub-department, then 职务管理, and uses the position form both to add a
 * position and to edit one. tap lets taps through before each click, and lastSave reads the newest
 * addPosition request, so each check looks at the save just made. The add case first checks that a
 * missing name is refused with nothing sent, then grants one setting tag and one app tag and
 * checks the id lists sent. The edit case checks that the locked first position does not become
 * the form picked up next, while the second sends its id.
 */
package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 组织架构 → a department → 职务管理: add a position with its permissions; edit one the server lets change. */
@RunWith(RobolectricTestRunner.class)
public class PositionAddEditActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-position");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Each click that moves the flow on is preceded by StandIn.letTapsThrough, as in the other
     * tests here.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Returns the newest addPosition request, or "" when none was sent, so a refused save can be
     * checked without indexing into an empty list.
     */
    private static String lastSave() {
        java.util.List<String> sent = ServerLog.requests("/api-multiple/organization/addPosition");
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1);
    }

    @Test
    public void addsAndEditsPositions() {
        MineMenu.tap("组织架构");
        OrganizationActivity org = StandIn.next(OrganizationActivity.class);
        RecyclerView tree = org.findViewById(R.id.rv_department);
        StandIn.waitFor("the tree", () -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 3);
        tap(StockMenu.row(tree, 2).findViewById(R.id.tv_department));
        // The bottom button reads 职务管理 only once the department is open, so the test waits on that
        // text, found through the window's decor view.
        StandIn.waitFor("职务管理", () -> "职务管理".equals(StockMenu.text(org.getWindow().getDecorView(), R.id.tv_add_department)));
        tap(org.findViewById(R.id.tv_add_department));
        PositionManageActivity manage = StandIn.next(PositionManageActivity.class);
        // The department has two positions, 组长 and 销售, in rows 0 and 1.
        StandIn.waitFor("the positions", () -> manage.mRv.getAdapter() != null && manage.mRv.getAdapter().getItemCount() == 2);
        // The position list is asked for with the sub-department id d21.
        assertTrue(ServerLog.requests("/api-multiple/organization/departmentPositionList").get(0).contains("departmentId=d21"));

        tap(manage.mActionBar.getIbRight());
        PositionAddEditActivity add = StandIn.next(PositionAddEditActivity.class);
        assertEquals("添加职务", add.mActionBar.getTvCenter().getText().toString());
        // Two setting tags and two app rows must load before the form is used.
        StandIn.waitFor("the permissions", () -> add.mTflPermissionsSetting.getChildCount() == 2
                && add.mRvPermissionsApp.getAdapter().getItemCount() == 2);
        // Row 0 comes filled with the department's name; row 1 takes the position name.
        assertEquals("销售一组", StockMenu.text(StockMenu.row(add.mRv, 0), R.id.et_value));
        tap(add.mBtSave);
        // Without a name the save is refused with a toast, and no request goes out.
        assertEquals("职位名称未录入!", StockMenu.toast());
        assertEquals("", lastSave());

        ((EditText) StockMenu.row(add.mRv, 1).findViewById(R.id.et_value)).setText("店长");
        // grant 客户 (a setting tag) and 客户公海 (an app tag); 商城 and 客户私池 came granted
        tap(add.mTflPermissionsSetting.getChildAt(0));
        // Child 1 of the first app row's tag layout is the second app tag, 客户公海.
        tap(((ViewGroup) StockMenu.row(add.mRvPermissionsApp, 0).findViewById(R.id.tfl)).getChildAt(1));
        tap(add.mBtSave);
        StandIn.waitFor("the new position", add::isFinishing);
        String sent = lastSave();
        // Each group's ids are sent comma-joined and include the tags that came granted, so
        // ap1,ap2 and ap11,ap12 each hold two ids; a new position goes out with isAdmin=0.
        assertTrue(sent, sent.contains("name=店长") && sent.contains("departmentId=d21") && sent.contains("isAdmin=0")
                && sent.contains("permissionIds=ap1,ap2") && sent.contains("applicationIds=ap11,ap12"));
        // A new position carries no positionId, and the department goes by its id only.
        assertFalse(sent, sent.contains("positionId") || sent.contains("departmentName"));

        // 组长 cannot be changed; 销售 can, and its id goes with the change
        tap(StockMenu.row(manage.mRv, 0));
        // The tap on row 0 should open nothing, so the next form StandIn finds is the one for row
        // 1.
        tap(StockMenu.row(manage.mRv, 1));
        PositionAddEditActivity edit = StandIn.next(PositionAddEditActivity.class);
        assertEquals("编辑职务", edit.mActionBar.getTvCenter().getText().toString());
        StandIn.waitFor("the permissions", () -> edit.mTflPermissionsSetting.getChildCount() == 2);
        tap(edit.mBtSave);
        StandIn.waitFor("the change", edit::isFinishing);
        // positionId=p2 is what marks this save as a change to the existing 销售 position rather
        // than a new one.
        assertTrue(lastSave(), lastSave().contains("positionId=p2") && lastSave().contains("name=销售"));
    }
}
