/*
 * Shows a settlement step with its tips, fee list and rejection remarks. When the jump type is 15,
 * it also lets the user edit extra charges and submit the settlement. payAmountTotal is the
 * running total. It is seeded either from the stored payment breakdown or from the paid-in amount
 * plus the stored extras, then moved by the adapter's add and delete callbacks. The save button
 * opens the remark and signature screen with this fragment's tag. The result comes back through
 * RxBus as a GetRemarkEvent, and commit sends the extras, total, breakdown JSON and remark fields,
 * then posts "finishSettle". Bus registration starts in getViewId and ends in onDestroy.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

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
import com.qy.material.ui.mainprocess.menu.settlement.SettleAddExtraMoneyAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Auxiliary15Fragment extends BatchOperateFragment<SettlePMEchoBean> {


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
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.ll_extra)
    LinearLayout layoutExtraMoney;
    @BindView(R.id.tv_payAmount_total)
    TextView tvAmountTotal;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;

    /**
     * Created only in setExtraMoney, so it stays null when the jump type is not 15.
     */
    private SettleAddExtraMoneyAdapter mAddExtraMoneyAdapter;
    /**
     * Holds the stored breakdown when the data has one. getPayAmountJson chooses its branch by
     * whether this is null.
     */
    PayAmountBean payAmountBean;

    double payAmountTotal = 0;  //余款（包括附加款--至少等于paidInAmount）

    @Override
    protected int getViewId() {
        // Registering here, when the layout is requested, lets events tagged "Auxiliary15Fragment"
        // reach onGetData until onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_auxiliary15;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        if (mData != null)
            initView();
    }

    private void initView() {
        // For jump type 23 the tip text is fetched through UiHelper.getTitMsg. Every other type
        // shows the alert info directly.
        if (mData.getJumpType() == 23) {
            UiHelper.getTitMsg(mContext, mTvTips, "9", mData.getHomeSellId(), mData.getJumpType());
        } else {
            mTvTips.setText(mData.getAlermInfo());
            mTvTips.setVisibility(!TextUtils.isEmpty(mData.getAlermInfo()) ? View.VISIBLE : View.GONE);
        }

        UiHelper.setAMaterialAmountList(mContext, mData, mLlFee);
        // Old rows are cleared before adding, so setting up again does not duplicate the rejection
        // block.
        mLlReject.removeAllViews();
        if (!TextUtils.isEmpty(mData.getDecorationRefuseRemak())) {
            mLlReject.addPhotoVideoAccent("装修公司驳回信息", mData.getDecorationRefuseRemak(), mData.getDecorationRefuseRemakFile());
        } else {
            mLlReject.setVisibility(View.GONE);
        }

        // For any other type, the receive row, the extras and the save button are hidden, so no
        // submission can start from this screen.
        if (mData.getJumpType() == 15) {//需要设置附加款
            setExtraMoney();
        } else {
            mLlReceive.setVisibility(View.GONE);
            layoutExtraMoney.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
        }
    }

    /**
     * 设置附加款
     */
    private void setExtraMoney() {
        layoutExtraMoney.setVisibility(View.VISIBLE);
        mRvExtra.setLayoutManager(new LinearLayoutManager(mContext));
        mRvExtra.setNestedScrollingEnabled(false);
        // Starts with no data. One of the two branches below fills it.
        mAddExtraMoneyAdapter = new SettleAddExtraMoneyAdapter(null);
        mRvExtra.setAdapter(mAddExtraMoneyAdapter);
        if (mData.getPayAmountBean() != null) {
            payAmountBean = mData.getPayAmountBean();
            // Here the total is taken from totalAmount as stored. The extras listed next to it are
            // not added on top.
            payAmountTotal = Utils.string2Double(payAmountBean.getTotalAmount());

            mLlReceive.removeAllViews();
            mLlReceive.addData("实结金额:", payAmountBean.getPayAmount() + "元", true, Gravity.START);
            tvAmountTotal.setText(payAmountBean.getTotalAmount() + "元");
            // setNewData does not trigger onAdd, so loading these extras leaves payAmountTotal
            // unchanged.
            mAddExtraMoneyAdapter.setNewData(payAmountBean.getAdditionalCost());
        } else {
            mLlReceive.removeAllViews();
            mLlReceive.addData("实结金额:", mData.getPaidInAmount() + "元", true, Gravity.START);
            // The stored extras arrive as a JSON string and are parsed into ExtraMoneyBean2 rows.
            mAddExtraMoneyAdapter.setNewData(GsonUtil.parseJsonToList(mData.getAdditionalCost(),
                    new TypeToken<List<ExtraMoneyBean2>>() {
                    }.getType()));

            // The stored extras are loaded first, so call is the paid-in amount plus them.
            String call = Utils.numAdd(mData.getPaidInAmount(), mAddExtraMoneyAdapter.getTotal());
           // 余款  一开始至少要等于 实结金额
            payAmountTotal = Utils.string2Double(call);
            tvAmountTotal.setText(call + "元");
        }
        //数据监听
        mAddExtraMoneyAdapter.setOnCountChangeListener(new SettleAddExtraMoneyAdapter.OnDataChangeListener() {
            @Override
            public void onAdd(String money) {
                // 余款 随着附加款的增加一起变化
                payAmountTotal = BigDecimalUtil.add(payAmountTotal, Utils.string2Double(money));
                // The total is shown as a double, so 1070 plus a 30 extra displays "1100.0元",
                // unlike the seeded string text.
                tvAmountTotal.setText(payAmountTotal + "元");
            }

            @Override
            public void onDelete(String money) {
                // Deleting a 50 row from 1100.0 leaves 1050.0, which is subtracted through
                // BigDecimalUtil.
                payAmountTotal = BigDecimalUtil.sub(payAmountTotal, Utils.string2Double(money));
                tvAmountTotal.setText(payAmountTotal + "元");
            }
        });
    }


    /**
     * Rebuilds the paid-in row as the paid-in amount plus the sum of the adapter's current extras.
     */
    private void setReceived() {
        mLlReceive.removeAllViews();
        String call = Utils.numAdd(mData.getPaidInAmount(), mAddExtraMoneyAdapter.getTotal());
        mLlReceive.addData("实结金额:", call + "元", true, Gravity.START);
    }

    /**
     * Receives events tagged "Auxiliary15Fragment", the same tag passed to GetRemarkSignActivity
     * in onViewClicked.
     */
    @Subscribe(tags = {@Tag("Auxiliary15Fragment")})
    public void onGetData(GetRemarkEvent event) {
        commit(event);
    }

    private void commit(GetRemarkEvent event) {
        Map<String, String> map = new HashMap<>();
        // The extras are serialized as they stand now. paidInAmount carries the running total in
        // double form, such as "1100.0".
        map.put("additionalCost", new Gson().toJson(mAddExtraMoneyAdapter.getData()));
        map.put("paidInAmount", String.valueOf(payAmountTotal));
        // getPayAmountJson also writes the current extras and total into payAmountBean when it
        // exists.
        map.put("payAmountJson", getPayAmountJson());
        map.put("orderRemak", event.getRemark());
        map.put("orderRemakFile", event.getPhotoVideo());
        map.put("orderSign", event.getPath());
        map.put("homeSellId", mData.getHomeSellId());
        getLifeObservable(ApiUtil.getApi().orderApplySettlement(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // "finishSettle" is posted only after the request succeeds.
                RxBusUtil.postEvent(new ResultEvent("finishSettle"));
            }
        });
    }

    private String getPayAmountJson() {
        if (payAmountBean != null) {
            // Writes the edited extras and total back into the held bean, so it stays in step with
            // what was sent.
            payAmountBean.setAdditionalCost(mAddExtraMoneyAdapter.getData());
            payAmountBean.setTotalAmount(String.valueOf(payAmountTotal));
            return GsonUtil.toJson(payAmountBean);
        } else {
            // With no stored breakdown, a map with the same three keys is built, using the paid-in
            // amount as payAmount.
            Map<String, Object> map = new HashMap<>();
            map.put("additionalCost", mAddExtraMoneyAdapter.getData());
            map.put("totalAmount", payAmountTotal);
            map.put("payAmount", mData.getPaidInAmount());
            return GsonUtil.toJson(map);
        }

    }

    @OnClick({R.id.fl_add_money, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_add_money://添加额外款项
                // New entries go through addData, so onAdd updates the total and its label.
                DialogHelper.showExtraMoneyDialogSettle(mContext, (name, money) -> mAddExtraMoneyAdapter.addData(new ExtraMoneyBean2(name, money)));
                break;
            case R.id.bt_save:
                //填写备注
                GetRemarkSignActivity.startMe(mContext, "备注信息", "Auxiliary15Fragment");
                break;
        }
    }
}
