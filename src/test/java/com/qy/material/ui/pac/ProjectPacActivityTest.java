/*
 * Opens ProjectPacActivity with a work's id and type, then checks its pager, which has two pages:
 * 主材包 and 活动. Both pages fill their lists from the same mainPackageList call, and packageType
 * tells the two requests apart. ServerLog records every request so the test can check the
 * parameters that were sent. Each row is bound by hand through row so its badges and texts can be
 * read. The 活动 fragment is fetched only after the pager is switched to its tab.
 */
package com.qy.material.ui.pac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packages linked to a work (作品's 关联 link): 主材包 and 活动 tabs, each asked for the work's id and type. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPacActivityTest {

    @Test
    public void listsTheWorksPackagesAndActivities() throws Exception {
        // Sign-in and ServerLog.start come before the screen is built, so the list calls the
        // screen makes during setup are already logged.
        StandIn.start("mall2-pac");
        StandIn.signIn();
        ServerLog.start();
        Application app = RuntimeEnvironment.getApplication();
        // as ProductionActivity's link opens it: the work's id and its type
        ProjectPacActivity pac = Robolectric.buildActivity(ProjectPacActivity.class,
                new Intent(app, ProjectPacActivity.class).putExtra("id", "w1").putExtra("type", 1)).setup().get();
        ViewPager pager = pac.findViewById(R.id.vp);
        assertEquals("主材包", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("活动", pager.getAdapter().getPageTitle(1).toString());

        // instantiateItem returns the fragment the pager holds for page 0, and the list is read
        // from that fragment's view.
        RecyclerView materials = ((ProjectMaterialPacListFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv);
        // The rows arrive later than setup. The test waits until the adapter exists and holds two
        // packages before it reads rows or requests.
        StandIn.waitFor("the packages", () -> materials.getAdapter() != null && ((BaseQuickAdapter<?, ?>) materials.getAdapter()).getData().size() == 2);
        // Both pages use this one path. packageType=1 marks this page's request, and id and type
        // carry the intent's extras, w1 and 1.
        assertTrue(ServerLog.requests("/api-multiple/dnewcase/mainPackageList").stream()
                .anyMatch(l -> l.contains("packageType=1") && l.contains("id=w1") && l.contains("type=1")));
        // Row 0 shows its goods count and tv_un_used but hides tv_out_of_date. Row 1 shows
        // tv_out_of_date, so the two rows cover both badge states.
        View first = row(materials, 0);
        assertEquals("12件商品", ((TextView) first.findViewById(R.id.tv_goods_num)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_un_used).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_out_of_date).getVisibility());
        assertEquals(View.VISIBLE, row(materials, 1).findViewById(R.id.tv_out_of_date).getVisibility());

        pager.setCurrentItem(1); // the 活动 tab
        // The 活动 fragment is taken after the switch, and its request to the shared path must carry
        // packageType=2.
        RecyclerView activities = ((ProjectActivityPacListFragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.rv);
        StandIn.waitFor("the activities", () -> activities.getAdapter() != null && ((BaseQuickAdapter<?, ?>) activities.getAdapter()).getData().size() == 2);
        assertTrue(ServerLog.requests("/api-multiple/dnewcase/mainPackageList").stream().anyMatch(l -> l.contains("packageType=2")));
        // Row 1 is the one checked: its tv_time holds the participant count text, and its iv_label
        // is visible.
        View activity = row(activities, 1);
        assertEquals("3人参与", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_label).getVisibility());
        // shown here without the status badges (the end/delete/edit operations belong to the activity lists)
        assertEquals(View.GONE, activity.findViewById(R.id.tv_completed).getVisibility());
    }

    /**
     * Creates and binds a fresh holder for the position without laying out the list, so a row can
     * be read even when the RecyclerView has no size. The view returned is that new holder's, not
     * one shown on screen.
     */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
