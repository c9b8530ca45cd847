package com.qy.material.ui.main.index;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 上门历史 (TestActivity) from the home menu: the visit list and its date and keyword filter. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("idx-history");
        StandIn.signIn();
        ServerLog.start();
    }

    private static void pickTime(Dialog filter, int field) {
        filter.findViewById(field).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void filtersByDateRangeAndKeyword() {
        IndexFragment index = HomeTab.open();
        HomeTab.tapMenu(index, "上门历史");
        TestActivity a = StandIn.next(TestActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the visits", () -> rv.getAdapter().getItemCount() >= 2);

        a.findViewById(R.id.tv_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pickTime(filter, R.id.tv_time_start);
        ((EditText) filter.findViewById(R.id.tv_content)).setText("李雷");
        filter.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择结束时间", HomeTab.toast()); // half a range is refused

        pickTime(filter, R.id.tv_time_end);
        filter.findViewById(R.id.tv_confirm).performClick();
        StandIn.waitFor("the filtered request", () -> ServerLog.requests("/api-multiple/sscan/updoorHistoryList").stream()
                .anyMatch(l -> l.contains("keyword=李雷") && l.contains("startTime=") && l.contains("endTime=")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_time).getVisibility());
    }
}
