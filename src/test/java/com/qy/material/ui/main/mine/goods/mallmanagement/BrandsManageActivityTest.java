/*
 * Robolectric test of the two brand libraries shown as pages of a pager, and of a batch delete in
 * the user's own library. The page and size helpers find a page by its header text and read its
 * list's row count, giving null and -1 while the page or its data is absent so waitFor keeps
 * polling. List requests are told apart by type: 1 for the platform library, 2 for mine.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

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
import com.qy.common.widget.TabActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商城管理 → 商品品牌: the platform's and my brand libraries, and a batch delete in mine. */
@RunWith(RobolectricTestRunner.class)
public class BrandsManageActivityTest {
    private static final String LIST = "/api-goods/supMallManage/brandList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    /** The page of the pager whose header names this library. */
    private static View page(ViewPager vp, String library) {
        for (int i = 0; i < vp.getChildCount(); i++) {
            View page = vp.getChildAt(i);
            if (library.equals(StockMenu.text(page, R.id.tv_brand_type))) {
                return page;
            }
        }
        // null while no page with that header has been created yet.
        return null;
    }

    private static int size(View page) {
        RecyclerView rv = page == null ? null : page.findViewById(R.id.rv);
        // -1 for a missing page, list or adapter, so a comparison with 2 is simply false.
        return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void deletesBrandsOfMyLibraryTogether() {
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品品牌");
        BrandsManageActivity a = StandIn.next(BrandsManageActivity.class);
        ViewPager vp = a.findViewById(R.id.vp);
        StandIn.waitFor("the platform's brands", () -> size(page(vp, "平台品牌库")) == 2);
        assertTrue(ServerLog.requests(LIST).get(0).contains("type=1"));

        vp.setCurrentItem(1);
        // Both must hold: my library's two rows and a type=2 request in the log.
        StandIn.waitFor("my brands", () -> size(page(vp, "我的品牌库")) == 2
                && ServerLog.requests(LIST).stream().anyMatch(line -> line.contains("type=2")));
        View mine = page(vp, "我的品牌库");
        // The action bar's right text switches the page into editing; a delete with nothing chosen
        // only shows a toast.
        StockMenu.tap(((TabActionBar) a.findViewById(R.id.action_bar)).getRightTv());
        StockMenu.tap(mine.findViewById(R.id.bt_delete));
        assertEquals("请至少选中一项!", StockMenu.toast());
        RecyclerView rv = mine.findViewById(R.id.rv);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.ll_content));
        // Each row tap adds one to the count; with both rows chosen, select-all turns on.
        assertEquals("已选 1 个", StockMenu.text(mine, R.id.tv_select_num));
        StockMenu.tap(StockMenu.row(rv, 1).findViewById(R.id.ll_content));
        assertEquals("已选 2 个", StockMenu.text(mine, R.id.tv_select_num));
        assertTrue(mine.findViewById(R.id.tv_select_all).isSelected());
        StockMenu.tap(mine.findViewById(R.id.bt_delete));
        StandIn.waitFor("the delete", () -> !ServerLog.requests("/api-goods/supMallManage/delGoodsBrand").isEmpty());
        // The chosen brand ids go out together, comma-joined in row order.
        assertTrue(ServerLog.requests("/api-goods/supMallManage/delGoodsBrand").get(0).contains("b1,b2"));
    }
}
