package com.qy.rice_mall.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.testing.StandIn;
import com.qy.rice_mall.R;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingCarAdapter;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart (the mall's cart icon): rows, the checked totals, the button label, settle with the checked rows. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallShoppingCartActivityTest {

    private MiCoinMallShoppingCartActivity cart;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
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
}
