package com.qy.material.ui.main.mine.profitmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 利润管理 (a menu entry of the 我的 tab): the nine figure cards, the projects of the chosen card and time view. */
@RunWith(RobolectricTestRunner.class)
public class ProFitManageActivityTest {
    private static final String LIST = "/api-profit/dmainprocessprofit/profitList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-profit");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    private static String text(ProFitManageActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsAndTheirProjects() {
        MineMenu.tap("利润管理");
        ProFitManageActivity a = StandIn.next(ProFitManageActivity.class);
        RecyclerView cards = a.findViewById(R.id.rv_top);
        RecyclerView projects = a.findViewById(R.id.rv);
        StandIn.waitFor("the cards and projects", () -> cards.getAdapter().getItemCount() == 9
                && ((BaseQuickAdapter<?, ?>) projects.getAdapter()).getData().size() == 2);
        assertEquals("合同价", text(a, R.id.tv_name));
        assertEquals("2个", text(a, R.id.tv_num));

        // the card 未收款 → profitType 3; 周 → type 2
        BaseQuickAdapter<?, ?> top = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        int before = ServerLog.requests(LIST).size();
        top.getOnItemClickListener().onItemClick(top, cards, 2);
        assertEquals("未收款", text(a, R.id.tv_name));
        assertEquals("未收款情况", text(a, R.id.tv_type_name));
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_week).performClick();
        StandIn.waitFor("both lists", () -> ServerLog.requests(LIST).size() >= before + 2);
        List<String> sent = ServerLog.requests(LIST);
        assertTrue(sent.get(0), sent.get(0).contains("profitType=1") && sent.get(0).contains("type=1"));
        // the two requests go out together, so the server may log them in either order
        String both = sent.get(before) + sent.get(before + 1);
        assertTrue(both, both.contains("type=1, profitType=3") && both.contains("type=2, profitType=3"));
    }
}
