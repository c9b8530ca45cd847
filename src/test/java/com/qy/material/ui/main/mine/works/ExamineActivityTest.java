/*
 * Opens the 备注上架 page from the 我的 menu, checks that its list has no rows once the main looper has
 * run, and checks that 完成 finishes the activity. Before the test, setUp starts StandIn with the
 * named sets, signs in, unregisters leftover screens and starts the server log.
 */
package com.qy.material.ui.main.mine.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

/** 备注上架 (a menu entry the server may hand out): the page builds its request parameters but sends none, so it stays empty; 完成 closes it. */
@RunWith(RobolectricTestRunner.class)
public class ExamineActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-examine");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    @Test
    public void opensEmptyAndCloses() {
        MineMenu.tap("备注上架");
        ExamineActivity a = StandIn.next(ExamineActivity.class);
        // Runs the pending main-looper work first, so any list setup posted during creation is
        // done before the item count is read as 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv)).getAdapter().getItemCount());
        // As in the other tests here, this comes right before the click so the tap on the bound
        // button goes through.
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_finish).performClick();
        assertTrue(a.isFinishing());
    }
}
