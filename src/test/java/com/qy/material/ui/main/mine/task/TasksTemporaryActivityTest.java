/*
 * Opens the tasks-I-sent screen, opens the first task waiting for review, and tests both review
 * outcomes against the logged auditTask requests. openTask waits for two tasks in the first page's
 * list, fires the adapter's item click and waits for the agree button. It is called twice because
 * agreeing closes the task page. Rejection goes through GetRemarkActivity, which must refuse an
 * empty remark and then a missing photo before anything is sent. chooserThenCancel checks where
 * the picture chooser is placed and what its rows show, under a system property that is cleared in
 * a finally block.
 */
package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.mainprocess.GetRemarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 我发出的任务 → a task waiting for my review: 同意 sends status 2 alone; 驳回 needs a remark and a photo (the add tile's chooser offers 拍照, 相册, 视频), sent as auditMsg with status 4. */
@RunWith(RobolectricTestRunner.class)
public class TasksTemporaryActivityTest {
    /**
     * Both outcomes post to this path. The first logged entry is the agreement and the second is
     * the rejection.
     */
    private static final String AUDIT = "/api-task/task/auditTask";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-task", "mine2-taskaudit");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Each tap calls letTapsThrough just before performClick.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    private static TasksTemporaryActivity openTask(TaskAllocationActivity a, int row) {
        ViewPager vp = a.findViewById(R.id.vp);
        // The condition requires the pager to have a page, that page's list to have an adapter,
        // and the adapter to hold exactly two tasks, so the click below always has data to act on.
        StandIn.waitFor("the tasks", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        // The click goes straight to the adapter's listener. A null view is passed, so only the
        // row position reaches it.
        tasks.getOnItemClickListener().onItemClick(tasks, null, row);
        TasksTemporaryActivity task = StandIn.next(TasksTemporaryActivity.class);
        // waiting for review and issued by me → agree / reject
        StandIn.waitFor("the buttons", () -> task.findViewById(R.id.btn_agree).isShown());
        return task;
    }

    /**
     * The add tile opens the picture/video chooser: a white sheet at the bottom of the screen whose rows read 拍照, 相册,
     * 视频 and 取消, each shown across the screen; 取消 closes it. The sheet's window asks for y = the screen's height,
     * which a device's window manager keeps on the display (the sheet sits at the bottom); Robolectric places a window
     * where it asks unless told to lay windows out as a device does.
     */
    private static void chooserThenCancel(GetRemarkActivity remark) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The property is set before the tap that shows the sheet, because the window is placed
        // when it is shown. The finally block clears it, so later tests run without it even if an
        // assertion fails.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        try {
            // While no photo is attached, row 0 of the remark's photo list is the add tile; the
            // list grows to two items once a photo is added below.
            tap(StockMenu.row(remark.findViewById(R.id.rv), 0));
            // Idling the main looper runs the posted work, so the dialog is showing before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            View decor = sheet.getWindow().getDecorView();
            int[] at = new int[2];
            decor.getLocationOnScreen(at);
            DisplayMetrics screen = decor.getResources().getDisplayMetrics();
            // The sheet's top on screen plus its height must equal the display height. For
            // example, on an 800-pixel-high screen a 300-pixel sheet must start at y 500.
            assertEquals(screen.heightPixels, at[1] + decor.getHeight());
            // The panel is the parent of the 拍照 row, and its background must be a GradientDrawable
            // filled with white.
            View panel = (View) sheet.findViewById(R.id.tv_take_photo).getParent();
            assertEquals(Color.WHITE, ((GradientDrawable) panel.getBackground()).getColor().getDefaultColor());
            String[] words = {"拍照", "相册", "视频", "取消"};
            int[] rows = {R.id.tv_take_photo, R.id.tv_galley, R.id.tv_video, R.id.tv_cancle};
            // words and rows are matched by index, so the two arrays must keep the same order.
            for (int i = 0; i < rows.length; i++) {
                TextView row = sheet.findViewById(rows[i]);
                assertEquals(words[i], row.getText().toString());
                // Each row must be shown, as wide as the screen, and taller than zero. Its text
                // serves as the assertion message.
                assertTrue(words[i], row.isShown() && row.getWidth() == screen.widthPixels && row.getHeight() > 0);
            }
            tap(sheet.findViewById(R.id.tv_cancle));
            // 取消 must dismiss the sheet.
            assertFalse(sheet.isShowing());
        } finally {
            System.clearProperty("robolectric.windowManager.useRequestedSize");
        }
    }

    @Test
    public void agreedOrRejectedWithARemark() throws Exception {
        MineTab.open().findViewById(R.id.tv_task_sent).performClick();
        TaskAllocationActivity a = StandIn.next(TaskAllocationActivity.class);

        TasksTemporaryActivity first = openTask(a, 0);
        // Opening the task fetches it by id 103, the same id the audit requests below must carry.
        assertTrue(ServerLog.requests("/api-task/task/selectTaskSendMe").get(0).contains("id=103"));
        tap(first.findViewById(R.id.btn_agree));
        StandIn.waitFor("the agreement", () -> ServerLog.requests(AUDIT).size() == 1);
        String agreed = ServerLog.requests(AUDIT).get(0);
        assertTrue(agreed, agreed.contains("id=103") && agreed.contains("status=2") && !agreed.contains("auditMsg"));
        // Agreeing finishes the task page, so the rejection needs the task opened again.
        StandIn.waitFor("closed", first::isFinishing);

        // (on a phone the closed page is destroyed and leaves the bus; under Robolectric it stays)
        LeftoverScreens.unregister();
        // Row 0 is opened a second time; openTask again requires the list to hold exactly two
        // tasks first.
        TasksTemporaryActivity second = openTask(a, 0);
        tap(second.findViewById(R.id.btn_reject));
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        tap(remark.findViewById(R.id.bt_commit));
        // With nothing entered, the remark check refuses the commit first.
        assertEquals("请输入驳回备注信息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("照片太暗");
        tap(remark.findViewById(R.id.bt_commit));
        // With a remark but no photo, the photo check refuses next, so the checks run remark
        // first, then photo.
        assertEquals("请上传图片/视频", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // Neither refusal sent a request: only the agreement is logged.
        assertFalse(ServerLog.requests(AUDIT).size() > 1);
        chooserThenCancel(remark);
        // A three-byte file in the cache directory is enough, because only its path is handed to
        // photo and its name is checked in the request.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        remark.photo(Collections.singletonList(photo.getPath()));
        // The list grows from the add tile alone to two items once the photo is taken in.
        StandIn.waitFor("the uploaded photo", () -> ((RecyclerView) remark.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        tap(remark.findViewById(R.id.bt_commit));
        StandIn.waitFor("the rejection", () -> ServerLog.requests(AUDIT).size() == 2);
        String rejected = ServerLog.requests(AUDIT).get(1);
        // The rejection must carry status 4 and an auditMsg, with both the remark and the photo's
        // file name somewhere in the request.
        assertTrue(rejected, rejected.contains("status=4") && rejected.contains("auditMsg=") && rejected.contains("照片太暗") && rejected.contains("room.jpg"));
    }
}
