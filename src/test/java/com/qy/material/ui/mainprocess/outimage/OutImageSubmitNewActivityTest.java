/*
 * Covers OutImageSubmitNewActivity for the first goods row of the map's 出图 node. A drawing is
 * required before submitting, and the button used to answer the confirm dialog sets the type sent.
 * Drawings come back through photo(), and CAD files through activity results from a picker.
 * Whether the CAD button opens that picker or the all-files access settings depends on the mode
 * set on the shadow AppOpsManager.
 */
package com.qy.material.ui.mainprocess.outimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 出图: a goods item of the map's 出图 node gets its drawings and is set as the final result. */
@RunWith(RobolectricTestRunner.class)
public class OutImageSubmitNewActivityTest {
    /**
     * Both tests read this endpoint, whose body is JSON, so fields are matched as quoted key and
     * value pairs.
     */
    private static final String SUBMIT = "/api-mainprocess/mainprocessselloutimageNew/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-outimage");
        StandIn.signIn();
        ServerLog.start();
    }

    /** The map's 出图 node → its goods list → the first goods item's submit screen, loaded. */
    private static OutImageSubmitNewActivity open() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 1);
        OutImageGoodsListActivity list = StandIn.next(OutImageGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        goods.getOnItemClickListener().onItemClick(goods, null, 0);
        OutImageSubmitNewActivity submit = StandIn.next(OutImageSubmitNewActivity.class);
        RecyclerView rooms = submit.findViewById(R.id.rv_fee);
        // Two fee rows mark the submit screen as loaded, the point both tests start from.
        StandIn.waitFor("the rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2);
        return submit;
    }

    private static String toast() {
        // The text is read from the toast's tv_toast view, not from the toast as plain text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void drawingIsRequiredThenTheResultIsSetFinal() throws Exception {
        OutImageSubmitNewActivity submit = open();

        StandIn.letTapsThrough();
        submit.findViewById(R.id.bt_commit).performClick();
        // With no drawing yet, commit stops at this toast and sends nothing.
        assertEquals("请添加图纸资料", toast());

        // the photo the picker hands back is uploaded, then listed before the add tile
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "drawing.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        submit.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = submit.findViewById(R.id.rv_photo);
        // A count of 2 means one drawing has been added alongside the add tile.
        StandIn.waitFor("the uploaded drawing", () -> photos.getAdapter().getItemCount() == 2);

        StandIn.letTapsThrough();
        submit.findViewById(R.id.bt_commit).performClick();
        // Answering 是 sends type 2; the next test answers with bt_cancel and gets type 1.
        TextView yes = ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm);
        assertEquals("是", yes.getText().toString());
        yes.performClick();
        StandIn.waitFor("the submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // type 2 from 是, nodeId o1 for the first goods row, and the uploaded drawing's name.
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"nodeId\":\"o1\"") && sent.contains("drawing.jpg"));
        StandIn.waitFor("the screen to close", submit::isFinishing);
    }

    /**
     * A VR link (it must start with http: or https:) and a CAD file: all-files access is asked for in the system
     * settings, then the document picker hands back a file, which must be a .dwg; it is uploaded to OSS and both go
     * with the drawings.
     */
    @Test
    public void vrLinkAndCadFileGoWithTheDrawings() throws Exception {
        OutImageSubmitNewActivity submit = open();
        StandIn.letTapsThrough();
        submit.findViewById(R.id.fl_add_vr).performClick();
        AddVrUrlActivity vr = StandIn.next(AddVrUrlActivity.class);
        // The name field comes prefilled with VR链接1, and that name is sent with the link.
        assertEquals("VR链接1", ((EditText) vr.findViewById(R.id.et_name)).getText().toString());
        ((EditText) vr.findViewById(R.id.et_url)).setText("vr.example.com/p1");
        vr.findViewById(R.id.bt_save).performClick();
        assertEquals("请正确输入VR链接地址，开头必须为\"http:\"或者\"https:\"", toast());
        ((EditText) vr.findViewById(R.id.et_url)).setText("https://vr.example.com/p1");
        vr.findViewById(R.id.bt_save).performClick();
        assertTrue(vr.isFinishing());
        RecyclerView links = submit.findViewById(R.id.rv_vr);
        StandIn.waitFor("the VR link", () -> links.getAdapter().getItemCount() == 1);

        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // MODE_ERRORED for MANAGE_EXTERNAL_STORAGE makes the CAD button open the all-files access
        // settings instead of the picker.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        StandIn.letTapsThrough();
        submit.findViewById(R.id.fl_add_cad).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Access is granted while the settings screen is away, and the canceled result brought
        // back then starts the document picker without another tap.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(submit).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Each pair is a file name and the toast it should cause. plan.pdf goes to the picker
        // started on return from settings. plan.dwg goes to a picker opened by a fresh tap on
        // fl_add_cad.
        String[][] files = {{"plan.pdf", "请选择正确的CAD文件！"}, {"plan.dwg", null}};
        for (String[] f : files) {
            // null marks the accepted file, and only it needs a new tap because the first pick
            // uses the picker already open.
            if (f[1] == null) {
                StandIn.letTapsThrough();
                submit.findViewById(R.id.fl_add_cad).performClick();
            }
            Intent pick = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            File file = new File(app.getCacheDir(), f[0]);
            Files.write(file.toPath(), new byte[]{4, 5, 6});
            shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        // The .dwg pick leaves the latest toast unchanged at the .pdf rejection.
        assertEquals("请选择正确的CAD文件！", toast());
        RecyclerView cad = submit.findViewById(R.id.rv_cad);
        // One CAD row: plan.pdf was refused and only plan.dwg was added.
        StandIn.waitFor("the uploaded CAD file", () -> cad.getAdapter().getItemCount() == 1);

        File photo = new File(app.getCacheDir(), "drawing.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        submit.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = submit.findViewById(R.id.rv_photo);
        StandIn.waitFor("the uploaded drawing", () -> photos.getAdapter().getItemCount() == 2);
        StandIn.letTapsThrough();
        submit.findViewById(R.id.bt_commit).performClick();
        // bt_cancel still submits, as type 1, with the link and the CAD file attached.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        StandIn.waitFor("the submission", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // The CAD file appears both by its name plan.dwg and by a value ending in _plan.dwg.
        assertTrue(sent, sent.contains("\"type\":\"1\"") && sent.contains("\"url\":\"https://vr.example.com/p1\"") && sent.contains("\"name\":\"VR链接1\"")
                && sent.contains("\"name\":\"plan.dwg\"") && sent.contains("_plan.dwg\""));
    }
}
