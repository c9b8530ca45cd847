/*
 * Activity that shows the activity_add_bad_deb layout and, with an empty init, adds nothing beyond
 * BaseActivity.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;

public class AddBadDebActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bad_deb;
    }

    @Override
    protected void init() {

    }

}
