/*
 * Robolectric test of editing an employee in six steps, opened from a member's profile through
 * PersonInfoActivityTest.memberProfile. Step 1 comes filled from employeeInfoShow. Education,
 * emergency contacts, skills and profile, permissions and basic settings follow, and each is made
 * to refuse once before the missing value is supplied. Photos go through the photo helper, which
 * leaves the picker dialog and hands a file to the screen's photo callback. The form helper finds
 * the list of whichever step is shown. The final editEmployee request must hold values from all
 * six steps, and closing the success dialog finishes the screen.
 */
package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.widget.LoadingDialog;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.person.PersonInfoActivity;
import com.qy.material.ui.main.person.PersonInfoActivityTest;
import com.qy.material.ui.main.person.PersonInfoFragment2;
import com.qy.material.ui.main.person.PersonInfoFragment3;
import com.qy.material.ui.main.person.PersonInfoFragment4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * A member's profile → 编辑: step 1 comes filled from the server; a missing name, then the missing ID photos stop it;
 * then education (picker, certificate photo), emergency contact, skills and profile, permissions, basic settings,
 * each stopped once by what it lacks, and editEmployee with all six steps' values.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeEditActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-person", "pub-person-edit");
        StandIn.signIn();
        ServerLog.start();
        // Camera and storage permissions are granted to the application in setUp, before any
        // picture is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void editsAnEmployeeInSixSteps() throws Exception {
        // The test starts on the member's profile that the profile test's helper opens.
        PersonInfoActivity profile = PersonInfoActivityTest.memberProfile();
        tap(profile.findViewById(R.id.tv_edit));
        EmployeeEditActivity a = StandIn.next(EmployeeEditActivity.class);
        StandIn.waitFor("step 1", () -> a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoEditFragment1.class.getName()) != null
                && a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoEditFragment1.class.getName()).getView() != null);
        // The filled values come from the employeeInfoShow request for employeeId=e1.
        assertTrue(ServerLog.requests("/api-multiple/organization/employeeInfoShow").get(0).contains("employeeId=e1"));
        View step1 = a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoEditFragment1.class.getName()).getView();
        assertEquals("销售一组", StockMenu.text(step1, R.id.tv_main_department));
        assertEquals("组长", StockMenu.text(step1, R.id.tv_main_position));
        RecyclerView form = step1.findViewById(R.id.rv);
        EditText name = StockMenu.row(form, 0).findViewById(R.id.et_value);
        assertEquals("李雷", name.getText().toString());

        // Step 1 refuses first for the empty name, then, with the name back, for the missing ID
        // photos; no editEmployee request is sent until the last step.
        name.setText("");
        tap(a.findViewById(R.id.tv_next));
        assertEquals("姓名未录入!", StockMenu.toast());
        name.setText("李雷");
        tap(a.findViewById(R.id.tv_next));
        assertEquals("身份证照片未录入", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/organization/editEmployee").isEmpty());

        // both ID photos from the picker (uploaded one after the other), then step 1 lets the form on
        photo(a, step1.findViewById(R.id.iv_id_card1), "front");
        // Each photo call waits for its upload to end before returning; the request later holds
        // both file names, matched as _front.jpg and _back.jpg.
        photo(a, step1.findViewById(R.id.iv_id_card2), "back");
        tap(a.findViewById(R.id.tv_next));
        // A visible previous button shows that the form moved past step 1.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_pre).getVisibility());

        // 教育经历: 学历 from its picker, the certificate through the photo picker
        RecyclerView edu = form(a, PersonInfoFragment2.class);
        tap(a.findViewById(R.id.tv_next));
        assertEquals("学历未录入!", StockMenu.toast());
        tap(StockMenu.row(edu, 0).findViewById(R.id.tv_value));
        StandIn.waitFor("the education picker", () -> Sheets.columns().size() == 1);
        // Item 1 of the education sheet is shown as 本科 and sent as education=ed2.
        Sheets.columns().get(0).setSelectedItemPosition(1);
        Sheets.confirm();
        assertEquals("本科", StockMenu.text(StockMenu.row(edu, 0), R.id.tv_value));
        tap(a.findViewById(R.id.tv_next));
        assertEquals("毕业证照未录入!", StockMenu.toast());
        // Row 3 of the education form holds the certificate picture.
        photo(a, StockMenu.row(edu, 3).findViewById(R.id.iv_logo), "diploma");
        tap(a.findViewById(R.id.tv_next));

        // 紧急联系人: a bad phone stops it; a second contact is added (its relation from the picker)
        RecyclerView contact = form(a, PersonInfoFragment3.class);
        // The first contact comes filled from the server.
        assertEquals("李父", ((EditText) StockMenu.row(contact, 0).findViewById(R.id.et_value)).getText().toString());
        ((EditText) StockMenu.row(contact, 2).findViewById(R.id.et_value)).setText("1390000");
        // A seven-digit phone is refused by its format before the new contact is checked.
        tap(a.findViewById(R.id.tv_next));
        assertEquals("手机号格式不正确", StockMenu.toast());
        ((EditText) StockMenu.row(contact, 2).findViewById(R.id.et_value)).setText("13900000019");
        StandIn.letTapsThrough();
        // Adding a contact appends three rows, positions 3 to 5, whose empty name stops the next
        // tap with 紧急联系人未录入!.
        StockMenu.tap((View) contact.getParent(), "添加紧急联系人");
        tap(a.findViewById(R.id.tv_next));
        assertEquals("紧急联系人未录入!", StockMenu.toast());
        ((EditText) StockMenu.row(contact, 3).findViewById(R.id.et_value)).setText("李母");
        tap(StockMenu.row(contact, 4).findViewById(R.id.tv_value));
        // Item 0 of the relation sheet is taken for the new contact.
        Sheets.columns().get(0).setSelectedItemPosition(0);
        Sheets.confirm();
        ((EditText) StockMenu.row(contact, 5).findViewById(R.id.et_value)).setText("13900000029");
        tap(a.findViewById(R.id.tv_next));

        // 资质荣誉: a skill tag, the required profile
        RecyclerView honour = form(a, PersonInfoFragment4.class);
        tap(a.findViewById(R.id.tv_next));
        assertEquals("个人介绍未录入!", StockMenu.toast());
        // The second tag of the flow layout in row 0 is picked, sent as pskill=k2.
        tap(((ViewGroup) StockMenu.row(honour, 0).findViewById(R.id.tfl_common)).getChildAt(1));
        ((EditText) StockMenu.row(honour, 2).findViewById(R.id.et_value)).setText("踏实肯干");
        tap(a.findViewById(R.id.tv_next));

        // 添加标签 (the permissions the server holds), then 基础设置: the commission rows (getStarOpen isEnabled 0) are required
        form(a, EmployeeInfoFragment2.class);
        tap(a.findViewById(R.id.tv_next));
        RecyclerView basic = form(a, EmployeeInfoFragment3.class);
        assertEquals("完成", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_next));
        // The list reaches eight rows only once the commission rows are added, so the test waits
        // for them before trying to finish.
        StandIn.waitFor("the commission rows", () -> basic.getAdapter().getItemCount() == 8);
        tap(a.findViewById(R.id.tv_next));
        assertEquals("个人提成未录入!", StockMenu.toast());
        ((EditText) StockMenu.row(basic, 4).findViewById(R.id.et_value)).setText("5");
        ((EditText) StockMenu.row(basic, 5).findViewById(R.id.et_value)).setText("2");
        // Still nothing is sent; rows 4 and 5 go out as personalCommission=5 and teamCommission=2.
        assertTrue(ServerLog.requests("/api-multiple/organization/editEmployee").isEmpty());
        tap(a.findViewById(R.id.tv_next));
        StandIn.waitFor("the save", () -> !ServerLog.requests("/api-multiple/organization/editEmployee").isEmpty());
        String sent = ServerLog.requests("/api-multiple/organization/editEmployee").get(0);
        // step=6 marks the last step, and baseMoney=3000 and mId=e9 are not typed here, so they
        // come from the filled data.
        for (String part : new String[]{"employeeId=e1", "step=6", "username=李雷", "_front.jpg", "_back.jpg", "education=ed2",
                "school=sc1", "_diploma.jpg", "\"phone\":\"13900000019\"", "pskill=k2", "personalProfile=踏实肯干",
                "applicationPermissionIds=ap11,ap2", "personalCommission=5", "teamCommission=2", "baseMoney=3000", "mId=e9"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
        // The success dialog is known by its bt_i_see button, and its text is read from tv_tips.
        StandIn.waitFor("修改成功", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        assertEquals("修改成功", StockMenu.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_tips));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see));
        assertTrue(a.isFinishing());
    }

    /** The form of the step now shown, once it is added. */
    private static RecyclerView form(EmployeeEditActivity a, Class<?> step) {
        // Waits until the step's fragment is found by its class-name tag and has a view.
        StandIn.waitFor(step.getSimpleName(), () -> a.getSupportFragmentManager().findFragmentByTag(step.getName()) != null
                && a.getSupportFragmentManager().findFragmentByTag(step.getName()).getView() != null);
        View v = a.getSupportFragmentManager().findFragmentByTag(step.getName()).getView();
        // Returns the step's rv list, or rv_permissions_app for a step without one; the result is
        // null if neither exists.
        return v.findViewById(R.id.rv) != null ? v.findViewById(R.id.rv) : v.findViewById(R.id.rv_permissions_app);
    }

    /** Taps the picture, leaves the picker dialog, hands a file to the picker callback and waits for its upload. */
    private static void photo(EmployeeEditActivity a, View picture, String name) throws Exception {
        // The tap opens the picker dialog, and dismissing the latest dialog closes it; a.photo
        // then delivers the file path as the picker's result.
        tap(picture);
        ShadowDialog.getLatestDialog().dismiss();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        a.photo(Collections.singletonList(photo.getPath()));
        // The upload counts as done once the latest dialog is a LoadingDialog that is no longer
        // showing, so two photo calls in a row never upload at the same time.
        StandIn.waitFor("the upload", () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && !ShadowDialog.getLatestDialog().isShowing());
    }
}
