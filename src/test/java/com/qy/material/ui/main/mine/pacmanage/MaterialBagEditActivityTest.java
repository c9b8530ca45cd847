/*
 * Drives the add-bag form through the UI, from the stock menu's 套餐管理 hub through the bag list's
 * right-hand action to the add form. Each row is filled in turn, and saving before any goods are
 * picked must be refused without a request to the add endpoint. One goods item from the default
 * category is then picked, and the test checks the request body, the success dialog and the
 * closing of the form. Rows are found by position in the CommonFormAdapter: 0 cover, 1 name, 2
 * category, 3 price, 4 and 5 time pickers, 6 goods, 7 description and 8 a URL text. Reordering
 * those rows breaks every position used here.
 */
package com.qy.material.ui.main.mine.pacmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.RichEditorActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.Sheets;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 套餐管理 → 材料包管理 → 添加: cover uploaded, goods of the chosen category picked (at least one), then saved. */
@RunWith(RobolectricTestRunner.class)
// a screen tall enough for the whole form
@Config(qualifiers = "h2000dp")
public class MaterialBagEditActivityTest {
    /**
     * Path of the save request; no request to it may exist while goods are missing, and the first
     * one is read back for the body checks.
     */
    private static final String ADD = "/api-multiple/companypackageactivity/addMaterialPackage";

    @Before
    public void setUp() throws Exception {
        // Sign-in and the request log are started before any screen opens, so every request the
        // screens make is recorded by ServerLog.
        StandIn.start("mine", "stock", "stock-pac", "stock-pac-bag");
        StandIn.signIn();
        ServerLog.start();
        // Camera and storage permissions are granted up front so that tapping the cover row
        // reaches its dialog without a permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A form row once the list has settled (a changed row is bound again). */
    private static View row(RecyclerView rv, int position) {
        // Idling the main looper first lets pending rebinds, such as the one after
        // notifyItemChanged, run; otherwise the view fetched for the position could still be the
        // old one.
        shadowOf(Looper.getMainLooper()).idle();
        return StockMenu.row(rv, position);
    }

    @Test
    public void addsAPackageWithGoodsOfItsCategory() throws Exception {
        StockMenu.open("套餐管理");
        PacManageActivity hub = StandIn.next(PacManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "材料包管理");
        MaterialBagActivity list = StandIn.next(MaterialBagActivity.class);
        StockMenu.tap(((BackActionBar) list.findViewById(R.id.action_bar)).getTvRight());
        MaterialBagEditActivity add = StandIn.next(MaterialBagEditActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        CommonFormAdapter rows = (CommonFormAdapter) form.getAdapter();
        // the first category from the server is taken by default
        StandIn.waitFor("the categories", () -> "瓷砖".equals(rows.getData().get(2).getValue()));

        // The cover tap only opens a dialog, which is dismissed; the picked file is instead handed
        // straight to add.photo as a three-byte file in the cache directory.
        StockMenu.tap(row(form, 0).findViewById(R.id.iv_logo));
        ShadowDialog.getLatestDialog().dismiss();
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bag.jpg");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        add.photo(Collections.singletonList(cover.getPath()));
        // The cover counts as uploaded once row 0 holds a value; the saved body must later mention
        // "bag.jpg".
        StandIn.waitFor("the uploaded cover", () -> !TextUtils.isEmpty(rows.getData().get(0).getValue()));
        ((EditText) row(form, 1).findViewById(R.id.et_value)).setText("瓷砖特惠包");
        ((EditText) row(form, 3).findViewById(R.id.et_value)).setText("3999");
        // Both time rows are confirmed with whatever the sheet selects by default, so no
        // particular dates are checked.
        StockMenu.tap(row(form, 4).findViewById(R.id.tv_time));
        Sheets.confirm();
        StockMenu.tap(row(form, 5).findViewById(R.id.tv_time));
        Sheets.confirm();
        // The description is written in RichEditorActivity and saved there; row 7 only gets a
        // value once that result comes back, hence the wait.
        StockMenu.tap(row(form, 7).findViewById(R.id.tv_value));
        RichEditorActivity description = StandIn.next(RichEditorActivity.class);
        ((EditText) StockMenu.row(description.findViewById(R.id.rv), 0).findViewById(R.id.et_rich_editor)).setText("含瓷砖两款");
        StockMenu.tap(description.findViewById(R.id.bt_save));
        StandIn.waitFor("the description", () -> !TextUtils.isEmpty(rows.getData().get(7).getValue()));
        ((EditText) row(form, 8).findViewById(R.id.et_value)).setText("https://example.com/bag");

        // no goods yet: refused
        StockMenu.tap(add.findViewById(R.id.bt_save));
        // With every other row filled, the missing goods are the reason for this refusal message.
        assertEquals("您还未上传材料商品", StockMenu.toast());
        assertTrue(ServerLog.requests(ADD).isEmpty());

        // The goods row's add button opens SelectGoodsActivity, whose list holds two items once
        // loaded.
        StockMenu.tap(row(form, 6).findViewById(R.id.fl_add));
        SelectGoodsActivity pick = StandIn.next(SelectGoodsActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> goods.getAdapter() != null && ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 2);
        // The goods list is asked for with the default category's type id t1, unlike the
        // main-package form, which sends no type id.
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/decorationGoodsList").get(0).contains("goodsPlatformTypeId=t1"));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm1));
        // Confirming with nothing selected is refused with this toast and leaves the picker open.
        assertEquals("请先选择至少一个", StockMenu.toast());
        // The item at position 1 is picked; the body check below expects goodsId m4 and no m1, so
        // m1 is the unpicked one.
        StockMenu.tap(row(goods, 1).findViewById(R.id.ll_container));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm1));
        RecyclerView chosen = row(form, 6).findViewById(R.id.rv_goods);
        StandIn.waitFor("the goods in the form", () -> chosen.getAdapter().getItemCount() == 1);
        // the goods row bound again (as when it is scrolled back into view): one box, the picked goods kept
        rows.notifyItemChanged(6);
        // After the rebind, the row's container must still hold exactly one child, and that nested
        // list must still show the one picked item.
        FrameLayout box = row(form, 6).findViewById(R.id.fl_container);
        assertEquals(1, box.getChildCount());
        assertEquals(1, ((RecyclerView) box.findViewById(R.id.rv_goods)).getAdapter().getItemCount());

        StockMenu.tap(add.findViewById(R.id.bt_save));
        // The latest toast is put into the wait message so a refused save shows its reason when
        // the request never appears.
        StandIn.waitFor("the new package (" + StockMenu.toast() + ")", () -> !ServerLog.requests(ADD).isEmpty());
        String sent = ServerLog.requests(ADD).get(0);
        // The body carries the typed name and price, the default category, the cover file name,
        // the picked goods id and the rich-text description.
        assertTrue(sent, sent.contains("name=瓷砖特惠包") && sent.contains("category=瓷砖") && sent.contains("salePrice=3999")
                && sent.contains("bag.jpg") && sent.contains("\"goodsId\":\"m4\"") && !sent.contains("\"goodsId\":\"m1\"")
                && sent.contains("含瓷砖两款"));
        // The success dialog is recognised by its bt_i_see button; pressing it is what finishes
        // the form.
        StandIn.waitFor("the success tips", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see));
        StandIn.waitFor("the form to close", add::isFinishing);
    }
}
