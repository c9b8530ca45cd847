package com.qy.material.ui.main.mine.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.qy.material.ui.mainprocess.GetRemarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 我发出的任务 → a task waiting for my review: 同意 sends status 2 alone; 驳回 needs a remark and a photo, sent as auditMsg with status 4. */
@RunWith(RobolectricTestRunner.class)
public class TasksTemporaryActivityTest {
    private static final String AUDIT = "/api-task/task/auditTask";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-task", "mine2-taskaudit");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    private static TasksTemporaryActivity openTask(TaskAllocationActivity a, int row) {
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the tasks", () -> vp.getChildCount() > 0 && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter();
        tasks.getOnItemClickListener().onItemClick(tasks, null, row);
        TasksTemporaryActivity task = StandIn.next(TasksTemporaryActivity.class);
        // waiting for review and issued by me → agree / reject
        StandIn.waitFor("the buttons", () -> task.findViewById(R.id.btn_agree).isShown());
        return task;
    }

    @Test
    public void agreedOrRejectedWithARemark() throws Exception {
        MineTab.open().findViewById(R.id.tv_task_sent).performClick();
        TaskAllocationActivity a = StandIn.next(TaskAllocationActivity.class);

        TasksTemporaryActivity first = openTask(a, 0);
        assertTrue(ServerLog.requests("/api-task/task/selectTaskSendMe").get(0).contains("id=103"));
        tap(first.findViewById(R.id.btn_agree));
        StandIn.waitFor("the agreement", () -> ServerLog.requests(AUDIT).size() == 1);
        String agreed = ServerLog.requests(AUDIT).get(0);
        assertTrue(agreed, agreed.contains("id=103") && agreed.contains("status=2") && !agreed.contains("auditMsg"));
        StandIn.waitFor("closed", first::isFinishing);

        // (on a phone the closed page is destroyed and leaves the bus; under Robolectric it stays)
        LeftoverScreens.unregister();
        TasksTemporaryActivity second = openTask(a, 0);
        tap(second.findViewById(R.id.btn_reject));
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请输入驳回备注信息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("照片太暗");
        tap(remark.findViewById(R.id.bt_commit));
        assertEquals("请上传图片/视频", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertFalse(ServerLog.requests(AUDIT).size() > 1);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        remark.photo(Collections.singletonList(photo.getPath()));
        StandIn.waitFor("the uploaded photo", () -> ((RecyclerView) remark.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        tap(remark.findViewById(R.id.bt_commit));
        StandIn.waitFor("the rejection", () -> ServerLog.requests(AUDIT).size() == 2);
        String rejected = ServerLog.requests(AUDIT).get(1);
        assertTrue(rejected, rejected.contains("status=4") && rejected.contains("auditMsg=") && rejected.contains("照片太暗") && rejected.contains("room.jpg"));
    }
}
