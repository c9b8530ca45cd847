/*
 * Shows a settlement step's fee list and its alert text, and hides the alert when that text is
 * empty.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary14Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;

    @Override
    protected void init(View view) {
        // With no data, nothing is filled in and the views keep their layout defaults.
        if (mData != null)
            initView();
    }

    private void initView() {
        UiHelper.setAMaterialAmountList(mContext, mData, mLlFee);
        mTvTips.setText(mData.getAlermInfo());
        // The text is set even when empty, and the view is then hidden for null or empty alert
        // info.
        mTvTips.setVisibility(!TextUtils.isEmpty(mData.getAlermInfo()) ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_auxiliary14;
    }


}
