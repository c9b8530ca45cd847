/*
 * Robolectric test of the shop's first-level categories: listing them with pid=0, a delete the
 * server refuses, and a new category added through a form that needs both a name and a sort value.
 * The screen is reached from the 商城管理 hub, and each check reads the toast or ServerLog.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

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
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 商品分类: the shop's first-level categories, a refused delete, and a new category (name and sort). */
@RunWith(RobolectricTestRunner.class)
public class CommodityClassificationActivityTest {
    /**
     * Path of the add request, also used to prove that the refused commits sent nothing.
     */
    private static final String ADD = "/api-goods/supMallManage/addSupplierType";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void addsACategoryAndShowsWhyADeleteWasRefused() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品分类");
        CommodityClassificationActivity a = StandIn.next(CommodityClassificationActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the categories", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        assertTrue(ServerLog.requests("/api-goods/supMallManage/supplierTypes").get(0).contains("pid=0"));

        // a refused delete shows the server's message and keeps the row
        StockMenu.tap(StockMenu.row(rv, 1).findViewById(R.id.tv_delete));
        // The delete request goes out first; the toast then shows the server's reason, and the
        // list still holds two rows, so a refusal removes nothing on screen.
        StandIn.waitFor("the refusal", () -> !ServerLog.requests("/api-goods/supMallManage/delSupplierType").isEmpty());
        StandIn.waitFor("the reason", () -> "该分类下还有商品;请先移除商品".equals(StockMenu.toast()));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());

        StockMenu.tap(((BackActionBar) a.findViewById(R.id.bar)).getIbRight());
        AddPrimaryDrectoryActivity add = StandIn.next(AddPrimaryDrectoryActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        // The commit is refused while the name is empty and again with only the name filled,
        // because the sort field et_salt, outside the form list, is also required.
        StockMenu.tap(add.findViewById(R.id.btn_commit));
        assertEquals("请输入完整信息", StockMenu.toast());
        ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).setText("卫浴");
        StockMenu.tap(add.findViewById(R.id.btn_commit));
        assertEquals("请输入完整信息", StockMenu.toast());
        assertTrue(ServerLog.requests(ADD).isEmpty());
        ((EditText) add.findViewById(R.id.et_salt)).setText("3");
        StockMenu.tap(add.findViewById(R.id.btn_commit));
        // Finishing marks the save; the request must then carry the name, sort=3 and pid=0, as for
        // a first-level category.
        StandIn.waitFor("the category to be saved", add::isFinishing);
        String sent = ServerLog.requests(ADD).get(0);
        for (String part : new String[]{"name=卫浴", "sort=3", "pid=0"}) {
            assertTrue(sent, sent.contains(part));
        }
        assertEquals("提交成功", StockMenu.toast());
    }
}
