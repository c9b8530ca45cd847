/*
 * Supplies the goods handover layout as one page; init does nothing with the view.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;

import com.qy.common.base.BaseFragment;
import com.qy.material.R;

public class GoodsHandoverFragment extends BaseFragment {


    @Override
    protected int getViewId() {
        return R.layout.fragment_goods_handover;
    }

    @Override
    protected void init(View view) {

    }
}
