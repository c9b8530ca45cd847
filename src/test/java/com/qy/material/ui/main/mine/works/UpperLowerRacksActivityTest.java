/*
 * Tests the 作品上下架 screen, which is built directly with Robolectric rather than reached through a
 * menu. The screen has two pager pages, UpperShelfFragment and UnderframeFragment. Each page is
 * found through the fragment manager by its class, so the lookup still works after the activity is
 * recreated. setUp gives StandIn.answer a list of one work; the second test replaces it with
 * sixteen works. StockMenu and Sheets drive the taps, the rows and the kind picker, and ServerLog
 * supplies the requests that the tests check.
 */
package com.qy.material.ui.main.mine.works;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** 作品上下架: the works on the shelf (上架) and off it (下架), checked in selection mode and moved in a batch. */
@RunWith(RobolectricTestRunner.class)
public class UpperLowerRacksActivityTest {
    /**
     * Path of the list request; the second test filters these by state, kind and page number.
     */
    private static final String LIST = "/api-multiple/dcase/caseManageOnlineOrOfflineList";
    /**
     * Path of the batch move request, which is checked after the confirmation dialog.
     */
    private static final String BATCH = "/api-multiple/dcase/updateBatchOnlineOrOffline";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
        // The list answers with one work, w1 (caseType 2, auditState 3); the first test waits for
        // exactly this one row on the 下架 page.
        StandIn.answer("api-multiple/dcase/caseManageOnlineOrOfflineList.json",
                "[{\"id\": \"w1\", \"caseType\": 2, \"auditState\": 3, \"title\": \"客厅\"}]");
    }

    /** The screen made again (as on turning the phone): on 下架, the batch button shown puts the checked work up. */
    @Test
    public void putsACheckedWorkUpAfterTheScreenIsMadeAgain() {
        ActivityController<UpperLowerRacksActivity> screen = Robolectric.buildActivity(UpperLowerRacksActivity.class).setup();
        // recreate() builds a new activity, and screen.get() returns that new instance, so every
        // lookup after this point uses it.
        screen.recreate();
        UpperLowerRacksActivity a = screen.get();
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        // After setCurrentItem(1) the page may not be built yet, so the test waits for an
        // UnderframeFragment that has a view.
        StandIn.waitFor("the 下架 page", () -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UnderframeFragment && f.getView() != null));
        View page = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnderframeFragment).findFirst().get().getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        StandIn.waitFor("the works", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);

        // mtv_sl_all enters selection mode. Either tv_btn_sl or tv_btn_s2 may be the batch button
        // shown, so the wait accepts whichever is shown with a width above zero.
        StockMenu.tap(a.findViewById(R.id.mtv_sl_all));
        View sl = page.findViewById(R.id.tv_btn_sl), s2 = page.findViewById(R.id.tv_btn_s2);
        StandIn.waitFor("the batch button", () -> (sl.isShown() && sl.getWidth() > 0) || (s2.isShown() && s2.getWidth() > 0));
        StockMenu.row(rv, 0).performClick();
        StandIn.waitFor("the check", () -> "已选1个".equals(StockMenu.text(page, R.id.mtv_sl_num)));
        StandIn.letTapsThrough();
        // Taps whichever batch button is shown; letTapsThrough just before lets the click through.
        StockMenu.tap(sl.isShown() ? sl : s2);
        // The move goes through a confirmation dialog, so the test waits for its bt_confirm before
        // clicking it.
        StandIn.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the batch", () -> !ServerLog.requests(BATCH).isEmpty());
        String sent = ServerLog.requests(BATCH).get(0);
        // The batch JSON carries w1 with auditState 1, which is not the state 3 that w1 had in the
        // list.
        assertTrue(sent, sent.contains("\"id\":\"w1\"") && sent.contains("\"auditState\":1"));
    }

    /** A second page loaded and then a kind picked (on 上架, then on 下架): the kind's list starts over, so more asks its page 2. */
    @Test
    public void aPickedKindLoadsMoreFromItsSecondPage() throws Exception {
        // Sixteen works, w1 to w16, each with caseType 1 and auditState 1: one more than the first
        // page of fifteen, so loading more brings exactly one.
        StringBuilder works = new StringBuilder("[");
        for (int i = 1; i <= 16; i++) works.append(i > 1 ? ", " : "").append("{\"id\": \"w").append(i).append("\", \"caseType\": 1, \"auditState\": 1}");
        StandIn.answer("api-multiple/dcase/caseManageOnlineOrOfflineList.json", works + "]");
        UpperLowerRacksActivity a = Robolectric.buildActivity(UpperLowerRacksActivity.class).setup().get();
        // On 上架, sheet row 2 must send caseType=1 with auditState=1; on 下架, row 1 must send
        // caseType=2 with auditState=3.
        morePicksPageTwoAfterAKind(a, UpperShelfFragment.class, 2, "auditState=1", "caseType=1");
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        morePicksPageTwoAfterAKind(a, UnderframeFragment.class, 1, "auditState=3", "caseType=2");
    }

    /** Loads the page's second page, picks the kind at this row of the sheet, loads more, and checks what more asked. */
    private static void morePicksPageTwoAfterAKind(UpperLowerRacksActivity a, Class<?> page, int kind, String state, String type) {
        StandIn.waitFor(page.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> page.isInstance(f) && f.getView() != null));
        RecyclerView rv = a.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds 15 works. Asking for row 15 reaches past them, and the list then
        // grows to 16.
        StandIn.waitFor("the first page", () -> list.getData().size() == 15);
        StockMenu.row(rv, 15);
        StandIn.waitFor("the second page", () -> list.getData().size() == 16);

        // Keeps the list object itself. The kind's reload is detected when getData() returns a
        // different object, not by a size, because both loads can hold sixteen works.
        Object kindless = list.getData();
        StockMenu.tap(a.findViewById(R.id.tv_case));
        Sheets.columns().get(0).setSelectedItemPosition(kind);
        Sheets.confirm();
        StandIn.waitFor("the kind's works", () -> list.getData() != kindless);
        // Number of list requests before asking for more; only requests after this count are
        // searched.
        int asked = ServerLog.requests(LIST).size();
        // Asks for the row just past the end, which triggers the request for more.
        StockMenu.row(rv, list.getData().size());
        // Matches a list request with this page's state and the picked kind that also carries a
        // page number.
        Predicate<String> more = l -> l.contains(state) && l.contains(type) && l.contains("page=");
        StandIn.waitFor("more of the kind", () -> ServerLog.requests(LIST).stream().skip(asked).anyMatch(more));
        String sent = ServerLog.requests(LIST).stream().skip(asked).filter(more).findFirst().get();
        // page=2 shows the kind's list started over from page 1, so loading more asks for its page
        // 2.
        assertTrue(sent, sent.contains("page=2"));
    }
}
