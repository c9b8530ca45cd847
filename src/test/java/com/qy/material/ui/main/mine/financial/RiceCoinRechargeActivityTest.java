/*
 * Walks from the financial hub to the company coin list and into the recharge screen, then checks
 * the order of refusals on the recharge button and the order request it finally sends. The balance
 * tip shows when the packages have loaded. Each tap of the recharge button is judged by its toast,
 * so the steps must run in sequence: terms, payment app, then a typed amount. param pulls single
 * values out of a logged request line, so the amount, the coins and the pay way can be checked one
 * by one.
 */
package com.qy.material.ui.main.mine.financial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 财务管理 → 公司米币 → 充值: packages or another amount (×6 coins), the terms, and Alipay on the phone. Nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class RiceCoinRechargeActivityTest {
    /**
     * Path of the order request. The test expects it exactly once.
     */
    private static final String SUBMIT = "/api-multiple/dmine/companyRiceCoinRechargeSubmit";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-financial");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Finds key=value in a request line printed as a map, so "{riceCoin=600, payWay=2}" gives
     * "600" for riceCoin. The required brace or space before the key stops a longer key that ends
     * in the same name from matching. A missing key gives null.
     */
    private static String param(String line, String key) {
        Matcher m = Pattern.compile("[{ ]" + key + "=([^,}]*)[,}]").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void rechargeChecksAndAnotherAmountBuysSixCoinsPerYuan() {
        StockMenu.open("财务管理");
        FinancialManagementActivity hub = StandIn.next(FinancialManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "公司米币");
        CompanyMeterCoinActivity coins = StandIn.next(CompanyMeterCoinActivity.class);
        RecyclerView list = coins.findViewById(R.id.rv);
        StockMenu.tap(StockMenu.row(list, 0).findViewById(R.id.iv_recharge));
        RiceCoinRechargeActivity a = StandIn.next(RiceCoinRechargeActivity.class);
        View screen = a.getWindow().getDecorView();
        // The balance tip is filled only after the packages load, so this wait gates every tap
        // below.
        StandIn.waitFor("the packages", () -> "当前余额为320米币".equals(StockMenu.text(screen, R.id.tv_tips)));
        View recharge = a.findViewById(R.id.tv_recharge);

        // the first package is chosen; the terms must be accepted; Alipay must be on the phone
        StockMenu.tap(recharge);
        assertEquals("请阅读并同意服务条款!", StockMenu.toast());
        StockMenu.tap(a.findViewById(R.id.iv_checked));
        StockMenu.tap(recharge);
        assertEquals("请安装支付宝客户端", StockMenu.toast());

        // another amount: none typed is refused; 100 yuan buys 600 coins
        RecyclerView packages = a.findViewById(R.id.rv);
        // Row 2's container switches the screen to a typed amount, so the next tap is refused
        // until a value is entered.
        StockMenu.tap(StockMenu.row(packages, 2).findViewById(R.id.ll_container));
        StockMenu.tap(recharge);
        assertEquals("请输入充值金额", StockMenu.toast());
        ((EditText) a.findViewById(R.id.et_price)).setText("100");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registering the payment app's package with the shadow package manager turns the earlier
        // refusal into a submitted order.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        StockMenu.tap(recharge);
        StandIn.waitFor("the order", () -> !ServerLog.requests(SUBMIT).isEmpty());
        String sent = ServerLog.requests(SUBMIT).get(0);
        // 100 typed gives riceCoin 600, which is six coins per yuan, sent with payWay 2.
        assertEquals("100", param(sent, "discountPrice"));
        assertEquals("600", param(sent, "riceCoin"));
        assertEquals("2", param(sent, "payWay"));
        assertTrue(ServerLog.requests("/api-multiple/dmine/companyRiceCoinRechargeSubmit").size() == 1);
    }
}
