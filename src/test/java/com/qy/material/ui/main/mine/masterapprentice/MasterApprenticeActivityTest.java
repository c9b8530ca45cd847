/*
 * Drives the 师徒关系 screen through the 我的 menu under Robolectric and checks what it shows and what
 * it asks the server for. Before each test, setUp starts StandIn with three named data sets, signs
 * in and starts ServerLog, so request bodies can later be read back by path. The first test reads
 * the master header and the apprentice list. The second follows the 同门 link, then goes through the
 * colleague browser to another person's relations screen, checking the id sent for each.
 */
package com.qy.material.ui.main.mine.masterapprentice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 师徒关系 (a menu entry of the 我的 tab): my master, my fellow apprentices' count and my apprentices. */
@RunWith(RobolectricTestRunner.class)
public class MasterApprenticeActivityTest {

    @Before
    public void setUp() throws Exception {
        // The assertions below depend on the data these three names select, such as master 赵师傅 and
        // two apprentices, so changing this list changes every expected value.
        StandIn.start("mine", "mine2", "mine2-master");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Finds the view by id under root and returns its text. It throws if the id is absent or the
     * view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myMasterAndMyApprentices() {
        MineMenu.tap("师徒关系");
        MasterApprenticeActivity a = StandIn.next(MasterApprenticeActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The apprentice list loads asynchronously, so nothing is read until the adapter holds
        // exactly two rows.
        StandIn.waitFor("the apprentices", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        View screen = a.getWindow().getDecorView();

        assertEquals("赵师傅", text(screen, R.id.tv_name));
        assertEquals("我的师傅", text(screen, R.id.tv_master_name));
        assertEquals("我的同门(3)", text(screen, R.id.tv_apprentice));
        assertEquals("我的徒弟(2)", text(screen, R.id.tv_count));
        // With apprentices present, the content frame is shown and the empty-state block is
        // hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_empty).getVisibility());
        // Forces a 480 by 4000 layout so that view holders are bound for both rows. Otherwise
        // findViewHolderForAdapterPosition can return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        assertEquals("王五", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
    }

    /** 同门 lists my master's apprentices; the person icon browses colleagues by department and opens one's relations. */
    @Test
    public void fellowsAndAColleaguesRelations() {
        MineMenu.tap("师徒关系");
        MasterApprenticeActivity a = StandIn.next(MasterApprenticeActivity.class);
        // Waiting for 我的同门(3) shows the master data has arrived before the link is tapped.
        StandIn.waitFor("my master", () -> "我的同门(3)".equals(text(a.getWindow().getDecorView(), R.id.tv_apprentice)));
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_apprentice).performClick();
        ApprenticeActivity fellows = StandIn.next(ApprenticeActivity.class);
        StandIn.waitFor("the fellows", () -> ((RecyclerView) fellows.findViewById(R.id.rv)).getAdapter().getItemCount() >= 2);
        // The fellows list is requested with the master's id m1, not the user's own id.
        assertTrue(ServerLog.requests("/api-multiple/demployee/selectApprenticeList").get(0).contains("id=m1"));

        ((BackActionBar) a.findViewById(R.id.back)).getIbRight().performClick();
        MAMainActivity browse = StandIn.next(MAMainActivity.class);
        TabLayout tabs = browse.findViewById(R.id.tl);
        BaseQuickAdapter<?, ?> people = (BaseQuickAdapter<?, ?>) ((RecyclerView) browse.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the departments and people", () -> tabs.getTabCount() == 3 && people.getData().size() == 3);
        // Selecting a tab is asserted without any wait, so the department filter must take effect
        // within select(): tab 2 leaves 1 person and tab 1 leaves 2.
        tabs.getTabAt(2).select();
        assertEquals(1, people.getData().size());
        tabs.getTabAt(1).select();
        assertEquals(2, people.getData().size());
        // Calls the item listener directly with a null view. Position 1 of the two-person filtered
        // list is 王五, as the header checks below show.
        people.getOnItemClickListener().onItemClick(people, null, 1);

        MasterApprenticeActivity colleague = StandIn.next(MasterApprenticeActivity.class);
        View screen = colleague.getWindow().getDecorView();
        // On a colleague's screen, the labels use the person's name in place of 我的.
        StandIn.waitFor("王五's relations", () -> "王五的徒弟(1)".equals(text(screen, R.id.tv_count)));
        assertEquals("王五的师父", text(screen, R.id.tv_master_name));
        assertTrue(ServerLog.requests("/api-multiple/demployee/selectMasterId").get(0).contains("id=e3"));
    }
}
