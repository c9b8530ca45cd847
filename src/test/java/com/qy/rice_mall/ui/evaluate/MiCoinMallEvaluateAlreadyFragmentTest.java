/*
 * Walks the 已评价 tab of 评价中心, reached from the mall's 评价 button. It checks what each reviewed row
 * shows, then follows a row to its details and the row's goods block to the goods screen. The test
 * waits for the two tabs and switches to the second through the tab list's item listener. It then
 * takes that page's fragment from the pager and binds its rows by hand with row. The first row is
 * used for both follow-ups, and the details screen is finished before the goods block is tapped.
 * ServerLog supplies the requests each screen made, which the test matches by the id it expects.
 */
package com.qy.rice_mall.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.ui.MiCoinMallActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 评价中心's 已评价 tab: the reviews given, with follow-up and reply where there are; a row opens its details, its goods block the goods. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallEvaluateAlreadyFragmentTest {

    @Test
    public void reviewedRowsOpenTheirDetailsAndGoods() throws Exception {
        StandIn.start("mall", "mall2-reviewed");
        StandIn.signIn();
        ServerLog.start();
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallActivity.class)).setup().get();
        tap(mall.findViewById(R.id.tv_evaluate));
        MiCoinMallEvaluateActivity centre = StandIn.next(MiCoinMallEvaluateActivity.class);
        BaseQuickAdapter<?, ?> tabs = (BaseQuickAdapter<?, ?>) ((RecyclerView) centre.findViewById(R.id.rv_table)).getAdapter();
        StandIn.waitFor("the tabs", () -> tabs.getData().size() == 2);
        // The tab listener is handed null for the view; the assertion on the pager's current item
        // shows the switch still happens.
        tabs.getOnItemClickListener().onItemClick(tabs, null, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = centre.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Page 1 is the 已评价 fragment; its view exists once the pager has moved there.
        RecyclerView list = ((MiCoinMallEvaluateAlreadyFragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the reviewed rows", () -> rows.getData().size() == 2);

        View first = row(list, 0);
        assertEquals("煮饭很香", text(first.findViewById(R.id.tv_content)));
        // View count and helpful count are joined into one line, with two spaces between them.
        assertEquals("浏览12次  3人觉得有用", text(first.findViewById(R.id.tv_des)));
        // The list words this follow-up's timing as 购买30天后追评, while the details screen shows 当天追评
        // for the same review.
        assertEquals("购买30天后追评", text(first.findViewById(R.id.tv_zui_time)));
        assertEquals("平台客服：感谢支持", text(first.findViewById(R.id.tv_kefu)));
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        // This row has no follow-up, no reply and no pictures, so those blocks are GONE and the
        // photo list is empty.
        View second = row(list, 1);   // no follow-up, no reply, no pictures
        assertEquals(View.GONE, second.findViewById(R.id.layout_additional).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_kefu).getVisibility());
        assertEquals(0, ((RecyclerView) second.findViewById(R.id.rv_photo)).getAdapter().getItemCount());

        // Row 0's item listener is called directly, with the bound row view.
        rows.getOnItemClickListener().onItemClick(rows, first, 0);
        MiCoinMallEvaluateDetailsActivity details = StandIn.next(MiCoinMallEvaluateDetailsActivity.class);
        StandIn.waitFor("the details", () -> text(details.findViewById(R.id.tv_content)).equals("煮饭很香"));
        // Details are requested by row 0's detail id d1.
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryPingjiaDetail").get(0).contains("orderDetailsId=d1"));
        assertEquals("当天追评", text(details.findViewById(R.id.tv_zui_time)));
        assertEquals("用了一个月还不错", text(details.findViewById(R.id.tv_content_additional)));
        // The price is shown as the rice amount and the money amount, each with ¥, joined by +.
        assertEquals("¥150米币+¥54.00", text(details.findViewById(R.id.tv_price)));
        // The details screen is closed so that the next screen taken is the goods screen.
        details.finish();

        // The goods block is a child click, separate from the row's item click, and it leads to
        // goods details instead of review details.
        rows.getOnItemChildClickListener().onItemChildClick(rows, first.findViewById(R.id.layout_goods), 0);
        StandIn.next(MiCoinMallGoodsDetailsActivity.class);
        // Opening the goods screen sends a goodsIsInvalid request carrying s1.
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/goods/goodsIsInvalid").get(0).contains("s1"));
    }

    /**
     * Builds and binds a new, detached row view for the given position; clicks on it reach only
     * the listeners set when it was bound.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
