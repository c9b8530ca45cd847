/*
 * Walks the three-step goods form from 商城管理 → 新增商品 to the addGoods request. Step 1 fills the name
 * and then the source, two category, brand and style rows through the picker screens each opens.
 * Step 2 turns the multi-spec switch on and off, picks a unit and types the single price grid.
 * Step 3 uploads a cover and a showcase photo, writes a description and adds a parameter. Helpers
 * reach into the form pages by fragment tag, feed a photo straight into the activity's photo
 * callback, and flatten a view tree into its shown texts. The final assertion checks the request
 * for every value entered.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.RichEditorActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.mallmanagement.BrandsManageActivity;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity;
import com.qy.material.ui.main.mine.goods.source.GoodsSourceActivity;
import com.qy.rice_mall.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** 商城管理 → 新增商品: step 1's fields in order and its pickers, step 2's price and unit (the 单位 cell names the unit picked), step 3 (a parameter is required), addGoods. */
@RunWith(RobolectricTestRunner.class)
public class NewProductsActivityTest {
    /**
     * The save request, checked as absent while no parameter exists and present after one is
     * added.
     */
    private static final String ADD = "/api-goods/supMallManage/addGoods";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods", "stock-addgoods");
        StandIn.signIn();
        ServerLog.start();
        // Camera and storage permissions are granted before any screen opens, so step 3's photo
        // rows are tapped with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The list of the form page (fragment) of this class; the pages share view ids. */
    private static RecyclerView page(NewProductsActivity a, Class<? extends Fragment> type, int id) {
        // Idling first lets pending fragment transactions finish, so the fragment can be found by
        // its class name tag; going through the fragment's own view keeps the shared ids from
        // matching another page.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag(type.getName()).getView().findViewById(id);
    }

    /** A picked photo, uploaded as the picker's callback does. */
    private static void upload(NewProductsActivity a, String name) throws Exception {
        // The dialog the tapped photo row opened is dismissed first; then a three-byte file in the
        // cache directory is handed to photo as a one-path list, as the picker's result would be.
        ShadowDialog.getLatestDialog().dismiss();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        a.photo(Collections.singletonList(photo.getPath()));
    }

    /** Taps a picker row's tapped part, which must show, have a size and hold the name it picks. */
    private static void tapShown(View v, String name) {
        // Visibility and size are asserted first, so a tap never lands on a view a user could not
        // reach.
        assertTrue("the tapped part shows", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertEquals(name, StockMenu.text(v, R.id.tv_name));
        StockMenu.tap(v);
    }

    /** What a part of the screen shows, in view order: its texts, and each number box as [its text]. */
    private static List<String> shown(View v) {
        List<String> texts = new ArrayList<>();
        // A hidden view contributes nothing, and neither do its children.
        if (!v.isShown()) {
            return texts;
        }
        // EditText is tested before TextView because it is a subclass; its text is bracketed even
        // when empty, e.g. an empty box yields "[]".
        if (v instanceof EditText) {
            texts.add("[" + ((EditText) v).getText() + "]");
        } else if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void threeStepsCheckTheirFieldsAndSaveTheGoods() throws Exception {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "新增商品");
        NewProductsActivity a = StandIn.next(NewProductsActivity.class);
        StandIn.waitFor("the form", () -> a.findViewById(R.id.rv) != null
                && ((RecyclerView) a.findViewById(R.id.rv)).getAdapter() != null);
        RecyclerView form = a.findViewById(R.id.rv);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("商品名称未录入!", StockMenu.toast());
        ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).setText("仿古砖 800×800");
        // Next is refused on the name first; once row 0 holds a name, the refusal moves to the
        // shop category.
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("店铺商品分类未录入!", StockMenu.toast());

        // 货源信息 opens 货源管理 as a picker; a tapped source comes back into the row
        StockMenu.tap(StockMenu.row(form, 5).findViewById(R.id.tv_value));
        // Row 5 is the source row; its value is filled only after the picker screen has finished.
        GoodsSourceActivity sources = StandIn.next(GoodsSourceActivity.class);
        RecyclerView rv = sources.findViewById(R.id.rv);
        StandIn.waitFor("the sources", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 1).findViewById(R.id.layout_root));
        StandIn.waitFor("the picker to close", sources::isFinishing);
        StandIn.waitFor("the source in the form", () -> "宏达五金".equals(StockMenu.text(StockMenu.row(form, 5), R.id.tv_value)));

