/*
 * Covers the fans screen opened from the 我的 tab along three paths: moving a fan into the private
 * pool from the list, opening a fan's page and a company's fan list, and asking again for a page
 * that failed to load. Each test opens MineTab, taps the fans counter and takes the started
 * MyFansActivity2 from StandIn.next. It then waits until the adapter holds two fans, acts, and
 * checks the request strings ServerLog recorded for each path. Rows are read through row, which
 * lays the list out first so that their view holders exist.
 */
package com.qy.material.ui.main.mine.my.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 粉丝 on the 我的 tab (route "app/我的粉丝"): owner fans; with a private pool a fan is moved into it. */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivity2Test {
    /**
     * The fans list path. The number of requests logged on it tells how many loads ran: one on
     * opening, and a second after a move or a load-more.
     */
    private static final String LIST = "/api-multiple/dmine/fansNewList";

    @Before
    public void setUp() throws Exception {
        // The second test calls StandIn.start again with one more name before it opens anything.
        StandIn.start("mine", "mine2-fans");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Measures and lays out the list at a fixed 480 by 6000 pixels so RecyclerView binds view
     * holders for its rows. Without a layout pass, findViewHolderForAdapterPosition returns null
     * and itemView throws a NullPointerException. The tall height leaves room for both rows. A
     * position with no bound holder still gives null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aFanIsMovedIntoThePrivatePool() {
        // Tapping the fans counter on the 我的 tab starts the screen, and StandIn.next hands back
        // that started activity.
        MineTab.open().findViewById(R.id.tv_fans).performClick();
        MyFansActivity2 a = StandIn.next(MyFansActivity2.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        TextView owners = a.findViewById(R.id.tv1);
        // The checks below read both the rows and the owner count label, so the wait covers both.
        // Waiting on only one could read the other before it is set.
        StandIn.waitFor("the fans", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2 && owners.length() > 0);

        // flag2 0: no company / supplier tabs; flag1 1: pool controls, by whether the fan joined
        assertEquals("业主(2)", owners.getText().toString());
        // tv3 is hidden with this answer set, but it is visible in the second test, where
        // mine2-fans-detail is added.
        assertEquals(View.GONE, a.findViewById(R.id.tv3).getVisibility());
        // Row 0 is a fan not yet in the pool, so its add button shows and its joined label is
        // hidden. Row 1 has joined, so its joined label shows and tv_num is hidden.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_add).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_ok_add).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tv_ok_add).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_num).getVisibility());

        row(rv, 0).findViewById(R.id.tv_add).performClick();
        // A move must send one fansJoinPrivatePool request and then reload the list, so the wait
        // needs both counts. The reload is the second LIST request, and it is checked for type=0.
        StandIn.waitFor("the move", () -> ServerLog.requests("/api-multiple/dmine/fansJoinPrivatePool").size() == 1
                && ServerLog.requests(LIST).size() == 2);
        assertTrue(ServerLog.requests("/api-multiple/dmine/fansJoinPrivatePool").get(0).contains("userId=c1"));
        assertTrue(ServerLog.requests(LIST).get(1).contains("type=0"));
    }
    /** A fan's page (gender, masked phone, houses) moves the fan into the private pool; a company's fans are listed. */
    @Test
    public void aFansPageAndACompanysFans() throws Exception {
        // Started again with mine2-fans-detail added. With it, tv3 shows, and the fan's page and
        // the company's list below get their data.
        StandIn.start("mine", "mine2-fans", "mine2-fans-detail");
        MineTab.open().findViewById(R.id.tv_fans).performClick();
        MyFansActivity2 a = StandIn.next(MyFansActivity2.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the fans", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2
                && ((TextView) a.findViewById(R.id.tv1)).length() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv3).getVisibility());

        // Row 0 is a private fan and opens PrivatePoolDetailsActivity. Row 1, a company, opens
        // FanDetailsActivity further down.
        row(rv, 0).findViewById(R.id.ll_container).performClick();
        PrivatePoolDetailsActivity fan = StandIn.next(PrivatePoolDetailsActivity.class);
        StandIn.waitFor("the fan", () -> "陈女士".equals(((TextView) fan.findViewById(R.id.tv_owner_name)).getText().toString()));
        String asked = ServerLog.requests("/api-multiple/dmine/fansDetail").get(0);
        // The whole request is the assert message, so a failure shows what was sent: the fan's
        // userId and userType=1 are both required.
        assertTrue(asked, asked.contains("userId=c1") && asked.contains("userType=1"));
        assertEquals("女", ((TextView) fan.findViewById(R.id.tv_owner_sex)).getText().toString());
        // The phone is shown with its middle four digits masked.
        assertEquals("139****1111", ((TextView) fan.findViewById(R.id.tv_owner_phone)).getText().toString());
        assertEquals(1, ((RecyclerView) fan.findViewById(R.id.rv_house)).getAdapter().getItemCount());
        // StandIn.letTapsThrough is called before the add tap on this page. The move ends by
        // finishing the page, so isFinishing is what marks it done.
        StandIn.letTapsThrough();
        fan.findViewById(R.id.tv_add).performClick();
        StandIn.waitFor("the move", () -> fan.isFinishing());
        assertTrue(ServerLog.requests("/api-multiple/dmine/fansJoinPrivatePool").get(0).contains("userId=c1"));

        // a decoration company among my fans → its own fans
        row(rv, 1).findViewById(R.id.ll_container).performClick();
        FanDetailsActivity company = StandIn.next(FanDetailsActivity.class);
        StandIn.waitFor("its fans", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) company.findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        String sent = ServerLog.requests("/api-multiple/dmine/fansSDList").get(0);
        // The company list is asked for by companyId and companyType. Its label reads 5 while only
        // two rows load, so the label does not come from the number of loaded rows.
        assertTrue(sent, sent.contains("companyId=301") && sent.contains("companyType=3"));
        assertEquals("粉丝列表(5)", ((TextView) company.findViewById(R.id.tv_fans_num)).getText().toString());
    }

    /** A page that fails to load is asked for again by the next load-more, not skipped. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        MineTab.open().findViewById(R.id.tv_fans).performClick();
        MyFansActivity2 a = StandIn.next(MyFansActivity2.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        StandIn.waitFor("the fans", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);

        // Replaces the fansNewList answer with a code 500 error, so the load-more below fails.
        StandIn.answer("api-multiple/dmine/fansNewList.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        refresh.autoLoadMore();
        // The failed load is settled once the second request is logged and the refresh layout is
        // back to RefreshState.None. Loading more again before that could be ignored.
        StandIn.waitFor("the failed page", () -> ServerLog.requests(LIST).size() == 2 && refresh.getState() == RefreshState.None);
        // The failed request asked for page 2, because page 1 came with the opening load.
        assertTrue(ServerLog.requests(LIST).get(1), ServerLog.requests(LIST).get(1).contains("page=2"));
        // The next load-more must ask for page 2 again. If the page number had moved on despite
        // the failure, this request would carry page=3.
        refresh.autoLoadMore();
        StandIn.waitFor("the next load", () -> ServerLog.requests(LIST).size() == 3);
        assertTrue(ServerLog.requests(LIST).get(2), ServerLog.requests(LIST).get(2).contains("page=2"));
    }
}
