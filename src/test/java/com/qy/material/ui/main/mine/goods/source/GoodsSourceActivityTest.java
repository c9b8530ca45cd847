/*
 * Checks the goods source list, reached from the mall management hub, and the checks the add form
 * makes before saving. The list must show two sources, the second with only a WeChat contact and
 * its phone line hidden. On the form, saves are tried with no name, then with a name but no
 * contact, then with a short phone. Each must show its own toast and none may reach the save
 * endpoint. A valid 11-digit phone then saves, finishes the form and makes the list load again.
 */
package com.qy.material.ui.main.mine.goods.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 商城管理 → 货源管理: the goods sources, and a new one (one of link / phone / WeChat, an 11-digit phone). */
@RunWith(RobolectricTestRunner.class)
public class GoodsSourceActivityTest {
    /**
     * Path of the save request. Its log must stay empty until the form passes every check.
     */
    private static final String SAVE = "/api-goods/mall/management/goods/goodssource/saveOrUpdate";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    /**
     * Types into the et_value field of the form row at the given position; this test uses row 0
     * for the name and row 3 for the phone.
     */
    private static void type(RecyclerView form, int row, String text) {
        ((EditText) StockMenu.row(form, row).findViewById(R.id.et_value)).setText(text);
    }

    @Test
    public void listsSourcesAndANewOneNeedsAContact() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "货源管理");
        GoodsSourceActivity list = StandIn.next(GoodsSourceActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        StandIn.waitFor("the sources", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        View second = StockMenu.row(rv, 1);
        assertEquals("宏达五金", StockMenu.text(second, R.id.tv_name));
        assertEquals("微信：hongda88", StockMenu.text(second, R.id.tv_weixin));
        // A source without a phone must not show its phone line as visible.
        assertFalse(second.findViewById(R.id.tv_phone).getVisibility() == View.VISIBLE);

        StockMenu.tap(list.findViewById(R.id.tv_save));
        AddGoodsSourceActivity add = StandIn.next(AddGoodsSourceActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        StockMenu.tap(add.findViewById(R.id.bt_save));
        // Saving an empty form stops at the missing manufacturer name.
        assertEquals("厂家名称未录入!", StockMenu.toast());
        type(form, 0, "新源建材");
        // Row 1's value opens a dialog that is confirmed, and row 5's opens one that is only
        // dismissed. The looper is then idled so the dismissal has run before the next save.
        StockMenu.tap(StockMenu.row(form, 1).findViewById(R.id.tv_value));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StockMenu.tap(StockMenu.row(form, 5).findViewById(R.id.tv_value));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        StockMenu.tap(add.findViewById(R.id.bt_save));
        // With a name but no link, phone or WeChat, the contact rule rejects the save.
        assertEquals("链接、手机号和微信其中一项必填", StockMenu.toast());
        // Seven digits count as a phone entered, but fail the phone format check.
        type(form, 3, "1390000");
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("请正确输入手机号", StockMenu.toast());
        // None of the three rejected saves sent a request.
        assertTrue(ServerLog.requests(SAVE).isEmpty());

        type(form, 3, "13900000022");
        StockMenu.tap(add.findViewById(R.id.bt_save));
        // The form finishes once the save has gone through.
        StandIn.waitFor("the source to be saved", add::isFinishing);
        String sent = ServerLog.requests(SAVE).get(0);
        // The sent line must hold the name and phone, plus supply, sheng, shi and qu keys even
        // when they are empty.
        for (String part : new String[]{"name=新源建材", "phone=13900000022", "supply=", "sheng=", "shi=", "qu="}) {
            assertTrue(sent, sent.contains(part));
        }
        // A new source sends no area key and no id key. The (?s) flag lets the pattern run across
        // line breaks, and [{ ]id= keeps keys that only end in id from matching.
        assertFalse(sent, sent.contains("area=") || sent.matches("(?s).*[{ ]id=.*"));
        // the list reloads
        StandIn.waitFor("the list to reload", () -> ServerLog.requests("/api-goods/mall/management/goods/goodssource/listPage").size() == 2);
    }
}
