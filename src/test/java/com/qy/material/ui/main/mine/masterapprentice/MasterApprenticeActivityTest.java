package com.qy.material.ui.main.mine.masterapprentice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 师徒关系 (a menu entry of the 我的 tab): my master, my fellow apprentices' count and my apprentices. */
@RunWith(RobolectricTestRunner.class)
public class MasterApprenticeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2", "mine2-master");
        StandIn.signIn();
        LeftoverScreens.unregister();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myMasterAndMyApprentices() {
        MineMenu.tap("师徒关系");
        MasterApprenticeActivity a = StandIn.next(MasterApprenticeActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        StandIn.waitFor("the apprentices", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        View screen = a.getWindow().getDecorView();

        assertEquals("赵师傅", text(screen, R.id.tv_name));
        assertEquals("我的师傅", text(screen, R.id.tv_master_name));
        assertEquals("我的同门(3)", text(screen, R.id.tv_apprentice));
        assertEquals("我的徒弟(2)", text(screen, R.id.tv_count));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_content).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_empty).getVisibility());
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        assertEquals("王五", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
    }
}
