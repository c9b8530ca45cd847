/*
 * Opens a goods detail from the shop tab of MainActivity and checks the detail page and the spec
 * sheet. It also covers the add-to-cart screen, the enlarged picture surviving recreation, and
 * labels read from an edited seed. detail() performs the whole path, from building MainActivity
 * and opening the shop tab to clicking goods row 0 and waiting for its name. setUp starts StandIn
 * with the shop and shop-detail sets, signs in and starts ServerLog. tearDown destroys the
 * MainActivity controller that detail() stores. Assertions read the newest request to a path
 * through last().
 */
package com.qy.material.ui.main.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.util.SpUtil;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 商城 tab → a goods row: the detail and its spec choice, then the selection cart for me or a customer. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsDetailActivityTest {

    /**
     * Assigned in detail(), which every test calls, and destroyed in tearDown.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandIn.start("pub-shop", "pub-shop-detail");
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

    private static String last(String path) {
        List<String> sent = ServerLog.requests(path);
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1);
    }

    /**
     * Waits for more than three goods, then calls the adapter's item click listener for row 0
     * directly instead of tapping a view. The detail screen is ready once its goods name is
     * filled.
     */
    private ShopGoodsDetailActivity detail() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StandIn.waitFor("the tabs", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        tap(main.findViewById(R.id.ll_bottom_shop));
        StandIn.waitFor("the shop tab", () -> main.getSupportFragmentManager()
                .findFragmentByTag(Shop2Fragment.class.getName()) != null);
        Shop2Fragment shop = (Shop2Fragment) main.getSupportFragmentManager().findFragmentByTag(Shop2Fragment.class.getName());
        StandIn.waitFor("the goods", () -> shop.rv.getAdapter() != null && shop.rv.getAdapter().getItemCount() > 3);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) shop.rv.getAdapter();
        goods.getOnItemClickListener().onItemClick(goods, shop.rv, 0);
        ShopGoodsDetailActivity a = StandIn.next(ShopGoodsDetailActivity.class);
        StandIn.waitFor("the detail", () -> a.mTvGoodsName.length() > 0);
        return a;
    }

    /** The tag of the spec group at this row (the spec sheet's list). */
    private static View tag(RecyclerView specs, int group, int tag) {
        // The tfl view of a spec group's row holds one child per tag, counted from 0.
        return ((ViewGroup) StockMenu.row(specs, group).findViewById(R.id.tfl)).getChildAt(tag);
    }

    @Test
    public void showsTheDetailAndNeedsASpecBeforeTheCart() {
        ShopGoodsDetailActivity a = detail();
        // The detail request is for goodsId g1.
        assertTrue(last("/api-goods/goods/detail").contains("goodsId=g1"));
        assertEquals("实木地板", a.mTvGoodsName.getText().toString());
        assertEquals("定制7天 , 安装2天", a.mTvNeedTime.getText().toString());
        // several specs with different prices: the range
        assertEquals("¥199 - ¥299/㎡", a.mTvPrice.getText().toString());
        // six parameters: five shown until 展开更多
        assertEquals(5, a.mRvOptions.getAdapter().getItemCount());
        tap(a.mTvAllOptions);
        assertEquals(6, a.mRvOptions.getAdapter().getItemCount());
        assertEquals("收起", a.mTvAllOptions.getText().toString());

        tap(a.mBtActionYellow);
        // The latest dialog is only taken as the sheet once it holds the spec list.
        StandIn.waitFor("the spec sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_options) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView specs = sheet.findViewById(R.id.rv_select_options);
        // the page's own spec is priced at once
        StandIn.waitFor("the price", () -> last("/api-goods/goods/goodsSpecPrice").contains("specIds=c1,z1"));
        // untick 橡木: no spec, so the sheet will not go on
        tap(tag(specs, 0, 0));
        // With the spec deselected the chosen-spec text is empty, and confirm is refused with a
        // toast.
        assertEquals("", a.mTvOptions.getText().toString());
        tap(sheet.findViewById(R.id.tv_confirm));
        assertEquals("请选择属性", StockMenu.toast());

        tap(tag(specs, 0, 1));
        // Picking tag 1 of group 0 re-prices specIds c2,z1. It also updates the chosen-spec text
        // and the sheet's need time.
        StandIn.waitFor("柚木's price", () -> last("/api-goods/goods/goodsSpecPrice").contains("specIds=c2,z1"));
        StandIn.waitFor("the spec", () -> a.mTvOptions.getText().toString().equals("柚木 1.2m"));
        assertEquals("定制10天,安装3天", StockMenu.text(sheet.getWindow().getDecorView(), R.id.tv_need_time));
        tap(sheet.findViewById(R.id.tv_confirm));
        ShopGoodsAddCarActivity add = StandIn.next(ShopGoodsAddCarActivity.class);
        // The chosen sku s2 is handed to the cart screen as the skuId extra.
        assertEquals("s2", add.getIntent().getStringExtra("skuId"));
    }

    @Test
    public void addsTheGoodsToACustomersCart() {
        ShopGoodsDetailActivity a = detail();
        tap(a.mBtActionYellow);
        StandIn.waitFor("the spec sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_options) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet preselects the page's own spec, so confirm can go on without picking one.
        StandIn.waitFor("the price", () -> a.mTvOptions.getText().toString().equals("柚木 1.2m"));
        tap(sheet.findViewById(R.id.tv_confirm));
        ShopGoodsAddCarActivity add = StandIn.next(ShopGoodsAddCarActivity.class);
        RecyclerView customers = add.findViewById(R.id.rv);
        StandIn.waitFor("the customers", () -> customers.getAdapter().getItemCount() >= 2);
        // The "me" row shows the phone saved under the phone key in SpUtil.
        assertEquals(SpUtil.getValue("phone"), add.mTvPhone.getText().toString());

        tap(add.mBtSave);
        // Saving with nobody chosen is refused.
        assertEquals("请先选中", StockMenu.toast());
        // me, then a customer: only one of them stays chosen
        tap(add.mLlMine);
        assertTrue(add.mViewChecked.isSelected());
        // Ticking customer row 1 clears the "me" tick, so only one choice stays selected.
        tap(StockMenu.row(customers, 1).findViewById(R.id.rl_container));
        StandIn.waitFor("me unticked", () -> !add.mViewChecked.isSelected());
        tap(add.mBtSave);
        StandIn.waitFor("the cart", add::isFinishing);
        assertEquals("加入选购车成功!", StockMenu.toast());
        String sent = last("/api-goods/supplier/addCustomerUserChooseCar");
        // The cart request must carry customer k2, goods g1 and sku s2.
        assertTrue(sent, sent.contains("customerId=k2") && sent.contains("goodsId=g1") && sent.contains("goodsSkuId=s2"));
    }

    /** The goods picture opens enlarged, and the enlarged page survives being recreated (a rotation). */
    @Test
    public void theEnlargedPictureSurvivesARotation() {
        ShopGoodsDetailActivity a = detail();
        // The banner's ViewPager2 hosts its pages in a RecyclerView as its first child. The
        // current page's view comes from that list's layout manager.
        RecyclerView pages = (RecyclerView) a.mBanner.getViewPager2().getChildAt(0);
        StandIn.waitFor("the picture", () -> pages.getLayoutManager().findViewByPosition(a.mBanner.getCurrentItem()) != null);
        tap(pages.getLayoutManager().findViewByPosition(a.mBanner.getCurrentItem()).findViewById(R.id.banner_image));
        // Builds the enlarged screen from the intent that HomeTab.started returns for that class.
        // recreate() then goes through destroy and create again, and the screen must not finish.
        ActivityController<ShowBigPhotoVideoActivity> big = Robolectric.buildActivity(ShowBigPhotoVideoActivity.class,
                HomeTab.started(ShowBigPhotoVideoActivity.class)).setup();
        big.recreate();
        assertFalse(big.get().isFinishing());
    }

    /** Goods with two labels: both show and the third stays empty. */
    @Test
    public void twoLabelsShowOnTheDetail() throws Exception {
        // Loads the shop-detail seed for goods detail and replaces its empty labels with a string
        // holding a JSON array of two labels. For example "labels": "" becomes "labels":
        // "[\"本地\",\"包安装\"]". The edited text is then given to StandIn.answer before the detail
        // opens.
        String seed = new String(java.nio.file.Files.readAllBytes(
                StandIn.TEST_SEEDS.resolve("pub-shop-detail/api-goods/goods/detail.json")), "UTF-8");
        StandIn.answer("api-goods/goods/detail.json", seed.replace("\"labels\": \"\"", "\"labels\": \"[\\\"本地\\\",\\\"包安装\\\"]\""));
        ShopGoodsDetailActivity a = detail();
        // Joining the three label texts with | makes an empty third label show as the trailing
        // bar.
        assertEquals("本地|包安装|", a.mTvLable1.getText() + "|" + a.mTvLable2.getText() + "|" + a.mTvLable3.getText());
    }
}
