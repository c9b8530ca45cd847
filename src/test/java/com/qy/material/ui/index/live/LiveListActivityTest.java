/*
 * Drives, under Robolectric, the live-show list reached from a followed company's page and the
 * preview of an upcoming show, checking the requests ServerLog records. Before each test, setUp
 * loads the named seed sets with StandIn.start, signs in, calls LeftoverScreens.unregister and
 * starts ServerLog. The first test walks from the 我的 tab through the follow list and the company
 * page to LiveListActivity, then through its status tabs to the preview's follow and reminder. The
 * second test builds the preview directly with a failing detail answer and checks that taps on its
 * company views send no follow and leave it open.
 */
package com.qy.material.ui.index.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.AreaBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.my.collection.CompanyDetailActivity;
import com.qy.material.ui.main.mine.my.MyAttentionActivity2;
import com.qy.rice_mall.util.RxBusUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A decoration company's page (我的关注 → a company) → its 直播 section's 全部 → LiveListActivity → an upcoming show. */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {
    /**
     * Path of the show-list request; the company page and LiveListActivity both send it, so
     * requests are picked by index rather than taken first.
     */
    private static final String LIST = "/api-multiple/live/list";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-follow", "mine2-company", "disc-live");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void aCompanysShowsByStatusAndAnUpcomingOne() {
        MineTab.open().findViewById(R.id.tv_attention).performClick();
        MyAttentionActivity2 follows = StandIn.next(MyAttentionActivity2.class);
        BaseQuickAdapter<?, ?> companies = (BaseQuickAdapter<?, ?>) ((RecyclerView) follows.findViewById(R.id.rv)).getAdapter();
        // Waits for exactly two companies before clicking row 0, so the click lands on loaded data
        // and not on an empty adapter.
        StandIn.waitFor("the companies", () -> companies.getData().size() == 2);
        // Both location permissions are granted before the company row is tapped, so the company
        // page starts with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        companies.getOnItemClickListener().onItemClick(companies, null, 0);
        CompanyDetailActivity page = StandIn.next(CompanyDetailActivity.class);
        // Posts an AreaBean with two coordinate strings on the RxBus after the company page opens;
        // the name check that follows waits for the page to fill in.
        RxBusUtil.postEvent(new AreaBean("120.1", "30.2"));
        StandIn.waitFor("the company", () -> "美家装饰".equals(HomeTab.text(page.getWindow().getDecorView(), R.id.tv_company_name)));

        // The company page loads its own shows first; waiting here keeps that request from being
        // counted as the list screen's.
        StandIn.waitFor("the page's own shows", () -> !ServerLog.requests(LIST).isEmpty());
        // Entries before this index belong to the company page. For example, one page request
        // makes before 1, and the list screen's first request is then entry 1.
        int before = ServerLog.requests(LIST).size();
        StandIn.letTapsThrough();
        page.findViewById(R.id.tv_all5).performClick();
        LiveListActivity lives = StandIn.next(LiveListActivity.class);
        RecyclerView rv = lives.findViewById(R.id.rv);
        // Waits for at least two bound shows, so position 0 exists for the preview tap further
        // down.
        StandIn.waitFor("the shows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        String sent = ServerLog.requests(LIST).get(before);
        // The 全部 load carries the type and company id but no status key, which is what tells it
        // apart from a status tab.
        assertTrue(sent, sent.contains("type=1") && sent.contains("companyId=301") && !sent.contains("status="));

        // the status tabs: 直播中 → status 1, back to 全部 → none
        lives.findViewById(R.id.rb2).performClick();
        // The first load sits at index before, so the 直播中 request is at before + 1 and the log
        // reaches size before + 2; 全部 afterwards lands at before + 2.
        StandIn.waitFor("直播中", () -> ServerLog.requests(LIST).size() == before + 2);
        assertTrue(ServerLog.requests(LIST).get(before + 1).contains("status=1"));
        lives.findViewById(R.id.rb1).performClick();
        StandIn.waitFor("全部", () -> ServerLog.requests(LIST).size() == before + 3);
        assertFalse(ServerLog.requests(LIST).get(before + 2).contains("status="));

        // the upcoming show (status 0) opens its preview: follow and the reminder
        StandIn.waitFor("the first show", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // Clicks the row's background image; row 0 is the upcoming show whose id l1 the liveDetail
        // request below must carry.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_bg).performClick();
        LiveAdvanceActivity advance = StandIn.next(LiveAdvanceActivity.class);
        View root = advance.getWindow().getDecorView();
        StandIn.waitFor("the preview", () -> "美家装饰".equals(HomeTab.text(root, R.id.tv_name)));
        assertTrue(ServerLog.requests("/api-multiple/live/liveDetail").get(0).contains("id=l1"));
        assertEquals("120人想看", HomeTab.text(root, R.id.tv_want_num));
        StandIn.letTapsThrough();
        advance.findViewById(R.id.ib_attention).performClick();
        // The follow button turning INVISIBLE shows that the follow went through; only then is the
        // saveOrUpdate request read.
        StandIn.waitFor("the follow", () -> advance.findViewById(R.id.ib_attention).getVisibility() == View.INVISIBLE);
        List<String> follow = ServerLog.requests("/api-multiple/customerattention/saveOrUpdate");
        assertTrue(follow.get(0), follow.get(0).contains("companyId=301") && follow.get(0).contains("companyType=3"));
        StandIn.letTapsThrough();
        advance.findViewById(R.id.view_want).performClick();
        // Checked right after the click with no wait, so the reminder's selected state must change
        // during the click itself.
        assertTrue(advance.findViewById(R.id.view_want).isSelected());
    }

    @Test
    public void thePreviewWhoseDetailFailedTakesTapsOnTheCompany() throws Exception {
        // Makes liveDetail answer code 500 with a message, so the preview never gets its company
        // data.
        StandIn.answer("api-multiple/live/liveDetail.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        // Builds the preview straight from an intent with the show id and companyType extras,
        // skipping the list.
        LiveAdvanceActivity advance = Robolectric.buildActivity(LiveAdvanceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LiveAdvanceActivity.class).putExtra("id", "l1").putExtra("companyType", 3)).setup().get();
        StandIn.waitFor("the failure", () -> "服务繁忙".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString()));
        for (int id : new int[]{R.id.iv_user_head, R.id.ib_attention}) {
            View v = advance.findViewById(id);
            // Each view must be shown and have a nonzero size, so the click goes to a target that
            // is really on screen.
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
            StandIn.letTapsThrough();
            v.performClick();
        }
        // Drains the main looper so any work the clicks posted runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // With no detail loaded, neither tap may send a follow request or finish the activity.
        assertTrue(ServerLog.requests("/api-multiple/customerattention/saveOrUpdate").isEmpty());
        assertFalse(advance.isFinishing());
    }
}
