/*
 * Shows a settlement detail screen for one SettlePMEchoBean and, for one jump type, lets the user
 * start a collection request. init fills the fee list, the alarm tip and a collapsible signature
 * panel from mData, then decides whether the save button appears. onViewClicked either toggles
 * that panel or calls commit. commit sends the record's homeSellId to initiateCollection through
 * getLifeObservable; on a successful result it posts a "finishSettle" ResultEvent on the bus so a
 * listening subscriber can close the settlement flow.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary17Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout mLlSignInfo;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;

    @Override
    protected void init(View view) {
        // With no data bound nothing is filled in, and every view keeps its layout defaults.
        if (mData!=null) initView();
    }

    private void initView() {
        UiHelper.setAMaterialAmountList(mContext,mData,mLlFee);
        mTvTips.setText(mData.getAlermInfo());
        // TextUtils.isEmpty treats both null and "" as empty, so a missing alarm text hides the
        // tip instead of leaving a blank shaded box.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        mLlSignInfo.addSign("下单员签字:",mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:",mData.getOrderRemak(),mData.getOrderRemakFile());
        // Only jump type 19 gets the button; a record with any other jump type shows the same
        // details with no way to start collection from this screen.
        mBtSave.setVisibility(mData.getJumpType()==19 ? View.VISIBLE : View.GONE); //是否展示发起收款按钮

    }

    @OnClick({R.id.tv_expand_sign, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                // The selected state means collapsed: a tap that selects the toggle hides the sign
                // panel, and the next tap clears it and shows the panel again.
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.bt_save:
                commit();
                break;
        }
    }

    private void commit() {
        getLifeObservable(ApiUtil.getApi().initiateCollection(mData.getHomeSellId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        //发起收款成功，通知结束结算
                        RxBusUtil.postEvent(new ResultEvent("finishSettle"));
                    }
                });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_auxiliary17;
    }

}
