/*
 * Shows a settlement record and, unless the jump type is 45, lets the user fill a form and submit
 * a supplier collection. initView renders the bean and picks one of two form variants through the
 * radio group. Tapping save validates the form and opens SignActivity with this class's name.
 * onGetData subscribes on that same name as its tag, receives a signature path, and passes it to
 * commit. commit merges the form values with fields from the bean into one request and posts a
 * finishSettle ResultEvent on success.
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

public class MSingle43Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.ll_sign_info)
    MyLinearLayout mLlSignInfo;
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
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.ll_pay_info)
    MyLinearLayout mLlPayInfo;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;
    /**
     * Created in initView and then used by the radio listener, by save and by commit. All three
     * need initView to have run with a non-null mData.
     */
    private BaseCommonFormHelper mFormHelper;
    /**
     * Sent as the type parameter: 1 for the first form variant, 2 for the second. It is kept in
     * step with the radio selection.
     */
    private int mType;

    @Override
    protected int getViewId() {
        // Registration happens here, when the layout id is requested, so the fragment can receive
        // the tagged SignEvent. onDestroy undoes it before the parent's teardown.
        RxBusUtil.register(this);
        return R.layout.fragment_main_material21;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        // For jump type 45 the tip text comes from UiHelper.getTitMsg instead of the bean's alarm
        // info. The same type also hides the save button and the receive form further down.
        if (mData.getJumpType() == 45) {
            UiHelper.getTitMsg(mContext, mTvTips, "7", mData.getHomeSellId(), mData.getJumpType());
        } else {
            mTvTips.setText(mData.getAlermInfo());
            mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        }
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder
                    .setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        mLlSignInfo
                .addSign("下单员签字:", mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:", mData.getOrderRemak(), mData.getOrderRemakFile());

        int jumpType = mData.getJumpType();
        // The initial variant follows the jump type. 43 gives the A21 list and type 1. Any other
        // value, for example 45, gives the not-received list and type 2.
        List<CommonFormBean> list = jumpType == 43 ? CustomDataHelper.getOneKeySettleA21() : CustomDataHelper.getOneKeySettleNotReceived();
        mType = jumpType == 43 ? 1 : 2;
        mFormHelper = new BaseCommonFormHelper(list).bindRecyclerView(mRv, this);

        // The listener is attached after this initial check, so the check neither calls resetData
        // nor changes mType.
        mRg.check(jumpType == 43 ? R.id.rb1 : R.id.rb2);
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    mType = 1;
                    // Switching replaces the form data with a fresh list from CustomDataHelper and
                    // sets mType to match the chosen button.
                    mFormHelper.resetData(CustomDataHelper.getOneKeySettleA21());
                    break;
                case R.id.rb2:
                    mType = 2;
                    mFormHelper.resetData(CustomDataHelper.getOneKeySettleNotReceived());
                    break;
                default:
                    break;
            }
        });

        mLlPayInfo.removeAllViews();
        mLlPayInfo
                .addData("实付金额:", mData.getPayAmount() + "元", true, Gravity.START)
                .addPhotoVideo("支付凭证:", mData.getPayVoucher());
        // With jump type 45 the save button and the receive section are hidden, so a submission
        // cannot start from this screen.
        mBtSave.setVisibility(mData.getJumpType() == 45 ? View.GONE : View.VISIBLE);
        mLlReceive.setVisibility(mData.getJumpType() == 45 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_expand_sign, R.id.tv_more, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
                break;
            case R.id.bt_save:
                // A signature is requested only after checkParams passes. The string passed to
                // SignActivity is the same one used in the @Tag on onGetData.
                if (mFormHelper.checkParams()) {
                    SignActivity.startMe(mContext, "MSingle43Fragment");
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(tags = {
            @Tag("MSingle43Fragment")
    })
    public void onGetData(SignEvent event) {
        // The path carried by the event becomes the supFinanceSpecialistSign value in the request.
        commit(event.getPath());
    }

    /**
     * 保存
     */
    private void commit(String path) {
        // Form values are read first. The four puts that follow replace any form entries with the
        // same key, e.g. a form field named type would be overwritten by mType.
        HashMap<String, String> params = mFormHelper.getParams();
        params.put("homeSellId", mData.getHomeSellId());
        params.put("type", String.valueOf(mType));
        params.put("supFinanceSpecialistSign", path);
        params.put("nodeName", mData.getNodeName());
        // getLifeObservable ties the request to this fragment's lifecycle. On success the returned
        // object is ignored and only a finishSettle ResultEvent is broadcast.
        getLifeObservable(ApiUtil.getApi().jieSupplierCollection(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        RxBusUtil.postEvent(new ResultEvent("finishSettle"));
                    }
                });
    }
}
