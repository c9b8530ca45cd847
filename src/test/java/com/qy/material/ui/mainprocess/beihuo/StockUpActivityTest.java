package com.qy.material.ui.mainprocess.beihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 备货: the map's 备货 node shows the stock sheet under its title bar; 自己配送 stocks the goods the user picks. */
@RunWith(RobolectricTestRunner.class)
public class StockUpActivityTest {
    private static final String SUBMIT = "/api-mainprocess/auxiliaryMaterialBeiHuo/toBeStocked";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-beihuo");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void pickedGoodsAreStockedForOwnDelivery() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 5);
        StockUpActivity stock = StandIn.next(StockUpActivity.class);
        StandIn.waitFor("the sheet", () -> stock.findViewById(R.id.btn_own) != null && stock.findViewById(R.id.btn_own).isShown());
        // the title bar stands at the top, above the sheet: back with the title 备货
        TextView title = stock.findViewById(R.id.backbar2).findViewById(R.id.iv_left);
        int[] titleAt = new int[2];
        int[] sheetAt = new int[2];
        title.getLocationInWindow(titleAt);
        stock.findViewById(R.id.fl_container).getLocationInWindow(sheetAt);
        assertEquals("备货", title.getText().toString());
        assertTrue("the title shows at the top", title.isShown() && title.getHeight() > 0 && titleAt[1] + title.getHeight() <= sheetAt[1]);
        StandIn.letTapsThrough();
        stock.findViewById(R.id.btn_own).performClick();
        DeliveryActivity delivery = StandIn.next(DeliveryActivity.class);
        RecyclerView groups = delivery.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> groups.getChildCount() == 1
                && ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv)).getChildCount() == 2);

        StandIn.letTapsThrough();
        delivery.findViewById(R.id.btn_commit).performClick();
        assertEquals("至少请选择一个", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());

        RecyclerView goods = groups.getChildAt(0).findViewById(R.id.rv);
        goods.getChildAt(1).findViewById(R.id.ll_all).performClick();
        // the counter sits beside the submit button (the goods rows have a tv_count of their own)
        View bottom = (View) delivery.findViewById(R.id.btn_commit).getParent();
        assertEquals("已选择 1个", ((TextView) bottom.findViewById(R.id.tv_count)).getText().toString());
        StandIn.letTapsThrough();
        delivery.findViewById(R.id.btn_commit).performClick();
        StandIn.waitFor("the stocking", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        assertTrue(sent, sent.contains("type=1") && sent.contains("nodeId=n6") && sent.contains("b2") && !sent.contains("b1"));
        assertTrue(sent, !sent.contains("songHuoYuanId"));
    }

    /** The completed sheets (type 3) of a node that has none: the page says so. */
    @Test
    public void nodeWithoutCompletedSheetsShowsThePlaceholder() {
        StockUpActivity stock = open(3);
        StandIn.waitFor("the placeholder", () -> stock.findViewById(R.id.tv_tips).isShown());
        assertEquals("暂无备货", ((TextView) stock.findViewById(R.id.tv_tips)).getText().toString());
    }

    /** A goods whose attribute JSON is missing is still listed, with its count. */
    @Test
    public void goodsWithoutAttributesAreListed() throws Exception {
        StandIn.answer("api-mainprocess/auxiliaryMaterialBeiHuo/echoToBeReady.json",
                "{\"goodsList\": [{\"titile\": \"辅材\", \"nextList\": [{\"titile\": \"胶\", \"goodsList\": [{\"id\": \"b3\", \"goodsCount\": 2}]}]}]}");
        StockUpActivity stock = open(2);
        StandIn.waitFor("the goods", () -> goods(stock).getChildCount() == 1);
        View goods = goods(stock).getChildAt(0);
        String count = ((TextView) goods.findViewById(R.id.tv_count)).getText().toString();
        assertTrue(count, goods.isShown() && count.startsWith("x2"));
    }

    /** The goods list of the sheet's first group. */
    private static RecyclerView goods(StockUpActivity stock) {
        return ((RecyclerView) stock.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.rv);
    }

    /** The 备货 page of node n6, as StockUpActivity.startMe opens it with that type. */
    private static StockUpActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockUpActivity.class)
                .putExtra("id", "n6").putExtra("type", type).putExtra("title", "备货");
        return Robolectric.buildActivity(StockUpActivity.class, intent).setup().get();
    }
}
