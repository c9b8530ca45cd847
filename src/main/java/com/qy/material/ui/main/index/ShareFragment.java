/*
 * Shows the share layout as a fragment; its init adds no behavior of its own.
 */
package com.qy.material.ui.main.index;

import android.view.View;

import com.qy.common.base.BaseFragment;
import com.qy.material.R;

public class ShareFragment extends BaseFragment {


    @Override
    protected int getViewId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void init(View rootView) {
    }
}
