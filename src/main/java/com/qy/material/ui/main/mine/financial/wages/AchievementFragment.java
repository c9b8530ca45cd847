/*
 * Fragment that inflates the achievement layout and does no setup of its own, since init is empty.
 */
package com.qy.material.ui.main.mine.financial.wages;

import android.view.View;

import com.qy.common.base.BaseFragment;
import com.qy.material.R;

public class AchievementFragment extends BaseFragment {
    @Override
    protected void init(View view2) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_achievement;
    }
}
