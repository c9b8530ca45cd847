/*
 * Drives 评价中心 from the mall screen, and drives the publish screen on its own from an intent,
 * checking what each screen shows and what it sends to the server. The first test taps the mall's
 * 评价 button, waits for the header, and takes the 待评价 fragment from the pager. It binds that
 * fragment's rows by hand, opens a first review from row 0, and walks the save checks in order:
 * stars, then content. It also checks the leave-confirm dialog before sending. The second test
 * builds the follow-up form directly and needs only content. In both, a save's toast is read right
 * after tap has drained the main looper.
 */
package com.qy.rice_mall.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.ui.MiCoinMallActivity;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 评价中心 from the mall's 评价 button: header and tab counts, rows to evaluate; a first review needs stars and content. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallEvaluateActivityTest {

    @Test
    public void evaluateCentreListsRowsAndAFirstReviewChecksStarsAndContent() throws Exception {
        StandIn.start("mall", "mall2-evaluate");
        StandIn.signIn();
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallActivity.class)).setup().get();
        // tap runs the click and then idles the main looper, so the screen start that the click
        // posts has been handled before StandIn.next is asked for it.
        tap(mall.findViewById(R.id.tv_evaluate));
        MiCoinMallEvaluateActivity centre = StandIn.next(MiCoinMallEvaluateActivity.class);
        // The header is filled only after a reply arrives, so it is polled here rather than
        // asserted at once.
        StandIn.waitFor("the header", () -> text(centre.mTvName).equals("张三"));
        assertEquals("浏览量 12 | 获赞3", text(centre.mTvDes));
        BaseQuickAdapter<?, ?> tabs = (BaseQuickAdapter<?, ?>) ((RecyclerView) centre.findViewById(R.id.rv_table)).getAdapter();
        assertEquals(2, tabs.getData().size());

        ViewPager pager = centre.findViewById(R.id.viewPager);
        // Page 0 of the pager is asked for its fragment, and the list is read from that fragment's
        // view; getView is null unless the fragment's view already exists.
        RecyclerView list = ((MiCoinMallEvaluateTreatFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandIn.waitFor("the rows to evaluate", () -> rows.getData().size() == 2);
        // The button label tells a row's state: 立即评价 for a row with no review yet, 追加评价 for one
        // that already has a first review.
        assertEquals("立即评价", text(row(list, 0).findViewById(R.id.tv_buy_again)));
        assertEquals("追加评价", text(row(list, 1).findViewById(R.id.tv_buy_again)));

        View first = row(list, 0);
        // The child-click listener is called directly with the row's own button, as a tap on that
        // button would call it.
        rows.getOnItemChildClickListener().onItemChildClick(rows, first.findViewById(R.id.tv_buy_again), 0);
        MiCoinMallEvaluatePublishActivity publish = StandIn.next(MiCoinMallEvaluatePublishActivity.class);
        View save = publish.findViewById(R.id.tv_save);
        // Saving with nothing filled in stops at the first check, the star rating.
        tap(save);
        assertEquals("请给相符描述整体评星", toast());
        ((AndRatingBar) publish.findViewById(R.id.rb)).setRating(4);
        // A rating of 4 is shown as 好 in tv_ping_status.
        assertEquals("好", text(publish.findViewById(R.id.tv_ping_status)));
        tap(save);
        assertEquals("请填写评价内容", toast());
        // leaving with a rating given asks first; 继续评价 stays
        publish.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认要关闭评价吗？", text(ask.findViewById(R.id.tv_dialog_title)));
        tap(ask.findViewById(R.id.bt_cancel));
        assertFalse(publish.isFinishing());

        // ServerLog is started just before the send, so the first logged request on the
        // first-review path is the one this save makes.
        ServerLog.start();
        ((EditText) publish.findViewById(R.id.et_content)).setText("很好用");
        tap(save);
        StandIn.next(MiCoinMallEvaluateSuccessActivity.class);
        String sent = ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrderPingjia/subYouGoodsOrderFirstPingjia").get(0);
        // Row 0's detail id d3 is sent, and the rating of 4 goes out as the text 4.0.
        assertTrue(sent, sent.contains("orderDetailsId=d3") && sent.contains("firstContent=很好用") && sent.contains("score=4.0"));
    }

    /** A follow-up review (追加评价 of a reviewed row): no stars asked, content required, then sent. */
    @Test
    public void followUpReviewNeedsOnlyContent() throws Exception {
        StandIn.start("mall", "mall2-evaluate");
        StandIn.signIn();
        ServerLog.start();
        // the bundle the 待评价 page builds for a row whose first review is done
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiCoinMallEvaluatePublishActivity.class)
                .putExtra("id", "d4").putExtra("pingType", "2").putExtra("sku", "3L").putExtra("tag", "MiCoinMallEvaluateTreatFragment");
        // pingType 2 marks a follow-up, so the star block is gone and saving goes straight to the
        // content check.
        MiCoinMallEvaluatePublishActivity publish = Robolectric.buildActivity(MiCoinMallEvaluatePublishActivity.class, intent).setup().get();
        assertEquals(View.GONE, publish.findViewById(R.id.layout_rb).getVisibility());
        tap(publish.findViewById(R.id.tv_save));
        assertEquals("请填写评价内容", toast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("用了一个月还不错");
        tap(publish.findViewById(R.id.tv_save));
        // The screen finishes only after the reply, so the test waits for isFinishing rather than
        // asserting it.
        StandIn.waitFor("the follow-up sent", publish::isFinishing);
        assertEquals("追评成功", toast());
        String sent = ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrderPingjia/subYouGoodsOrderZhuiPingjia").get(0);
        assertTrue(sent, sent.contains("orderDetailsId=d4") && sent.contains("zhuiContent=用了一个月还不错"));
    }

    /**
     * The holder is created and bound outside the list's layout, so each call returns a new view
     * that is not attached to the list. Only what binding sets on it, such as texts, visibility
     * and listeners, can be read from it.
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

    /**
     * Reads tv_toast from the latest toast's custom view; if no toast has been shown yet,
     * getLatestToast has nothing to return.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(com.qy.material.R.id.tv_toast));
    }
}
