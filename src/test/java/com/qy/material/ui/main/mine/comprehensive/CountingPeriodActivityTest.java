/*
 * Checks 盘点设置, item 1 of the 综合设置 hub. The loaded flow shows its period as 每月1号9点0分0秒, one
 * approver step with the CC step as STEP 3, and three of its four CC people. An added step without
 * an approver blocks the save with a toast and no request. After that step is deleted, the single
 * save request carries the approver u1, the fourth CC person c4 and the period in its raw 1,9,0,0
 * form.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 综合设置 → 盘点设置: the stock-count approval flow; every step needs an approver; all CC people are sent. */
@RunWith(RobolectricTestRunner.class)
public class CountingPeriodActivityTest {
    private static final String SAVE = "/api-multiple/sdcheckapproval/saveTheApproverList";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-counting");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /** The screen's own view of that id (the step rows inside the list use the same ids). */
    private static View own(CountingPeriodActivity a, int id) {
        // Searches only the direct children of rv_photo's parent, since step rows reuse the same
        // ids; throws AssertionError when none matches.
        ViewGroup screen = (ViewGroup) a.findViewById(R.id.rv_photo).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return screen.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    /**
     * Each click is preceded by StandIn.letTapsThrough.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void everyStepNeedsAnApprover() {
        MineMenu.tap("综合设置");
        LevelSettingActivity hub = StandIn.next(LevelSettingActivity.class);
        RecyclerView entries = hub.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> menu = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        // The title is checked before item 1 is opened, so a reordered menu fails here.
        assertEquals("盘点设置", menu.getData().get(1).getTitle());
        menu.getOnItemClickListener().onItemClick(menu, entries, 1);
        CountingPeriodActivity a = StandIn.next(CountingPeriodActivity.class);
        TextView period = a.findViewById(R.id.et_counting_period);
        // The period text is filled only after the flow loads, so it serves as the signal to go
        // on.
        StandIn.waitFor("the flow", () -> period.length() > 0);

        // period "1,9,0,0"; 1 step → the CC step is STEP 3; of 4 CC people 3 are shown
        assertEquals("每月1号9点0分0秒", period.getText().toString());
        assertEquals("STEP 3", ((TextView) own(a, R.id.tv_step)).getText().toString());
        // The adapter holds three items although four CC people are loaded.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rv_photo)).getAdapter().getItemCount());

        // a new step without an approver is refused
        tap(own(a, R.id.iv_add));
        assertEquals("STEP 4", ((TextView) own(a, R.id.tv_step)).getText().toString());
        tap(a.findViewById(R.id.bt_save));
        assertEquals("请设置审批人", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // The refused save sent nothing.
        assertTrue(ServerLog.requests(SAVE).isEmpty());

        // without it, the flow is saved with all four CC people
        RecyclerView steps = a.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> stepAdapter = (BaseQuickAdapter<?, ?>) steps.getAdapter();
        View delete = new View(a);
        delete.setId(R.id.tv_delete);
        // Deletes the step at position 1, the one just added, through a bare view carrying the
        // tv_delete id.
        stepAdapter.getOnItemChildClickListener().onItemChildClick(stepAdapter, delete, 1);
        assertEquals("STEP 3", ((TextView) own(a, R.id.tv_step)).getText().toString());
        tap(a.findViewById(R.id.bt_save));
        StandIn.waitFor("the save", () -> ServerLog.requests(SAVE).size() == 1);
        String sent = ServerLog.requests(SAVE).get(0);
        // c4 is the person not among the three shown, so the request carries all CC people; the
        // period goes out as 1,9,0,0, not the displayed text.
        assertTrue(sent, sent.contains("\"userId\":\"u1\"") && sent.contains("\"userId\":\"c4\"") && sent.contains("period=1,9,0,0"));
    }
}
