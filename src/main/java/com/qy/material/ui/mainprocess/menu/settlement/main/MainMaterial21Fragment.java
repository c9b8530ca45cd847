/*
 * Displays one settlement record taken from mData (supplied by BatchOperateFragment), then
 * collects a form, a signature and a submission for it. init runs initView, which fills every
 * section from mData, picks one of two form lists and binds it to the RecyclerView through
 * mFormHelper. Pressing save checks the form and opens SignActivity with this class's tag string.
 * The signature comes back as a SignEvent on that RxBus tag, and commit then sends the form
 * together with mType and the signature path. The radio listener and commit share mType, so the
 * type sent is whichever radio button was chosen last.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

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

public class MainMaterial21Fragment extends BatchOperateFragment<SettlePMEchoBean> {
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
     * Created only in initView, so it stays null when mData was null; the save handler tests for
     * that.
     */
    private BaseCommonFormHelper mFormHelper;
    /**
     * 1 while the rb1 form is shown and 2 for the rb2 form; sent as the "type" parameter in
     * commit.
     */
    private int mType;

    @Override
    protected int getViewId() {
        // The bus registration sits here so the SignEvent subscriber is active before any sign
        // screen can be opened; onDestroy removes it.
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
        // When mData is null no view is filled and no form helper exists, so save does nothing.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {

        // For jumpType 23 the tip text is fetched through UiHelper with code "8" and the sell id.
        // Otherwise the alert text is shown, and the view is hidden when that text is empty.
        if (mData.getJumpType() == 23) {
            UiHelper.getTitMsg(mContext, mTvTips, "8", mData.getHomeSellId(), (mData.getJumpType()));
        } else {
            mTvTips.setText(mData.getAlermInfo());
            mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        }
        UiHelper.setMaterialMainAmountList(mContext, mData, mLlFee);
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        // The permission tip is visible only when prices may not be shown.
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        mLlSignInfo.addSign("下单员签字:", mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:", mData.getOrderRemak(), mData.getOrderRemakFile());

        int jumpType = mData.getJumpType();
        // For example, jumpType 21 gives the A21 list, mType 1 and rb1 checked, while any other
        // value, such as 22 or 23, gives the not-received list, mType 2 and rb2.
        List<CommonFormBean> list = jumpType == 21 ?
                CustomDataHelper.getOneKeySettleA21() : CustomDataHelper.getOneKeySettleNotReceived();
        mType = jumpType == 21 ? 1 : 2;
        mFormHelper = new BaseCommonFormHelper(list)
                .bindRecyclerView(mRv, this);

        // Checking before the listener is attached keeps this first check from calling resetData
        // again on the list just bound.
        mRg.check(jumpType == 21 ? R.id.rb1 : R.id.rb2);
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    mType = 1;
                    mFormHelper.resetData(CustomDataHelper.getOneKeySettleA21());
                    break;
                case R.id.rb2:
                    mType = 2;
                    mFormHelper.resetData(CustomDataHelper.getOneKeySettleNotReceived());
                    break;
            }
        });

        // The section is cleared first so its rows do not pile up if initView runs again.
        mLlPayInfo.removeAllViews();
        mLlPayInfo.addData("实付金额:", mData.getPayAmount() + "元", true, Gravity.START)
                .addPhotoVideo("支付凭证:", mData.getPayVoucher());

        // With jumpType 23 the save button and receive section are hidden, so the sign and commit
        // path cannot start from this screen.
        mBtSave.setVisibility(mData.getJumpType() == 23 ? View.GONE : View.VISIBLE);
        mLlReceive.setVisibility(mData.getJumpType() == 23 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_expand_sign, R.id.tv_more, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                // Selected means collapsed: each tap flips the state, and the sign block is hidden
                // while the view is selected.
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_more:
                if (mData != null) {
                    MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
                }
                break;
            case R.id.bt_save:
                // The signature screen opens only after checkParams passes, and the tag it
                // receives must match the @Subscribe tag below for the result to come back here.
                if (mFormHelper != null && mFormHelper.checkParams()) {
                    SignActivity.startMe(mContext, "MainMaterial21Fragment");
                }
                break;
        }
    }

    /**
     * The tag must equal the string passed to SignActivity.startMe in onViewClicked.
     */
    @Subscribe(tags = {@Tag("MainMaterial21Fragment")})
    public void onGetData(SignEvent event) {
        commit(event.getPath());
    }

    /**
     * The form's own parameters are used first, then homeSellId, type and the signature path are
     * added over them. getLifeObservable ties the call to this fragment's lifecycle, and only a
     * successful result posts "finishSettle".
     */
    private void commit(String sign) {
        HashMap<String, String> map = mFormHelper.getParams();
        map.put("homeSellId", mData.getHomeSellId());
        map.put("type", String.valueOf(mType));
        map.put("supFinanceSpecialistSign", sign);
        getLifeObservable(ApiUtil.getApi().mainSupplierCollection(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object object) {
                        RxBusUtil.postEvent(new ResultEvent("finishSettle"));
                    }
                });
    }
}
