package com.qy.material.ui.main.mine.goods.mallmanagement;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import java.util.List;

/** 商城管理 → 商品列表 → a goods → 二维码: the checked SKUs' codes (at most 8 a batch) previewed and saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class SavePreviewActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods", "stock-qr");
        StandIn.signIn();
        ServerLog.start();
    }

    /** Taps a SKU's box once the list has settled from the last tap (a checked row is rebound). */
    private static void check(RecyclerView skus, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        StockMenu.row(skus, position).findViewById(R.id.ll_container).performClick();
    }

    @Test
    public void savesAtMostEightCodesABatch() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品列表");
        MallListIndexActivity list = StandIn.next(MallListIndexActivity.class);
        StandIn.waitFor("the goods", () -> list.findViewById(R.id.rv) != null
                && ((RecyclerView) list.findViewById(R.id.rv)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(list.findViewById(R.id.rv), 0));
        MallDetailsActivity detail = StandIn.next(MallDetailsActivity.class);
        RecyclerView skus = detail.findViewById(R.id.rv_attribute);
        StandIn.waitFor("the SKUs", () -> skus.getAdapter() != null && ((BaseQuickAdapter<?, ?>) skus.getAdapter()).getData().size() == 9);

        StockMenu.tap(detail.findViewById(R.id.mtv_q_r_code));
        for (int i = 0; i < 9; i++) {
            check(skus, i);
        }
        assertEquals("已选择 9个", StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_count));
        StockMenu.tap(detail.findViewById(R.id.bt_preservation));
        assertEquals("单次最多操作8张", StockMenu.toast());
        check(skus, 8);
        assertEquals("已选择 8个", StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_count));
        StockMenu.tap(detail.findViewById(R.id.bt_preservation));

        SavePreviewActivity preview = StandIn.next(SavePreviewActivity.class);
        assertEquals("保存预览", ((BackActionBar) preview.findViewById(R.id.backbar)).getTvCenter().getText().toString());
        RecyclerView codes = preview.findViewById(R.id.rv);
        List<MallPutOffBean> shown = ((SavePreviewAdapter) codes.getAdapter()).getData();
        assertEquals(8, shown.size());
        assertEquals("雾蓝", shown.get(7).getGoodsSpecNameDesc());
        assertEquals("仿古砖 600×600", StockMenu.text(StockMenu.row(codes, 7), R.id.tv_title));
        StockMenu.tap(preview.findViewById(R.id.btn_save));
        assertEquals("已保存到相册", StockMenu.toast());
    }
}
