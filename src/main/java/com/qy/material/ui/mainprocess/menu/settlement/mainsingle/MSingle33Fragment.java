/*
 * Shows one settlement record (fee list, goods, alert tips, apply and payment details) and lets
 * the user fill in one of two settlement forms, sign it, and submit it. After `init`, `initView`
 * builds each section and creates `mFormHelper` on the RecyclerView. The radio group switches both
 * the form list and `mType`. Save checks the form and then opens `SignActivity` with a tag string.
 * The signature comes back over RxBus under that same tag to `onGetData`, and `commit` sends the
 * form values with the record id, type, signature path and node name. On success it posts a
 * "finishSettle" `ResultEvent`.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.mainprocess.menu.settlement.MainMaterialListActivity;
import com.qy.material.util.BaseCommonFormHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;

public class MSingle33Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand_apply)
    MyTextView mTvExpandApply;
    @BindView(R.id.ll_apply_info)
    MyLinearLayout mLlApplyInfo;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_receive)
    LinearLayout mLlReceive;
    @BindView(R.id.ll_pay_info)
    MyLinearLayout mLlPayInfo;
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
    /**
     * Created only in `initView`, so the save click and `commit` depend on `mData` having been
     * non-null when `init` ran.
     */
    private BaseCommonFormHelper mFormHelper;
    /**
     * Sent as the "type" parameter: 1 goes with the `getOneKeySettleA21` form list and 2 with the
     * not-received list, and it is kept in step with the checked radio button.
     */
    private int mType;

    @Override
    protected int getViewId() {
        // Registers with RxBus so `onGetData` can receive the signature event; `onDestroy`
        // unregisters to match.
        RxBusUtil.register(this);
        return R.layout.fragment_m_single33;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // With no data nothing is built and `mFormHelper` stays null.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        // For jump type 35 the tips are loaded through `UiHelper.getTitMsg` with the record's
        // `homeSellId`. Otherwise the alert text is shown directly, and the banner is hidden when
        // it is null or empty.
        if (mData.getJumpType() == 35) {
            UiHelper.getTitMsg(mContext, mTvTips, "6", mData.getHomeSellId(), mData.getJumpType());
        } else {
            mTvTips.setText(mData.getAlermInfo());
            mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        }
        // Cleared first so that running `initView` again does not stack duplicate fee rows.
        mLlFee.removeAllViews();
        //费用列表
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        // The goods row is filled only when goods data exists; otherwise the holder keeps its
        // layout state.
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice() ,mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        // The permission notice appears only when prices are hidden from this user.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        //申请明细
        mLlApplyInfo.removeAllViews();
        mLlApplyInfo.addData("申请金额:", mData.getApplyAmount() + "元", true, Gravity.START)
                .addPhotoVideo("申请描述:", mData.getApplyRemak(), mData.getApplyRemakFile())
                .addSign("下单员签字:", mData.getOrderSign());
        //付款明细
        mLlPayInfo.removeAllViews();
        mLlPayInfo.addData("实付金额:", mData.getPayAmount() + "元", true, Gravity.START)
                .addPhotoVideo("支付凭证:", mData.getPayVoucher());
        //单据数据
        int jumpCode = mData.getJumpType();
        List<CommonFormBean> list;
        // Jump type 33 picks the A21 form and type 1; any other value, for example 35, picks the
        // not-received form and type 2.
        if (jumpCode == 33) {
            list = CustomDataHelper.getOneKeySettleA21();
        } else {
            list = CustomDataHelper.getOneKeySettleNotReceived();
        }
        mType = jumpCode == 33 ? 1 : 2;
        mFormHelper = new BaseCommonFormHelper(list).bindRecyclerView(mRv, this);
        //勾选
        mRg.check(jumpCode == 33 ? R.id.rb1 : R.id.rb2);
        // The listener is attached after the initial `check`, so the preselection does not reset
        // the form that was just bound.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    mType = 1;
                    // Switching options replaces the form rows and updates `mType` together, so
                    // the submitted type always matches the form shown.
                    mFormHelper.resetData(CustomDataHelper.getOneKeySettleA21());
                    break;
                case R.id.rb2:
                    mType = 2;
                    mFormHelper.resetData(CustomDataHelper.getOneKeySettleNotReceived());
                    break;
            }
        });
        //按钮
        mBtSave.setVisibility(mData.getJumpType() != 35? View.VISIBLE : View.GONE);
        // Jump type 35 hides both the save button and the receive section, which leaves that
        // screen display-only.
        mLlReceive.setVisibility(mData.getJumpType()== 35 ? View.GONE : View.VISIBLE);
    }

    /**
     * One handler serves three views and tells them apart by id.
     */
    @OnClick({R.id.bt_save, R.id.tv_expand_apply, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(),mData.getHomeSellId());
                break;
            case R.id.tv_expand_apply:
                // The selected state means collapsed: selected hides the apply details, and
                // unselected shows them.
                mTvExpandApply.setSelected(!mTvExpandApply.isSelected());
                mLlApplyInfo.setVisibility(mTvExpandApply.isSelected() ? View.GONE : View.VISIBLE);
                break;
            // Signing opens only when `checkParams` passes. The tag passed here must equal the
            // `@Subscribe` tag on `onGetData`, or the signature never comes back.
            case R.id.bt_save:
                //校验数据
                if (mFormHelper.checkParams()) {
                    //签字
                    SignActivity.startMe(mContext, "MainMaterial21Fragment");
                }
                break;
        }
    }

    /**
     * Receives the `SignEvent` posted under the shared tag; its path is the saved signature.
     */
    @Subscribe(tags = {@Tag("MainMaterial21Fragment")})
    public void onGetData(SignEvent event) {
        commit(event.getPath());
    }

    private void commit(String path) {
        //填写的内容
        HashMap<String, String> params = mFormHelper.getParams();
        // These keys are put after the form values, so they replace any form entries with the same
        // names.
        params.put("homeSellId", mData.getHomeSellId());
        //类型
        params.put("type", String.valueOf(mType));
        //签字
        params.put("supFinanceSpecialistSign", path);
        params.put("nodeName", mData.getNodeName());
        // Sends the request through the lifecycle-bound observable. Only a successful result posts
        // the "finishSettle" event for other subscribers.
        getLifeObservable(ApiUtil.getApi().mainSingleSupplierCollection(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        RxBusUtil.postEvent(new ResultEvent("finishSettle"));
                    }
                });
    }
}
