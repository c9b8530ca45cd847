/*
 * Drives the goods QR code screen from start to finish through the StockMenu helpers, and checks
 * what the screen asks the server for by reading the request lines that ServerLog records. The
 * single test opens the screen from the stock menu and waits for two goods. It then searches by
 * keyword, taps a goods picture so the same RecyclerView shows that goods' SKUs, opens one SKU's
 * code dialog and saves it, and taps the title to go back. setUp calls StandIn.start,
 * StandIn.signIn and ServerLog.start in that order before each test.
 */
package com.qy.material.ui.main.mine.goods.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 我的 → 商品二维码 (route): the goods, a keyword search, a goods' SKUs and one SKU's code saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class CommodityQRCodeActivityTest {
    /**
     * Path of the goods list request. The number of logged lines on it tells the first load (1),
     * the search (2) and the reload after going back (3) apart.
     */
    private static final String LIST = "/api-goods/supMallManage/supGoodsList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "mine1b", "mine1b-qr");
        StandIn.signIn();
        ServerLog.start();
    }

    @SuppressWarnings("unchecked")
    private static List<MallPutOffBean> shown(RecyclerView rv) {
        // With no adapter set yet this returns an empty list, so the waitFor predicates can call
        // it before the first load. The cast reads the SKU rows through the same MallPutOffBean
        // type as the goods rows.
        return rv.getAdapter() == null ? java.util.Collections.emptyList()
                : ((BaseQuickAdapter<MallPutOffBean, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void searchesGoodsAndSavesASkusCode() {
        StockMenu.open("商品二维码");
        CommodityQRCodeActivity qr = StandIn.next(CommodityQRCodeActivity.class);
        RecyclerView rv = qr.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> shown(rv).size() == 2);
        String asked = ServerLog.requests(LIST).get(0);
        // The first list request must carry a page size of 15 and a goodsPlatformTypeId key, and
        // no keyword while the box is empty. The whole line is the assertion message, so a failure
        // shows it.
        assertTrue(asked, asked.contains("limit=15") && asked.contains("goodsPlatformTypeId=") && !asked.contains("keyword"));

        // a keyword is sent on the keyboard's search action
        EditText search = qr.findViewById(R.id.et_search);
        // Keeps the list object from before the search, because the later wait must tell the new
        // result apart by reference when both hold two rows.
        List<MallPutOffBean> before = shown(rv);
        search.setText("地板");
        // The search request is triggered through onEditorAction with IME_ACTION_SEARCH, as the
        // keyboard's search key would do. The wait then expects exactly a second logged list
        // request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor("the search", () -> ServerLog.requests(LIST).size() == 2);
        assertTrue(ServerLog.requests(LIST).get(1).contains("keyword=地板"));

        // a goods' picture → its SKUs, each with its code
        StandIn.waitFor("the goods again", () -> shown(rv) != before && shown(rv).size() == 2);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.iv_pic));
        // The same RecyclerView now holds SKUs. The wait ends on two rows whose first has SKU id
        // s11, and the SKU list request must name goodsId m1, the goods that was tapped.
        StandIn.waitFor("the SKUs", () -> shown(rv).size() == 2 && "s11".equals(shown(rv).get(0).getGoodsSkuId()));
        assertTrue(ServerLog.requests("/api-goods/supMallManage/supGoodsSkuList").get(0).contains("goodsId=m1"));
        BackActionBar bar = qr.findViewById(R.id.backbar);
        // The title shows the detail caption while SKUs are listed; tapping it later switches it
        // back.
        assertEquals("商品二维码详情", bar.getTvTiTle().getText().toString());
        assertEquals("雾蓝", StockMenu.text(StockMenu.row(rv, 1), R.id.tv_attr));
        StockMenu.tap(StockMenu.row(rv, 1).findViewById(R.id.iv_code));
        // getLatestDialog returns the code dialog just opened from the second SKU's code icon. Its
        // title comes from the goods and its attribute from that SKU.
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("仿古砖 600×600", StockMenu.text(code.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("雾蓝", StockMenu.text(code.getWindow().getDecorView(), R.id.tv_attr));
        // Saving must show the album toast and close the dialog.
        StockMenu.tap(code.findViewById(R.id.layout_save1));
        assertEquals("已保存到相册", StockMenu.toast());
        assertFalse(code.isShowing());

        // the title leads back to the goods, asked again
        StockMenu.tap(bar.getTvTiTle());
        assertEquals("商品二维码", bar.getTvTiTle().getText().toString());
        // Going back loads the goods again, so a third list request is awaited.
        StandIn.waitFor("the goods list again", () -> ServerLog.requests(LIST).size() == 3);
    }
}
