/*
 * Drives the goods details screen under Robolectric with the seeded data of StandIn. Each test
 * opens the screen with the spu id s1 and waits until the title reads 电饭煲, then checks the shown
 * figures, the spec sheet, adding to the cart or buying. The helper open must come first in every
 * test, because it starts StandIn with the given seeds and signs in before the activity is built.
 * The helper sheet then taps a button and waits for the latest dialog to be a
 * BaseBottomSheetDialog. The asserts read the latest dialog and toast from ShadowDialog and
 * ShadowToast rather than holding their own state.
 */
package com.qy.rice_mall.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.qy.material.testing.StandIn;
import com.qy.rice_mall.R;
import com.qy.rice_mall.base.BaseBottomSheetDialog;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;
import com.qy.rice_mall.widget.CounterView4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods details (opened with the spu id as the mall's grid opens it): the figures, the spec sheet, add to cart, exchange now. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallGoodsDetailsActivityTest {

    /**
     * StandIn is started and signed in before the activity is built, so the screen's first loads
     * run signed in; the spu id s1 goes in the extras under the key id.
     */
    private MiCoinMallGoodsDetailsActivity open(String... seeds) throws Exception {
        StandIn.start(seeds);
        StandIn.signIn();
        Bundle bundle = new Bundle();
        bundle.putString("id", "s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiCoinMallGoodsDetailsActivity.class).putExtras(bundle);
        MiCoinMallGoodsDetailsActivity details = Robolectric.buildActivity(MiCoinMallGoodsDetailsActivity.class, intent).setup().get();
        // The goods load after setup, so waiting for the title to read 电饭煲 is what makes the
        // returned activity ready to read.
        StandIn.waitFor("the goods", () -> text(details.findViewById(R.id.tv_title)).equals("电饭煲"));
        return details;
    }

    /**
     * Casts without a check, so an id whose view is not a TextView fails here with
     * ClassCastException.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a button of the screen and waits for the spec sheet it opens. */
    private static Dialog sheet(MiCoinMallGoodsDetailsActivity details, int button) {
        // Reading the latest dialog right after the click could give an older dialog or none, so
        // the wait holds until it is a BaseBottomSheetDialog.
        details.findViewById(button).performClick();
        StandIn.waitFor("the spec sheet", () -> ShadowDialog.getLatestDialog() instanceof BaseBottomSheetDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheGoodsAndAddsTheChosenSpecToTheCart() throws Exception {
        MiCoinMallGoodsDetailsActivity details = open("mall");
        assertEquals("原价¥399.00", text(details.findViewById(R.id.tv_market_price)));
        assertEquals("已兑1000+", text(details.findViewById(R.id.tv_sell)));
        assertEquals("米币已抵扣5.00元", text(details.findViewById(R.id.tv_deduction)));
        assertEquals("1/2", text(details.findViewById(R.id.tv_position)));
        // Only the ending 199.00起 is pinned, so whatever comes before it in the price text is left
        // unchecked.
        assertTrue(text(details.findViewById(R.id.tv_price)).endsWith("199.00起"));

        Dialog sheet = sheet(details, R.id.tv_add_car);
        assertEquals("原价¥399.00", text(sheet.findViewById(R.id.tv_original_price)));
        sheet.findViewById(R.id.bt_add).performClick();
        // After bt_add the latest dialog becomes the one holding tv_tips; waiting on that view
        // keeps the asserts from reading the spec sheet still on top.
        StandIn.waitFor("the added tip", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        assertEquals("添加成功", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips)));
        assertEquals("在购物车等您哦", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_status)));
    }

    /** A single-spec goods opens no sheet: add to cart adds it to the cart. */
    @Test
    public void addToCartAddsASingleSpecGoods() throws Exception {
        // With the extra seed mall-single the goods has one spec, so tv_add_car is clicked
        // directly and no sheet is awaited.
        MiCoinMallGoodsDetailsActivity details = open("mall", "mall-single");
        details.findViewById(R.id.tv_add_car).performClick();
        StandIn.waitFor("the added tip", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        assertEquals("添加成功", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips)));
    }

    /** A limited goods (duiBigNum 2): "+" stops at the limit with the server's message; "−" is local; buy goes to settle. */
    @Test
    public void quantityFollowsTheExchangeLimit() throws Exception {
        MiCoinMallGoodsDetailsActivity details = open("mall", "mall-limited");
        Dialog sheet = sheet(details, R.id.tv_buy);
        CounterView4 counter = sheet.findViewById(R.id.count_view);
        assertEquals(1, counter.getGoodsNumber());

        // The first tap waits for the count to reach 2; the second tap, past the limit of 2, ends
        // with the toast shown and the count still 2.
        counter.findViewById(R.id.ib_add).performClick();
        StandIn.waitFor("2", () -> counter.getGoodsNumber() == 2);
        counter.findViewById(R.id.ib_add).performClick();
        StandIn.waitFor("the limit message", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("每人限兑2件", text(ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast)));
        assertEquals(2, counter.getGoodsNumber());
        // No wait after ib_sub, because the assert right after it shows that the step down from 2
        // to 1 takes effect at once.
        counter.findViewById(R.id.ib_sub).performClick();
        assertEquals(1, counter.getGoodsNumber());

        sheet.findViewById(R.id.bt_buy).performClick();
        SettleAccountActivity settle = StandIn.next(SettleAccountActivity.class);
        // The settle screen gets the chosen sku k1 and count 1 as a JSON array string under data,
        // with the count written as a string.
        assertEquals("[{\"sysGoodsSkuId\":\"k1\",\"sysGoodsSkuNum\":\"1\"}]", settle.getIntent().getStringExtra("data"));
    }
}
