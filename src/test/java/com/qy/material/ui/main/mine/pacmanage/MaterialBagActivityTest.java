/*
 * Checks the material package screens under 套餐管理 → 材料包管理. The first test matches each of the five
 * state tabs to its list request, then tries the new-package form while no categories have been
 * loaded. The other two tests open the first package's page and check which shelf actions its
 * state offers. The delisted case replaces the find answer before opening, so the page loads with
 * state 2. It then checks that deleting sends a delete request and no shelf change.
 */
package com.qy.material.ui.main.mine.pacmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.widget.BackActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 套餐管理 → 材料包管理: the packages by state, and a new package (a category before goods, the required fields). */
@RunWith(RobolectricTestRunner.class)
public class MaterialBagActivityTest {
    /**
     * The package list path. One request is logged per tab load.
     */
    private static final String LIST = "/api-multiple/companypackageactivity/materialPackageList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-pac");
        StandIn.signIn();
        ServerLog.start();
    }

    @Test
    public void listsPackagesByStateAndANewOneNeedsACategoryFirst() {
        StockMenu.open("套餐管理");
        PacManageActivity hub = StandIn.next(PacManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "材料包管理");
        MaterialBagActivity a = StandIn.next(MaterialBagActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        // The pager may not have created its first page, list or adapter yet, so each may be null
        // before the two packages are counted.
        StandIn.waitFor("the packages", () -> {
            RecyclerView rv = vp.getChildAt(0) == null ? null : vp.getChildAt(0).findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2;
        });
        // 全部 → no state, 未上架 … 已过期 → 0 … 3
        String[] expected = {null, "state=0", "state=1", "state=2", "state=3"};
        // Each tab waits for its own request before reading it, so the request index matches the
        // tab index. n is a separate copy because the lambda cannot capture the loop variable.
        for (int tab = 0; tab < 5; tab++) {
            vp.setCurrentItem(tab);
            int n = tab + 1;
            StandIn.waitFor("tab " + tab, () -> ServerLog.requests(LIST).size() >= n);
            String line = ServerLog.requests(LIST).get(tab);
            // Tab 0 must send no state parameter at all.
            assertTrue(line, expected[tab] == null ? !line.contains("state=") : line.contains(expected[tab]));
        }

        // no categories came from the server: goods cannot be added yet; the empty form is refused
        StockMenu.tap(((BackActionBar) a.findViewById(R.id.action_bar)).getTvRight());
        MaterialBagEditActivity add = StandIn.next(MaterialBagEditActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        // The form asks for the package categories on opening. The goods row is tapped only after
        // that request is logged, so the refusal below comes from an empty category list, not one
        // still loading.
        StandIn.waitFor("the categories", () -> !ServerLog.requests("/api-goods/platfromType/getPackageMaterialPGoodsTypes").isEmpty());
        // Row 6 holds the goods add button. Until a category is chosen, tapping it only shows a
        // toast.
        StockMenu.tap(StockMenu.row(form, 6).findViewById(R.id.fl_add));
        assertEquals("请先选择材料包类目", StockMenu.toast());
        // The empty form is refused with a toast naming the package picture, and no
        // addMaterialPackage request goes out.
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("材料包图片未录入!", StockMenu.toast());
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/addMaterialPackage").isEmpty());
    }

    @Test
    public void aListedPackageCanBeTakenOffTheShelf() {
        StockMenu.open("套餐管理");
        PacManageActivity hub = StandIn.next(PacManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "材料包管理");
        MaterialBagActivity a = StandIn.next(MaterialBagActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the packages", () -> {
            RecyclerView rv = vp.getChildAt(0) == null ? null : vp.getChildAt(0).findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2;
        });
        // Opens the first package. Its usual find answer loads it as listed (state 1).
        StockMenu.tap(StockMenu.row(vp.getChildAt(0).findViewById(R.id.rv), 0).findViewById(R.id.ll_container));

        MaterialPacDetailActivity detail = StandIn.next(MaterialPacDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        StandIn.waitFor("the package", () -> "参与人(5)".equals(StockMenu.text(screen, R.id.tv_status)));
        // Sold count and goods count come from the loaded package. 套餐商品(1) matches its single
        // goods entry.
        assertEquals("已售5", StockMenu.text(screen, R.id.tv_join_num));
        assertEquals("套餐商品(1)", StockMenu.text(screen, R.id.tv_goods_num));
        // listed (state 1): the only action takes it off the shelf (state 2 sent)
        StockMenu.tap(((BackActionBar) detail.findViewById(R.id.action_bar)).getIbRight());
        // The title is read through the root view of the dialog's title view. The text contains a
        // line break before the question.
        assertEquals("该主材包上架中,\n确认下架吗?", StockMenu.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title).getRootView(), R.id.tv_dialog_title));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        StandIn.waitFor("the shelf change", () -> !ServerLog.requests("/api-multiple/companypackageactivity/upperAndLowerShelves").isEmpty());
        String sent = ServerLog.requests("/api-multiple/companypackageactivity/upperAndLowerShelves").get(0);
        // Taking the package off the shelf sends state=2 for package a1, the same state the third
        // test loads.
        assertTrue(sent, sent.contains("id=a1") && sent.contains("state=2"));
    }

    /** A delisted package (state 2) can still be deleted from its page, and offers going back on the shelf too. */
    @Test
    public void aDelistedPackageCanBeDeleted() throws Exception {
        // Replaces the find answer before anything opens, so the detail page gets this package
        // with state 2. The list itself still comes from its usual answer.
        StandIn.answer("api-multiple/companypackageactivity/find.json",
                "{\"id\": \"a1\", \"name\": \"冬季特惠\", \"thumbnail\": \"\", \"state\": 2, \"salePrice\": \"99\", \"saleJoinNum\": \"5\","
                        + " \"startTime\": \"2026-12-01 00:00:00\", \"endTime\": \"2026-12-31 23:59:59\", \"remark\": \"[]\","
                        + " \"goodsList\": [{\"goodsId\": \"m1\", \"name\": \"仿古砖 600×600\", \"retailPrice\": \"58\", \"goodsNum\": 10, \"thumbnail\": \"\"}]}");
        StockMenu.open("套餐管理");
        PacManageActivity hub = StandIn.next(PacManageActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "材料包管理");
        MaterialBagActivity a = StandIn.next(MaterialBagActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the packages", () -> {
            RecyclerView rv = vp.getChildAt(0) == null ? null : vp.getChildAt(0).findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2;
        });
        StockMenu.tap(StockMenu.row(vp.getChildAt(0).findViewById(R.id.rv), 0).findViewById(R.id.ll_container));

        MaterialPacDetailActivity detail = StandIn.next(MaterialPacDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        StandIn.waitFor("the package", () -> "参与人(5)".equals(StockMenu.text(screen, R.id.tv_status)));
        BackActionBar bar = detail.findViewById(R.id.action_bar);
        // delisted (state 2): one action puts it back on the shelf, the other deletes it
        StockMenu.tap(bar.getTvRight());
        // On a delisted package the right text offers to put it back on the shelf. That dialog is
        // dismissed without confirming, so it sends nothing.
        assertEquals("确认上架吗?", StockMenu.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title).getRootView(), R.id.tv_dialog_title));
        ShadowDialog.getLatestDialog().dismiss();
        // The right icon, which took a listed package off the shelf, deletes a delisted one.
        StockMenu.tap(bar.getIbRight());
        assertEquals("确认删除", StockMenu.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title).getRootView(), R.id.tv_dialog_title));
        StockMenu.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        StandIn.waitFor("the deletion", () -> !ServerLog.requests("/api-multiple/companypackageactivity/delete").isEmpty());
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/delete").get(0).contains("id=a1"));
        // An empty shelf request list shows that the dismissed relisting dialog sent nothing.
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/upperAndLowerShelves").isEmpty());
    }
}
