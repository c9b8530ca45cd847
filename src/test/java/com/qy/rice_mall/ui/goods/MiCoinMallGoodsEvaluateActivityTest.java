/*
 * Covers the evaluation list reached from the goods details: its counts and rows, a like, the sort
 * and type tabs, and the spec filter for single- and multi-spec goods. ServerLog records the
 * requests sent, and the helpers last and request read the list requests under LIST, so a test
 * calls ServerLog.start before the taps it inspects. The helper tap lets taps through StandIn and
 * idles the main looper, so the work a click posts has run before any assert. The ToastOfAView
 * shadow, set by the class's Config, lets the bottom toasts be made with null text so their own
 * views can be read.
 */
package com.qy.rice_mall.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.GoodsDetailsEvaluateBean;
import com.qy.rice_mall.ui.goods.adapter.MiCoinMallGoodsEvaluateAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Goods details' 全部评价: the counts, the reviews; a like counts up; the tabs are sent; a single-spec goods has no spec filter. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MiCoinMallGoodsEvaluateActivityTest.ToastOfAView.class)
public class MiCoinMallGoodsEvaluateActivityTest {

    /** BottomToastUtils makes its toast with null text and then sets its own view; Android accepts that, Robolectric's
     *  Toast shadow calls text.toString(). This one takes a null text as Android does. */
    @Implements(Toast.class)
    public static class ToastOfAView extends ShadowToast {
        /**
         * Builds the toast for the given duration but sets the text only when it is not null, so a
         * null text gives a toast with no text instead of a NullPointerException.
         */
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = new Toast(context);
            toast.setDuration(duration);
            if (text != null) {
                toast.setText(text);
            }
            return toast;
        }
    }

    /**
     * Path of the list request; last and request count and read the logged requests made to it.
     */
    private static final String LIST = "/api-yougoods/customer/v2/rice/customerYOrderPingjia/queryGoodsPingjiaList";

    @Test
    public void reviewsShowTheirCountsAndALikeCountsUp() throws Exception {
        StandIn.start("mall", "mall2-review");
        StandIn.signIn();
        // Started before the details open, so the like request sent later is in the log.
        ServerLog.start();
        Bundle bundle = new Bundle();
        bundle.putString("id", "s1");
        MiCoinMallGoodsDetailsActivity details = Robolectric.buildActivity(MiCoinMallGoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallGoodsDetailsActivity.class).putExtras(bundle)).setup().get();
        StandIn.waitFor("the goods", () -> text(details.findViewById(R.id.tv_title)).equals("电饭煲"));
        tap(details.findViewById(R.id.tv_all_evaluate));
        MiCoinMallGoodsEvaluateActivity reviews = StandIn.next(MiCoinMallGoodsEvaluateActivity.class);
        RecyclerView rv = reviews.findViewById(R.id.rv);
        // The adapter is read from the list's RecyclerView; the waits below poll its data, since
        // rows and counts arrive after the screen is set up.
        MiCoinMallGoodsEvaluateAdapter adapter = (MiCoinMallGoodsEvaluateAdapter) rv.getAdapter();
        StandIn.waitFor("the reviews", () -> adapter.getData().size() == 2);
        StandIn.waitFor("the counts", () -> text(reviews.findViewById(R.id.tv_phone)).equals("视频/图片(1)"));   // the counts come on a reply of their own
        assertEquals("追评(1)", text(reviews.findViewById(R.id.tv_zhui)));
        // row binds a new holder, so position 1 is read as bound even when that row is not laid
        // out on screen.
        assertEquals("有用", text(row(rv, 1).findViewById(R.id.tv_likes)));
        assertEquals("购买30天后追评", text(row(rv, 1).findViewById(R.id.tv_zui_time)));

        // The adapter's child click listener is called directly with the like view of a bound row
        // 0 and position 0.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, row(rv, 0).findViewById(R.id.tv_likes), 0);
        StandIn.waitFor("the like", () -> ((GoodsDetailsEvaluateBean) adapter.getData().get(0)).getIsLike() == 1);
        // After the like, position 0 has isLike 1 and likeNum 13, where likeNum is a string.
        assertEquals("13", adapter.getData().get(0).getLikeNum());
        // The first logged like request carries the id r1 of the liked evaluation.
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrderPingjia/pingjiaLike").get(0).contains("id=r1"));

        // sort: time, then default again, each with its bottom toast; 视频/图片 sends pingjiaType 1, 追评 2
        request(reviews.findViewById(R.id.tv_screen));
        // Passing last() as the message prints the sent request if the check fails; the first tap
        // on tv_screen sends sortType 1 and restarts at page 1.
        assertTrue(last(), last().contains("sortType=1") && last().contains("page=1"));
        assertEquals("切换为时间排序", text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)));
        // A second tap on the same tv_screen switches back and sends sortType 0.
        request(reviews.findViewById(R.id.tv_screen));
        assertTrue(last(), last().contains("sortType=0"));
        assertEquals("切换为默认排序", text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)));
        request(reviews.findViewById(R.id.tv_phone));
        // The type tab keeps the current sort, now 0, and sends the spu id s1 with pingjiaType 1.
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
        // isMulti false is put in the extras, the way the details screen opens this one for a
        // single-spec goods; with it the filter shows a toast and opens no sheet.
        bundle.putBoolean("isMulti", false);
        MiCoinMallGoodsEvaluateActivity reviews = Robolectric.buildActivity(MiCoinMallGoodsEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallGoodsEvaluateActivity.class).putExtras(bundle)).setup().get();
        // tap idles the main looper, so the toast exists by the time it is read.
        tap(reviews.findViewById(R.id.tv_filtrate));
        assertEquals("该商品为单属性商品", text(ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast)));
    }

    /** A multi-spec goods: the spec sheet starts on the first spec; another spec, 确定 → the reviews of that sku. */
    @Test
    public void multiSpecGoodsFiltersReviewsBySpec() throws Exception {
        StandIn.start("mall", "mall2-review");
        StandIn.signIn();
        ServerLog.start();
        Bundle bundle = new Bundle();
        bundle.putString("id", "s1");
        bundle.putBoolean("isMulti", true);
        MiCoinMallGoodsEvaluateActivity reviews = Robolectric.buildActivity(MiCoinMallGoodsEvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallGoodsEvaluateActivity.class).putExtras(bundle)).setup().get();
        tap(reviews.findViewById(R.id.tv_filtrate));
        // The filter sheet is taken as the latest dialog straight after the tap, since tap has
        // already idled the main looper.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView chosen = sheet.findViewById(R.id.tv_options);
        // The specs load after the sheet shows, so the wait holds until the first spec, 3L, is the
        // chosen one.
        StandIn.waitFor("the specs", () -> text(chosen).equals("已选择：3L"));
        RecyclerView specs = sheet.findViewById(R.id.rv);
        // If the RecyclerView has laid out no children yet, a holder is bound for position 0
        // instead, so the tags are found either way.
        View spec = specs.getChildCount() > 0 ? specs.getChildAt(0) : row(specs, 0);
        TagFlowLayout tags = spec.findViewById(R.id.tfl);
        tap(tags.getChildAt(1));   // 5L
        assertEquals("已选择：5L", text(chosen));
        // Counting the list requests before 确定 lets the wait tell the new request from the earlier
        // ones.
        int before = ServerLog.requests(LIST).size();
        tap(sheet.findViewById(R.id.tv_confirm));
        StandIn.waitFor("the reviews of 5L", () -> ServerLog.requests(LIST).size() > before);
        // The chosen 5L sends its sku id k2, and the filter button then shows the spec name as its
        // text.
        assertTrue(last(), last().contains("sysGoodsSkuId=k2"));
        assertEquals("5L", text(reviews.findViewById(R.id.tv_filtrate)));
    }

    /**
     * Creates and binds a holder outside the RecyclerView's layout, so any position the adapter
     * holds can be read; the returned view is not attached to the list.
     */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The most recent list request; with none logged, size minus one is -1 and get throws
     * IndexOutOfBoundsException.
     */
    private static String last() {
        List<String> sent = ServerLog.requests(LIST);
        return sent.get(sent.size() - 1);
    }

    /**
     * Waits for the count of logged list requests to rise above the count before the tap, so
     * earlier requests in the same test don't satisfy the wait.
     */
    private static void request(View button) {
        int before = ServerLog.requests(LIST).size();
        tap(button);
        StandIn.waitFor("the list request", () -> ServerLog.requests(LIST).size() > before);
    }

    /**
     * Every click made through tap is preceded by StandIn.letTapsThrough and followed by idling
     * the main looper, so the work the click posts has run before the caller reads views or
     * toasts.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts without a check: the view must be a TextView.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
