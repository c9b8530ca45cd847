/*
 * Tests ProductionActivity as opened from the 关注 feed of 发现. focusFeed() reaches the feed's
 * FocusAdapter, tapRow() calls its child-click listener for a row and a view id, and openWork()
 * opens the second row's detail. The tests then cover like, collect, follow, comments, replies and
 * booking, reading the latest request per path with last(). The test keeps references to the
 * feed's first two beans and reads their follow state after acting on the detail. dialogWith()
 * finds the newest showing dialog that holds a given view.
 */
package com.qy.material.ui.main.publish.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.bean.FocusBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.index.discover.DiscoverActivity;
import com.qy.material.ui.main.index.discover.adapter.FocusAdapter;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.index.designer.adapter.ProductionCommentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A work's detail (ProductionActivity) as the 发现 feeds open it, and its actions. */
@RunWith(RobolectricTestRunner.class)
public class ProductionActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("disc-work");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** 发现 → 关注 tab: the followed companies' works (FocusAdapter), once loaded. */
    public static FocusAdapter focusFeed() {
        HomeTab.tapMenu(HomeTab.open(), "发现");
        DiscoverActivity d = StandIn.next(DiscoverActivity.class);
        ((TabLayout) d.findViewById(R.id.tl)).getTabAt(0).select();
        ViewPager vp = d.findViewById(R.id.vp);
        StandIn.waitFor("the followed feed", () -> {
            // instantiateItem returns page 0's fragment, whose view is null until created, hence
            // the null check before looking up rv.
            View page = ((Fragment) vp.getAdapter().instantiateItem(vp, 0)).getView();
            RecyclerView rv = page == null ? null : page.findViewById(R.id.rv);
            // At least two rows are needed, because the tests use positions 0 and 1.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2;
        });
        return (FocusAdapter) ((RecyclerView) ((Fragment) vp.getAdapter().instantiateItem(vp, 0)).getView()
                .findViewById(R.id.rv)).getAdapter();
    }

    static void tapRow(FocusAdapter feed, int id, int position) {
        // A bare view with only its id set stands for the tapped child, so any row action can be
        // chosen by id and position without finding the real child view.
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(id);
        feed.getOnItemChildClickListener().onItemChildClick(feed, v, position);
    }

    /** Opens the second work of the 关注 feed and waits for its detail. */
    public static ProductionActivity openWork(FocusAdapter feed) {
        // Position 1 is the second row, whose work title the wait below expects.
        tapRow(feed, R.id.layout_content, 1);
        ProductionActivity a = StandIn.next(ProductionActivity.class);
        // Waiting for the title ensures the detail fields are filled before callers read them.
        StandIn.waitFor("the work's detail", () -> "新中式别墅".equals(text(a, R.id.tv_title)));
        return a;
    }

    static String text(ProductionActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(ProductionActivity a, int id) {
        StandIn.letTapsThrough();
        a.findViewById(id).performClick();
    }

    static String last(String path) {
        // The call returns only once at least one request was logged for the path, and earlier
        // requests on the same path are ignored.
        StandIn.waitFor(path, () -> !ServerLog.requests(path).isEmpty());
        java.util.List<String> sent = ServerLog.requests(path);
        return sent.get(sent.size() - 1);
    }

    @Test
    public void feedAndDetailLikeCollectAndFollow() {
        FocusAdapter feed = focusFeed();
        FocusBean first = feed.getData().get(0);
        FocusBean second = feed.getData().get(1);

        // the feed: a like counts from the old flag; following a company flips all its rows
        tapRow(feed, R.id.tv_likes, 0);
        // Liking row 0 raises its count to 4 and sets liked, and the request names w1, row 0's
        // work.
        StandIn.waitFor("the like", () -> first.getLikeNum() == 4 && first.getLiked() == 1);
        assertTrue(last("/api-multiple/customerlikeNew/customerLikeSaveOrUpdate").contains("objectId=w1"));
        tapRow(feed, R.id.tv_follow, 0);
        // A follow on row 0 also flips row 1, so both rows belong to one company.
        StandIn.waitFor("the follow", () -> first.getAttentioned() == 1 && second.getAttentioned() == 1);

        // the detail: what the server holds, empty fields as 保密
        ProductionActivity a = openWork(feed);
        // The four fields are joined with spaces: tv1, tv2, tv3, tv4.
        assertEquals("翠湖苑 保密 260㎡ 保密", text(a, R.id.tv1) + " " + text(a, R.id.tv2) + " " + text(a, R.id.tv3) + " " + text(a, R.id.tv4));
        assertEquals("8人想找他设计", text(a, R.id.tv_designer_num));
        assertEquals("12 5", text(a, R.id.tv_likes) + " " + text(a, R.id.tv_collect));

        // a like also marks it collected; collecting again takes that back
        tap(a, R.id.tv_likes);
        StandIn.waitFor("the like", () -> "13".equals(text(a, R.id.tv_likes)));
        assertTrue(a.findViewById(R.id.tv_collect).isSelected());
        // The like also selects collect and raises it from 5 to 6.
        assertEquals("6", text(a, R.id.tv_collect));
        tap(a, R.id.tv_collect);
        StandIn.waitFor("the uncollect", () -> "5".equals(text(a, R.id.tv_collect)));
        // The last collect request carries w2, the second row's work opened here.
        assertTrue(last("/api-multiple/customerlikeNew/customerCollectSaveOrUpdate").contains("objectId=w2"));

        // following from the detail toggles the feed's rows of that company (the feed's copy flips, as its own tap does)
        tap(a, R.id.tv_attention_top);
        String sent = last("/api-multiple/customerattention/saveOrUpdate");
        assertTrue(sent, sent.contains("companyId=9") && sent.contains("companyClassify=1"));
        // Both rows were 1 after the feed follow, so a toggle from the detail brings both back to
        // 0.
        StandIn.waitFor("the feed to follow", () -> first.getAttentioned() == 0 && second.getAttentioned() == 0);
    }

    /** The newest shown dialog holding a view with this id (the activity's sheets are plain dialogs). */
    public static View dialogWith(int id) {
        // Dialogs are scanned from the end of the shown list, so the newest match wins, and
        // dismissed ones are skipped by isShowing.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                // The decor view is returned so callers can find any view in that window; null
                // means no match.
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void commentsRepliesAndBooking() {
        ProductionActivity a = openWork(focusFeed());

        // 评论: the comment sheet lists the work's comments (5 a page)
        tap(a, R.id.tv_evaluate);
        // The comment sheet is a fragment added under the tag "dialog".
        StandIn.waitFor("the comment sheet", () -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ProductionCommentDialog comments = (ProductionCommentDialog) a.getSupportFragmentManager().findFragmentByTag("dialog");
        StandIn.waitFor("the comments", () -> comments.getView() != null
                && "2条评论".equals(((TextView) comments.getView().findViewById(R.id.tv_title)).getText().toString()));
        // Comments are fetched 5 per page: at least one moreCommentList request has limit=5.
        assertTrue(ServerLog.requests("/api-multiple/dnewcase/moreCommentList").stream().anyMatch(l -> l.contains("limit=5")));
        // the activity's own list sheet (its input sends with ib_send): an empty text is refused
        StandIn.waitFor("the activity's comment sheet", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d != comments.getDialog() && d.findViewById(R.id.ib_send) != null));
        View own = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The activity's own list sheet is the shown dialog with ib_send that is not the
            // fragment's dialog; when several match, the loop keeps the last.
            if (d != comments.getDialog() && d.findViewById(R.id.ib_send) != null) {
                own = d.getWindow().getDecorView();
            }
        }
        // Sending with nothing typed gives the toast below.
        own.findViewById(R.id.ib_send).performClick();
        assertEquals("请输入您的评价内容", HomeTab.toast());

        // the input opens the editor; 发布 stays off while it is empty
        comments.getView().findViewById(R.id.et_input).performClick();
        View editor = dialogWith(R.id.tv_issue);
        // 发布 stays disabled until text is entered.
        assertFalse(editor.findViewById(R.id.tv_issue).isEnabled());
        ((EditText) editor.findViewById(R.id.et_comment)).setText("想要同款");
        editor.findViewById(R.id.tv_issue).performClick();
        String sent = last("/api-multiple/dnewcase/publishComment");
        // The new comment names work w2, design type 1 and company 9 with companyType 3.
        assertTrue(sent, sent.contains("content=想要同款") && sent.contains("objectId=w2") && sent.contains("caseType=1")
                && sent.contains("companyId=9") && sent.contains("companyType=3"));

        // a comment tapped becomes the reply target
        RecyclerView rv = comments.getView().findViewById(R.id.rv_comment);
        ProductionCommentAdapter rows = (ProductionCommentAdapter) rv.getAdapter();
        // After publishing, the list holds two comments again before a row is tapped.
        StandIn.waitFor("the reloaded comments", () -> rows.getData().size() == 2);
        // Row 1 is made the reply target; the hint then names its author.
        rows.getOnItemChildClickListener().onItemChildClick(rows, rv, 1);
        assertEquals("回复@小周:", ((TextView) comments.getView().findViewById(R.id.et_input)).getHint().toString());
        // The input is tapped again and the test writes into the editor window found earlier.
        comments.getView().findViewById(R.id.et_input).performClick();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("多少钱");
        editor.findViewById(R.id.tv_issue).performClick();
        sent = last("/api-multiple/dnewcase/replyComment");
        // The reply carries the tapped comment's id m2 and its customer u6.
        assertTrue(sent, sent.contains("content=多少钱") && sent.contains("id=m2") && sent.contains("customerId=u6"));
        // The comment sheet is dismissed so that the booking lookups below are not matched against
        // it.
        comments.dismiss();

        // 预约: a typed number must be a phone number
        tap(a, R.id.tv_subscribe2);
        View booking = dialogWith(R.id.tv_subscribe);
        assertEquals("预约王设计", ((TextView) booking.findViewById(R.id.tv_company_name)).getText().toString());
        ((EditText) booking.findViewById(R.id.et_phone)).setText("1380013");
        booking.findViewById(R.id.tv_subscribe).performClick();
        // A 7-digit number is refused; the 11-digit number below is accepted.
        assertEquals("手机号格式不正确", HomeTab.toast());
        ((EditText) booking.findViewById(R.id.et_phone)).setText("13800138000");
        booking.findViewById(R.id.tv_subscribe).performClick();
        sent = last("/api-multiple/customerappointment/saveOrUpdate");
        // The booking names the work's designer d7 and work w2, with type 2 and category 7.
        assertTrue(sent, sent.contains("phone=13800138000") && sent.contains("type=2") && sent.contains("designerId=d7")
                && sent.contains("objectId=w2") && sent.contains("category=7"));
        // Success shows a dialog with tv_tips; the wait ensures it is showing before its text is
        // read.
        StandIn.waitFor("the booking", () -> dialogWith(R.id.tv_tips) != null);
        assertEquals("预约成功", ((TextView) dialogWith(R.id.tv_tips).findViewById(R.id.tv_tips)).getText().toString());
    }

    /** 评论 on a feed row opens the work with its comments; after a reply the next send is a new comment again. */
    @Test
    public void theFeedsCommentButtonOpensTheCommentsAndAReplyEndsThere() {
        // 评论 on row 1 opens the detail with the comment sheet already added, without a tap on
        // tv_evaluate.
        tapRow(focusFeed(), R.id.tv_evaluate, 1);
        ProductionActivity a = StandIn.next(ProductionActivity.class);
        StandIn.waitFor("the comment sheet", () -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ProductionCommentDialog comments = (ProductionCommentDialog) a.getSupportFragmentManager().findFragmentByTag("dialog");
        StandIn.waitFor("the comments", () -> ((RecyclerView) comments.getView().findViewById(R.id.rv_comment)).getAdapter().getItemCount() == 2);
        RecyclerView rv = comments.getView().findViewById(R.id.rv_comment);
        ProductionCommentAdapter rows = (ProductionCommentAdapter) rv.getAdapter();
        rows.getOnItemChildClickListener().onItemChildClick(rows, rv, 1);
        TextView input = comments.getView().findViewById(R.id.et_input);
        StandIn.letTapsThrough();
        input.performClick();
        View editor = dialogWith(R.id.tv_issue);
        ((EditText) editor.findViewById(R.id.et_comment)).setText("多少钱");
        editor.findViewById(R.id.tv_issue).performClick();
        assertTrue(last("/api-multiple/dnewcase/replyComment").contains("content=多少钱"));
        // After the reply, the hint returns to "写评论...", showing the reply target was cleared.
        StandIn.waitFor("the reply", () -> "写评论...".equals(input.getHint().toString()));
        StandIn.letTapsThrough();
        input.performClick();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("想要同款");
        editor.findViewById(R.id.tv_issue).performClick();
        assertTrue(last("/api-multiple/dnewcase/publishComment").contains("content=想要同款"));
        // Only one replyComment was logged, so the second send went out as a new comment.
        assertEquals(1, ServerLog.requests("/api-multiple/dnewcase/replyComment").size());
    }
}
