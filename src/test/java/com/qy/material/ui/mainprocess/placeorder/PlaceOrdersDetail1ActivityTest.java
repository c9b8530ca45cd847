/*
 * Checks the single-item 下单 screen opened from the list's first goods row. The screen has two
 * outcomes, both posted to the same submit path: an order to the factory with a quantity and a
 * batch number, or an out-of-stock report that passes through BackGoodsTimeActivity. Both buttons
 * refuse a zero quantity first. Quantities go in through a dialog, the batch number through a
 * sheet whose list arrives later, and the sent JSON is checked as recorded text.
 */
package com.qy.material.ui.mainprocess.placeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/**
 * 下单: a goods item of the map's 下单 node is ordered from the factory with a quantity and a batch number, or reported
 * out of stock (缺货) with an expected return time and a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrdersDetail1ActivityTest {
    /**
     * Both outcomes post here. orderType in the body tells them apart: "1" for a factory order and
     * "2" for out of stock.
     */
    private static final String SUBMIT = "/api-mainprocess/dmainprocessgoodplaceorder/submitMeaResults";

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc1-map", "proc1-placeorder");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Reads the app's custom toast layout. The message is in its tv_toast view, not in a plain
     * toast text.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Opens node 4 of the map, waits for at least two goods, and triggers the first row's child
     * click with a null view. It returns only after tv_company on the detail screen holds text,
     * meaning the goods reply has been shown.
     */
    private static PlaceOrdersDetail1Activity open() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 4);
        PlaceOrdersActivity list = StandIn.next(PlaceOrdersActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> rv.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        goods.getOnItemChildClickListener().onItemChildClick(goods, null, 0);
        PlaceOrdersDetail1Activity detail = StandIn.next(PlaceOrdersDetail1Activity.class);
        StandIn.waitFor("the order", () -> detail.findViewById(R.id.tv_company) != null
                && ((TextView) detail.findViewById(R.id.tv_company)).length() > 0);
        return detail;
    }

    @Test
    public void quantityIsRequiredThenTheOrderIsPlaced() {
        PlaceOrdersDetail1Activity detail = open();
        StandIn.letTapsThrough();
        detail.findViewById(R.id.bt1).performClick();
        // bt1 with no quantity entered is refused, and no order is posted.
        assertEquals("实际下单数量不能为0", toast());

        StandIn.letTapsThrough();
        detail.findViewById(R.id.tv_real_num).performClick();
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_name)).setText("18.5");
        count.findViewById(R.id.tv_confirm).performClick();
        // Entering 18.5 shows 18.5㎡, with the unit appended. The body later carries the bare
        // string "18.5".
        assertEquals("18.5㎡", ((TextView) detail.findViewById(R.id.tv_real_num)).getText().toString());

        // the batch sheet exists once the batch numbers have come (a tap before that does nothing)
        StandIn.waitFor("the batch sheet", () -> {
            StandIn.letTapsThrough();
            detail.findViewById(R.id.tv_pi_hao).performClick();
            return ShadowDialog.getLatestDialog() != count;
        });
        Dialog batch = ShadowDialog.getLatestDialog();
        // Confirming the sheet with no number chosen gives 请选择批号, and the sheet's list is then
        // awaited.
        batch.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择批号", toast());
        RecyclerView numbers = batch.findViewById(R.id.rv);
        StandIn.waitFor("the batch numbers", () -> numbers.getChildCount() == 2);
        numbers.getChildAt(0).findViewById(R.id.tv_name).performClick();
        batch.findViewById(R.id.tv_confirm).performClick();
        // Choosing the first of the two rows writes B2026-01 into tv_pi_hao. The same name is sent
        // as piHaoName.
        assertEquals("B2026-01", ((TextView) detail.findViewById(R.id.tv_pi_hao)).getText().toString());

        StandIn.letTapsThrough();
        detail.findViewById(R.id.bt1).performClick();
        StandIn.waitFor("the order", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // Besides the entered values, the body carries kuCunNum 35 as a number rather than a
        // string, and the node p1 of the opened row.
        assertTrue(sent, sent.contains("\"goodCount\":\"18.5\"") && sent.contains("\"piHaoName\":\"B2026-01\"")
                && sent.contains("\"kuCunNum\":35") && sent.contains("\"orderType\":\"1\"") && sent.contains("\"nodeId\":\"p1\""));
    }

    @Test
    public void outOfStockIsReportedWithReturnTimeAndPhoto() throws Exception {
        PlaceOrdersDetail1Activity detail = open();
        StandIn.letTapsThrough();
        detail.findViewById(R.id.bt2).performClick();
        // The out-of-stock button is refused the same way as the order button while the quantity
        // is still zero.
        assertEquals("实际下单数量不能为0", toast());

        StandIn.letTapsThrough();
        detail.findViewById(R.id.tv_real_num).performClick();
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_name)).setText("20");
        count.findViewById(R.id.tv_confirm).performClick();
        StandIn.letTapsThrough();
        detail.findViewById(R.id.bt2).performClick();
        // With a quantity set, bt2 opens the return-time screen instead of posting at once.
        BackGoodsTimeActivity time = StandIn.next(BackGoodsTimeActivity.class);
        // The return time is taken as the screen shows it by default, and later matched exactly in
        // the report's returnTime.
        String returnTime = ((TextView) time.findViewById(R.id.tv_time)).getText().toString();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stock.jpg");
        // A three-byte file in the app's cache directory is enough to be handed to photo as a
        // path. The request is later expected to mention stock.jpg.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        time.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = time.findViewById(R.id.rv);
        // After the one photo, the photo list is awaited until it holds two items.
        StandIn.waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        StandIn.letTapsThrough();
        time.findViewById(R.id.bt_commit).performClick();
        // Committing closes the return-time screen at once. The report is recorded afterwards and
        // is awaited.
        assertTrue(time.isFinishing());

        StandIn.waitFor("the report", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        assertTrue(sent, sent.contains("\"orderType\":\"2\"") && sent.contains("\"goodCount\":\"20\"")
                && sent.contains("\"returnTime\":\"" + returnTime + "\"") && sent.contains("stock.jpg") && sent.contains("\"nodeId\":\"p1\""));
    }

    @Test
    public void aGoodsRowOpensOnTheFirstTap() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, 4);
        PlaceOrdersActivity list = StandIn.next(PlaceOrdersActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // The wait requires laid-out children with a height, so that performClick on the real
        // ll_container goes through the row's own click handling. A single tap must start the
        // detail screen.
        StandIn.waitFor("the goods", () -> rv.getChildCount() >= 2 && rv.getChildAt(0).getHeight() > 0);
        rv.getChildAt(0).findViewById(R.id.ll_container).performClick();
        StandIn.next(PlaceOrdersDetail1Activity.class);
    }
}
