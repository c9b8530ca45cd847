package com.qy.material.ui.index.budget;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 预算 (BudgetIndexActivity), opened as the 装修商城 detail opens it (the intent startMe builds: the company id): what must be chosen
 * first. Its opener sits in the Mine area, so the screen is built from that intent here.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetIndexActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void requiredChoicesComeFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BudgetIndexActivity.class).putExtra("companyId", "2001");
        BudgetIndexActivity a = Robolectric.buildActivity(BudgetIndexActivity.class, intent).setup().get();
        StandIn.letTapsThrough();
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择城市", HomeTab.toast());
        StandIn.letTapsThrough();
        a.findViewById(R.id.tv_decoration_type).performClick();
        assertEquals("请先选择装修风格", HomeTab.toast());
        StandIn.letTapsThrough();
        a.findViewById(R.id.view_add_room_type).performClick();
        assertEquals("请先选择装修形式", HomeTab.toast());
    }
}
