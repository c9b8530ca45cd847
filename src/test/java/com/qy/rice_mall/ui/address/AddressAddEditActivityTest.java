package com.qy.rice_mall.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapsInitializer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.ui.address.adapter.AddressAdapter;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The address book as the settle screen's address row opens it: the list, a new address with its checks, back to settle. */
@RunWith(RobolectricTestRunner.class)
public class AddressAddEditActivityTest {

    private SettleAccountActivity settle;

    @Before
    public void setUp() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        // The privacy answers the app gives the AMap SDK on its map screens and location service (MapsInitializer,
        // which hands them on to the search part); nothing on the way from the start to this screen gives them
        // (notes-mall2.md), so they are given here as a map screen would.
        MapsInitializer.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        MapsInitializer.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        Bundle bundle = new Bundle();
        bundle.putString("data", "[{\"sysGoodsSkuId\":\"k1\",\"sysGoodsSkuNum\":\"1\"}]");
        settle = Robolectric.buildActivity(SettleAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettleAccountActivity.class).putExtras(bundle)).setup().get();
        StandIn.waitFor("the settlement", () -> text(settle, R.id.tv_name).equals("张三"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast)).getText().toString();
    }

    private AddressManageActivity book;

    private AddressAddEditActivity openNewAddress() {
        tap(settle.findViewById(R.id.layout_address));
        book = StandIn.next(AddressManageActivity.class);
        RecyclerView list = book.findViewById(R.id.rv);
        StandIn.waitFor("the address list", () -> list.getAdapter() != null && ((AddressAdapter) list.getAdapter()).getData().size() == 2);
        assertEquals("李四", ((AddressAdapter) list.getAdapter()).getData().get(1).getName());
        assertEquals(View.VISIBLE, book.findViewById(R.id.fl_add).getVisibility());
        tap(book.findViewById(R.id.fl_add));
        return StandIn.next(AddressAddEditActivity.class);
    }

    /** Picks 省/市/区 in the area sheet (rows 0, 1, 2 of the stand-in's area list). */
    private static void pickArea(AddressAddEditActivity edit) {
        // the sheet starts from the screen's own province list, which comes on a reply (its loading dialog then closes)
        StandIn.waitFor("the provinces", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        tap(edit.findViewById(R.id.tv_area));
        AddressAddEditDialog sheet = (AddressAddEditDialog) ((FragmentActivity) edit).getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView rv = sheet.getView().findViewById(R.id.rv);
        for (int level = 0; level < 3; level++) {
            BaseQuickAdapter<?, ?> areas = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            StandIn.waitFor("the areas", () -> areas.getData().size() == 3);
            areas.getOnItemClickListener().onItemClick(areas, null, level);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Name, phone, area and detail are required, checked in that order; the phone's form is not checked. */
    @Test
    public void bookListsTheAddressesAndANewOneChecksItsFieldsInOrder() {
        AddressAddEditActivity edit = openNewAddress();
        View save = edit.findViewById(R.id.bt_save);
        tap(save);
        assertEquals("请输入收件人", toast());
        ((EditText) edit.findViewById(R.id.ed_name)).setText("王五");
        tap(save);
        assertEquals("请输入手机号码", toast());
        ((EditText) edit.findViewById(R.id.ed_phone)).setText("123");
        tap(save);
        assertEquals("请选择所在地区", toast());
        pickArea(edit);
        tap(save);
        assertEquals("请输入详细地址", toast());
    }

    /** A complete new address is sent (the geocode finds nothing here, so no coordinates) and handed back to settle. */
    @Test
    public void savesANewAddress() {
        AddressAddEditActivity edit = openNewAddress();
        ((EditText) edit.findViewById(R.id.ed_name)).setText("王五");
        ((EditText) edit.findViewById(R.id.ed_phone)).setText("13900000003");
        pickArea(edit);
        ((EditText) edit.findViewById(R.id.ed_address)).setText("文一路3号");
        ServerLog.start();
        tap(edit.findViewById(R.id.bt_save));
        StandIn.waitFor("the address saved", edit::isFinishing);
        List<String> sent = ServerLog.requests("/api-multiple/useraddress/saveOrUpdate");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("name=王五") && sent.get(0).contains("phone=13900000003")
                && sent.get(0).contains("address=文一路3号") && sent.get(0).contains("setDefault=2"));
        assertTrue(book.isFinishing());
    }
}
