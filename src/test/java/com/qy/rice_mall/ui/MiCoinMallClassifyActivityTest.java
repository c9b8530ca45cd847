package com.qy.rice_mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The mall's 分类 button: the categories, then a category's goods; the sort buttons (综合, 销量, 价格 up/down) are sent with the list request. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallClassifyActivityTest {

    private static final String LIST = "/api-yougoods/customer/v2/rice/goods/goodsListV2";

    @Test
    public void categoryListsItsGoodsAndSorts() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        ServerLog.start();
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallActivity.class)).setup().get();
        tap(mall.findViewById(R.id.tv_classify));
        MiCoinMallClassifyActivity classify = StandIn.next(MiCoinMallClassifyActivity.class);
        BaseQuickAdapter<?, ?> types = (BaseQuickAdapter<?, ?>) ((RecyclerView) classify.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the categories", () -> types.getData().size() == 2);

        types.getOnItemClickListener().onItemClick(types, null, 1);
        MiCoinMallClassifyGoodsListActivity goods = StandIn.next(MiCoinMallClassifyGoodsListActivity.class);
        assertEquals("厨具", ((TextView) goods.findViewById(R.id.iv_left)).getText().toString());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) goods.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the category's goods", () -> rows.getData().size() == 2);
        assertTrue(last().contains("goodsSupplierTypeId=t2"));

        // 价格: first tap ascending (2), second descending (1); 销量 sends salesSort 2; 综合 1, again 2
        sortBy(goods.findViewById(R.id.tv_price));
        assertTrue(last(), last().contains("realPriceSort=2") && !last().contains("salesSort"));
        sortBy(goods.findViewById(R.id.tv_price));
        assertTrue(last(), last().contains("realPriceSort=1"));
        sortBy(goods.findViewById(R.id.tv_xiaoliang));
        assertTrue(last(), last().contains("salesSort=2") && !last().contains("realPriceSort"));
        sortBy(goods.findViewById(R.id.tv_zhonehe));
        assertTrue(last(), last().contains("isComprehensive=1") && !last().contains("salesSort"));
        sortBy(goods.findViewById(R.id.tv_zhonehe));
        assertTrue(last(), last().contains("isComprehensive=2"));
    }

    private static String last() {
        List<String> sent = ServerLog.requests(LIST);
        return sent.get(sent.size() - 1);
    }

    /** Taps a sort button and waits for the list request it starts. */
    private static void sortBy(View button) {
        int before = ServerLog.requests(LIST).size();
        tap(button);
        StandIn.waitFor("the sorted list request", () -> ServerLog.requests(LIST).size() > before);
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
