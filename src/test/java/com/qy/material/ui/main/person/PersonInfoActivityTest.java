/*
 * Checks both kinds of profile screen: the signed-in user's own, opened from the Mine avatar, and
 * a department member's, opened through 组织架构. The own profile shows the invite code, points,
 * placeholders and the permission list. The member's profile hides the invite code and shows the
 * permissions link, and its edit link starts the employee editor with the member's id.
 * memberProfile is public and static, so EmployeePermissionActivityTest reaches the same member
 * screen through it.
 */
package com.qy.material.ui.main.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.organization.EmployeeEditActivity;
import com.qy.material.ui.main.organization.OrganizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profiles: my own (Mine avatar) with invite code and permissions; a member's (组织架构) with the edit link. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-person");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Lets taps through before clicking, the pattern every screen-opening click here follows.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /** 组织架构 → 销售一组 → the member 李雷 (the second row: the head row comes first). */
    public static PersonInfoActivity memberProfile() {
        // Opens the tree, taps the sub-department at row 2, waits for its three people rows, then
        // opens the first entry of the member list nested in people row 1.
        MineMenu.tap("组织架构");
        OrganizationActivity org = StandIn.next(OrganizationActivity.class);
        RecyclerView tree = org.findViewById(R.id.rv_department);
        StandIn.waitFor("the tree", () -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 3);
        tap(StockMenu.row(tree, 2).findViewById(R.id.tv_department));
        RecyclerView people = org.findViewById(R.id.rv_person);
        StandIn.waitFor("the members", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 3);
        // Each people row holds its own RecyclerView; row 1's first entry is the member whose
        // profile opens.
        RecyclerView members = StockMenu.row(people, 1).findViewById(R.id.rv);
        tap(StockMenu.row(members, 0));
        return StandIn.next(PersonInfoActivity.class);
    }

    @Test
    public void showsMyProfileAndAMembersProfile() {
        tap(MineTab.open().findViewById(R.id.iv_user_head));
        PersonInfoActivity own = StandIn.next(PersonInfoActivity.class);
        // The name fills in after employeeDetail answers, so the test waits for it before reading
        // the rest.
        StandIn.waitFor("my profile", () -> own.mTvUserName.length() > 0);
        assertEquals("李雷", own.mTvUserName.getText().toString());
        assertEquals("邀请码: QY01", own.mTvInviteCode.getText().toString());
        // Runs of whitespace are squeezed to one space, so only the words and numbers are
        // compared, not the spacing.
        assertEquals("120 积分 · 5 米币", own.mTvIntegralRiceCoin.getText().toString().replaceAll("\\s+", " "));
        // what the server leaves out reads 暂无; the introduction has its own placeholder
        assertEquals("暂无", own.mTvBirth.getText().toString());
        assertEquals("还没有添加个人介绍~~~", own.mTvDes.getText().toString());
        assertEquals("有底薪", own.mTvBasePay.getText().toString());
        assertEquals(View.VISIBLE, own.mIvTeacher.getVisibility());
        assertEquals(2, own.mRvPermissions.getAdapter().getItemCount());
        // isShown also needs every parent visible; the own profile shows the list block and hides
        // the link block.
        assertTrue(own.mLlPermission1.isShown() && own.mLlPermission2.getVisibility() == View.GONE);
        // For the own profile the request body is an empty JSON object, with no employee id.
        assertTrue(ServerLog.requests("/api-multiple/demployee/employeeDetail").get(0).contains("{}"));

        PersonInfoActivity other = memberProfile();
        StandIn.waitFor("the member's profile", () -> other.mTvUserName.length() > 0);
        // The second employeeDetail request, for the member, carries employeeId=e1.
        assertTrue(ServerLog.requests("/api-multiple/demployee/employeeDetail").get(1).contains("employeeId=e1"));
        // no invite code on someone else's profile; the permissions link instead of the list
        assertEquals(View.GONE, other.mTvInviteCode.getVisibility());
        // On a member's profile the two permission blocks swap: the link shows and the list is
        // gone.
        assertTrue(other.mLlPermission2.isShown() && other.mLlPermission1.getVisibility() == View.GONE);
        tap(other.mTvEdit);
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmployeeEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent names the member by the same id the detail request used.
        assertEquals("e1", edit.getStringExtra("employeeId"));
    }
}
