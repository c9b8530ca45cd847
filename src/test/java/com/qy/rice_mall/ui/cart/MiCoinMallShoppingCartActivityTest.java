package com.qy.rice_mall.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingCarAdapter;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The cart (the mall's cart icon): rows, the checked totals, the button label, settle with the checked rows. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallShoppingCartActivityTest {
    private static final String DELETE = "/api-yougoods/customer/v2/rice/cart/delGoods";
    private static final String UPDATE = "/api-yougoods/customer/v2/rice/cart/update";

    private MiCoinMallShoppingCartActivity cart;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        ServerLog.start();
        cart = Robolectric.buildActivity(MiCoinMallShoppingCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallShoppingCartActivity.class)).setup().get();
        rows = cart.findViewById(R.id.rv);
        StandIn.waitFor("the cart rows", () -> ((MiCoinMallShoppingCarAdapter) rows.getAdapter()).getData().size() == 2);
    }

    /** A cart row as the list binds it (the list is only a few pixels high under Robolectric). */
    private android.view.View row(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A tap, then the frame runs (ButterKnife's click handlers take one tap per frame). */
    private static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's requests run out: the server has logged them all and no loading dialog is left open. */
    private static void waitForReplies(String path, int count) {
        StandIn.waitFor(count + " of " + path, () -> ServerLog.requests(path).size() == count
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The first row's delete is answered (its reply waits for the main thread) before the next tap. */
    private void deleteFirstRowAndWaitForTheServer() throws InterruptedException {
        row(0).findViewById(R.id.layout_delete).performClick();
        while (ServerLog.requests(DELETE).isEmpty()) {
            Thread.sleep(10);
        }
        Thread.sleep(300);
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    @Test
    public void checkedRowsGoToSettle() {
        assertEquals("不粘锅", ((TextView) row(1).findViewById(R.id.tv_good_name)).getText().toString());
        assertEquals("结算", text(R.id.bt_save));
        assertFalse(cart.findViewById(R.id.bt_save).isEnabled());

        tap(row(0).findViewById(R.id.view_checked));
        assertEquals("结算(2)", text(R.id.bt_save));
        tap(cart.findViewById(R.id.bt_save));

        SettleAccountActivity settle = StandIn.next(SettleAccountActivity.class);
        assertEquals("[{\"sysGoodsSkuId\":\"k1\",\"sysGoodsSkuNum\":\"2\"}]", settle.getIntent().getStringExtra("data"));
    }

    /** Counts 2 and 3, prices 199.50 and 59.00, rice 50.25 and 20: count 5, money 576, rice 160.5 shown as 160. */
    @Test
    public void totalsSelectAllAndManageMode() {
        MiCoinMallShoppingCarAdapter adapter = (MiCoinMallShoppingCarAdapter) rows.getAdapter();
        tap(cart.findViewById(R.id.tv_select_all));
        assertEquals("结算(5)", text(R.id.bt_save));
        assertTrue(cart.findViewById(R.id.tv_select_all).isSelected());
        assertTrue(text(R.id.tv_price_all), text(R.id.tv_price_all).contains("576"));
        assertEquals("160米币", adapter.getCheckedRice().toString());

        // one row unchecked: select-all goes off, count and money follow the rest
        tap(row(1).findViewById(R.id.view_checked));
        assertFalse(cart.findViewById(R.id.tv_select_all).isSelected());
        assertEquals("结算(2)", text(R.id.bt_save));
        assertTrue(text(R.id.tv_price_all), text(R.id.tv_price_all).contains("399"));

        // manage mode: the checks are cleared and the button deletes
        tap(((com.qy.rice_mall.widget.BackActionBar) cart.findViewById(R.id.backbar)).getTvRight());
        assertEquals("删除", text(R.id.bt_save));
        tap(cart.findViewById(R.id.tv_select_all));
        assertEquals("删除(5)", text(R.id.bt_save));
    }

    /** A line whose goods have no SKU object: its count still changes, and the checked money follows (59.00 x 4). */
    @Test
    public void countOfALineWithoutSku() throws Exception {
        StandIn.answer("api-yougoods/customer/v2/rice/cart/listV2.json", "{\"totalCount\":1,\"goodsList\":[{\"cartId\":\"c2\",\"count\":3,"
                + "\"skuId\":\"k9\",\"spuId\":\"s2\",\"image\":\"\",\"storeName\":\"不粘锅\",\"prefix\":\"20米币+\",\"realPrice\":\"59.00\","
                + "\"rice\":\"20\",\"deductionAmount\":\"\",\"isInvalid\":0,\"skuList\":[],\"attrResult\":\"\"}],\"invalidGoodsList\":[]}");
        cart = Robolectric.buildActivity(MiCoinMallShoppingCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallShoppingCartActivity.class)).setup().get();
        rows = cart.findViewById(R.id.rv);
        StandIn.waitFor("the cart row", () -> ((MiCoinMallShoppingCarAdapter) rows.getAdapter()).getData().size() == 1);
        tap(row(0).findViewById(R.id.view_checked));
        assertTrue(text(R.id.tv_price_all), text(R.id.tv_price_all).contains("177"));

        tap(row(0).findViewById(R.id.ib_add));
        StandIn.waitFor("the new total", () -> text(R.id.tv_price_all).contains("236"));
        assertEquals(4, ((MiCoinMallShoppingCarAdapter) rows.getAdapter()).getData().get(0).getCount());
    }

    /** Both rows deleted before either reply is handled, the first row's reply first: both leave the cart. */
    @Test
    public void twoQuickDeletesRemoveBothRows() throws Exception {
        MiCoinMallShoppingCarAdapter adapter = (MiCoinMallShoppingCarAdapter) rows.getAdapter();
        android.view.View second = row(1);
        deleteFirstRowAndWaitForTheServer();
        second.findViewById(R.id.layout_delete).performClick();
        waitForReplies(DELETE, 2);
        assertEquals(0, adapter.getData().size());
        assertEquals("购物车(0)", ((com.qy.rice_mall.widget.BackActionBar) cart.findViewById(R.id.backbar)).getTvTiTle().getText().toString());
    }

    /** A count the server refuses is not kept: the line stays and shows 2 (money 399), and the same 3 is sent again. */
    @Test
    public void refusedCountIsNotKept() throws Exception {
        MiCoinMallShoppingCarAdapter adapter = (MiCoinMallShoppingCarAdapter) rows.getAdapter();
        tap(row(0).findViewById(R.id.view_checked));
        StandIn.answer("api-yougoods/customer/v2/rice/cart/update.json", "{\"code\":500,\"msg\":\"库存不足\"}");
        android.view.View shown = rows.findViewHolderForAdapterPosition(0).itemView;
        tap(shown.findViewById(R.id.ib_add));
        waitForReplies(UPDATE, 1);
        StandIn.waitFor("the row to show 2 again", () -> "2".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_number)).getText().toString()));
        assertEquals(2, adapter.getData().get(0).getCount());
        assertTrue(adapter.getCheckedPrice().toString(), adapter.getCheckedPrice().toString().contains("399"));

        StandIn.answer("api-yougoods/customer/v2/rice/cart/update.json", "{\"code\":200}");
        tap(row(0).findViewById(R.id.ib_add));
        waitForReplies(UPDATE, 2);
        assertTrue(ServerLog.requests(UPDATE).get(1), ServerLog.requests(UPDATE).get(1).contains("count=3"));
        assertEquals(3, adapter.getData().get(0).getCount());
    }

    /** The second row's count is changed while the first row's delete is under way: the count lands on that line. */
    @Test
    public void countChangedWhileARowAboveIsDeleted() throws Exception {
        MiCoinMallShoppingCarAdapter adapter = (MiCoinMallShoppingCarAdapter) rows.getAdapter();
        android.view.View second = row(1);
        deleteFirstRowAndWaitForTheServer();
        second.findViewById(R.id.ib_add).performClick();
        waitForReplies(UPDATE, 1);
        assertEquals(1, adapter.getData().size());
        assertEquals("c2", adapter.getData().get(0).getCartId());
        assertEquals(4, adapter.getData().get(0).getCount());
    }
}
