/*
 * Checks the 师徒提成 entry of 绩效系统, which is item 3 of the five menu rows. Its switch starts off; a
 * flip opens a confirm dialog, and cancelling leaves it off while confirming turns it on. The
 * commission row is then required: an empty value is refused with a toast. A value of 8 leads to
 * one saveMaster request carrying masterCommission=8, masterCycle=12 and openMaster=1, after which
 * the activity finishes.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.performance.PerformanceIndexActivity;
import com.qy.rice_mall.widget.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 绩效系统 → 师徒提成: the commission form and its switch (turning it on needs a confirm; cancelling reverts it). */
@RunWith(RobolectricTestRunner.class)
public class ApprenticeshipCommissionActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-master-commission");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * One synthetic ACTION_UP with zero times and coordinates is what the test sends per flip; the
     * lines after it rely on each flip bringing up the confirm dialog.
     */
    private static void flip(SwitchView sv) {
        sv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theSwitchNeedsAConfirmAndTheCommissionIsRequired() {
        MineMenu.tap("绩效系统");
        PerformanceIndexActivity index = StandIn.next(PerformanceIndexActivity.class);
        RecyclerView entries = index.findViewById(R.id.rv);
        BaseQuickAdapter<CommonFormBean, ?> menu = (BaseQuickAdapter<CommonFormBean, ?>) entries.getAdapter();
        StandIn.waitFor("the menu", () -> menu.getData().size() == 5);
        assertEquals("师徒提成", menu.getData().get(3).getTitle());
        // Item 3 is opened only after its title is checked, so a reordered menu fails on the title
        // rather than opening the wrong screen.
        menu.getOnItemClickListener().onItemClick(menu, entries, 3);
        ApprenticeshipCommissionActivity a = StandIn.next(ApprenticeshipCommissionActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the form", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        SwitchView sv = a.findViewById(R.id.sv);
        assertFalse(sv.isOpened());

        flip(sv);
        // Cancelling reverts the flip, so the switch is still off afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertFalse(sv.isOpened());
        flip(sv);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertTrue(sv.isOpened());

        // The list is measured and laid out at a fixed 480 by 4000 so both rows get view holders;
        // without a layout pass findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        EditText commission = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_value);
        // Cleared first so the check sees an empty value whatever the form loaded into the row.
        commission.setText("");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("师徒提成未录入!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        commission.setText("8");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        StandIn.waitFor("the save", () -> a.isFinishing());
        List<String> sent = ServerLog.requests("/api-multiple/demployee/saveMaster");
        assertEquals(1, sent.size());
        // masterCycle=12 is never typed here, so it comes from the loaded form; openMaster=1
        // reflects the confirmed switch.
        assertTrue(sent.get(0), sent.get(0).contains("masterCommission=8") && sent.get(0).contains("masterCycle=12") && sent.get(0).contains("openMaster=1"));
    }
}
