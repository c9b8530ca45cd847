/*
 * Shows one main-material settlement step from mData, which BatchOperateFragment supplies. It
 * draws tips, a fee list, the ordered goods and a price-permission note. The save button opens
 * LaunchApplyActivity with the amount still available. That activity posts its form map back on
 * the RxBus tag "MSingle26Fragment", and commit() adds this step's homeSellId and nodeName and
 * submits the map with orderApplyMaterialPayment. A successful submission posts ResultEvent
 * "finishSettle" and does nothing else here.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.menu.settlement.MainMaterialListActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;

public class MSingle26Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_tips)
    ShapeTextView     mTvTips;
    @BindView(R.id.tv_more)
    MyTextView        mTvMore;
    @BindView(R.id.ll_fee)
    MyLinearLayout    mLlFee;
    @BindView(R.id.goods_holder)
    GoodsHolder       mGoodsHolder;
    /**
     * Opens the application form; only jumpType 28 makes it clickable.
     */
    @BindView(R.id.bt_save)
    TextView          mBtSave;
    @BindView(R.id.tv_permission_tips)
    TextView          mTvPermissionTips;

    @Override
    protected int getViewId() {
        // Registered in getViewId and unregistered in onDestroy; each map posted while registered
        // triggers one submission.
        RxBusUtil.register(this);
        return R.layout.fragment_m_single26;
    }

    @Override
    protected void init(View view) {
        // With no mData, nothing is drawn and the layout keeps its defaults.
        if (mData != null) {
            initView();
        }
    }
    // 接收发起申请页面的表单数据并提交
    @Subscribe(tags = {@Tag("MSingle26Fragment")})
    public void onGetData(HashMap<String,String> params){
       // The map comes from LaunchApplyActivity and already holds the form values and "orderSign".
       commit(params);
    }
    /**
     * Adds the step identifiers into the received map itself, so the map posted on the bus also
     * carries them.
     */
    private void commit(HashMap<String,String> params){
        params.put("homeSellId",mData.getHomeSellId());
        params.put("nodeName",mData.getNodeName());
        getLifeObservable(ApiUtil.getApi().orderApplyMaterialPayment(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The screen is not refreshed here; closing or reloading is left to
                        // subscribers of "finishSettle".
                        RxBusUtil.postEvent(new ResultEvent("finishSettle"));
                    }
                });
    }
    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * jumpType 29 loads its tips through UiHelper and hides the save button. Any other type shows
     * the stored alarm text and keeps the button visible.
     */
    private void initView() {
        if (mData.getJumpType() == 29) {
            UiHelper.getTitMsg(mContext,
                               mTvTips,
                               "6",
                               mData.getHomeSellId(),
                               mData.getJumpType());
        } else {
            mTvTips.setText(mData.getAlermInfo());
            mTvTips.setVisibility(!TextUtils.isEmpty(mData.getAlermInfo()) ?
                                  View.VISIBLE :
                                  View.GONE);
        }
        // Cleared before UiHelper refills it, so repeated calls do not stack the fee rows.
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext,
                                       mData,
                                       mLlFee);
        // Only 28 enables the button: jumpType 27 shows it but leaves it unselected and not
        // clickable, and 29 hides it.
        mBtSave.setClickable(mData.getJumpType() == 28);
        mBtSave.setSelected(mData.getJumpType() == 28);
        mBtSave.setVisibility(mData.getJumpType() == 29 ? View.GONE : View.VISIBLE);
        // The goods block and its click-through to goods detail are set up only when goods are
        // present.
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                        .setCount(mData.getMaterialsGoods().getGoodsCount())
                        .setPrice(mData.getMaterialsGoods().getPurchasePrice(),
                                  mData.getMaterialsGoods().getAttributeMsg())
                        .setPriceDes("订货价：");
            mGoodsHolder.getRootView()
                        .setOnClickListener(view -> UiHelper.toGoodsDetail(mContext,
                                                                           mData.getMaterialsGoods()
                                                                                .getGoodsId()));
        }

        // The note is shown when prices are hidden and carries the server's explanation.
        mTvPermissionTips.setVisibility(!mData.isShowPrice() ?
                                        View.VISIBLE :
                                        View.GONE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
    }

    @OnClick({R.id.tv_more, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext,
                                                 mData.getHomeId(),
                                                 mData.getHomeSellId());
                break;
            case R.id.bt_save:
                // canApplyAmount becomes the limit that LaunchApplyActivity.commit checks the
                // entered amount against.
                LaunchApplyActivity.startMe(mContext,mData.getCanApplyAmount());
                break;
        }
    }
}
