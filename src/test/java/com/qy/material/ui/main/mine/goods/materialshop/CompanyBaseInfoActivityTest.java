/*
 * Checks the company info screen as it is reached from two places. The first test goes from the
 * Mine tab through the followed-companies list into a company page. It then posts an AreaBean with
 * coordinates and opens the info screen and its score screen, checking their texts and the find
 * request. The second test starts StandIn again with another list. It then goes through the
 * material mall's shop list and a shop's goods tab, checking that the info screen asks for the
 * supplier and shows a bottom bar whose button returns to the shop.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.AreaBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.my.MyAttentionActivity2;
import com.qy.material.ui.main.mine.my.collection.CompanyDetailActivity;
import com.qy.rice_mall.util.RxBusUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A decoration company's page (我的关注 → company) → 公司信息 and → 综合评分: what the two screens show of the company. */
@RunWith(RobolectricTestRunner.class)
public class CompanyBaseInfoActivityTest {

    /**
     * LeftoverScreens.unregister is called between sign-in and ServerLog.start; both tests run
     * this setup, though the second calls StandIn.start again itself.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-follow", "mine2-company");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void theCompanysInfoAndItsScores() {
        MineTab.open().findViewById(R.id.tv_attention).performClick();
        MyAttentionActivity2 follows = StandIn.next(MyAttentionActivity2.class);
        BaseQuickAdapter<?, ?> companies = (BaseQuickAdapter<?, ?>) ((RecyclerView) follows.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the companies", () -> companies.getData().size() == 2);
        // Location permissions are granted before the company row is opened, so the company page
        // is created with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The row is opened through the adapter's item-click listener with a null view and
        // position 0, not by a tap on a row view.
        companies.getOnItemClickListener().onItemClick(companies, null, 0);
        CompanyDetailActivity page = StandIn.next(CompanyDetailActivity.class);
        // The company page is then sent coordinates over RxBusUtil, and the wait that follows
        // holds until the page shows the company's name.
        RxBusUtil.postEvent(new AreaBean("120.1", "30.2"));
        StandIn.waitFor("the company", () -> "美家装饰".equals(((TextView) page.findViewById(R.id.tv_company_name)).getText().toString()));

        // 公司信息: a decoration company (type 3) is asked for by id; no contact bar from this page
        StandIn.letTapsThrough();
        // StandIn.letTapsThrough is called right before this direct performClick, and again before
        // the one on rl_score.
        page.findViewById(R.id.rl_info).performClick();
        CompanyBaseInfoActivity info = StandIn.next(CompanyBaseInfoActivity.class);
        View screen = info.getWindow().getDecorView();
        StandIn.waitFor("the info", () -> "美家装饰".equals(StockMenu.text(screen, R.id.tv_company_name)));
        // Exactly two find requests have been logged by now, and the later one, at index 1, must
        // carry id=301.
        assertEquals(2, ServerLog.requests("/api-multiple/dcompany/find").size());
        assertTrue(ServerLog.requests("/api-multiple/dcompany/find").get(1).contains("id=301"));
        assertEquals("4.8", StockMenu.text(screen, R.id.tv_score));
        assertEquals("超过85%装修公司", StockMenu.text(screen, R.id.tv_exceed));
        // Five label-score pairs, each followed by two spaces, including after the last, so the
        // trailing spaces belong to the expected text.
        assertEquals("设计4.9  施工4.7  服务4.8  价格4.6  及时性4.8  ", StockMenu.text(screen, R.id.tv_score_detail));
        assertEquals("装修公司", StockMenu.text(screen, R.id.tv_company_type));
        assertEquals("文三路1号", StockMenu.text(screen, R.id.tv_company_address));
        // ll_bottom is GONE when the info screen is reached from a company page, while the second
        // test expects the same view VISIBLE.
        assertEquals(View.GONE, info.findViewById(R.id.ll_bottom).getVisibility());

        // 综合评分: the five scores of the company
        StandIn.letTapsThrough();
        info.findViewById(R.id.rl_score).performClick();
        CompositeScoreActivity score = StandIn.next(CompositeScoreActivity.class);
        View scores = score.getWindow().getDecorView();
        assertEquals("4.8", StockMenu.text(scores, R.id.tv_score));
        assertEquals("超过85%装修公司", StockMenu.text(scores, R.id.tv_exceed));
        RecyclerView rows = score.findViewById(R.id.rv_score);
        // Five rows, one per score in the detail line above; row 4, the last, is 及时性, the same as
        // the last label there.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("及时性", StockMenu.text(StockMenu.row(rows, 4), R.id.tv_name));
    }

    /** 材料商城 → a shop → 全部商品 → its shop row: the supplier asked by supplierId, with the contact bar; 进店 goes back to the shop page. */
    @Test
    public void aShopsInfoHasTheContactBarAndLeadsIntoTheShop() throws Exception {
        // StandIn.start is called again here with its own list, after setUp already ran; the
        // sign-in from setUp is not repeated.
        StandIn.start("mine", "stock", "stock-goods");
        StockMenu.open("材料商城");
        GoodsListActivity goods = StandIn.next(GoodsListActivity.class);
        StockMenu.tap(goods.findViewById(R.id.ib_shop));
        ShopListActivity shops = StandIn.next(ShopListActivity.class);
        RecyclerView rv = shops.findViewById(R.id.rv);
        StandIn.waitFor("the shops", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        StockMenu.tap(StockMenu.row(rv, 0).findViewById(R.id.rl_container));
        ShopMainActivity shop = StandIn.next(ShopMainActivity.class);
        // the shop's goods tab holds the shop row
        StockMenu.tap(shop.findViewById(R.id.rb2));
        // rl_shop is looked up on the activity and exists only once the goods tab's view is in
        // place, so the wait checks for a non-null view before tapping it.
        StandIn.waitFor("the goods tab", () -> shop.findViewById(R.id.rl_shop) != null);
        StockMenu.tap(shop.findViewById(R.id.rl_shop));

        CompanyBaseInfoActivity info = StandIn.next(CompanyBaseInfoActivity.class);
        StandIn.waitFor("the supplier", () -> "华美瓷砖旗舰店".equals(StockMenu.text(info.getWindow().getDecorView(), R.id.tv_company_name)));
        // The first supplierDetail request must carry supplierId=sp1, the shop opened from row 0.
        assertTrue(ServerLog.requests("/api-multiple/scompany/supplierDetail").get(0).contains("supplierId=sp1"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_bottom).getVisibility());
        StockMenu.tap(info.findViewById(R.id.bt_save));
        // bt_save starts ShopMainActivity with the id extra sp1 and finishes the info screen,
        // which isFinishing confirms.
        assertEquals("sp1", StandIn.next(ShopMainActivity.class).getIntent().getStringExtra("id"));
        assertTrue(info.isFinishing());
    }
}
