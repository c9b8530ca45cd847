/*
 * Robolectric tests of a goods opened from the mall goods list: new SKU prices, taking it off the
 * shelf, and the QR code choice. Each test opens the list, waits for two goods, taps the first row
 * and waits for the goods' name before using the detail screen. The first test then follows the
 * goods back to the list after the detail closes, where only the first row's off-shelf label must
 * be visible and laid out.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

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
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 商品列表 → a goods: new SKU prices (every price required), and taking it off the shelf, which its list row then shows. */
@RunWith(RobolectricTestRunner.class)
public class MallDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Row count, or -1 with no list or adapter; the list is looked up inside each poll, so it may
     * still be null.
     */
    private static int size(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void repricesAndUnshelvesAGoods() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品列表");
        MallListIndexActivity list = StandIn.next(MallListIndexActivity.class);
        StandIn.waitFor("the goods", () -> size(list.findViewById(R.id.rv)) == 2);
        // The tap goes on the row view itself rather than on a child view.
        StockMenu.tap(StockMenu.row(list.findViewById(R.id.rv), 0));

        MallDetailsActivity detail = StandIn.next(MallDetailsActivity.class);
        StandIn.waitFor("the goods", () -> "仿古砖 600×600".equals(StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_goods_name)));
        StockMenu.tap(detail.findViewById(R.id.mtv_go_price));
        ModifySellingPriceActivity prices = StandIn.next(ModifySellingPriceActivity.class);
        RecyclerView skus = prices.findViewById(R.id.rv_attr);
        StandIn.waitFor("the SKUs", () -> size(skus) == 2);
        ((EditText) StockMenu.row(skus, 1).findViewById(R.id.et_retail_price)).setText("");
        StockMenu.tap(prices.findViewById(R.id.bt_submit));
        assertEquals("请把价格填写完整", StockMenu.toast());
        ((EditText) StockMenu.row(skus, 1).findViewById(R.id.et_retail_price)).setText("0");
        StockMenu.tap(prices.findViewById(R.id.bt_submit));
        assertEquals("请把价格填写完整", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-goods/supMallManage/updateGoodsSkuPrice").isEmpty());
        ((EditText) StockMenu.row(skus, 1).findViewById(R.id.et_retail_price)).setText("52");
        StockMenu.tap(prices.findViewById(R.id.bt_submit));
        StandIn.waitFor("the prices", prices::isFinishing);
        String sent = ServerLog.requests("/api-goods/supMallManage/updateGoodsSkuPrice").get(0);
        // The request names SKU k2, the second row, with its new price 52.
        assertTrue(sent, sent.contains("k2") && sent.contains("52"));

        // btn_off sends the goods' id m1 with isShelves=0 and closes the detail screen.
        StockMenu.tap(detail.findViewById(R.id.btn_off));
        StandIn.waitFor("off the shelf", detail::isFinishing);
        String off = ServerLog.requests("/api-goods/supMallManage/goodsShelves").get(0);
        assertTrue(off, off.contains("goodsIds=m1") && off.contains("isShelves=0"));
        // back in the list, the goods' row shows it off the shelf (已下架) and the other row does not
        RecyclerView rows = list.findViewById(R.id.rv);
        // The wait lasts until the first row's label is visible after the list is back; the other
        // goods' label stays GONE.
        StandIn.waitFor("the row off the shelf", () -> StockMenu.row(rows, 0).findViewById(R.id.tv_isShelves).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, StockMenu.row(rows, 1).findViewById(R.id.tv_isShelves).getVisibility());
        TextView offLabel = StockMenu.row(rows, 0).findViewById(R.id.tv_isShelves);
        assertEquals("已下架", offLabel.getText().toString());
        // isShown and a non-zero size prove the label is really laid out, not only marked visible.
        assertTrue(offLabel.isShown() && offLabel.getWidth() > 0 && offLabel.getHeight() > 0);
    }

    @Test
    public void leavingTheQrCodeChoiceOffersItAgain() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品列表");
        MallListIndexActivity list = StandIn.next(MallListIndexActivity.class);
        StandIn.waitFor("the goods", () -> size(list.findViewById(R.id.rv)) == 2);
        StockMenu.tap(StockMenu.row(list.findViewById(R.id.rv), 0));

        MallDetailsActivity detail = StandIn.next(MallDetailsActivity.class);
        StandIn.waitFor("the goods", () -> "仿古砖 600×600".equals(StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_goods_name)));
        // The views are fetched once and reused: the QR code button shows the ll_q_r_code panel
        // and tv_cancel hides it.
        View qrCode = detail.findViewById(R.id.mtv_q_r_code);
        View cancel = detail.findViewById(R.id.tv_cancel);
        View saveOrPrint = detail.findViewById(R.id.ll_q_r_code);
        // The button must be shown with a non-zero size before it is tapped.
        StandIn.waitFor("二维码", () -> qrCode.isShown() && qrCode.getWidth() > 0 && qrCode.getHeight() > 0);
        StockMenu.tap(qrCode);
        StandIn.waitFor("取消", () -> cancel.isShown() && cancel.getWidth() > 0 && cancel.getHeight() > 0);
        assertEquals(View.VISIBLE, saveOrPrint.getVisibility());
        StockMenu.tap(cancel);
        assertEquals(View.GONE, saveOrPrint.getVisibility());
        // 二维码 is offered again and opens the choice a second time
        StandIn.waitFor("二维码 again", () -> qrCode.isShown() && qrCode.getWidth() > 0 && qrCode.getHeight() > 0);
        // After cancel the same button opens the panel again.
        StockMenu.tap(qrCode);
        assertEquals(View.VISIBLE, saveOrPrint.getVisibility());
    }
}
