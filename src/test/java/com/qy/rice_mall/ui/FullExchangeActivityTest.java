/*
 * Drives the full-points exchange in two paths. One goes from MiCoinMallActivity's tv_move button
 * to FullExchangeActivity, its tab list and the goods on the pager's first page; the other goes
 * from tv_classify to the category list and a category's goods page. Each test starts StandIn with
 * the mall and mall2-full seeds and signs in, and ServerLog is started where the tests check
 * request queries. Screens started by a tap are taken with StandIn.next, and asynchronous data is
 * awaited with StandIn.waitFor before any assertion.
 */
package com.qy.rice_mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 全积分热兑 from the mall's button: tabs 精选 + the full-points types, the selected goods; a goods opens its details. */
@RunWith(RobolectricTestRunner.class)
public class FullExchangeActivityTest {

    @Test
    public void fullExchangeShowsTypesAndSelectedGoods() throws Exception {
        StandIn.start("mall", "mall2-full");
        StandIn.signIn();
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallActivity.class)).setup().get();
        // Started after the mall screen is set up, so the log holds only the requests made from
        // the tap onwards.
        ServerLog.start();
        mall.findViewById(R.id.tv_move).performClick();
        // Idling lets the click start FullExchangeActivity before StandIn.next looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        FullExchangeActivity full = StandIn.next(FullExchangeActivity.class);

        RecyclerView tabs = full.findViewById(R.id.rv_table);
        // Three tabs: 精选 first, then the full-points types, with 数码 at index 2.
        StandIn.waitFor("the tabs", () -> tabs.getAdapter().getItemCount() == 3);
        BaseQuickAdapter<?, ?> tabAdapter = (BaseQuickAdapter<?, ?>) tabs.getAdapter();
        assertEquals("精选", ((PickerItemBean) tabAdapter.getData().get(0)).getText());
        assertEquals("数码", ((PickerItemBean) tabAdapter.getData().get(2)).getText());

        ViewPager pager = full.findViewById(R.id.viewPager);
        // instantiateItem on page 0 returns the FullExchangeFragment for 精选, and its view holds
        // the goods list.
        RecyclerView list = ((FullExchangeFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the selected goods", () -> goods.getData().size() == 2);
        // Uses anyMatch because the log may hold other requests to this path. The 精选 page is the
        // one expected to send isSelected=1.
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/goods/goodsOfRiceList").stream().anyMatch(l -> l.contains("isSelected=1")));
        // Row 1 is bound by hand. The original price is shown with ¥ and two decimals, while the
        // current price shows as a bare number.
        RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) goods).createViewHolder(list, goods.getItemViewType(1));
        ((RecyclerView.Adapter) goods).bindViewHolder(holder, 1);
        assertEquals("保温杯", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥89.00", ((TextView) holder.itemView.findViewById(R.id.tv_original_price)).getText().toString());
        assertEquals("30", ((TextView) holder.itemView.findViewById(R.id.tv_current_price)).getText().toString());

        // Calls the item listener directly for row 1. The details screen must receive that goods'
        // id, s3, as the id extra.
        goods.getOnItemClickListener().onItemClick(goods, holder.itemView, 1);
        assertEquals("s3", StandIn.next(MiCoinMallGoodsDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    /** 全部分类 of the full-points exchange: its types, then a type's goods (goodsOfRiceList by type). */
    @Test
    public void fullExchangeCategoryListsItsGoods() throws Exception {
        StandIn.start("mall", "mall2-full");
        StandIn.signIn();
        ServerLog.start();
        FullExchangeActivity full = Robolectric.buildActivity(FullExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FullExchangeActivity.class)).setup().get();
        full.findViewById(R.id.tv_classify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FullExchangeClassifyActivity classify = StandIn.next(FullExchangeClassifyActivity.class);
        BaseQuickAdapter<?, ?> types = (BaseQuickAdapter<?, ?>) ((RecyclerView) classify.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the types", () -> types.getData().size() == 2);
        // Selects the second type. Its id, f2, must then appear as goodsSupplierTypeId in a
        // goodsOfRiceList request.
        types.getOnItemClickListener().onItemClick(types, null, 1);
        FullExchangeClassifyGoodsListActivity goods = StandIn.next(FullExchangeClassifyGoodsListActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the type's goods", () -> rows.getData().size() == 2);
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/goods/goodsOfRiceList").stream().anyMatch(l -> l.contains("goodsSupplierTypeId=f2")));
    }

    /** A type's goods page shows the type's name in its title bar. */
    @Test
    public void fullExchangeCategoryTitleIsInTheTitleBar() throws Exception {
        StandIn.start("mall", "mall2-full");
        StandIn.signIn();
        // The title extra is what the page is expected to show in mTv_title.
        FullExchangeClassifyGoodsListActivity goods = Robolectric.buildActivity(FullExchangeClassifyGoodsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FullExchangeClassifyGoodsListActivity.class).putExtra("title", "数码")).setup().get();
        assertEquals("数码", ((TextView) goods.findViewById(R.id.mTv_title)).getText().toString());
    }
}
