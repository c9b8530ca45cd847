/*
 * Shows one SettlePMEchoBean settlement record: fee rows, an alert, goods with their order price,
 * a price-permission note, and a signature and description block. It also lets the user collapse
 * that block, open the full material list, or start a collection. Views arrive through the
 * ButterKnife bindings before init runs, and init fills them only when mData is present. The save
 * button is shown only for jump type 19; it sends the collection request and, on success,
 * broadcasts a finish-settle event over RxBus.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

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
import com.qy.material.ui.mainprocess.menu.settlement.MainMaterialListActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MainMaterial17Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout mLlSignInfo;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;

    @Override
    protected int getViewId() {
        return R.layout.fragment_main_material17;
    }

    @Override
    protected void init(View v) {
        // With no data, nothing is filled in and the layout stays as inflated.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        UiHelper.setMaterialMainAmountList(mContext, mData, mLlFee);
        mTvTips.setText(mData.getAlermInfo());
        // The alert view is hidden for a null or empty message, because TextUtils.isEmpty treats
        // both as empty.
        mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        // Goods are filled only when the record carries them; otherwise the holder is left
        // untouched.
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg()).setPriceDes("订货价：");
        }
        // The permission note is the inverse of isShowPrice, so it is visible exactly when prices
        // are hidden.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        mLlSignInfo.addSign("下单员签字:", mData.getOrderSign()).addPhotoVideo("下单员描述说明:", mData.getOrderRemak(), mData.getOrderRemakFile());
        // Only jump type 19 exposes the save button, so commit can be reached only from that
        // state.
        mBtSave.setVisibility(mData.getJumpType() == 19 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_expand_sign, R.id.tv_more, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                // Selected means collapsed: each tap flips the state, and the sign block is hidden
                // while the text is selected.
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
                break;
            case R.id.bt_save:
                commit();
                break;
        }
    }

    /**
     * 发起收款，成功后通知结束结算
     */
    private void commit() {

        // The response value is ignored; only a result that reaches receiveResult posts the event,
        // keyed by the string finishSettle, for the subscriber that ends the settlement flow.
        getLifeObservable(ApiUtil.getApi().mainInitiateCollection(mData.getHomeSellId())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(new ResultEvent("finishSettle"));
            }
        });
    }
}
