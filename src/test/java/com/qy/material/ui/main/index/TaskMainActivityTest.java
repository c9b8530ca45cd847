/*
 * Robolectric tests of the task screens reached from the home page's new-task card. The first test
 * feeds JSON to the list and detail endpoints through StandIn.answer. It agrees to one temporary
 * task, then completes another through GetRemarkActivity. After each step it checks the logged
 * request, the refreshed list on tab 0, that nothing reached RxJava's error handler, and that tab
 * 1's list still has no adapter. The second test opens the third tab's department and employee
 * filters and checks that the employee popup has a height. setUp installs the crash collector, and
 * tearDown removes it.
 */
package com.qy.material.ui.main.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.task.TasksTemporaryActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.rice_mall.util.RxBusUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Home task card → 任务 (全部) → a temporary task: 同意 and completing it refresh the list, while the 我的任务 page,
 * made but kept off screen, is left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskMainActivityTest {
    private static final String LIST = "api-task/taskManage/newestTaskList/v1.json";
    private static final String DETAIL = "api-task/task/selectTaskSendMe.json";
    /**
     * T1 has status 3 and is the task that gets agreed to. T2 has status 1 and is the task that
     * gets completed. Their names are what names() joins in the waits below.
     */
    private static final String T1 = "{\"taskId\": \"t1\", \"taskName\": \"样品间拍照\", \"eventType\": 3, \"status\": 3}";
    private static final String T2 = "{\"taskId\": \"t2\", \"taskName\": \"盘点仓库\", \"eventType\": 3, \"status\": 1}";

    /** What would reach the app's crash handler: an event handler's exception is rethrown through RxJava. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // RxJavaPlugins holds a global handler, so it is set before any screen starts to catch
        // every error. tearDown clears it so later tests do not keep adding to this list.
        RxJavaPlugins.setErrorHandler(crashes::add);
        StandIn.start("idx-home");
        StandIn.signIn();
        // The userId 1001 matches the userId in t1's detail and the receiveId in t2's detail.
        SpUtil.putValue("userId", "1001");
        ServerLog.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setErrorHandler(null);
    }

    private static RecyclerView list(ViewPager vp, int tab) {
        // instantiateItem returns the fragment for that tab. The result is null while that
        // fragment has no view yet.
        Fragment page = (Fragment) vp.getAdapter().instantiateItem(vp, tab);
        return page.getView() == null ? null : page.getView().findViewById(R.id.rv);
    }

    private static String names(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        // Names are joined with commas and no leading separator. An empty list gives "", which the
        // final wait relies on.
        for (Object t : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            b.append(b.length() == 0 ? "" : ",").append(((TaskBean) t).getTaskName());
        }
        return b.toString();
    }

    private static TasksTemporaryActivity open(RecyclerView rv, int row, int button) {
        // The RecyclerView has to be measured and laid out before findViewHolderForAdapterPosition
        // can return a holder for the row. Without this, the lookup below would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        StandIn.letTapsThrough();
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_container).performClick();
        TasksTemporaryActivity task = StandIn.next(TasksTemporaryActivity.class);
        // The test waits until the caller's button is shown, so the caller can click it straight
        // away.
        StandIn.waitFor("the task's button", () -> task.findViewById(button).isShown());
        StandIn.letTapsThrough();
        return task;
    }

    @Test
    public void agreeingAndCompletingATaskRefreshTheListWithoutACrash() throws Exception {
        StandIn.answer(LIST, "[" + T1 + "," + T2 + "]");
        StandIn.answer(DETAIL, "{\"id\": \"t1\", \"taskName\": \"样品间拍照\", \"status\": 3, \"userId\": \"1001\", \"receiveId\": \"21\","
                + " \"remarks\": {}, \"dataMsg\": {}, \"auditMsg\": {}}");
        IndexFragment index = HomeTab.open();
        index.getView().findViewById(R.id.rl_new_task).performClick();
        TaskMainActivity tasks = StandIn.next(TaskMainActivity.class);
        ViewPager vp = tasks.findViewById(R.id.vp);
        StandIn.waitFor("all tasks", () -> "样品间拍照,盘点仓库".equals(names(list(vp, 0))));
        // 我的任务 is made beside it (and on the bus) but off screen, so it has loaded nothing
        assertTrue(vp.getHeight() > 0);
        assertEquals(0, vp.getCurrentItem());
        // A null adapter on tab 1 shows that the off-screen page has loaded nothing.
        assertNull(list(vp, 1).getAdapter());

        TasksTemporaryActivity first = open(list(vp, 0), 0, R.id.btn_agree);
        // The list answer is swapped before the tap, so only a refresh can turn the list into just
        // 盘点仓库.
        StandIn.answer(LIST, "[" + T2 + "]");
        first.findViewById(R.id.btn_agree).performClick();
        StandIn.waitFor("closed", first::isFinishing);
        // Agreeing sends auditTask with status=2.
        assertTrue(ServerLog.requests("/api-task/task/auditTask").get(0).contains("status=2"));
        StandIn.waitFor("the list without the agreed task", () -> "盘点仓库".equals(names(list(vp, 0))));
        // An empty list here means no exception from the refresh reached RxJava's error handler.
        assertEquals(Collections.emptyList(), crashes);
        assertNull(list(vp, 1).getAdapter());

        // on a phone the closed page is destroyed and leaves the bus
        RxBusUtil.unRegister(first);
        // In t2's detail, 1001 is the receiveId rather than the userId, and open then waits for
        // R.id.confirm instead of btn_agree.
        StandIn.answer(DETAIL, "{\"id\": \"t2\", \"taskName\": \"盘点仓库\", \"status\": 1, \"userId\": \"3\", \"receiveId\": \"1001\","
                + " \"remarks\": {}, \"dataMsg\": {}, \"auditMsg\": {}}");
        TasksTemporaryActivity second = open(list(vp, 0), 0, R.id.confirm);
        second.findViewById(R.id.confirm).performClick();
        GetRemarkActivity remark = StandIn.next(GetRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("已盘点");
        // A three-byte file in the app cache stands in for a picked photo. Its path is handed
        // straight to remark.photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stock.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        remark.photo(Collections.singletonList(photo.getPath()));
        StandIn.waitFor("the uploaded photo", () -> ((RecyclerView) remark.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        // An empty answer before the commit makes the later refresh produce "", which is checked
        // at the end.
        StandIn.answer(LIST, "[]");
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        StandIn.waitFor("closed", second::isFinishing);
        // Completing the task sends updateCompleteTime for t2.
        assertTrue(ServerLog.requests("/api-task/task/updateCompleteTime").get(0).contains("id=t2"));
        StandIn.waitFor("the list without the completed task", () -> "".equals(names(list(vp, 0))));
        assertEquals(Collections.emptyList(), crashes);
        assertNull(list(vp, 1).getAdapter());
    }

    @Test
    public void theEmployeePickerOfADepartmentFitsTheScreen() throws Exception {
        StandIn.answer("api-multiple/userdeptpost/managementDepartmentList.json", "[{\"departmentId\": \"1\", \"departmentName\": \"销售部\"}]");
        StandIn.answer("api-multiple/organization/employeeList.json", "[{\"employeeId\": \"8\", \"username\": \"李四\", \"departmentId\": \"1\"}]");
        IndexFragment index = HomeTab.open();
        index.getView().findViewById(R.id.rl_new_task).performClick();
        TaskMainActivity tasks = StandIn.next(TaskMainActivity.class);
        StandIn.letTapsThrough();
        tasks.findViewById(R.id.layout_tab3).performClick();
        ViewPager vp = tasks.findViewById(R.id.vp);
        // Clicking layout_tab3 selects page 2, and instantiateItem returns that page's fragment.
        Fragment mine = (Fragment) vp.getAdapter().instantiateItem(vp, 2);
        StandIn.waitFor("the department filter", () -> mine.getView() != null && mine.getView().findViewById(R.id.tv_dept).isShown());
        View page = mine.getView();
        StandIn.letTapsThrough();
        page.findViewById(R.id.tv_dept).performClick();
        // The newest popup window is the department picker opened by the tap on tv_dept.
        RecyclerView depts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        StandIn.waitFor("the departments", () -> depts.findViewHolderForAdapterPosition(0) != null);
        depts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        StandIn.waitFor("the employee filter", () -> page.findViewById(R.id.layout_employee).isShown());
        StandIn.letTapsThrough();
        page.findViewById(R.id.layout_employee).performClick();
        // A height above zero means the employee popup actually has room on the screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getHeight() > 0);
    }
}
