package com.qy.material.ui.mainprocess.goodsback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 回货: the steps of a back-ordered goods item, each opened from the process map's 回货 node and its goods list. */
@RunWith(RobolectricTestRunner.class)
public class BackGoodsSingleActivityTest {
    private static final String BASE = "/api-mainprocess/dmainprocessgoodreternorder/";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-goodsback", "proc1-goodsback");
        StandIn.signIn();
        ServerLog.start();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The 回货 node's goods row at that position, opened as its row does. */
    private static BackGoodsSingleActivity open(int position) {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "回货");
        BackGoodsListActivity list = StandIn.next(BackGoodsListActivity.class);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the goods", () -> goods.getData().size() == 2);
        View row = new View(list);
        row.setId(R.id.ll_container);
        goods.getOnItemChildClickListener().onItemChildClick(goods, row, position);
        return StandIn.next(BackGoodsSingleActivity.class);
    }

    /** Step 2: the goods came; the carrier is picked from the earlier ones and the receipt is sent. */
    @Test
    public void receiptIsConfirmedWithTheCarrier() {
        BackGoodsSingleActivity single = open(0);
        StandIn.waitFor("the goods item", () -> ProcessMap.texts(single.findViewById(R.id.ll_content)).contains("D07"));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请先填写物流信息", toast());

        StandIn.letTapsThrough();
        single.findViewById(R.id.ll_container).performClick();
        BackGoodsWuLiuActivity carrier = StandIn.next(BackGoodsWuLiuActivity.class);
        TagFlowLayout earlier = carrier.findViewById(R.id.tfl_wu_liu);
        StandIn.waitFor("the earlier carriers", () -> earlier.getChildCount() == 2);
        earlier.getChildAt(0).performClick();
        assertEquals("95338", ((EditText) carrier.findViewById(R.id.et_phone)).getText().toString());
        StandIn.letTapsThrough();
        carrier.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the carrier", () -> "物流名称: 顺丰物流".contentEquals(((TextView) single.findViewById(R.id.tv_tips1)).getText()));

        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the receipt", () -> ServerLog.requests(BASE + "submitForDelivery").size() == 1);
        String sent = ServerLog.requests(BASE + "submitForDelivery").get(0);
        assertTrue(sent, sent.contains("\"wuliuName\":\"顺丰物流\"") && sent.contains("\"nodeId\":\"b2\"") && sent.contains("\"historyId\":\"bh2\""));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }

    /** Step 18: replenishing needs an expected return time, picked in the time sheet. */
    @Test
    public void replenishmentNeedsAReturnTime() {
        BackGoodsSingleActivity single = open(1);
        StandIn.waitFor("the reason", () -> ProcessMap.texts(single.findViewById(R.id.ll_remark)).contains("补货原因: 物流损坏"));
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择预计回货时间", toast());

        Sheets.pickMonth(single.findViewById(R.id.tv_return_time), 2027, 1);
        assertEquals("2027-01-01", ((TextView) single.findViewById(R.id.tv_return_time)).getText().toString());
        StandIn.letTapsThrough();
        single.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the plan", () -> ServerLog.requests(BASE + "submitAReplenishment").size() == 1);
        String sent = ServerLog.requests(BASE + "submitAReplenishment").get(0);
        assertTrue(sent, sent.contains("type=1") && sent.contains("nodeId=b3") && sent.contains("historyId=bh3") && sent.contains("returnTime=2027-01-01"));
        StandIn.waitFor("the item screen to close", single::isFinishing);
    }
}
