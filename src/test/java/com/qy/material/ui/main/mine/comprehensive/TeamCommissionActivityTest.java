/*
 * Drives the team commission screen from the mine menu under Robolectric and checks the
 * zero-commission rule. It waits for two department rows, reads the nested position list inside
 * the first one, and saves with a zero value, which must show a toast and send nothing. It then
 * fills the zero and checks that exactly one save request carries every position's value. setUp
 * starts the StandIn fixtures, signs in, unregisters leftover screens and only then starts the
 * ServerLog capture.
 */
package com.qy.material.ui.main.mine.comprehensive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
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

/** 团队提成 (a menu entry of the 我的 tab): a commission % per position; a 0 stops the whole save. */
@RunWith(RobolectricTestRunner.class)
public class TeamCommissionActivityTest {
    /**
     * Path under which ServerLog keeps the save requests; the test counts and inspects only these
     * entries.
     */
    private static final String SAVE = "/api-multiple/position/editSaveSalaryTeam";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-more", "mine2-team");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Robolectric does not lay views out on its own, so the list is measured and laid out at 480
     * by 4000 pixels before a holder is looked up. Without this step
     * findViewHolderForAdapterPosition can return null and the itemView access would throw. The
     * tall height lets every row of a short list get bound.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aZeroCommissionStopsTheSave() {
        MineMenu.tap("团队提成");
        TeamCommissionActivity a = StandIn.next(TeamCommissionActivity.class);
        RecyclerView departments = a.findViewById(R.id.rv_department);
        StandIn.waitFor("the departments", () -> departments.getAdapter().getItemCount() == 2);
        RecyclerView sales = row(departments, 0).findViewById(R.id.rv_branch);
        // The second position of the first department starts at 0.0, which is the value the save
        // must reject.
        EditText manager = row(sales, 1).findViewById(R.id.et_commission);
        assertEquals("0.0", manager.getText().toString());
        assertEquals("%", ((TextView) row(sales, 1).findViewById(R.id.tvState)).getText().toString());

        // Called before each click on the save button; the second save calls it again.
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入完整信息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // A rejected save must leave the log for SAVE empty.
        assertTrue(ServerLog.requests(SAVE).isEmpty());

        manager.setText("4");
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_save).performClick();
        // The request is read only after the activity has started finishing, which marks the save
        // as done.
        StandIn.waitFor("the save", () -> a.isFinishing());
        List<String> sent = ServerLog.requests(SAVE);
        assertEquals(1, sent.size());
        // All three positions are sent in order: the edited 4 goes out as 4.0 next to the
        // unchanged 3.0 and 2.5, so the save sends every row and not only the edited one.
        assertTrue(sent.get(0), sent.get(0).contains("{\"id\":\"p1\",\"teamCommission\":\"3.0\"},{\"id\":\"p2\",\"teamCommission\":\"4.0\"},{\"id\":\"p3\",\"teamCommission\":\"2.5\"}"));
    }
}
