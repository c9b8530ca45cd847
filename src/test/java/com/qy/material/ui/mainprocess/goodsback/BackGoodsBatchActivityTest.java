/*
 * Starts BackGoodsBatchActivity directly with two optional nodes of the same jump type and checks
 * that a remark stays on the page it was entered for. The shared helper builds the node list with
 * Gson and hands it to DataHelper under the key the batch screen reads. It then moves between the
 * two pages with the action bar's 跳过 text. The first page's editor is closed unsaved, the second
 * page gets a replenish count of 2, and one more skip returns to the first page. pages() finds the
 * pages among the activity's fragments by class.
 */
package com.qy.material.ui.mainprocess.goodsback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.material.R;
import com.qy.material.bean.OrdersGoodsListBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.material.util.DataHelper;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** 回货 批量操作: the optional nodes' pages, one at a time, with 跳过 between them. */
@RunWith(RobolectricTestRunner.class)
public class BackGoodsBatchActivityTest {
    /** DataHelper holds what it is given weakly: the list the batch screen reads is kept here, as its caller keeps it. */
    private List<OrdersGoodsListBean.GoodListBean> nodes;

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-goodsback", "proc1-goodsback");
        StandIn.signIn();
    }

    /**
     * Two warehouse audits (step 5): the first page's editor is left without saving, then the remark entered for the
     * second page stays there; the first keeps its own summary.
     */
    @Test
    public void remarkStaysOnThePageThatAskedForIt() {
        // Jump type 5 makes both pages BackGoods5Fragment.
        remarkStaysOnThePageThatAskedForIt(5, BackGoods5Fragment.class);
    }

    /** The same for two logistics checks (step 6), whose pages take the same editor's remark. */
    @Test
    public void remarkStaysOnTheLogisticsPageThatAskedForIt() throws Exception {
        // The step-6 pages load from echoLogisticsWarehousing; this answer gives them one goods
        // entry with its counts before the helper runs.
        StandIn.answer("api-mainprocess/dmainprocessgoodreternorder/echoLogisticsWarehousing.json", "{\"titMsg\": \"货已送达，请验收\","
                + " \"goodList\": [{\"historyId\": \"bh6\", \"orderGoodCount\": \"6\", \"chuKuNum\": \"10\", \"piHaoName\": \"D12\"}]}");
        remarkStaysOnThePageThatAskedForIt(6, BackGoods6Fragment.class);
    }

    private void remarkStaysOnThePageThatAskedForIt(int jumpType, Class<? extends Fragment> page) {
        // Both nodes share the jump type and differ only in id, b5 and b9, so the pages can only
        // be told apart by what each one shows.
        nodes = new Gson().fromJson("[{\"jumpType\":" + jumpType + ",\"nodeId\":\"b5\"},{\"jumpType\":" + jumpType + ",\"nodeId\":\"b9\"}]",
                new TypeToken<List<OrdersGoodsListBean.GoodListBean>>() {
                }.getType());
        // The list is saved before the activity is built, so it is there when the screen is set
        // up.
        DataHelper.getInstance().saveData("材料节点非强制", nodes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackGoodsBatchActivity.class).putExtra("homeId", "h1");
        // buildActivity(...).setup() takes the activity through create, start and resume, so its
        // fragments and action bar exist when the next lines run.
        BackGoodsBatchActivity batch = Robolectric.buildActivity(BackGoodsBatchActivity.class, intent).setup().get();
        View skip = ((BackActionBar) batch.findViewById(R.id.action_bar)).getTvRight();
        View first = pages(batch, page).get(0).getView();
        // The first page's content fills after its load, and the 实际入库数量 label shows it has
        // arrived.
        StandIn.waitFor("the first page", () -> ProcessMap.texts(first.findViewById(R.id.ll_content)).contains("实际入库数量: "));
        RecyclerView firstTabs = first.findViewById(R.id.rv_tab);
        StandIn.waitFor("its tabs", () -> firstTabs.findViewHolderForAdapterPosition(1) != null);
        // Tab 1 opens StorageRemarkActivity; finishing that at once leaves the first page with no
        // remark.
        firstTabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).performClick();
        StandIn.next(StorageRemarkActivity.class).finish();

        StandIn.letTapsThrough();
        skip.performClick();
        // The skip adds the second page, so the wait checks both that two pages exist and that the
        // second has a view.
        StandIn.waitFor("the second page", () -> pages(batch, page).size() == 2 && pages(batch, page).get(1).getView() != null);
        View second = pages(batch, page).get(1).getView();
        RecyclerView tabs = second.findViewById(R.id.rv_tab);
        // The second page's tab list needs its four tabs and a holder at position 1 before tab 1
        // can be tapped.
        StandIn.waitFor("its tabs", () -> tabs.getAdapter().getItemCount() == 4 && tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).performClick();
        StorageRemarkActivity remark = StandIn.next(StorageRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.et_replenishment_num)).setText("2");
        StandIn.letTapsThrough();
        remark.findViewById(R.id.bt_commit).performClick();
        // Once the editor commits, the count 2 shows on the second page as 补货数量: 2.
        StandIn.waitFor("the second page's remark", () -> ProcessMap.texts(second.findViewById(R.id.ll_content)).contains("补货数量: 2"));

        StandIn.letTapsThrough();
        skip.performClick();
        // With two pages, skipping from the second brings back the first, and isShown turns true
        // when it is visible again.
        StandIn.waitFor("the first page again", first::isShown);
        String shown = ProcessMap.texts(first.findViewById(R.id.ll_content));
        // The first page shows no count and still offers its 点击添加描述说明 prompt, so the second page's
        // remark did not reach it.
        assertFalse(shown, shown.contains("补货数量"));
        assertTrue(shown, shown.contains("点击添加描述说明"));
    }

    private static List<Fragment> pages(BackGoodsBatchActivity batch, Class<? extends Fragment> page) {
        // Fragments of other classes in the manager are filtered out; the manager's order is kept,
        // so index 0 is the first page added.
        return batch.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).collect(Collectors.toList());
    }
}
