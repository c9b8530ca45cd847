/*
 * Opens 绩效系统 from the 我的 menu and waits for the star-system switch to follow the server's state.
 * While the switch is on, the menu and status texts are checked. Switching it off must first be
 * confirmed; then exactly one update with isEnabled=0 is sent and the salary screen is started.
 */
package com.qy.material.ui.main.mine.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 绩效系统 (a menu entry of the 我的 tab): the star-system switch as the server has it, and its menu; switching off. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceIndexActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-perfindex");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @SuppressWarnings("unchecked")
    private static String titles(PerformanceIndexActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        StringBuilder sb = new StringBuilder();
        for (CommonFormBean item : ((BaseQuickAdapter<CommonFormBean, ?>) rv.getAdapter()).getData()) {
            sb.append(item.getTitle()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void theSwitchFollowsTheServerAndSwitchingOffLeadsToSalaries() {
        MineMenu.tap("绩效系统");
        PerformanceIndexActivity a = StandIn.next(PerformanceIndexActivity.class);
        SwitchView sv = a.findViewById(R.id.sv);
        // The switch starts closed and turns on once the server's state arrives.
        StandIn.waitFor("the switch state", () -> sv.isOpened());
        // on: 个人星级 and 管理星级 instead of 工资管理
        assertEquals("个人星级 管理星级 级别设置 师徒提成 金字塔", titles(a));
        assertEquals("星级体系已开启", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());

        // off asks first, then is sent, and opens 工资管理
        sv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The touch-up sent to the switch brings up a confirm dialog, and its bt_confirm is
        // pressed here.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // peekNextStartedActivity only looks, so the started intent is still there for
        // getNextStartedActivity to take and check.
        StandIn.waitFor("工资管理 to open", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SalaryManageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        List<String> sent = ServerLog.requests("/api-performance/starswitch/update");
        // Exactly one update is sent, and it switches the system off.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("isEnabled=0"));
    }
}
