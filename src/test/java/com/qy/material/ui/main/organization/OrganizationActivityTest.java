/*
 * Walks the 组织架构 screen: the department tree with its header, a click into a sub-department that
 * swaps the tree for the member list, and the breadcrumb back to the root. A second test saves a
 * department from the edit screen and expects the tree to reload at its root, where back closes
 * the activity. A third answers the department list with an empty array and adds the first
 * department through the form. Each test opens the screen from the Mine menu after setUp has
 * started StandIn, signed in and started ServerLog.
 */
package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CareerBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine menu 组织架构 (route app/组织架构): the department tree, a sub-department's members, back to the tree. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Reads a view of the activity as a plain string; the id must name a TextView or the cast
     * throws.
     */
    private static String text(OrganizationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void browsesTheTreeIntoASubDepartmentAndBack() {
        MineMenu.tap("组织架构");
        OrganizationActivity a = StandIn.next(OrganizationActivity.class);
        RecyclerView tree = a.findViewById(R.id.rv_department);
        StandIn.waitFor("the tree", () -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 3);
        // The header fills in apart from the tree, so the test waits for a non-empty population
        // text before checking it.
        StandIn.waitFor("the header", () -> text(a, R.id.tv_population).length() > 0);
        assertEquals("青云建材", text(a, R.id.tv_company_name));
        // Twelve people and three departments, with two spaces on each side of the bar as the
        // screen formats them.
        assertEquals("12人  |  3个部门", text(a, R.id.tv_population));

        // 总经办, 销售部, and 销售部's sub-department expanded under it
        StandIn.waitFor("the sub-department row", () -> tree.findViewHolderForAdapterPosition(2) != null);
        // The adapter can report three items before position 2 has a bound view, which is why the
        // wait above is on the view holder.
        TextView sub = tree.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_department);
        // The member count follows the sub-department name in brackets.
        assertEquals("销售一组(6)", sub.getText().toString());
        sub.performClick();

        RecyclerView people = a.findViewById(R.id.rv_person);
        StandIn.waitFor("the members", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 3);
        // Inside a department the tree is hidden, and the breadcrumb labels show the parent and
        // the sub-department, each led by the arrow separator.
        assertEquals(View.GONE, tree.getVisibility());
        assertEquals("  ＞  销售部", text(a, R.id.tv_label1));
        assertEquals("  ＞  销售一组", text(a, R.id.tv_label2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_edit_department).getVisibility());
        // Inside a department the two bottom buttons read 职务管理 and 添加人员 instead of the root's
        // 添加部门.
        assertEquals("职务管理", text(a, R.id.tv_add_department));
        assertEquals("添加人员", text(a, R.id.tv_add_subdivisions));
        // The position list is asked for with the clicked sub-department's id, d21.
        assertTrue(ServerLog.requests("/api-multiple/organization/positionList").get(0).contains("departmentId=d21"));
        // the sub-departments' head comes first, then the positions
        CareerBean head = (CareerBean) ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().get(0);
        assertTrue(head.isAdmin());

        StandIn.letTapsThrough();
        // tv_label0, the breadcrumb root, goes back to the tree at once: the visibility checks
        // follow the click without any wait.
        a.findViewById(R.id.tv_label0).performClick();
        assertEquals(View.VISIBLE, tree.getVisibility());
        assertEquals(View.GONE, people.getVisibility());
        assertEquals("添加部门", text(a, R.id.tv_add_department));
    }

    @Test
    public void aSavedDepartmentReloadsTheTreeAndBackLeaves() {
        MineMenu.tap("组织架构");
        OrganizationActivity a = StandIn.next(OrganizationActivity.class);
        RecyclerView tree = a.findViewById(R.id.rv_department);
        StandIn.waitFor("the sub-department row", () -> tree.getAdapter() != null && tree.findViewHolderForAdapterPosition(2) != null);
        tree.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_department).performClick();
        // The edit icon only shows inside a department, so its visibility marks the sub-department
        // as opened.
        StandIn.waitFor("the edit icon", () -> a.findViewById(R.id.iv_edit_department).getVisibility() == View.VISIBLE);

        StandIn.letTapsThrough();
        a.findViewById(R.id.iv_edit_department).performClick();
        EditDepartmentActivity edit = StandIn.next(EditDepartmentActivity.class);
        StandIn.letTapsThrough();
        // The form is saved unchanged; the wait ends when the edit screen finishes.
        edit.mBtSave.performClick();
        StandIn.waitFor("the saved department", edit::isFinishing);
        // the tree reloads at its root: the root's buttons, and back leaves the screen
        StandIn.waitFor("the tree", () -> tree.getVisibility() == View.VISIBLE);
        // Back at the root, the add button reads 添加部门 again.
        assertEquals("添加部门", text(a, R.id.tv_add_department));
        // At the root, back finishes the activity rather than going up a level.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** A company without departments yet: 添加部门 opens the form, and the first department is sent. */
    @Test
    public void addsTheFirstDepartment() throws Exception {
        // An empty array for departmentList.json gives a company without departments; it is set
        // before the screen opens and loads.
        StandIn.answer("api-multiple/organization/departmentList.json", "[]");
        MineMenu.tap("组织架构");
        OrganizationActivity a = StandIn.next(OrganizationActivity.class);
        RecyclerView tree = a.findViewById(R.id.rv_department);
        // An empty tree still gets an adapter, so a non-null adapter is what marks the load.
        StandIn.waitFor("the empty tree", () -> tree.getAdapter() != null);

        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_add_department).performClick();
        AddDepartmentActivity add = StandIn.next(AddDepartmentActivity.class);
        assertEquals("添加部门", add.mActionBar.getTvCenter().getText().toString());
        RecyclerView form = add.findViewById(R.id.rv_add_department);
        ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).setText("总经办");
        StandIn.letTapsThrough();
        // Row 0 of the form holds the department name typed above; the save must send it to
        // addDepartment.
        add.mBtSave.performClick();
        StandIn.waitFor("the new department", add::isFinishing);
        assertTrue(ServerLog.requests("/api-multiple/organization/addDepartment").get(0).contains("departmentName=总经办"));
    }
}
