/*
 * Covers the main-package list and its add form. The first tab asks mainPackageList without a
 * state parameter, while moving to the third tab sends a second request with state=1. In the add
 * form an empty save is refused with the picture message. Goods are then picked with no category
 * filter, and after the goods row at position 5 is rebound its container still holds a single
 * nested list with the one picked item. The form is never saved, so no request reaches
 * addMainPackage.
 */
package com.qy.material.ui.main.mine.pacmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的 → 主材包管理 (route): the same tabs as 材料包管理 (MaterialBagActivityTest) over mainPackageList, and its own
 * form (MainMaterialAddEditActivity: goods without a category, "主材" checks).
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialPacActivityTest {
    /**
     * List endpoint shared by the tabs; requests are read back in the order they were sent.
     */
    private static final String LIST = "/api-multiple/companypackageactivity/mainPackageList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-pac-bag", "mine1b", "mine1b-pac");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void listsMainPackagesAndItsFormKeepsPickedGoods() {
        StockMenu.open("主材包管理");
        MaterialPacActivity a = StandIn.next(MaterialPacActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the packages", () -> {
            RecyclerView rv = vp.getChildAt(0) == null ? null : vp.getChildAt(0).findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2;
        });
        // The first tab's request has no state parameter at all.
        assertTrue(!ServerLog.requests(LIST).get(0).contains("state="));
        // The goods-count text of the first package is checked as shown in its row.
        assertEquals("4件商品", StockMenu.text(StockMenu.row(vp.getChildAt(0).findViewById(R.id.rv), 0), R.id.tv_goods_num));
        // Tab index 2 is the 已上架 tab; selecting it triggers the second list request.
        vp.setCurrentItem(2);
        StandIn.waitFor("已上架", () -> ServerLog.requests(LIST).size() >= 2);
        assertTrue(ServerLog.requests(LIST).get(1).contains("state=1"));

        // add: the empty form is refused; goods are picked from all categories and survive a rebind of their row
        StockMenu.tap(((BackActionBar) a.findViewById(R.id.action_bar)).getTvRight());
        MainMaterialAddEditActivity add = StandIn.next(MainMaterialAddEditActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        CommonFormAdapter rows = (CommonFormAdapter) form.getAdapter();
        // Nothing is filled yet, and the cover picture is the first field reported.
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("主材包图片未录入!", StockMenu.toast());
        // In this form the goods row is at position 5, one earlier than in the bag form.
        StockMenu.tap(StockMenu.row(form, 5).findViewById(R.id.fl_add));
        SelectGoodsActivity pick = StandIn.next(SelectGoodsActivity.class);
        RecyclerView goods = pick.findViewById(R.id.rv);
        StandIn.waitFor("the goods", () -> goods.getAdapter() != null && ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 2);
        // Unlike the bag form, the goods list request carries no goodsPlatformTypeId, so goods of
        // all categories are offered.
        assertTrue(!ServerLog.requests("/api-multiple/companypackageactivity/decorationGoodsList").get(0).contains("goodsPlatformTypeId"));
        StockMenu.tap(StockMenu.row(goods, 0).findViewById(R.id.ll_container));
        StockMenu.tap(pick.findViewById(R.id.tv_confirm1));
        RecyclerView chosen = StockMenu.row(form, 5).findViewById(R.id.rv_goods);
        StandIn.waitFor("the goods in the form", () -> chosen.getAdapter().getItemCount() == 1);
        rows.notifyItemChanged(5);
        // The looper is idled so the rebind from notifyItemChanged has run before the row is
        // fetched again.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout box = StockMenu.row(form, 5).findViewById(R.id.fl_container);
        assertEquals(1, box.getChildCount());
        assertEquals(1, ((RecyclerView) box.findViewById(R.id.rv_goods)).getAdapter().getItemCount());
        // The test ends without saving, so the add endpoint must not have been called.
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/addMainPackage").isEmpty());
    }
}
