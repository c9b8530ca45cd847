package com.qy.material.ui.main.mine;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.robolectric.Robolectric;


/** Test support: the way a signed-in user reaches the 我的 tab (MainActivity, then the tab's button). */
public final class MineTab {
    private MineTab() {
    }

    /** Starts MainActivity (call StandIn.start and signIn first), taps the 我的 tab, waits for the user's card. */
    public static View open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor("the tabs", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        StandIn.letTapsThrough();
        main.findViewById(R.id.ll_bottom_mine).performClick();
        StandIn.waitFor("the mine tab", () -> {
            Fragment mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            return mine != null && mine.getView() != null
                    && ((TextView) mine.getView().findViewById(R.id.tv_user_name)).length() > 0;
        });
        return main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }
}
