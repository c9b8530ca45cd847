package com.qy.material.ui.main.mine.works;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.function.Predicate;

/** 作品上下架: the works on the shelf (上架) and off it (下架), checked in selection mode and moved in a batch. */
@RunWith(RobolectricTestRunner.class)
public class UpperLowerRacksActivityTest {
    private static final String LIST = "/api-multiple/dcase/caseManageOnlineOrOfflineList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** A second page loaded and then a kind picked (on 上架): the kind's list starts over, so more asks its page 2. */
    @Test
    public void aPickedKindLoadsMoreFromItsSecondPage() throws Exception {
        StringBuilder works = new StringBuilder("[");
        for (int i = 1; i <= 16; i++) works.append(i > 1 ? ", " : "").append("{\"id\": \"w").append(i).append("\", \"caseType\": 1, \"auditState\": 1}");
        StandIn.answer("api-multiple/dcase/caseManageOnlineOrOfflineList.json", works + "]");
        UpperLowerRacksActivity a = Robolectric.buildActivity(UpperLowerRacksActivity.class).setup().get();
        morePicksPageTwoAfterAKind(a, UpperShelfFragment.class, 2, "auditState=1", "caseType=1");
    }

    /** Loads the page's second page, picks the kind at this row of the sheet, loads more, and checks what more asked. */
    private static void morePicksPageTwoAfterAKind(UpperLowerRacksActivity a, Class<?> page, int kind, String state, String type) {
        StandIn.waitFor(page.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> page.isInstance(f) && f.getView() != null));
        RecyclerView rv = a.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        StandIn.waitFor("the first page", () -> list.getData().size() == 15);
        StockMenu.row(rv, 15);
        StandIn.waitFor("the second page", () -> list.getData().size() == 16);

        Object kindless = list.getData();
        StockMenu.tap(a.findViewById(R.id.tv_case));
        Sheets.columns().get(0).setSelectedItemPosition(kind);
        Sheets.confirm();
        StandIn.waitFor("the kind's works", () -> list.getData() != kindless);
        int asked = ServerLog.requests(LIST).size();
        StockMenu.row(rv, list.getData().size());
        Predicate<String> more = l -> l.contains(state) && l.contains(type) && l.contains("page=");
        StandIn.waitFor("more of the kind", () -> ServerLog.requests(LIST).stream().skip(asked).anyMatch(more));
        String sent = ServerLog.requests(LIST).stream().skip(asked).filter(more).findFirst().get();
        assertTrue(sent, sent.contains("page=2"));
    }
}
