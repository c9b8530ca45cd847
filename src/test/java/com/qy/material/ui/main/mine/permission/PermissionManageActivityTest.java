/*
 * Robolectric tests for the permission management screen in the 我的 menu, a ViewPager whose first
 * page lists permissions by group and whose second lists staff by department. One test goes from a
 * permission to its employees and switches it off for one department, another checks that a server
 * refusal leaves those employees unchanged, and a third goes from an employee to their permissions
 * and switches one on. Switches are flipped by sending an ACTION_UP MotionEvent to
 * SwitchView.onTouchEvent. Results are read from ServerLog requests and the adapters' data.
 */
package com.qy.material.ui.main.mine.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.PermissionBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 权限管理 (a menu entry of the 我的 tab): permissions by group; one permission's employees by department, switched off together. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManageActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-permission");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static String text(PermissionEmployeeListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The switch for the whole tab (the rows have switches of the same id inside the list). */
    private static SwitchView masterSwitch(PermissionEmployeeListActivity a) {
        // The rows hold switches with the same id sv, and findViewById could reach one of those,
        // so only the direct children of rv's parent are searched.
        ViewGroup screen = (ViewGroup) a.findViewById(R.id.rv).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.sv) {
                return (SwitchView) screen.getChildAt(i);
            }
        }
        throw new AssertionError("no master switch");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aPermissionSwitchedOffForADepartment() {
        MineMenu.tap("权限管理");
        PermissionManageActivity a = StandIn.next(PermissionManageActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // The page's RecyclerView is reached through the ViewPager's first child, and the wait
        // needs the page, its adapter and four rows all present.
        StandIn.waitFor("the permissions", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 4);
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        BaseQuickAdapter<PermissionBean, ?> adapter = (BaseQuickAdapter<PermissionBean, ?>) rv.getAdapter();
        // group 客户管理 opened with its two rows; an ungrouped permission goes under 其他权限
        List<PermissionBean> rows = adapter.getData();
        assertEquals("客户管理", rows.get(0).getName());
        assertEquals("客户公海", rows.get(1).getName());
        assertEquals("其他权限", rows.get(3).getName());
        // 其他权限 is a group row holding the one ungrouped permission as its only sub-item.
        assertEquals(1, rows.get(3).getSubItems().size());

        // Position 1 is 客户公海, whose employee list opens next.
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 1);
        PermissionEmployeeListActivity list = StandIn.next(PermissionEmployeeListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tl);
        SwitchView all = masterSwitch(list);
        StandIn.waitFor("the employees", () -> tabs.getTabCount() == 3);
        assertEquals("暂无权限说明", text(list, R.id.tv_remark));
        // tv_num counts the employees who hold the permission, 2 here.
        assertEquals("已授权 2 位员工", text(list, R.id.tv_num));
        // 全部: not everyone has it → the master switch is off; 销售一部: everyone → on
        assertFalse(all.isOpened());
        // Selecting tab 1 sets the master switch from that department's employees alone, so it
        // turns on while tab 0 showed it off.
        tabs.getTabAt(1).select();
        assertTrue(all.isOpened());

        // Touching the master switch on the 销售一部 tab sends one request for both of its employees,
        // u1,u2, with onOff=2 for off.
        all.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        StandIn.waitFor("the switch", () -> ServerLog.requests("/api-multiple/applicationpermission/onOffPermission").size() == 1);
        String sent = ServerLog.requests("/api-multiple/applicationpermission/onOffPermission").get(0);
        assertTrue(sent, sent.contains("applicationPermissionId=p1") && sent.contains("employeeId=u1,u2") && sent.contains("onOff=2"));
    }
    /** The server refuses switching a department's permission off: its employees still show it on. */
    @SuppressWarnings("unchecked")
    @Test
    public void aRefusedSwitchLeavesTheEmployeesAsTheyWere() throws Exception {
        // Before the screen opens, the onOffPermission answer is replaced with code 500 and a msg
        // that the app is expected to show as a toast.
        StandIn.answer("api-multiple/applicationpermission/onOffPermission.json", "{\"code\": 500, \"msg\": \"服务器繁忙\"}");
        MineMenu.tap("权限管理");
        PermissionManageActivity a = StandIn.next(PermissionManageActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the permissions", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 4);
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        BaseQuickAdapter<PermissionBean, ?> adapter = (BaseQuickAdapter<PermissionBean, ?>) rv.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 1);
        PermissionEmployeeListActivity list = StandIn.next(PermissionEmployeeListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tl);
        StandIn.waitFor("the employees", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        SwitchView all = masterSwitch(list);
        assertTrue(all.isOpened());

        all.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The wait needs both the request and the server's msg in HomeTab.toast().
        StandIn.waitFor("the refusal", () -> ServerLog.requests("/api-multiple/applicationpermission/onOffPermission").size() == 1
                && "服务器繁忙".equals(HomeTab.toast()));
        List<EmployeeBean> shown = ((BaseQuickAdapter<EmployeeBean, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData();
        assertEquals(2, shown.size());
        // After the refusal both listed employees still have isHas true.
        assertTrue(shown.get(0).isHas() && shown.get(1).isHas());
    }
    /** 人员 tab: employees by department; one employee's permissions by group, one switched on for that employee. */
    @SuppressWarnings("unchecked")
    @Test
    public void anEmployeesPermissionSwitchedOn() throws Exception {
        // The extra mine2-permission-staff set fills the 人员 page.
        StandIn.start("mine", "mine2", "mine2-permission", "mine2-permission-staff");
        MineMenu.tap("权限管理");
        PermissionManageActivity a = StandIn.next(PermissionManageActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // Page 1 is chosen first; its wait needs two department tabs, and then two people under
        // 销售一部.
        vp.setCurrentItem(1);
        StandIn.waitFor("the staff page", () -> vp.getChildCount() > 1 && ((TabLayout) vp.getChildAt(1).findViewById(R.id.tl)).getTabCount() == 2);
        RecyclerView staff = vp.getChildAt(1).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> people = (BaseQuickAdapter<?, ?>) staff.getAdapter();
        StandIn.waitFor("销售一部", () -> people.getData().size() == 2);
        people.getOnItemClickListener().onItemClick(people, staff, 0);

        EmployeePermissionsActivity employee = StandIn.next(EmployeePermissionsActivity.class);
        RecyclerView rv = employee.findViewById(R.id.rv);
        StandIn.waitFor("the permissions", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 4);
        // The employee's permissions are asked for with userId=u1.
        assertTrue(ServerLog.requests("/api-multiple/applicationpermission/selectEmployeePermissions").get(0).contains("userId=u1"));
        List<PermissionBean> rows = ((BaseQuickAdapter<PermissionBean, ?>) rv.getAdapter()).getData();
        // the group opened (客户管理, its 2 permissions), then 其他权限 (closed) with the ungrouped one
        assertEquals("客户私池", rows.get(2).getName());
        assertEquals("其他权限", rows.get(3).getName());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        // Row 2, 客户私池, starts off; touching it sends its id p2, the employee u1 and onOff=1 for
        // on.
        SwitchView off = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sv);
        assertFalse(off.isOpened());
        off.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        StandIn.waitFor("the switch", () -> ServerLog.requests("/api-multiple/applicationpermission/onOffPermission").size() == 1);
        String sent = ServerLog.requests("/api-multiple/applicationpermission/onOffPermission").get(0);
        assertTrue(sent, sent.contains("applicationPermissionId=p2") && sent.contains("employeeId=u1") && sent.contains("onOff=1"));
        // The switch is waited for rather than asserted at once, because it may turn on only after
        // the request has been answered.
        StandIn.waitFor("switched on", off::isOpened);
    }
}
