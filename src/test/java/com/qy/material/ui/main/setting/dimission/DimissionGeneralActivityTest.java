/*
 * With the pub-dimission-mine scenario, the 离职 row opens the applicant's own list. The test waits
 * until user id 7 is stored after the 我的 tab loads. It then checks the status labels and submitter
 * text on the first two rows, and that the first list request had type=1 and no status. Switching
 * the pager to tab 2 must send a list request with status=2. Returning to tab 0 and tapping its
 * second row must start DimissionDeatilsActivity with id M2.
 */
package com.qy.material.ui.main.setting.dimission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Settings → 离职 with earlier applications of my own: the list by status tab, and one opened. */
@RunWith(RobolectricTestRunner.class)
public class DimissionGeneralActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-dimission-mine");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    /**
     * Depth-first search from the given view: the first shown RecyclerView whose adapter holds
     * more than one item is returned, or null if there is none.
     */
    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 1) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the most recent getList request. With none logged, get(-1) throws, so call it only
     * after the list has loaded.
     */
    private static String lastList() {
        List<String> sent = ServerLog.requests("/api-multiple/useremployeeleaveoffice/getList");
        return sent.get(sent.size() - 1);
    }

    @Test
    public void listsMyApplicationsByStatusTab() {
        View mine = MineTab.open();
        // Waits for the 我的 tab to store user id 7 before going on, so the screens opened later can
        // read it.
        StandIn.waitFor("the user id", () -> "7".equals(SpUtil.getUserId()));
        tap(mine.findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        tap(settings.findViewById(R.id.view_expand));
        tap(settings.findViewById(R.id.tv_dimission));
        DimissionGeneralActivity a = StandIn.next(DimissionGeneralActivity.class);
        View root = a.getWindow().getDecorView();
        StandIn.waitFor("my applications", () -> shownList(root) != null);
        RecyclerView list = shownList(root);
        // my own pending application reads 待审批 (not the approver's name); status 2 reads 审批拒绝
        assertEquals("待审批", StockMenu.text(StockMenu.row(list, 0), R.id.tv_status));
        assertEquals("审批拒绝", StockMenu.text(StockMenu.row(list, 1), R.id.tv_status));
        assertEquals("由测试员工提交", StockMenu.text(StockMenu.row(list, 0), R.id.tv_user_name));
        String all = lastList();
        // The first list request sends type=1 and leaves out status entirely, which is the
        // unfiltered tab.
        assertTrue(all, all.contains("type=1") && !all.contains("status="));

        // the tab index is the status sent: 审批拒绝 (tab 2) asks for status 2
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(2, false);
        // Matches against the string form of the whole request log, so any getList request
        // carrying status=2 satisfies the wait.
        StandIn.waitFor("the 审批拒绝 tab", () -> ServerLog.requests("/api-multiple/useremployeeleaveoffice/getList")
                .toString().contains("status=2"));

        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(0, false);
        // Looks the list up again after the page switch instead of reusing the earlier list
        // reference.
        StandIn.waitFor("the first tab", () -> shownList(root) != null);
        tap(StockMenu.row(shownList(root), 1));
        // The details screen is started with an Intent rather than reached through StandIn.next,
        // so the application shadow's next Intent is read directly.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DimissionDeatilsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("M2", details.getStringExtra("id"));
    }
}
