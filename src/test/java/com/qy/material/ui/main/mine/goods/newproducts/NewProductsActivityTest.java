package com.qy.material.ui.main.mine.goods.newproducts;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity;
import com.qy.material.ui.main.mine.goods.source.GoodsSourceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 新增商品, step 1: the required fields in order, and a goods source picked from 货源管理. */
@RunWith(RobolectricTestRunner.class)
public class NewProductsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void firstStepChecksItsFieldsAndTakesAPickedSource() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "新增商品");
        NewProductsActivity a = StandIn.next(NewProductsActivity.class);
        StandIn.waitFor("the form", () -> a.findViewById(R.id.rv) != null
                && ((RecyclerView) a.findViewById(R.id.rv)).getAdapter() != null);
        RecyclerView form = a.findViewById(R.id.rv);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("商品名称未录入!", StockMenu.toast());
        ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).setText("仿古砖 800×800");
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("店铺商品分类未录入!", StockMenu.toast());

        // 货源信息 opens 货源管理 as a picker; a tapped source comes back into the row
        StockMenu.tap(StockMenu.row(form, 5).findViewById(R.id.tv_value));
        GoodsSourceActivity sources = StandIn.next(GoodsSourceActivity.class);
        RecyclerView rv = sources.findViewById(R.id.rv);
        StandIn.waitFor("the sources", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 1).findViewById(R.id.layout_root));
        StandIn.waitFor("the picker to close", sources::isFinishing);
        StandIn.waitFor("the source in the form", () -> "宏达五金".equals(StockMenu.text(StockMenu.row(form, 5), R.id.tv_value)));
    }
}
