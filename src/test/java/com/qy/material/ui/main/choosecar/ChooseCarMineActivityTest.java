/*
 * Drives the selection cart opened from the 商城 tab's cart icon. It checks the first load and its
 * counts, manage mode with its empty-selection guard and confirmed delete, the clearing of invalid
 * goods, and the switch to customers' carts. The MainActivity controller is kept in a field so
 * tearDown can pause, stop and destroy it after the test. loads counts cart requests so the reload
 * after a delete can be awaited.
 */
package com.qy.material.ui.main.choosecar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.shop.Shop2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 商城 tab → the cart icon: my selection cart; delete needs a selection; clear the invalid goods. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCarMineActivityTest {

    /**
     * Assigned by the test; tearDown relies on it having been set.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.start("pub-shop", "pub-shop-car");
        StandIn.signIn();
        ServerLog.start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    private static int loads() {
        return ServerLog.requests("/api-goods/mall/management/choosecar/userChooseCarInfo").size();
    }

    @Test
    public void managesMyCart() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // MainActivity adds its tab fragments after setup, so the shop tab is tapped only once at
        // least one is present.
        StandIn.waitFor("the tabs", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        tap(main.findViewById(R.id.ll_bottom_shop));
        StandIn.waitFor("the shop tab", () -> main.getSupportFragmentManager()
                .findFragmentByTag(Shop2Fragment.class.getName()) != null);
        View shop = main.getSupportFragmentManager().findFragmentByTag(Shop2Fragment.class.getName()).getView();
        tap(shop.findViewById(R.id.ib_shop_car));
        ChooseCarMineActivity a = StandIn.next(ChooseCarMineActivity.class);
        // Two valid rows; the invalid item is counted on its own in tvInvalidNum.
        StandIn.waitFor("the cart", () -> a.mRv.getAdapter().getItemCount() == 2);
        // The first cart load asks for queryType=1.
        assertTrue(ServerLog.requests("/api-goods/mall/management/choosecar/userChooseCarInfo").get(0).contains("queryType=1"));
        assertEquals("2", a.tvCount.getText().toString());
        assertEquals("失效宝贝1件", a.tvInvalidNum.getText().toString());
        assertEquals("实木地板", StockMenu.text(StockMenu.row(a.mRv, 0), R.id.tv_goods_name));

        // 管理 turns into 完成 and starts the mode where rows can be ticked and deleted.
        tap(a.mTvManage);
        assertEquals("完成", a.mTvManage.getText().toString());
        tap(a.findViewById(R.id.bt_delete));
        // With nothing ticked, delete only toasts and opens no dialog.
        assertEquals("您还没有选中商品", StockMenu.toast());
        // Ticks row 1, whose cart id 102 is the one delCarGoods must send.
        tap(StockMenu.row(a.mRv, 1).findViewById(R.id.fl_checked));
        assertEquals("已选1项", a.mTvSelectNum.getText().toString());
        tap(a.findViewById(R.id.bt_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认删除", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Counts loads before confirming, so the wait ends only on a reload that comes after the
        // delete.
        int before = loads();
        tap(ask.findViewById(R.id.bt_confirm));
        StandIn.waitFor("the reload", () -> loads() > before);
        assertTrue(ServerLog.requests("/api-goods/choosecar/delCarGoods").get(0).contains("carIds=102"));
        // After the delete the screen leaves manage mode and the button reads 管理 again.
        assertEquals("管理", a.mTvManage.getText().toString());

        tap(a.findViewById(R.id.tv_clear));
        StandIn.waitFor("the clear", () -> !ServerLog.requests("/api-goods/choosecar/clearCustomerInVaildGoods").isEmpty());
        String clear = ServerLog.requests("/api-goods/choosecar/clearCustomerInVaildGoods").get(0);
        // Clearing sends the cart's queryType 1 and goodsType 3.
        assertTrue(clear, clear.contains("queryType=1") && clear.contains("goodsType=3"));

        // the switch to customers' carts shows the empty page
        tap(a.findViewById(R.id.view_exchange));
        // Only the started intent is checked; the empty activity is never built.
        assertEquals("com.qy.material.ui.mainprocess.EmptyActivity", shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
