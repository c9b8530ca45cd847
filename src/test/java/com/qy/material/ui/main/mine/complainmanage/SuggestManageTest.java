/*
 * Drives complaint management's suggestion tab from list to adoption. The test moves the pager to
 * page 1 and waits for the visible list to hold two suggestions. It opens the first one, adopts it
 * on HandlingOpinionsActivity, picks an event from EventBaseActivity, fills four form rows and
 * adds one photo, then commits. Server traffic recorded by ServerLog is checked at both ends: the
 * list query carries neither contextStatus nor userType, and the single handling request carries
 * the id, status 2, event name, opinion text and photo file name.
 */
package com.qy.material.ui.main.mine.complainmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.complaint.HandlingOpinionsActivity;
import com.qy.material.ui.main.mine.event.EventBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** 投诉管理 → 建议: a pending suggestion adopted with an event from the event library and a photo. */
@RunWith(RobolectricTestRunner.class)
public class SuggestManageTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "coop", "coop-complainmanage", "coop-complainmanage-suggest");
        StandIn.signIn();
        // Logging begins after sign-in, and the assertions below read requests by path from this
        // log, taking index 0 as the first one made to that path.
        ServerLog.start();
    }

    /**
     * The pager keeps neighbouring pages created, so a list fragment with a view is not enough;
     * only the one whose getUserVisibleHint is true counts. Returns null until that fragment is
     * attached, which is why the wait below calls it on every check.
     */
    private static SuggestManageListFragment allSuggestions(ComplainManageActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SuggestManageFragment && f.getView() != null) {
                for (Fragment g : f.getChildFragmentManager().getFragments()) {
                    if (g instanceof SuggestManageListFragment && g.getView() != null && g.getUserVisibleHint()) {
                        return (SuggestManageListFragment) g;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search in child order that counts the view itself, so a row whose root is an
     * EditText returns at once; null when the tree has none.
     */
    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void adoptsASuggestionWithAnEventAndAPhoto() throws Exception {
        MineMenu.tap("投诉管理");
        ComplainManageActivity a = StandIn.next(ComplainManageActivity.class);
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        // allSuggestions is called twice because the first call can still return null while the
        // fragment is loading.
        StandIn.waitFor("the suggestions", () -> allSuggestions(a) != null && allSuggestions(a).mAdapter.getData().size() == 2);
        // 全部: no contextStatus, and suggestions never send a userType
        String asked = ServerLog.requests("/api-service/dmaincomplaintmanagement/getManageList").get(0);
        assertTrue(asked, !asked.contains("contextStatus") && !asked.contains("userType"));

        SuggestManageListFragment all = allSuggestions(a);
        // The item click is fired directly on the adapter at position 0 with a null view, so the
        // listener must not need the clicked view.
        all.mAdapter.getOnItemClickListener().onItemClick(all.mAdapter, null, 0);
        ComplaintManageDetailsActivity detail = StandIn.next(ComplaintManageDetailsActivity.class);
        TextView state = detail.findViewById(R.id.tv_complaint_state);
        StandIn.waitFor("the suggestion", () -> state.length() > 0);
        assertEquals("等待处理", state.getText().toString());
        assertEquals("王小明提交的建议", ((TextView) detail.findViewById(R.id.iv_complaint_name)).getText().toString());

        detail.findViewById(R.id.tv_adopt).performClick();
        HandlingOpinionsActivity form = StandIn.next(HandlingOpinionsActivity.class);
        StandIn.letTapsThrough();
        form.findViewById(R.id.rb_event).performClick();
        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_sl_task).performClick();
        EventBaseActivity events = StandIn.next(EventBaseActivity.class);
        ViewPager vp = events.findViewById(R.id.vp);
        // The chained checks stop at the first missing piece: the pager's first page, its list,
        // then an adapter holding both events.
        StandIn.waitFor("the events", () -> vp.getChildCount() > 0 && vp.getChildAt(0).findViewById(R.id.rv) != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) vp.getChildAt(0).findViewById(R.id.rv)).getAdapter()).getData().size() == 2);
        RecyclerView rv = vp.getChildAt(0).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> picked = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        picked.getOnItemClickListener().onItemClick(picked, rv, 0);
        TextView event = form.findViewById(R.id.tv_sl_task);
        // Picking the first event writes its name into tv_sl_task on the form, which is still
        // alive under the event screen.
        StandIn.waitFor("the event on the form", () -> "合理化建议".contentEquals(event.getText()));

        RecyclerView rows = form.findViewById(R.id.rv);
        // One value per form row in adapter order 0 to 3; only the last, 已安排采购, is checked later,
        // as handlingOpinions.
        String[] values = {"20", "5", "0", "已安排采购"};
        for (int i = 0; i < values.length; i++) {
            // Copied into an effectively final local so the lambda can use it.
            int row = i;
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // each row is scrolled to before its holder is read.
            rows.scrollToPosition(row);
            StandIn.waitFor("form row " + row, () -> rows.findViewHolderForAdapterPosition(row) != null);
            firstEditText(rows.findViewHolderForAdapterPosition(row).itemView).setText(values[i]);
        }
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "aircon.jpg");
        // The content is three arbitrary bytes; only the file name is asserted in the request.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        form.photo(Collections.singletonList(photo.getPath()));
        RecyclerView photos = form.findViewById(R.id.rv_photo);
        // One photo was added and the wait expects two items, so the adapter holds one item
        // besides the photo.
        StandIn.waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);

        StandIn.letTapsThrough();
        form.findViewById(R.id.tv_commit).performClick();
        String handle = "/api-service/dmaincomplaintmanagement/handlingEditArray";
        // Waits for exactly one handling request, so a duplicate submit would keep this wait from
        // passing.
        StandIn.waitFor("the adoption", () -> ServerLog.requests(handle).size() == 1);
        String sent = ServerLog.requests(handle).get(0);
        assertTrue(sent, sent.contains("id=s1") && sent.contains("contextStatus=2") && sent.contains("eventName=合理化建议")
                && sent.contains("handlingOpinions=已安排采购") && sent.contains("aircon.jpg"));
        // After the commit the form is expected to finish on its own.
        StandIn.waitFor("the form to close", form::isFinishing);
    }
}