        // the two categories, the brand and the styles from their pickers
        StockMenu.tap(StockMenu.row(form, 1).findViewById(R.id.tv_value));
        // Row 1 is the shop category and row 2 the platform category; each picker fills its row
        // with the parent and the chosen child joined by a dash, e.g. 瓷砖-仿古砖.
        SelectClassificationActivity shop = StandIn.next(SelectClassificationActivity.class);
        StandIn.waitFor("the shop categories", () -> ((RecyclerView) shop.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        StockMenu.tap(shop.findViewById(R.id.rv), "仿古砖");
        StockMenu.tap(shop.findViewById(R.id.btn_confirm));
        StandIn.waitFor("the shop category", () -> "瓷砖-仿古砖".equals(StockMenu.text(StockMenu.row(form, 1), R.id.tv_value)));
        StockMenu.tap(StockMenu.row(form, 2).findViewById(R.id.tv_value));
        SelectClassificationActivity platform = StandIn.next(SelectClassificationActivity.class);
        StandIn.waitFor("the platform categories", () -> ((RecyclerView) platform.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        StockMenu.tap(platform.findViewById(R.id.rv), "地砖");
        StockMenu.tap(platform.findViewById(R.id.btn_confirm));
        StandIn.waitFor("the platform category", () -> "主材-地砖".equals(StockMenu.text(StockMenu.row(form, 2), R.id.tv_value)));
        StockMenu.tap(StockMenu.row(form, 3).findViewById(R.id.tv_value));
        BrandsManageActivity brands = StandIn.next(BrandsManageActivity.class);
        ViewGroup pages = brands.findViewById(R.id.vp);
        RecyclerView[] brandList = new RecyclerView[1];
        // The brand lists sit in a pager, so the wait scans its children and keeps the first list
        // bound with two brands.
        StandIn.waitFor("the brands", () -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                RecyclerView list = pages.getChildAt(i).findViewById(R.id.rv);
                if (list != null && list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2) {
                    brandList[0] = list;
                    return true;
                }
            }
            return false;
        });
        // The test finishes the brand screen itself after the tap on row 1, and the form row then
        // shows the picked name.
        tapShown(StockMenu.row(brandList[0], 1).findViewById(R.id.ll_content), "宏达");
        brands.finish();
        StandIn.waitFor("the brand", () -> "宏达".equals(StockMenu.text(StockMenu.row(form, 3), R.id.tv_value)));
        // Row 4 is the style, added through its plus button; the form row stores the style id gs2,
        // not a name.
        StockMenu.tap(StockMenu.row(form, 4).findViewById(R.id.fl_add));
        SelectStyleActivity styles = StandIn.next(SelectStyleActivity.class);
        RecyclerView styleList = styles.findViewById(R.id.rv);
        StandIn.waitFor("the styles", () -> ((BaseQuickAdapter<?, ?>) styleList.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(styleList, 1).findViewById(R.id.ll_content));
        StockMenu.tap(styles.findViewById(R.id.bt_confirm));
        StandIn.waitFor("the style", () -> "gs2".equals(((CommonFormAdapter) form.getAdapter()).getData().get(4).getValue()));
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // step 2, one price for the goods (the screen made tall enough to show the whole price grid): 多规格 tried and
        // turned off again (the grid is cleared and bound anew), the unit from its picker, then the prices and stock
        RecyclerView prices = page(a, CommodityAttributeFragment3.class, R.id.rv_top_type);
        // Position 6 is the unit cell, so its holder existing means the grid has been bound up to
        // the last cell.
        StandIn.waitFor("the price grid", () -> prices.findViewHolderForAdapterPosition(6) != null);
        SwitchView multi = a.getSupportFragmentManager().findFragmentByTag(CommodityAttributeFragment3.class.getName()).getView().findViewById(R.id.sv);
        // The switch is driven with raw down and up events at (5,5), 50 ms apart; each pass waits
        // until its state matches and the grid is hidden while on and shown while off.
        for (boolean on : new boolean[]{true, false}) {
            StandIn.letTapsThrough();
            long t = SystemClock.uptimeMillis();
            multi.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            multi.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            StandIn.waitFor("多规格 " + on, () -> multi.isOpened() == on && prices.isShown() == !on);
        }
        StandIn.waitFor("the price grid", () -> prices.isShown() && prices.findViewHolderForAdapterPosition(6) != null);
        // The unit cell at position 6 opens the unit picker, and its text changes only once the
        // picker returns.
        StockMenu.tap(prices.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_sl_Company));
        SelectUnitActivity units = StandIn.next(SelectUnitActivity.class);
        RecyclerView unitList = units.findViewById(R.id.rv2);
        StandIn.waitFor("the units", () -> ((BaseQuickAdapter<?, ?>) unitList.getAdapter()).getData().size() == 2);
        assertTrue("the unit list has room", unitList.isShown() && unitList.getHeight() > 0);
        // Row 0 of the unit list is 片, which the cell must then show.
        tapShown(StockMenu.row(unitList, 0).findViewById(R.id.ll), "片");
        StandIn.waitFor("the unit", () -> prices.findViewHolderForAdapterPosition(6) != null
                && "片".equals(StockMenu.text(prices.findViewHolderForAdapterPosition(6).itemView, R.id.tv_sl_Company)));
        // the 单位 cell reads its label and the unit picked, once: no number box, no 元
        assertEquals(Arrays.asList("单位", "片"), shown(prices.findViewHolderForAdapterPosition(6).itemView));
        // Positions 0 to 2 take their value in et_category and 3 to 5 in et_category2; the request
        // shows them as retailPrice, wholesalePrice, purchasePrice, dingzhiDays, installDays and
        // stock, while originalPrice is never typed and goes out empty.
        String[] values = {"120", "100", "80", "7", "2", "50"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) prices.findViewHolderForAdapterPosition(i).itemView.findViewById(i < 3 ? R.id.et_category : R.id.et_category2)).setText(values[i]);
        }
        // the retail price corrected after the others
        ((EditText) prices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_category)).setText("125");
        // The retail price was retyped just above, so the grid must keep the last value: the
        // request carries 125, not 120.
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // step 3: cover, one showcase photo, description; 保存 without a parameter is refused
        StandIn.waitFor("the last step", () -> "保存".equals(StockMenu.text(a.getWindow().getDecorView(), R.id.tv_next)));
        // The next button reads 保存 only on the last step, so the media page is looked up after
        // that.
        RecyclerView media = page(a, ProductDetailsFragment.class, R.id.rv);
        CommonFormAdapter mediaRows = (CommonFormAdapter) media.getAdapter();
        // Row 0's logo opens the photo dialog that upload then dismisses.
        StockMenu.tap(StockMenu.row(media, 0).findViewById(R.id.iv_logo));
        upload(a, "cover.jpg");
        StandIn.waitFor("the cover", () -> !TextUtils.isEmpty(mediaRows.getData().get(0).getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        // the list is laid out here only as tall as the test makes it: tap before the next layout pass
        RecyclerView grid = StockMenu.row(media, 1).findViewById(R.id.rv_pic);
        // The first grid cell is clicked directly with performClick, not through StockMenu.tap.
        StockMenu.row(grid, 0).performClick();
        upload(a, "show.jpg");
        StandIn.waitFor("the showcase photo", () -> !TextUtils.isEmpty(mediaRows.getData().get(1).getValue()));
        RecyclerView more = page(a, ProductDetailsFragment.class, R.id.rv2);
        // Row 0 of the second list opens the rich editor, and its saved text fills the row's
        // value.
        StockMenu.tap(StockMenu.row(more, 0).findViewById(R.id.tv_value));
        RichEditorActivity description = StandIn.next(RichEditorActivity.class);
        ((EditText) StockMenu.row(description.findViewById(R.id.rv), 0).findViewById(R.id.et_rich_editor)).setText("耐磨防滑");
        StockMenu.tap(description.findViewById(R.id.bt_save));
        StandIn.waitFor("the description", () -> !TextUtils.isEmpty(((CommonFormAdapter) more.getAdapter()).getData().get(0).getValue()));
        StockMenu.tap(a.findViewById(R.id.tv_next));
        // Without a parameter, saving is refused and no addGoods request is logged.
        assertEquals("请填写商品参数", StockMenu.toast());
        assertTrue(ServerLog.requests(ADD).isEmpty());
        // ll_add opens the parameter dialog, whose two boxes take the parameter's name and value.
        StockMenu.tap(a.getSupportFragmentManager().findFragmentByTag(ProductDetailsFragment.class.getName()).getView().findViewById(R.id.ll_add));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.et_text1).getRootView();
        ((EditText) dialog.findViewById(R.id.et_text1)).setText("规格");
        ((EditText) dialog.findViewById(R.id.et_text2)).setText("800×800");
        StockMenu.tap(dialog.findViewById(R.id.bt_confirm));
        StockMenu.tap(a.findViewById(R.id.tv_next));
        StandIn.waitFor("the new goods", () -> !ServerLog.requests(ADD).isEmpty());
        String sent = ServerLog.requests(ADD).get(0);
        // Every value from the three steps must be in the request: the picker ids st11, pt11, b2
        // and gs2, isMultiSpec=0 after the switch was turned off, one skuJson entry with the typed
        // prices and unit, both photo file names, the description and the parameter value.
        assertTrue(sent, sent.contains("goodsName=仿古砖 800×800") && sent.contains("goodsSupplierTypeId=st11")
                && sent.contains("goodsPlatformTypeId=pt11") && sent.contains("brandId=b2") && sent.contains("goodsStyleId=gs2")
                && sent.contains("isMultiSpec=0") && sent.contains("skuJson=[{\"retailPrice\":\"125\",\"originalPrice\":\"\","
                + "\"wholesalePrice\":\"100\",\"purchasePrice\":\"80\",\"dingzhiDays\":\"7\",\"installDays\":\"2\",\"stock\":\"50\",\"skuUnits\":\"片\"}]")
                && sent.contains("cover.jpg") && sent.contains("show.jpg") && sent.contains("耐磨防滑") && sent.contains("800×800"));
    }
}
