/*
 * Reaches 级别设置 through the 绩效系统 index and tests the add-level form. The form is titled with the
 * next level number after the two loaded levels. It refuses a save until both the name and the
 * upgrade points are filled, and then posts one insertLevel request with name, points and level.
 * Both tests share the same navigation and differ only in what is filled before saving. The second
 * test shows that a missing upgrade value sends nothing at all.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.performance.PerformanceIndexActivity;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 绩效系统 → 级别设置: the point levels; a new level is number count + 1 and needs its name. */
@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    private static final String LIST = "/api-multiple/useremployeelevel/listPage";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-level-admin");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Lets the next tap through right before clicking; the save buttons are always clicked through
     * this helper.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aNewLevelIsTheNextNumber() {
        MineMenu.tap("绩效系统");
        PerformanceIndexActivity index = StandIn.next(PerformanceIndexActivity.class);
        RecyclerView entries = index.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> menu = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        // The index menu fills in asynchronously, so the test waits for all five entries before
        // position 2 is read or clicked.
        StandIn.waitFor("the menu", () -> menu.getData().size() == 5);
        // Pins position 2 to 级别设置 before the listener is called with that index.
        assertEquals("级别设置", menu.getData().get(2).getTitle());
        menu.getOnItemClickListener().onItemClick(menu, entries, 2);
        LevelActivity a = StandIn.next(LevelActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Two loaded levels are needed because the add form's number follows the count: 2 + 1
        // gives the 3级 asserted below.
        StandIn.waitFor("the levels", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);

        ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight().performClick();
        ModificationLevelActivity add = StandIn.next(ModificationLevelActivity.class);
        assertEquals("3级", ((BackActionBar) add.findViewById(R.id.backbar)).getTvCenter().getText().toString());
        // The first save, with both fields empty, is refused with 请填写完整~.
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请填写完整~", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        ((EditText) add.findViewById(R.id.et_set)).setText("资深顾问");
        ((EditText) add.findViewById(R.id.et_upgrade)).setText("500");
        // With both fields filled, the form finishing is taken as the sign that the save went
        // through.
        tap(add.findViewById(R.id.tv_save));
        StandIn.waitFor("the new level", () -> add.isFinishing());
        List<String> sent = ServerLog.requests("/api-multiple/useremployeelevel/insertLevel");
        assertEquals(1, sent.size());
        // level=3 must match the number shown in the form's title.
        assertTrue(sent.get(0), sent.get(0).contains("name=资深顾问") && sent.get(0).contains("upgrade=500") && sent.get(0).contains("level=3"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aNewLevelNeedsItsUpgradePoints() {
        MineMenu.tap("绩效系统");
        PerformanceIndexActivity index = StandIn.next(PerformanceIndexActivity.class);
        RecyclerView entries = index.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> menu = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        StandIn.waitFor("the menu", () -> menu.getData().size() == 5);
        // Position 2 is used directly here; the first test already pins it to 级别设置.
        menu.getOnItemClickListener().onItemClick(menu, entries, 2);
        LevelActivity a = StandIn.next(LevelActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the levels", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);

        ((BackActionBar) a.findViewById(R.id.action_bar)).getIbRight().performClick();
        ModificationLevelActivity add = StandIn.next(ModificationLevelActivity.class);
        ((EditText) add.findViewById(R.id.et_set)).setText("资深顾问");
        tap(add.findViewById(R.id.tv_save));
        // The same toast as for an empty form shows that the upgrade points are required on their
        // own.
        assertEquals("请填写完整~", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // A refused save must log no insertLevel request.
        assertTrue(ServerLog.requests("/api-multiple/useremployeelevel/insertLevel").isEmpty());
    }
}
