/*
 * Drives the goods detail screen into its QR-code mode, checks SKUs, and follows the save and
 * print buttons into SavePreviewActivity. qrMode walks from the 商城管理 menu through the goods list
 * to the detail screen and waits for all nine SKUs. check then taps one SKU row after letting the
 * main looper settle. The first test checks all nine, sees the batch refusal, unchecks one and
 * verifies the eight codes in the save preview. The second test installs the PrintService shadow
 * to capture the print call, then compares the captured bitmap's size with the framed view on
 * screen.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.SavePreviewAdapter;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.List;

/** 商城管理 → 商品列表 → a goods → 二维码: the checked SKUs' codes (at most 8 a batch) previewed, saved to the album or printed. */
@RunWith(RobolectricTestRunner.class)
public class SavePreviewActivityTest {

    /**
     * Runs before each test, so every test begins from the same StandIn start and sign-in, with
     * ServerLog started after both.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods", "stock-qr");
        StandIn.signIn();
        ServerLog.start();
    }

    /** Taps a SKU's box once the list has settled from the last tap (a checked row is rebound). */
    private static void check(RecyclerView skus, int position) {
        // Idling first runs any pending rebind from the previous tap, so the row found by position
        // is the current view holder and not one about to be replaced.
        shadowOf(Looper.getMainLooper()).idle();
        StockMenu.row(skus, position).findViewById(R.id.ll_container).performClick();
    }

    /** 商品列表 → the goods with 9 SKUs → 二维码 mode. */
    private static MallDetailsActivity qrMode() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品列表");
        MallListIndexActivity list = StandIn.next(MallListIndexActivity.class);
        // The wait needs the list view, its adapter and exactly two goods before row 0 is tapped;
        // row 0's detail is the one the next wait expects to hold nine SKUs.
        StandIn.waitFor("the goods", () -> list.findViewById(R.id.rv) != null
                && ((RecyclerView) list.findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(list.findViewById(R.id.rv), 0));
        MallDetailsActivity detail = StandIn.next(MallDetailsActivity.class);
        RecyclerView skus = detail.findViewById(R.id.rv_attribute);
        // The QR-mode switch is tapped only after all nine SKUs are bound, so callers can check
        // positions 0 to 8 right away.
        StandIn.waitFor("the SKUs", () -> skus.getAdapter() != null && ((BaseQuickAdapter<?, ?>) skus.getAdapter()).getData().size() == 9);
        StockMenu.tap(detail.findViewById(R.id.mtv_q_r_code));
        return detail;
    }

    @Test
    public void savesAtMostEightCodesABatch() {
        MallDetailsActivity detail = qrMode();
        RecyclerView skus = detail.findViewById(R.id.rv_attribute);
        // Checking all nine rows goes one past the batch limit, so the counter reads 9 and the
        // save tap below is refused with a toast instead of opening the preview.
        for (int i = 0; i < 9; i++) {
            check(skus, i);
        }
        assertEquals("已选择 9个", StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_count));
        StockMenu.tap(detail.findViewById(R.id.bt_preservation));
        assertEquals("单次最多操作8张", StockMenu.toast());
        // Tapping row 8 a second time unchecks it, bringing the count to 8, the largest batch the
        // save button accepts.
        check(skus, 8);
        assertEquals("已选择 8个", StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_count));
        StockMenu.tap(detail.findViewById(R.id.bt_preservation));

        SavePreviewActivity preview = StandIn.next(SavePreviewActivity.class);
        assertEquals("保存预览", ((BackActionBar) preview.findViewById(R.id.backbar)).getTvCenter().getText().toString());
        RecyclerView codes = preview.findViewById(R.id.rv);
        // The preview adapter holds one bean per checked SKU, so with eight checked, index 7 is
        // the last code in the preview.
        List<MallPutOffBean> shown = ((SavePreviewAdapter) codes.getAdapter()).getData();
        assertEquals(8, shown.size());
        assertEquals("雾蓝", shown.get(7).getGoodsSpecNameDesc());
        assertEquals("仿古砖 600×600", StockMenu.text(StockMenu.row(codes, 7), R.id.tv_title));
        // On the save preview, btn_save does the save; the album toast is the only sign checked
        // that it completed.
        StockMenu.tap(preview.findViewById(R.id.btn_save));
        assertEquals("已保存到相册", StockMenu.toast());
    }

    /** Stands in for the system print service: keeps the job the app hands over. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Static so the test can read them after the activity's call; print writes them, and
         * nothing here clears them between tests.
         */
        static String job;
        static PrintDocumentAdapter document;

        /**
         * Returns null instead of a PrintJob, so under this shadow no print actually runs; the
         * adapter handed over is only stored.
         */
        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            job = printJobName;
            document = documentAdapter;
            return null;
        }
    }

    /**
     * The shadow replaces PrintManager.print for this test alone, which is what fills job and
     * document.
     */
    @Test
    @Config(shadows = PrintService.class)
    public void printsTheCheckedCodesAsPreviewed() throws Exception {
        MallDetailsActivity detail = qrMode();
        RecyclerView skus = detail.findViewById(R.id.rv_attribute);
        check(skus, 0);
        check(skus, 1);
        // Two checked SKUs are under the limit of eight, so bt_print opens the preview at once
        // with both codes.
        StockMenu.tap(detail.findViewById(R.id.bt_print));
        SavePreviewActivity preview = StandIn.next(SavePreviewActivity.class);
        assertEquals("打印预览", ((BackActionBar) preview.findViewById(R.id.backbar)).getTvCenter().getText().toString());
        assertEquals(2, ((SavePreviewAdapter) ((RecyclerView) preview.findViewById(R.id.rv)).getAdapter()).getData().size());
        // In print mode the same btn_save hands the job to the print service instead of saving to
        // the album.
        StockMenu.tap(preview.findViewById(R.id.btn_save));

        // the job goes to the print service with the picture of the framed codes (ll_surround)
        assertEquals("findMe", PrintService.job);
        Bitmap printed = null;
        // The adapter's concrete class is not named here, so its declared fields are scanned by
        // reflection for a Bitmap; if several match, the last one found is kept, and if none
        // matches, printed stays null.
        for (Field f : PrintService.document.getClass().getDeclaredFields()) {
            if (f.getType() == Bitmap.class) {
                f.setAccessible(true);
                printed = (Bitmap) f.get(PrintService.document);
            }
        }
        View framed = preview.findViewById(R.id.ll_surround);
        // A height above 1 shows ll_surround was laid out, so the next check compares real sizes,
        // e.g. a 720x1100 view must give a 720x1100 bitmap.
        assertTrue(framed.getHeight() > 1);
        // Both sizes are compared as one "WxH" string, so a mismatch shows width and height
        // together.
        assertEquals(framed.getWidth() + "x" + framed.getHeight(), printed.getWidth() + "x" + printed.getHeight());
    }
}
