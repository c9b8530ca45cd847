package com.qy.material.ui.mainprocess.projectinfo.design;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A design node of the process map opens its deliverable screen in the state its jump type names. */
@RunWith(RobolectricTestRunner.class)
public class FloorPlanMake5ActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-design");
        StandIn.signIn();
    }

    @Test
    public void aFinalFloorPlanShowsAsFinal() {
        MainProcessActivity map = ProcessMap.open();
        // jump type 8 travels the "平面图设计/6" route and reaches the screen as the number it reads
        ProcessMap.tapNode(map, "平面图设计");
        FloorPlanMake5Activity plan = StandIn.next(FloorPlanMake5Activity.class);
        assertEquals(View.VISIBLE, plan.findViewById(R.id.iv_final).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.ll_show_customer).getVisibility());
    }
}
