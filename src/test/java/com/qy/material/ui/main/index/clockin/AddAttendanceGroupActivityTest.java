package com.qy.material.ui.main.index.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.clockinnew.ClockInNewActivityTest;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 考勤设置 → a group: its days, shift, people and next-day additions; an emptied name is refused, then editTeam. */
@RunWith(RobolectricTestRunner.class)
public class AddAttendanceGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-clockin", "idx-clockin-setting", "idx-clockin-group");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
    }

    @Test
    public void editAGroup() {
        SettingFragment page = SettingFragmentTest.open();
        BaseQuickAdapter<?, ?> groups = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rv_group)).getAdapter();
        groups.getOnItemClickListener().onItemClick(groups, null, 0);
        AddAttendanceGroupActivity a = StandIn.next(AddAttendanceGroupActivity.class);
        View screen = a.getWindow().getDecorView();
        StandIn.waitFor("the group", () -> HomeTab.text(screen, R.id.tv_time).length() > 0);
        assertEquals("每周一、二、三、四、五\n班次早班 09:00-18:00", HomeTab.text(screen, R.id.tv_time));
        assertEquals("赵六", HomeTab.text(screen, R.id.tv_process_name));
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount()); // 2 people + 添加 + 删除
        assertEquals("次日新增考勤人员(1)", HomeTab.text(screen, R.id.tv_title_num2));

        EditText name = a.findViewById(R.id.et_name);
        name.setText("");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("考勤组名称不能为空", HomeTab.toast());
        name.setText("销售一组");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the edit", () -> !ServerLog.requests("/api-performance/attendance/punch/editTeam").isEmpty());
        String sent = ServerLog.requests("/api-performance/attendance/punch/editTeam").get(0);
        assertTrue(sent, sent.contains("teamId=g1") && sent.contains("teamName=销售一组") && sent.contains("empIds=8,9,10")
                && sent.contains("auditEmpId=9") && sent.contains("copyEmpIds=8") && sent.contains("teamSaturday=0"));
        assertEquals("保存成功", HomeTab.toast());
    }
}
