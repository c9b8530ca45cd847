/*
 * Robolectric tests of the goods-attribute screen: the first-level attributes, the values of a
 * tapped attribute in a second list, a search among those values, and the screen that adds a new
 * value. Both tests reach the screen the same way and wait for two attributes before tapping one.
 * Requests are then checked in ServerLog by path and by the parameters they carry, such as pid and
 * keyword.
 */
package com.qy.material.ui.main.mine.goods.commodityattribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 商品属性: the attributes, a first-level one's values, and a new value under it. */
@RunWith(RobolectricTestRunner.class)
public class CommodityAttributeActivityTest {
    /**
     * Path of the add-value request; the test also uses it to prove that a refused commit sent
     * nothing.
     */
    private static final String ADD = "/api-goods/supMallManage/addGoodsProperties";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Row count, or -1 while the list has no adapter, so a waitFor comparing with 2 stays false
     * until data arrives instead of failing on a null adapter.
     */
    private static int size(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void addsAValueUnderAnAttribute() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品属性");
        CommodityAttributeActivity a = StandIn.next(CommodityAttributeActivity.class);
        RecyclerView one = a.findViewById(R.id.rv);
        StandIn.waitFor("the attributes", () -> size(one) == 2);
        assertEquals("颜色", StockMenu.text(StockMenu.row(one, 0), R.id.tv_name));
        // Tapping an attribute's row loads its values into the second list, asking with that
        // attribute's id as pid (sp1 for the first).
        StockMenu.tap(StockMenu.row(one, 0).findViewById(R.id.ll));
        RecyclerView two = a.findViewById(R.id.rv_two);
        StandIn.waitFor("the values", () -> size(two) == 2);
        assertTrue(ServerLog.requests("/api-goods/supMallManage/twoGoodsProperties").get(0).contains("pid=sp1"));

        // The bar's right button opens the add screen for the attribute last tapped; its name 颜色
        // is carried over and shown.
        StockMenu.tap(((BackActionBar) a.findViewById(R.id.bar)).getIbRight());
        AddCommodityAttributeActivity add = StandIn.next(AddCommodityAttributeActivity.class);
        assertEquals("颜色", StockMenu.text(add.getWindow().getDecorView(), R.id.tv_one_name));
        // A commit with an empty value shows a toast and sends nothing, which the empty request
        // log proves.
        StockMenu.tap(add.findViewById(R.id.btn_commit));
        assertEquals("请输入完整信息", StockMenu.toast());
        assertTrue(ServerLog.requests(ADD).isEmpty());
        ((EditText) StockMenu.row(add.findViewById(R.id.rv), 0).findViewById(R.id.et_value)).setText("象牙白");
        StockMenu.tap(add.findViewById(R.id.btn_commit));
        // The add screen finishing marks a successful save; the request is read only after that.
        StandIn.waitFor("the value to be saved", add::isFinishing);
        String sent = ServerLog.requests(ADD).get(0);
        assertTrue(sent, sent.contains("name=象牙白") && sent.contains("pid=sp1"));
        assertEquals("提交成功", StockMenu.toast());
    }

    @Test
    public void anotherAttributesValuesAreNotFilteredByTheLastSearch() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品属性");
        CommodityAttributeActivity a = StandIn.next(CommodityAttributeActivity.class);
        RecyclerView one = a.findViewById(R.id.rv);
        StandIn.waitFor("the attributes", () -> size(one) == 2);
        StockMenu.tap(StockMenu.row(one, 0).findViewById(R.id.ll));
        String two = "/api-goods/supMallManage/twoGoodsProperties";
        // Requests are counted here rather than rows, so the first load, the search and the second
        // attribute's load can each be told apart as the first, second and third request.
        StandIn.waitFor("the values", () -> ServerLog.requests(two).size() == 1);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("白");
        // IME_ACTION_SEARCH plays the keyboard's search key; the second request must carry the
        // keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor("the search", () -> ServerLog.requests(two).size() == 2);
        assertTrue(ServerLog.requests(two).get(1).contains("keyword=白"));
        // back to the attributes, then the second one's values: all of them
        StockMenu.tap(a.findViewById(R.id.tv1));
        StockMenu.tap(StockMenu.row(one, 1).findViewById(R.id.ll));
        StandIn.waitFor("the values", () -> ServerLog.requests(two).size() == 3);
        String sent = ServerLog.requests(two).get(2);
        assertTrue(sent, !sent.contains("keyword") && sent.contains("pid=sp2"));
    }
}
