/*
 * Checks the page shown after a first review, built from the extras the publish screen sends. The
 * test waits until both of the page's lists are loaded: the purchases still to review and the
 * goods to like. It then follows each way out. The 查看 button and row 0 are checked only by the
 * intents they start. Row 1 goes through a whole follow-up, after which the success page's list
 * has one row fewer. Each intent is taken from the shadow application's queue of started
 * activities.
 */
package com.qy.rice_mall.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.rice_mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page after a first review (as the publish screen opens it): 评价成功, other purchases to review and goods to
 * like; a row to review opens a first review, a reviewed one a follow-up, which, once sent, takes the row off.
 */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallEvaluateSuccessActivityTest {

    @Test
    public void successPageOffersTheNextReviews() throws Exception {
        StandIn.start("mall", "mall2-evalsuccess");
        StandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The id d3 and pingType 1 match what a finished first review hands this page.
        MiCoinMallEvaluateSuccessActivity success = Robolectric.buildActivity(MiCoinMallEvaluateSuccessActivity.class,
                new Intent(app, MiCoinMallEvaluateSuccessActivity.class).putExtra("id", "d3").putExtra("pingType", "1")).setup().get();
        assertEquals("评价成功", text(success.findViewById(R.id.tv_tips1)));
        RecyclerView list = success.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        BaseQuickAdapter<?, ?> guess = (BaseQuickAdapter<?, ?>) ((RecyclerView) success.findViewById(R.id.rv_guess)).getAdapter();
        // Both lists fill from separate replies, so both sizes are polled together.
        StandIn.waitFor("the rows to review and the goods", () -> rows.getData().size() == 2 && guess.getData().size() == 2);
        // Row titles tell the review kind: 评价 for a first review, 追评 for a row already reviewed.
        assertEquals("评价", text(row(list, 0).findViewById(R.id.tv_title)));
        assertEquals("追评", text(row(list, 1).findViewById(R.id.tv_title)));

        tap(success.findViewById(R.id.tv_go));
        // getNextStartedActivity removes the intent it returns from the queue, so each later read
        // sees only the starts that came after it.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(MiCoinMallEvaluateDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The page's id extra is passed on to the details screen as orderDetailsId.
        assertEquals("d3", details.getStringExtra("orderDetailsId"));

        rows.getOnItemChildClickListener().onItemChildClick(rows, row(list, 0).findViewById(R.id.tv_title), 0);
        // For row 0 only the started intent is read; pingType 1 asks for a first review, and that
        // screen is not built.
        assertEquals("1", shadowOf(app).getNextStartedActivity().getStringExtra("pingType"));
        rows.getOnItemChildClickListener().onItemChildClick(rows, row(list, 1).findViewById(R.id.tv_title), 1);
        // Row 1, already reviewed, opens the publish screen as a follow-up with pingType 2.
        MiCoinMallEvaluatePublishActivity followUp = StandIn.next(MiCoinMallEvaluatePublishActivity.class);
        assertEquals("2", followUp.getIntent().getStringExtra("pingType"));
        ((EditText) followUp.findViewById(R.id.et_content)).setText("用了一个月还不错");
        tap(followUp.findViewById(R.id.tv_save));
        StandIn.waitFor("the follow-up sent", followUp::isFinishing);
        // After the follow-up screen finishes, the looper is idled so the success page has removed
        // the row before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getData().size());
        // The row left is 不粘锅, so the row that was removed is the one just followed up.
        assertTrue(text(row(list, 0).findViewById(R.id.tv_name)).equals("不粘锅"));
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * StandIn.letTapsThrough is called before every click here, the follow-up save included.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
