/*
 * Shows a material settlement order's fee details, goods, rejection notes and tips, and for jump
 * type 38 lets the user edit extra charges that feed a running settlement total. initView picks
 * the layout by jump type, and setExtraMoney seeds payAmountTotal from the saved payment data or
 * from the paid-in amount plus the parsed extra charges. Adapter add and delete callbacks then
 * keep that total and its label in step. Save opens the remark screen, whose GetRemarkEvent comes
 * back over RxBus under this class's tag and triggers commit, which posts the settlement and
 * broadcasts "finishSettle" on success.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.ExtraMoneyBean2;
import com.qy.material.bean.PayAmountBean;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.GetRemarkSignActivity;
import com.qy.material.ui.mainprocess.menu.settlement.MainMaterialListActivity;
import com.qy.material.ui.mainprocess.menu.settlement.SettleAddExtraMoneyAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：材料结算--填写/查看结清金额
 */
public class MSingle38Fragment extends BatchOperateFragment<SettlePMEchoBean> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.ll_reject)
    MyLinearLayout mLlReject;
    @BindView(R.id.ll_receive)
    MyLinearLayout mLlReceive;
    @BindView(R.id.fl_add_money)
    FrameLayout mFlAddMoney;
    @BindView(R.id.rv_extra)
    RecyclerView mRvExtra;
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
    @BindView(R.id.ll_extra)
    LinearLayout layoutExtraMoney;
    @BindView(R.id.tv_payAmount_total)
    TextView tvAmountTotal;

    /**
     * 结算回显信息
     */
    PayAmountBean payAmountBean;
    private SettleAddExtraMoneyAdapter mAddExtraMoneyAdapter;
    double payAmountTotal = 0;

    @Override
    protected int getViewId() {
        // Registration happens here, when the layout id is requested, so the tagged subscriber is
        // live before the save button can be pressed; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_main_material15;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // Without order data nothing is filled in, and the extra-charge adapter stays null.
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
        //提示
        if(mData.getJumpType()==39){
            UiHelper.getTitMsg(mContext, mTvTips, "7",mData.getHomeSellId(), mData.getJumpType());
        }else{
            mTvTips.setText(mData.getAlermInfo());
            mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        }
        //金额明细
        mLlFee.removeAllViews();
        UiHelper.setMaterialAmountList(mContext, mData, mLlFee);
        //货品信息
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(),mData.getMaterialsGoods().getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        //底部提示
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        //驳回信息
        if (!TextUtils.isEmpty(mData.getDecorationRefuseRemak())) {
            mLlReject.addPhotoVideoAccent("装修公司驳回信息",mData.getDecorationRefuseRemak(), mData.getDecorationRefuseRemakFile());
        } else {
            mLlReject.setVisibility(View.GONE);
        }
        // Only jump type 38 is editable. Every other type hides the amount row, the extra-charge
        // block and the save button.
        if (mData.getJumpType() == 38) {
            setExtraMoney();
        } else {
            mLlReceive.setVisibility(View.GONE);
            layoutExtraMoney.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the extra-charge list and the initial total. Saved payment data (the echo case)
     * takes priority over the raw order fields.
     */
    private void setExtraMoney() {
        layoutExtraMoney.setVisibility(View.VISIBLE);
        //已加钱
        mRvExtra.setLayoutManager(new LinearLayoutManager(mContext));
        mRvExtra.setNestedScrollingEnabled(false);
        mAddExtraMoneyAdapter = new SettleAddExtraMoneyAdapter(null);
        mRvExtra.setAdapter(mAddExtraMoneyAdapter);
        //已经结算的信息，也就是页面回显信息
        if (mData.getPayAmountBean() != null) {
            payAmountBean = mData.getPayAmountBean();
            // In the echo case the total is the saved total amount, not a recomputed sum.
            payAmountTotal = Utils.string2Double(payAmountBean.getTotalAmount());
            mLlReceive.removeAllViews();
            //应结金额
            mLlReceive.addData("应结金额:", payAmountBean.getPayAmount() + "元", true, Gravity.START);
            tvAmountTotal.setText(payAmountBean.getTotalAmount()+"元");//总额
            //已收的追加费
            mAddExtraMoneyAdapter.setNewData(payAmountBean.getAdditionalCost());
        } else {
            mLlReceive.removeAllViews();
            //应结金额
            mLlReceive.addData("应结金额:", mData.getPaidInAmount() + "元", true, Gravity.START);
            //已收的追加费
            mAddExtraMoneyAdapter.setNewData(GsonUtil.parseJsonToList(mData.getAdditionalCost(), new TypeToken<List<ExtraMoneyBean2>>() {
            }.getType()));
            // The starting total is the paid-in amount plus the adapter's sum of extra charges,
            // combined with Utils.numAdd.
            String amountTotal=Utils.numAdd(mData.getPaidInAmount(), mAddExtraMoneyAdapter.getTotal());
            payAmountTotal = Utils.string2Double(amountTotal);
            tvAmountTotal.setText(amountTotal+"元");
        }
        // The listener is registered after the initial list is loaded, so only later additions and
        // deletions move payAmountTotal. For example, a total of 120 plus an added "30" becomes
        // 150.0, shown as "150.0元" because the double is concatenated directly.
        mAddExtraMoneyAdapter.setOnCountChangeListener(new SettleAddExtraMoneyAdapter.OnDataChangeListener() {
            @Override
            public void onAdd(String amount) {
                payAmountTotal= BigDecimalUtil.add(payAmountTotal,Utils.string2Double(amount));
                tvAmountTotal.setText(payAmountTotal+"元");
            }
            @Override
            public void onDelete(String amount) {
                payAmountTotal= BigDecimalUtil.sub(payAmountTotal,Utils.string2Double(amount));
                tvAmountTotal.setText(payAmountTotal+"元");
            }
        });
    }

    //实结金额
    private void setReceived() {
        mLlReceive.removeAllViews();
        mLlReceive.addData("实结金额:", Utils.numAdd(mData.getPaidInAmount(), mAddExtraMoneyAdapter.getTotal()) + "元", true, Gravity.START);

    }

    @OnClick({R.id.fl_add_money, R.id.tv_more, R.id.bt_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fl_add_money:
                // Each dialog confirmation appends one project-name and amount pair to the
                // adapter.
                DialogHelper.showExtraMoneyDialogSettle(mContext, (projectName, amount) -> {
                    //追加费一次
                    mAddExtraMoneyAdapter.addData(new ExtraMoneyBean2(projectName, amount));
                });
                break;
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(),mData.getHomeSellId());
                break;
            case R.id.bt_save:
                // The tag string passed here must match the @Tag on onGetData, or the remark
                // result will not reach commit.
                GetRemarkSignActivity.startMe(mContext, "备注信息", "MSingle38Fragment");
                break;
        }
    }

    @Subscribe(tags = {
            @Tag("MSingle38Fragment")
    })
    public void onGetData(GetRemarkEvent event) {
        commit(event);
    }

    /**
     * Sends the running total as paidInAmount, alongside the JSON of the extra-charge list, the
     * payment JSON, and the remark, file and signature returned by the remark screen.
     */
    private void commit(GetRemarkEvent data) {
        Map<String, String> map = new HashMap<>();
        map.put("additionalCost", new Gson().toJson(mAddExtraMoneyAdapter.getData()));//追加费用
        map.put("paidInAmount", String.valueOf(payAmountTotal));//已收付货款
        map.put("payAmountJson", getPayAmountJson());
        map.put("orderRemak", data.getRemark());
        map.put("orderRemakFile", data.getPhotoVideo());
        map.put("orderSign", data.getPath());
        map.put("homeSellId", mData.getHomeSellId());
        map.put("nodeName",mData.getNodeName());
        getLifeObservable(ApiUtil.getApi().jieOrderApplySettlement(map)).
                subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // On success, listeners for "finishSettle" are told the settlement is
                        // done.
                        RxBusUtil.postEvent( new ResultEvent("finishSettle"));
                    }
                });
    }

    /**
     * When saved payment data exists, that object is updated in place with the current charges and
     * total before being serialised. Otherwise a new map is built with the same charge and total
     * keys plus payAmount taken from the paid-in amount.
     */
    private String getPayAmountJson() {
        if (payAmountBean != null) {
            payAmountBean.setAdditionalCost(mAddExtraMoneyAdapter.getData());
            payAmountBean.setTotalAmount(String.valueOf(payAmountTotal));
            return GsonUtil.toJson(payAmountBean);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("additionalCost", mAddExtraMoneyAdapter.getData());
            map.put("totalAmount", payAmountTotal);
            map.put("payAmount", mData.getPaidInAmount());
            return GsonUtil.toJson(map);
        }
    }

}
