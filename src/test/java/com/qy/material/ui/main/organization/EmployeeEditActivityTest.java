package com.qy.material.ui.main.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.widget.LoadingDialog;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.person.PersonInfoActivity;
import com.qy.material.ui.main.person.PersonInfoActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** A member's profile → 编辑: step 1 comes filled from the server; a missing name, then the missing ID photos stop it; with both photos it goes on. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeEditActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "pub-org", "pub-person", "pub-person-edit");
        StandIn.signIn();
        ServerLog.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @Test
    public void stepOneNeedsTheIdPhotos() throws Exception {
        PersonInfoActivity profile = PersonInfoActivityTest.memberProfile();
        tap(profile.findViewById(R.id.tv_edit));
        EmployeeEditActivity a = StandIn.next(EmployeeEditActivity.class);
        StandIn.waitFor("step 1", () -> a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoEditFragment1.class.getName()) != null
                && a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoEditFragment1.class.getName()).getView() != null);
        assertTrue(ServerLog.requests("/api-multiple/organization/employeeInfoShow").get(0).contains("employeeId=e1"));
        View step1 = a.getSupportFragmentManager().findFragmentByTag(EmployeeInfoEditFragment1.class.getName()).getView();
        assertEquals("销售一组", StockMenu.text(step1, R.id.tv_main_department));
        assertEquals("组长", StockMenu.text(step1, R.id.tv_main_position));
        RecyclerView form = step1.findViewById(R.id.rv);
        EditText name = StockMenu.row(form, 0).findViewById(R.id.et_value);
        assertEquals("李雷", name.getText().toString());

        name.setText("");
        tap(a.findViewById(R.id.tv_next));
        assertEquals("姓名未录入!", StockMenu.toast());
        name.setText("李雷");
        tap(a.findViewById(R.id.tv_next));
        assertEquals("身份证照片未录入", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/organization/editEmployee").isEmpty());

        // both ID photos from the picker (uploaded one after the other), then step 1 lets the form on
        for (int side : new int[]{R.id.iv_id_card1, R.id.iv_id_card2}) {
            tap(step1.findViewById(side));
            ShadowDialog.getLatestDialog().dismiss();
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card" + side + ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            a.photo(Collections.singletonList(photo.getPath()));
            StandIn.waitFor("the upload", () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                    && !ShadowDialog.getLatestDialog().isShowing());
        }
        tap(a.findViewById(R.id.tv_next));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_pre).getVisibility());
        assertTrue(ServerLog.requests("/api-multiple/organization/editEmployee").isEmpty());
    }
}
