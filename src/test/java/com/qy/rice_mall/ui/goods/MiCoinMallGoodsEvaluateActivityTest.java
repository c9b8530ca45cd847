package com.qy.rice_mall.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.GoodsDetailsEvaluateBean;
import com.qy.rice_mall.ui.goods.adapter.MiCoinMallGoodsEvaluateAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Goods details' 全部评价: the counts, the reviews; a like counts up; the tabs are sent; a single-spec goods has no spec filter. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallGoodsEvaluateActivityTest {

    private static final String LIST = "/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryGoodsPingjiaList";

    @Test
    public void reviewsShowTheirCountsAndALikeCountsUp() throws Exception {
        StandIn.start("mall", "mall2-review");
        StandIn.signIn();
        ServerLog.start();
        Bundle bundle = new Bundle();
        bundle.putString("id", "s1");
        MiCoinMallGoodsDetailsActivity details = Robolectric.buildActivity(MiCoinMallGoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallGoodsDetailsActivity.class).putExtras(bundle)).setup().get();
        StandIn.waitFor("the goods", () -> text(details.findViewById(R.id.tv_title)).equals("电饭煲"));
        tap(details.findViewById(R.id.tv_all_evaluate));
        MiCoinMallGoodsEvaluateActivity reviews = StandIn.next(MiCoinMallGoodsEvaluateActivity.class);
        RecyclerView rv = reviews.findViewById(R.id.rv);
        MiCoinMallGoodsEvaluateAdapter adapter = (MiCoinMallGoodsEvaluateAdapter) rv.getAdapter();
        StandIn.waitFor("the reviews", () -> adapter.getData().size() == 2);
        assertEquals("视频/图片(1)", text(reviews.findViewById(R.id.tv_phone)));
        assertEquals("追评(1)", text(reviews.findViewById(R.id.tv_zhui)));
        assertEquals("有用", text(row(rv, 1).findViewById(R.id.tv_likes)));
        assertEquals("购买30天后追评", text(row(rv, 1).findViewById(R.id.tv_zui_time)));

        adapter.getOnItemChildClickListener().onItemChildClick(adapter, row(rv, 0).findViewById(R.id.tv_likes), 0);
        StandIn.waitFor("the like", () -> ((GoodsDetailsEvaluateBean) adapter.getData().get(0)).getIsLike() == 1);
        assertEquals("13", adapter.getData().get(0).getLikeNum());
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrderPingjia/pingjiaLike").get(0).contains("id=r1"));

        // 视频/图片 sends pingjiaType 1, 追评 2 (the sort button is not tapped: its bottom toast is made with null text,
        // which Robolectric's Toast refuses)
        request(reviews.findViewById(R.id.tv_phone));
        assertTrue(last(), last().contains("pingjiaType=1") && last().contains("sortType=0") && last().contains("sysGoodsSpuId=s1"));
        request(reviews.findViewById(R.id.tv_zhui));
        assertTrue(last(), last().contains("pingjiaType=2"));
    }

    /** A single-spec goods (as details open it with isMulti false): the spec filter says so instead of opening. */
    @Test
    public void singleSpecGoodsHasNoSpecFilter() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        Bundle bundle = new Bundle();
        bundle.putString("id", "s3");
        bundle.putBoolean("isMulti", false);
        MiCoinMallGoodsEvaluateActivity reviews = Robolectric.buildActivity(MiCoinMallGoodsEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallGoodsEvaluateActivity.class).putExtras(bundle)).setup().get();
        tap(reviews.findViewById(R.id.tv_filtrate));
        assertEquals("该商品为单属性商品", text(ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast)));
    }

    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String last() {
        List<String> sent = ServerLog.requests(LIST);
        return sent.get(sent.size() - 1);
    }

    private static void request(View button) {
        int before = ServerLog.requests(LIST).size();
        tap(button);
        StandIn.waitFor("the list request", () -> ServerLog.requests(LIST).size() > before);
    }

    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
