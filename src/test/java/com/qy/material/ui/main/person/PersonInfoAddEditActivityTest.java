/*
 * Follows settings → 修改 into the five-step personal info form and saves it. Step 1 comes filled
 * but is refused until both ID photos are in. photo hands a file to the activity's picker callback
 * and waits for the upload's loading dialog to close; step waits for each page fragment, found by
 * its class name tag. The loop moves through pages 2 to 5 until the button reads 保存. The test then
 * checks that one editPersonInfo request carries step 5, both photo paths and values from the
 * earlier steps, and that the success dialog's button closes the screen.
 */
package com.qy.material.ui.main.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qy.common.widget.LoadingDialog;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * T2: Settings → 修改 → PersonInfoAddEditActivity (button 保存). Step 1 comes filled but without ID photos →
 * "身份证照片未录入"; both photos through the picker callback (OSS stand-in) → the five steps → editPersonInfo(step 5,
 * frontIcard, reverseIcard, the earlier steps' values, emergencyContact, commute and home) → "保存成功" → closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoAddEditActivityTest {
    private static final String SAVE = "/api-multiple/demployee/editPersonInfo";

    @Test
    public void savesMyInfoOnceTheIdPhotosAreIn() throws Exception {
        StandIn.start("mine", "mine-setting", "dev2-person");
        StandIn.signIn();
        ServerLog.start();
        // Robolectric grants the camera and storage permissions up front, so the photo flow's
        // permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MineTab.open().findViewById(R.id.ib_setting).performClick();
        SettingActivity settings = StandIn.next(SettingActivity.class);
        StockMenu.tap(settings.findViewById(R.id.tv_modify));
        PersonInfoAddEditActivity a = StandIn.next(PersonInfoAddEditActivity.class);
        View step1 = step(a, PersonInfoFragment1.class);

        // Moving on from step 1 without ID photos is refused with a toast.
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("身份证照片未录入", StockMenu.toast());
        photo(a, step1.findViewById(R.id.iv_id_card1), "front");
        photo(a, step1.findViewById(R.id.iv_id_card2), "back");
        for (Class<?> next : new Class<?>[]{PersonInfoFragment2.class, PersonInfoFragment3.class,
                PersonInfoFragment4.class, PersonInfoFragment5.class}) {
            StandIn.letTapsThrough();
            StockMenu.tap(a.findViewById(R.id.tv_next));
            step(a, next);
        }
        // On the last page the next button reads 保存, and no save has gone out yet, so the earlier
        // next taps sent nothing to editPersonInfo.
        assertEquals("保存", StockMenu.text(a.getWindow().getDecorView(), R.id.tv_next));
        assertTrue(ServerLog.requests(SAVE).isEmpty());
        StandIn.letTapsThrough();
        StockMenu.tap(a.findViewById(R.id.tv_next));
        StandIn.waitFor("the save", () -> !ServerLog.requests(SAVE).isEmpty());
        String sent = ServerLog.requests(SAVE).get(0);
        // Each part is looked for on its own; the photo paths are checked by their appImages/
        // prefix and their file-name suffix, because the part in between is not fixed here.
        for (String part : new String[]{"step=5", "username=王小明", "frontIcard=appImages/", "_front.jpg",
                "reverseIcard=appImages/", "_back.jpg", "education=ed2", "professPhoto=appImages/2026-01-01/diploma.jpg",
                "\"name\":\"王父\"", "personalProfile=踏实肯干", "commute=2", "homeAddress=文三路90号",
                "homeShi=杭州市", "homeQu=西湖区"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
        // Other dialogs were shown before, so the success dialog is told apart by its bt_i_see
        // button.
        StandIn.waitFor("保存成功", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        assertEquals("保存成功", StockMenu.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_tips));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see).performClick();
        // Tapping the dialog's button closes the form.
        assertTrue(a.isFinishing());
    }

    /**
     * Waits until the fragment tagged with the page's full class name exists, has a view and is
     * visible, then returns that view; once the wait passes, the second lookup finds the same
     * fragment.
     */
    private static View step(PersonInfoAddEditActivity a, Class<?> page) {
        StandIn.waitFor(page.getSimpleName(), () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(page.getName());
            return f != null && f.getView() != null && f.isVisible();
        });
        return a.getSupportFragmentManager().findFragmentByTag(page.getName()).getView();
    }

    /** Taps the picture, leaves the picker dialog, hands a file to the picker callback and waits for its upload. */
    private static void photo(PersonInfoAddEditActivity a, View picture, String name) throws Exception {
        StandIn.letTapsThrough();
        StockMenu.tap(picture);
        // The picker dialog is dismissed, and the activity's photo callback is called directly
        // with the path, as if a picture had been chosen.
        ShadowDialog.getLatestDialog().dismiss();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        // Three bytes are enough: only the file's path is handed on.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Counting the dialogs shown before the call lets the wait tell a new loading dialog from
        // an older one.
        int before = ShadowDialog.getShownDialogs().size();
        a.photo(Collections.singletonList(photo.getPath()));
        // The upload counts as done once a new dialog, a LoadingDialog, has appeared and is no
        // longer showing.
        StandIn.waitFor("the upload", () -> ShadowDialog.getShownDialogs().size() > before
                && ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
    }
}
