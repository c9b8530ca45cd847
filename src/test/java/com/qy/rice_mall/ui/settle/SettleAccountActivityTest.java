/*
 * Robolectric tests of the settlement screen. setUp loads the mall answers, signs in, opens the
 * screen with two SKUs (k1 ×2, k9 ×3) in the data extra and waits until the address name appears.
 * The text and tap helpers read and click views by id, and tap idles the main looper after each
 * click. toast reads the latest toast's custom text view. The last test reloads other answers and
 * builds a new screen, replacing the one from setUp.
 */
package com.qy.rice_mall.ui.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.testing.StandIn;
import com.qy.rice_mall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The order confirmation (cart 结算 / exchange now): address, rows and totals from goSettleV2; paying stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SettleAccountActivityTest {

    private SettleAccountActivity settle;

    @Before
    public void setUp() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        Bundle bundle = new Bundle();
        bundle.putString("data", "[{\"sysGoodsSkuId\":\"k1\",\"sysGoodsSkuNum\":\"2\"},{\"sysGoodsSkuId\":\"k9\",\"sysGoodsSkuNum\":\"3\"}]");
        settle = Robolectric.buildActivity(SettleAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettleAccountActivity.class).putExtras(bundle)).setup().get();
        StandIn.waitFor("the settlement", () -> text(R.id.tv_name).equals("张三"));
    }

    private String text(int id) {
        return ((TextView) settle.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        settle.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // getLatestToast gives null when no toast has been shown, so in that case this throws
        // instead of returning text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast)).getText().toString();
    }

    @Test
    public void showsTheOrderAndPayingNeedsThePayApp() {
        assertEquals("13900000001", text(R.id.tv_phone));
        assertEquals("浙江省杭州市西湖区文三路1号", text(R.id.tv_address));
        assertEquals(2, ((RecyclerView) settle.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("¥577.00", text(R.id.tv_original_convert_money));
        assertEquals("-¥10.00", text(R.id.tv_cash_price));
        assertEquals("¥8.00", text(R.id.tv_freight_price));
        // Worked total: ¥577.00 less the ¥10.00 cash deduction plus ¥8.00 freight is ¥575, the
        // number the price must contain.
        assertTrue(text(R.id.tv_price), text(R.id.tv_price).contains("575"));
        assertEquals(View.VISIBLE, settle.findViewById(R.id.layout_pay).getVisibility());
        assertTrue(settle.findViewById(R.id.tv_ali_pay).isSelected());

        // Alipay is preselected; with no Alipay app the order is not created and nothing is paid
        tap(R.id.tv_pay);
        assertEquals("请安装支付宝客户端", toast());
        // After selecting WeChat, the same pay tap gives the WeChat install toast instead.
        tap(R.id.tv_wechat_pay);
        tap(R.id.tv_pay);
        assertEquals("请安装微信客户端", toast());
    }

    /** The rice-coin toggle: first tap shows the rice+money total, the next the other total and, as the balance is too low, "米币不足", which blocks paying. */
    @Test
    public void riceToggleSwapsTotalsAndBlocksWhenTheBalanceIsTooLow() {
        tap(R.id.view_checked);
        // Once checked, the price shows both the 160 rice part and the 575 money part.
        assertTrue(text(R.id.tv_price), text(R.id.tv_price).contains("160") && text(R.id.tv_price).contains("575"));
        assertEquals("立即支付", text(R.id.tv_pay));

        tap(R.id.view_checked);
        // Unchecked again, the single total is 735, which is 160 + 575.
        assertTrue(text(R.id.tv_price), text(R.id.tv_price).contains("735"));
        assertEquals("米币不足", text(R.id.tv_pay));
        int toasts = ShadowToast.shownToastCount();
        tap(R.id.tv_pay);
        // An unchanged toast count shows that the blocked pay button raised no toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** With no delivery address the address row shows its tip, asking for one, in place of the name and address. */
    @Test
    public void noAddressShowsTheTipToAddOne() throws Exception {
        StandIn.start("mall", "mall-noaddress");
        settle = Robolectric.buildActivity(SettleAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettleAccountActivity.class).putExtra("data", "[]")).setup().get();
        // Waits on the row count, not the name as setUp does, because the name row is hidden when
        // there is no address.
        StandIn.waitFor("the settlement", () -> ((RecyclerView) settle.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, settle.findViewById(R.id.tv_address_tip).getVisibility());
        assertEquals("请添加收货地址", text(R.id.tv_address_tip));
        assertEquals(View.GONE, settle.findViewById(R.id.layout_name).getVisibility());
        assertEquals(View.GONE, settle.findViewById(R.id.tv_address).getVisibility());
    }
}
