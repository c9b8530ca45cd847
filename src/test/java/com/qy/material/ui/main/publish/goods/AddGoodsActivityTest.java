/*
 * Covers the office goods form reached from 进销存 → 办公商品. One test adds goods, with each required
 * row checked in turn; one manages the unit options list; one edits existing goods. The static
 * helpers goods, open and type walk to the goods list, open the add form and type into a form row.
 * Each save check reads a request back from ServerLog and looks for each field as a substring.
 * setUp also grants camera and storage permissions before the picture picks.
 */
package com.qy.material.ui.main.publish.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.RichEditorActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.invoicingmanage.InvoicingGoodsDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.InvoicingGoodsManageActivity;
import com.qy.material.ui.main.mine.invoicingmanage.InvoicingManageActivity;
import com.qy.material.ui.main.publish.live.AddVideoActivityTest;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 进销存 → 办公商品 → "+": the office goods form with its brand options, checked row by row, then saved. */
@RunWith(RobolectricTestRunner.class)
public class AddGoodsActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-invoicing", "pub3-goods");
        StandIn.signIn();
        ServerLog.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the 进销存 hub through StockMenu, taps its 办公商品 row and returns the goods list; open and
     * the editing test both start from here.
     */
    static InvoicingGoodsManageActivity goods() {
        StockMenu.open("进销存");
        InvoicingManageActivity hub = StandIn.next(InvoicingManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "办公商品");
        return StandIn.next(InvoicingGoodsManageActivity.class);
    }

    /**
     * Taps the add icon on the goods list and returns the empty add form.
     */
    static AddGoodsActivity open() {
        StockMenu.tap(goods().findViewById(R.id.iv_add));
        return StandIn.next(AddGoodsActivity.class);
    }

    /**
     * Sets the et_value field of the form row at the given adapter position; the add test uses row
     * 0 for the name and rows 3, 4 and 5 for price, stock and the warning level.
     */
    static void type(RecyclerView form, int position, String text) {
        ((EditText) StockMenu.row(form, position).findViewById(R.id.et_value)).setText(text);
    }

    @Test
    public void eachRowIsCheckedThenTheGoodsIsAdded() throws Exception {
        AddGoodsActivity a = open();
        RecyclerView form = a.findViewById(R.id.rv);
        // An empty form is refused at its first row, the name; each later refusal names the next
        // missing row, so the rows are checked in order.
        StockMenu.tap(a.findViewById(R.id.bt_save));
        assertEquals("商品名称未录入!", StockMenu.toast());

        type(form, 0, "A4纸");
        StockMenu.tap(a.findViewById(R.id.bt_save));
        assertEquals("商品图片未录入!", StockMenu.toast());
        RecyclerView pics = StockMenu.row(form, 1).findViewById(R.id.rv_pic);
        // The first cell of the picture list opens the source dialog; one picked picture takes the
        // list from one cell to two.
        StockMenu.tap(StockMenu.row(pics, 0));
        ShadowDialog.getLatestDialog().dismiss();
        AddVideoActivityTest.pick(a, "paper.jpg", false);
        StandIn.waitFor("the picture", () -> pics.getAdapter().getItemCount() == 2);

        // The detail row opens RichEditorActivity, and its save brings the typed block back into
        // the form.
        StockMenu.tap(StockMenu.row(form, 2).findViewById(R.id.tv_value));
        RichEditorActivity editor = StandIn.next(RichEditorActivity.class);
        RecyclerView blocks = editor.findViewById(R.id.rv);
        ((EditText) StockMenu.row(blocks, 0).findViewById(R.id.et_rich_editor)).setText("70克 500张");
        StockMenu.tap(editor.findViewById(R.id.bt_save));
        type(form, 3, "25");
        type(form, 4, "10");
        StockMenu.tap(a.findViewById(R.id.bt_save));
        // Name, picture, detail, price and stock are now in, so the refusal moves on to the
        // warning level.
        assertEquals("库存预警未录入!", StockMenu.toast());
        type(form, 5, "2");

        StockMenu.tap(a.findViewById(R.id.tv_brand));
        SelectOptionsActivity brands = StandIn.next(SelectOptionsActivity.class);
        RecyclerView options = brands.findViewById(R.id.rv);
        // The brand list loads two options before one is picked by its text.
        StandIn.waitFor("the brands", () -> ((BaseQuickAdapter<?, ?>) options.getAdapter()).getData().size() == 2);
        StockMenu.tap(options, "晨光");
        StandIn.waitFor("the brand", () -> "晨光".equals(((TextView) a.findViewById(R.id.tv_brand)).getText().toString()));
        // With bt_no tapped, the request is expected to carry isRecycle=1.
        StockMenu.tap(a.findViewById(R.id.bt_no));
        StockMenu.tap(a.findViewById(R.id.bt_save));

        StandIn.waitFor("the save", () -> !ServerLog.requests("/api-multiple/sdGoods/saveOrUpdate").isEmpty());
        String sent = ServerLog.requests("/api-multiple/sdGoods/saveOrUpdate").get(0);
        // The picture is checked as "img=" and as its file name apart, since the path between them
        // is not fixed here.
        for (String field : new String[]{"goodsName=A4纸", "img=", "paper.jpg", "detail=", "70克 500张", "price=25",
                "stockNum=10", "warnNum=2", "brand=晨光", "isRecycle=1"}) {
            assertTrue(sent, sent.contains(field));
        }
        // Brand options are fetched from sdCode/getList with status=1; the unit options in the
        // next test use status=3.
        assertTrue(ServerLog.requests("/api-multiple/sdCode/getList").get(0).contains("status=1"));
        StandIn.waitFor("the toast", () -> "添加成功".equals(StockMenu.toast()));
    }

    @Test
    public void unitOptionsAreAddedEditedAndDeleted() {
        AddGoodsActivity a = open();
        StockMenu.tap(a.findViewById(R.id.tv_unit));
        SelectOptionsActivity units = StandIn.next(SelectOptionsActivity.class);
        RecyclerView options = units.findViewById(R.id.rv);
        StandIn.waitFor("the units", () -> ((BaseQuickAdapter<?, ?>) options.getAdapter()).getData().size() == 2);
        // The unit list is fetched with status=3, the same status its saves carry.
        assertTrue(ServerLog.requests("/api-multiple/sdCode/getList").get(0).contains("status=3"));

        // The right button of the options screen's action bar opens an empty add form.
        StockMenu.tap(((BackActionBar) units.findViewById(R.id.action_bar)).getIbRight());
        AddEditOptionsActivity add = StandIn.next(AddEditOptionsActivity.class);
        StockMenu.tap(add.findViewById(R.id.bt_save));
        // Saving without a name is refused with a toast, and the form stays open.
        assertEquals("请先输入单位名称", StockMenu.toast());
        ((EditText) add.findViewById(R.id.et_value)).setText("箱");
        StockMenu.tap(add.findViewById(R.id.bt_save));
        StandIn.waitFor("the new unit", () -> add.isFinishing());
        String sent = ServerLog.requests("/api-multiple/sdCode/saveOrUpdate").get(0);
        // A new option is sent with its status and without any id.
        assertTrue(sent, sent.contains("name=箱") && sent.contains("status=3") && !sent.contains("id="));

        StockMenu.tap(StockMenu.row(options, 0).findViewById(R.id.ib_edit));
        AddEditOptionsActivity edit = StandIn.next(AddEditOptionsActivity.class);
        // The edit form for row 0 comes filled with that option's name.
        assertEquals("得力", ((EditText) edit.findViewById(R.id.et_value)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_value)).setText("得力办公");
        StockMenu.tap(edit.findViewById(R.id.bt_save));
        StandIn.waitFor("the edit", () -> edit.isFinishing());
        sent = ServerLog.requests("/api-multiple/sdCode/saveOrUpdate").get(1);
        // The edit is sent with the option's id b1, so it changes that option rather than adding
        // one.
        assertTrue(sent, sent.contains("id=b1") && sent.contains("name=得力办公"));

        StockMenu.tap(StockMenu.row(options, 1).findViewById(R.id.ib_delete));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        // After the confirm, the list drops from two options to one; the delete request names the
        // removed option, b2.
        StandIn.waitFor("the delete", () -> ((BaseQuickAdapter<?, ?>) options.getAdapter()).getData().size() == 1);
        assertTrue(ServerLog.requests("/api-multiple/sdCode/delete").get(0).contains("b2"));
    }

    @Test
    public void editingRefillsTheFormAndSendsTheId() throws Exception {
        ViewPager vp = goods().findViewById(R.id.vp);
        // The first ViewPager page holds the goods list; the wait needs its RecyclerView in place
        // and three goods loaded.
        StandIn.waitFor("the goods", () -> vp.getChildAt(0) != null && vp.getChildAt(0).findViewById(R.id.rv) != null
                && ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter().getItemCount() == 3);
        StockMenu.tap(StockMenu.row(vp.getChildAt(0).findViewById(R.id.rv), 0));
        InvoicingGoodsDetailActivity detail = StandIn.next(InvoicingGoodsDetailActivity.class);
        StandIn.waitFor("the detail", () -> "A4纸".equals(StockMenu.text(detail.getWindow().getDecorView(), R.id.tv_goods_name)));
        StockMenu.tap(detail.findViewById(R.id.tv_edit));

        AddGoodsActivity a = StandIn.next(AddGoodsActivity.class);
        RecyclerView form = a.findViewById(R.id.rv);
        // The brand row shows the loaded goods' brand once the form is refilled, so the other rows
        // are read only after this wait.
        StandIn.waitFor("the goods", () -> "得力".equals(((TextView) a.findViewById(R.id.tv_brand)).getText().toString()));
        assertEquals("A4纸", ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).getText().toString());
        // bt_no comes selected from the loaded goods.
        assertTrue(a.findViewById(R.id.bt_no).isSelected());
        StockMenu.tap(a.findViewById(R.id.bt_save));
        // Even the refilled form is refused until a picture is picked here.
        assertEquals("商品图片未录入!", StockMenu.toast());
        StockMenu.tap(StockMenu.row(form, 1).findViewById(R.id.iv_logo));
        ShadowDialog.getLatestDialog().dismiss();
        AddVideoActivityTest.pick(a, "paper2.jpg", false);
        StockMenu.tap(a.findViewById(R.id.bt_save));

        StandIn.waitFor("the toast", () -> "修改成功".equals(StockMenu.toast()));
        // The edit request carries the goods id g1, and it keeps the loaded brand and unit
        // alongside the new picture.
        String sent = ServerLog.requests("/api-multiple/sdGoods/saveOrUpdate").get(0);
        for (String field : new String[]{"id=g1", "goodsName=A4纸", "paper2.jpg", "brand=得力", "unit=包", "isRecycle=1"}) {
            assertTrue(sent, sent.contains(field));
        }
    }
}
