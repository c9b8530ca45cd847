/*
 * Robolectric tests of the department forms on the organization screen. One test adds a
 * sub-department: saving is refused until a parent is picked from a sheet and a name is typed.
 * Then addDepartment must carry the parent id and name, and the tree must load again. The other
 * test opens the edit form of a second-level department, checks the empty-name toast and renames
 * it. It then reopens that department once the tree reloads at its root and deletes it with the
 * action bar's right button. The helpers open the tree, type into form rows and count tree loads
 * from the departmentList requests.
 */
package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/** 组织架构: add a sub-department under a picked parent; edit and delete a department. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentFormTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Opens the organization screen from the mine menu and waits until its department list has an
     * adapter with three rows; both tests start from here.
     */
    private static OrganizationActivity tree() {
        MineMenu.tap("组织架构");
        OrganizationActivity a = StandIn.next(OrganizationActivity.class);
        RecyclerView tree = a.findViewById(R.id.rv_department);
        StandIn.waitFor("the tree", () -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 3);
        return a;
    }

    /**
     * Sets the EditText of the form row at the given adapter position.
     */
    private static void type(RecyclerView form, int position, String text) {
        ((EditText) StockMenu.row(form, position).findViewById(R.id.et_value)).setText(text);
    }

    /**
     * Number of departmentList requests logged so far; a test saves this count before an action
     * and waits for it to grow as proof that the tree reloaded.
     */
    private static int treeLoads() {
        return ServerLog.requests("/api-multiple/organization/departmentList").size();
    }

    @Test
    public void addsASubDepartmentUnderThePickedParent() {
        OrganizationActivity org = tree();
        tap(org.findViewById(R.id.tv_add_subdivisions));
        AddDepartmentActivity a = StandIn.next(AddDepartmentActivity.class);
        assertEquals("添加分部门", a.mActionBar.getTvCenter().getText().toString());
        RecyclerView form = a.findViewById(R.id.rv_add_department);

        // Refusals come in a fixed order: the parent first, then the name.
        tap(a.mBtSave);
        assertEquals("上级部门未录入!", StockMenu.toast());
        tap(StockMenu.row(form, 0).findViewById(R.id.tv_value));
        StandIn.waitFor("the parent picker", () -> Sheets.columns().size() == 1);
        // Item 1 of the parent sheet is shown as 销售部 and sent later as pid=d2.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        assertEquals("销售部", StockMenu.text(StockMenu.row(form, 0), R.id.tv_value));
        tap(a.mBtSave);
        assertEquals("分部门名称未录入!", StockMenu.toast());

        // The count is taken before the save, so the reload after it shows up as a larger count.
        int loads = treeLoads();
        type(form, 1, "销售二组");
        tap(a.mBtSave);
        StandIn.waitFor("the new department", a::isFinishing);
        String sent = ServerLog.requests("/api-multiple/organization/addDepartment").get(0);
        assertTrue(sent, sent.contains("pid=d2") && sent.contains("departmentName=销售二组"));
        StandIn.waitFor("the tree to reload", () -> treeLoads() > loads);
    }

    @Test
    public void editsAndDeletesASubDepartment() {
        OrganizationActivity org = tree();
        RecyclerView tree = org.findViewById(R.id.rv_department);
        // Row 2 of the tree is the second-level department; selecting it makes the edit icon
        // visible.
        tap(StockMenu.row(tree, 2).findViewById(R.id.tv_department));
        View edit = org.findViewById(R.id.iv_edit_department);
        StandIn.waitFor("the edit icon", () -> edit.getVisibility() == View.VISIBLE);
        tap(edit);
        EditDepartmentActivity a = StandIn.next(EditDepartmentActivity.class);
        // a second-level department is shown as the current one (its breadcrumb label not selected): the plain form
        assertEquals("修改部门", a.mActionBar.getTvCenter().getText().toString());
        RecyclerView form = a.findViewById(R.id.rv_add_department);
        // The plain edit form holds the name row alone.
        assertEquals(1, form.getAdapter().getItemCount());
        assertEquals("销售一组", StockMenu.text(StockMenu.row(form, 0), R.id.et_value));

        type(form, 0, "");
        tap(a.mBtSave);
        assertEquals("部门名称未录入!", StockMenu.toast());
        type(form, 0, "销售精英组");
        tap(a.mBtSave);
        StandIn.waitFor("the change", a::isFinishing);
        String sent = ServerLog.requests("/api-multiple/organization/updateDepartment").get(0);
        assertTrue(sent, sent.contains("departmentId=d21") && sent.contains("departmentName=销售精英组"));
        // the change reloads the tree at its root, so the sub-department is opened again
        StandIn.waitFor("the tree to reload", () -> tree.getVisibility() == View.VISIBLE && edit.getVisibility() == View.GONE);
        // The reload leaves no department selected, so row 2 is tapped again before the edit icon
        // shows.
        tap(StockMenu.row(tree, 2).findViewById(R.id.tv_department));
        StandIn.waitFor("the edit icon", () -> edit.getVisibility() == View.VISIBLE);

        // the bin icon deletes at once
        tap(edit);
        EditDepartmentActivity again = StandIn.next(EditDepartmentActivity.class);
        int loads = treeLoads();
        // The right button of the action bar deletes with no confirming step: the screen finishes,
        // a toast appears and the tree reloads.
        tap(again.mActionBar.getIbRight());
        StandIn.waitFor("the deletion", again::isFinishing);
        assertEquals("删除成功", StockMenu.toast());
        // The deletion names the same department as the rename, d21.
        assertTrue(ServerLog.requests("/api-multiple/organization/delDepartment").get(0).contains("departmentId=d21"));
        StandIn.waitFor("the tree to reload", () -> treeLoads() > loads);
    }
}
