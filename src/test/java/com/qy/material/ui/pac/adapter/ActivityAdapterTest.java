/*
 * Drives the 活动管理 search on SearchResultActivity and checks ActivityAdapter's long-press
 * operations. A not-started activity offers delete and edit; a running one offers only ending
 * early. Each operation is confirmed through the dialog it opens. The test then checks the request
 * ServerLog recorded and, for a delete, that the row is gone. Screens built through open are
 * collected in opened and torn down after each test.
 */
package com.qy.material.ui.pac.adapter;

import java.util.List;
import java.util.ArrayList;
import org.robolectric.android.controller.ActivityController;
import org.junit.After;
import android.app.Application;
import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Brand activities in their managing list (活动管理's search): a long press offers delete + edit for one not started,
 * end early for a running one; delete asks, is sent and drops the row; ending asks and is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAdapterTest {

    /**
     * Every controller built by open, kept in opening order so closeScreens can reach each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens the test opened, so their search pages leave the bus (a later test's "search" would reach them). */
    @After
    public void closeScreens() {
        // setup leaves each screen resumed, so each one is taken down in the order pause, stop,
        // destroy.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void longPressOffersTheOperationsOfTheActivitysState() throws Exception {
        StandIn.start("mall2-act");
        StandIn.signIn();
        ServerLog.start();
        SearchResultActivity search = open(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("searchType", "活动管理"));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("特惠");
        // The search starts from the IME search action, the same action the keyboard's search key
        // sends.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        ActivityAdapter activities = (ActivityAdapter) list.getAdapter();
        // The results load later, so the test waits for two rows: a1, which has not started, at
        // position 0, and a2, which is running, at position 1.
        StandIn.waitFor("the activities", () -> activities.getData().size() == 2);

        View notStarted = row(list, 0);
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.tv_un_started).getVisibility());
        // The long press goes to iv_pic. The operation strip ll_operate then shows on the same
        // bound row view.
        notStarted.findViewById(R.id.iv_pic).performLongClick();
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.ll_operate).getVisibility());
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.ib_delete).getVisibility());
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.ib_edit).getVisibility());
        assertEquals(View.GONE, notStarted.findViewById(R.id.ib_complete).getVisibility());

        // Delete first asks 确认删除. Only after the confirm button does the delete call go out with
        // id=a1 and the list drop to one row.
        confirm(notStarted.findViewById(R.id.ib_delete), "确认删除");
        StandIn.waitFor("the row removed", () -> activities.getData().size() == 1);
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/delete").get(0).contains("id=a1"));

        // With a1 removed, a2 moves to position 0, so the running case is rebound there.
        View running = row(list, 0);
        assertEquals("a2", activities.getData().get(0).getId());
        running.findViewById(R.id.iv_pic).performLongClick();
        assertEquals(View.GONE, running.findViewById(R.id.ib_delete).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.ib_edit).getVisibility());
        assertEquals(View.VISIBLE, running.findViewById(R.id.ib_complete).getVisibility());
        confirm(running.findViewById(R.id.ib_complete), "该活动正在进行中,\n确认提前结束吗?");
        // The end call is awaited because it is sent after the confirm returns. Its first logged
        // request must name a2.
        StandIn.waitFor("the end request", () -> !ServerLog.requests("/api-multiple/companypackageactivity/endActivity").isEmpty());
        assertTrue(ServerLog.requests("/api-multiple/companypackageactivity/endActivity").get(0).contains("id=a2"));
    }

    /** Taps an operation and confirms its dialog. */
    private static void confirm(View operation, String question) {
        // The click only queues work on the main looper. Idling runs that work, such as showing
        // the dialog, before getLatestDialog reads it.
        operation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's title must match the question the operation is expected to ask, which tells
        // delete's dialog from end's.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Idling again lets work queued by the confirm run before the caller waits on the request
        // or on the row count.
        dialog.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates and binds a fresh holder for the position, so row views can be read without a
     * laid-out list. A long press on it acts on that holder's views.
     */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
