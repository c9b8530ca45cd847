/*
 * Starts the goods list screen from a plain host activity and checks that its title row is pushed
 * down by exactly the status bar height. The setup starts StandIn with no seed names and signs in
 * before the screen is opened.
 */
package com.qy.material.ui.main.shop.jg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.qy.common.util.ScreenUtil;
import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods list screen: it opens with its title bar below the status bar. */
@RunWith(RobolectricTestRunner.class)
public class ArmorActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn();
    }

    @Test
    public void opensWithTheTitleBarBelowTheStatusBar() {
        ArmorActivity.startMe(Robolectric.buildActivity(Activity.class).setup().get());
        ArmorActivity a = StandIn.next(ArmorActivity.class);
        int statusBar = ScreenUtil.getStatusBarHeight(a);
        // A zero status bar height would make the margin comparison pass even with no margin set,
        // so the height must be positive first.
        assertTrue(statusBar > 0);
        assertEquals(statusBar, ((LinearLayout.LayoutParams) a.findViewById(R.id.ll_title).getLayoutParams()).topMargin);
    }
}
