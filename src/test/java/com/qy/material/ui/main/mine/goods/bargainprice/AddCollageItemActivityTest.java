/*
 * Adds goods to the group-buy list: from the mall hub to the bargain list, through the goods
 * picker, and into a form showing one goods item with its SKUs. The picker refuses an empty
 * selection and counts a tapped row. The form refuses to save while any SKU field is blank and
 * sends nothing. Once the fields are filled it sends the typed values and finishes. The last wait
 * checks that the picker also finishes once the save is done.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 拼购低价 → 添加: goods chosen from the shop, every SKU's five group-buy fields required, then saved. */
@RunWith(RobolectricTestRunner.class)
public class AddCollageItemActivityTest {
    /**
     * Path of the save request. It must stay empty until the form is complete.
     */
    private static final String SAVE = "/api-goods/supMallManage/saveGroupGoods";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void addsAGoodsToTheGroupBuyWithEveryFieldFilled() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "拼购低价");
        BargainPriceActivity list = StandIn.next(BargainPriceActivity.class);
        StockMenu.tap(list.findViewById(R.id.iv_add));

        SelectShoppingGoodsActivity pick = StandIn.next(SelectShoppingGoodsActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv);
        // The picker's list fills asynchronously. Two rows must be present before the empty-save
        // check and the tap.
        StandIn.waitFor("the shop's goods", () -> goods.getAdapter() != null && ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 2);
        StockMenu.tap(pick.findViewById(R.id.bt_save2));
        assertEquals("请至少选中一个", StockMenu.toast());
        // Tapping a row's container selects it, and the counter shows one.
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.rl_container));
        assertEquals("已选择 1个", StockMenu.text(pick.getWindow().getDecorView(), R.id.tv_select_num));
        StockMenu.tap(pick.findViewById(R.id.bt_save2));

        AddCollageItemActivity add = StandIn.next(AddCollageItemActivity.class);
        View item = StockMenu.row(add.findViewById(R.id.rv), 0);
        // The chosen goods has two SKUs, listed in the item's nested rv_attr.
        assertEquals("属性(2)", StockMenu.text(item, R.id.tv_num));
        RecyclerView skus = item.findViewById(R.id.rv_attr);
        // the group price of the second SKU erased: refused, nothing sent
        ((EditText) StockMenu.row(skus, 1).findViewById(R.id.et_lump_sum_price)).setText("");
        StockMenu.tap(add.findViewById(R.id.btn_confirm));
        assertEquals("请输入完整的信息", StockMenu.toast());
        assertTrue(ServerLog.requests(SAVE).isEmpty());
        ((EditText) StockMenu.row(skus, 1).findViewById(R.id.et_lump_sum_price)).setText("49");
        ((EditText) StockMenu.row(skus, 1).findViewById(R.id.et_agglomerate)).setText("3");
        // With price 49 and group size 3 typed into the second SKU, the save goes through and the
        // form finishes.
        StockMenu.tap(add.findViewById(R.id.btn_confirm));
        StandIn.waitFor("the save", add::isFinishing);
        String sent = ServerLog.requests(SAVE).get(0);
        // The saved body is JSON text. It must name goodsId m1, carry the typed price as
        // retailPrice and the size as groupPeopleLimit, and must not contain m3.
        assertTrue(sent, sent.contains("\"goodsId\":\"m1\"") && sent.contains("\"retailPrice\":\"49\"")
                && sent.contains("\"groupPeopleLimit\":\"3\"") && !sent.contains("m3"));
        StandIn.waitFor("the picker to close", pick::isFinishing);
    }
}
