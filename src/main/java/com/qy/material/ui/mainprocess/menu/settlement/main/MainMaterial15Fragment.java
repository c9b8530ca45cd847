/*
 * Shows a settlement summary and, for jump type 15, lets the user edit extra charges and submit
 * the settlement. The running total payAmountTotal starts from the server's payAmount bean if one
 * exists. Otherwise it starts from the paid-in amount plus any extra charges parsed from JSON. The
 * adapter's add and delete callbacks then keep the total up to date. Save opens a remark-and-sign
 * screen, whose result comes back as an RxBus event tagged with this class name. That event
 * triggers the settlement request, which sends the extra charges, the total and a settlement JSON.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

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

public class MainMaterial15Fragment extends BatchOperateFragment<SettlePMEchoBean> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_more)
    MyTextView mTvMore;
    @BindView(R.id.tv_permission_tips)
    TextView mTvPermissionTips;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.ll_receive)
    MyLinearLayout mLlReceive;
    @BindView(R.id.ll_extra)
    LinearLayout layoutExtraMoney;
    @BindView(R.id.rv_extra)
    RecyclerView mRvExtra;
    @BindView(R.id.fl_add_money)
    FrameLayout mFlAddMoney;
    //驳回
    @BindView(R.id.ll_reject)
    MyLinearLayout mLlReject;
    private SettleAddExtraMoneyAdapter mAddExtraMoneyAdapter;//附加费用adapter
    PayAmountBean payAmountBean;//结算后的结算金额附加费用bean
    @BindView(R.id.tv_payAmount_total)
    TextView tvAmountTotal;//结算金额
    double payAmountTotal=0;//结算金额

    @Override
    protected int getViewId() {
        // Registration happens when the layout id is requested and is undone in onDestroy. This
        // keeps the remark event subscription alive for the fragment's whole life.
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
        if (mData != null) {
            initView();
        }
    }

    private void initView() {
       // For jump type 16, the banner text is fetched through UiHelper instead of being taken from
       // the local alert info.
       if (mData.getJumpType()==16){
           UiHelper.getTitMsg(mContext,mTvTips,"8",mData.getHomeSellId(),mData.getJumpType());
       }else {
           mTvTips.setText(mData.getAlermInfo());
           mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
       }

       UiHelper.setMaterialMainAmountList(mContext, mData, mLlFee);
        if (mData.getMaterialsGoods() != null) {
            mGoodsHolder.setGoods(mData.getMaterialsGoods().getAttributeMsg())
                    .setCount(mData.getMaterialsGoods().getGoodsCount())
                    .setPrice(mData.getMaterialsGoods().getPurchasePrice(), mData.getMaterialsGoods().getAttributeMsg()).setPriceDes("订货价：");
        }
        mTvPermissionTips.setVisibility(mData.isShowPrice() ? View.GONE : View.VISIBLE);
        mTvPermissionTips.setText(mData.getNotShowPriceMsg());
        //如果有驳回信息则展示驳回信息,没有就不展示
        if (!TextUtils.isEmpty(mData.getDecorationRefuseRemak())){
            // The reject block shows the decoration company's remark and its attached photos or
            // videos. Without a remark the whole block is hidden.
            mLlReject.addPhotoVideoAccent("装修公司驳回信息",mData.getDecorationRefuseRemak(),mData.getDecorationRefuseRemakFile());
        }else {
            mLlReject.setVisibility(View.GONE);
        }
        //jumpType==15时可添加额外费用
        if (mData.getJumpType() == 15) {
            setExtraMoney();
        } else {
            mLlReceive.setVisibility(View.GONE);
            layoutExtraMoney.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
        }
    }

    private void setExtraMoney() {
        layoutExtraMoney.setVisibility(View.VISIBLE);
        mRvExtra.setLayoutManager(new LinearLayoutManager(mContext));
        mRvExtra.setNestedScrollingEnabled(false);
        // The adapter starts with no data. One of the two branches below fills it.
        mAddExtraMoneyAdapter = new SettleAddExtraMoneyAdapter(null);
        mRvExtra.setAdapter(mAddExtraMoneyAdapter);
        // A saved settlement bean takes priority. Its total amount becomes the starting running
        // total, and its extra charges fill the list.
        if (mData.getPayAmountBean() != null) {
            payAmountBean = mData.getPayAmountBean();//结算后的订单结算金额
            payAmountTotal=Utils.string2Double(payAmountBean.getTotalAmount());
            mLlReceive.removeAllViews();
            mLlReceive.addData("应结金额:", payAmountBean.getPayAmount() + "元", true, Gravity.START);
            tvAmountTotal.setText(payAmountBean.getTotalAmount() + "元");

            mAddExtraMoneyAdapter.setNewData(payAmountBean.getAdditionalCost());//添加额外费用数据
        } else {//附加费用为空新增显示结算金额和应结金额一样
            mLlReceive.removeAllViews();
            mLlReceive.addData("应结金额:", mData.getPaidInAmount() + "元", true, Gravity.START);
            // Without a saved bean, the extra charges come from the JSON string on the echo data.
            List<ExtraMoneyBean2> additionalCost = GsonUtil.parseJsonToList(mData.getAdditionalCost(), new TypeToken<List<ExtraMoneyBean2>>() {
            }.getType());
            mAddExtraMoneyAdapter.setNewData(additionalCost);

            // The starting total is the paid-in amount plus the sum of the extra charges. For
            // example, a paid-in amount of 100 with charges of 20 and 5 gives 125.
            String extraMoneyTotal = Utils.numAdd(mData.getPaidInAmount(), mAddExtraMoneyAdapter.getTotal());
            payAmountTotal= Utils.string2Double(extraMoneyTotal);
            tvAmountTotal.setText(extraMoneyTotal + "元");
        }
        //不管数据是不是空，均可新增
        mAddExtraMoneyAdapter.setOnCountChangeListener(new SettleAddExtraMoneyAdapter.OnDataChangeListener() {
            @Override
            public void onAdd(String total) {
                payAmountTotal= BigDecimalUtil.add(payAmountTotal,Utils.string2Double(total));
                tvAmountTotal.setText(payAmountTotal+ "元");
            }

            @Override
            public void onDelete(String total) {
                payAmountTotal= BigDecimalUtil.sub(payAmountTotal,Utils.string2Double(total));
                tvAmountTotal.setText(payAmountTotal + "元");
            }
        });
    }

    //设置实结金额
    private void setReceived() {
        mLlReceive.removeAllViews();
        mLlReceive.addData("实结金额:", Utils.numAdd(mData.getPaidInAmount(), mAddExtraMoneyAdapter.getTotal())
                + "元", true, Gravity.START);
    }

    @OnClick({R.id.bt_save, R.id.tv_more, R.id.fl_add_money})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                MainMaterialListActivity.startMe(mContext, mData.getHomeId(), mData.getHomeSellId());
                break;
            case R.id.bt_save:
                // The tag passed here matches the @Subscribe tag below, so the remark entered
                // there returns to onGetData.
                GetRemarkSignActivity.startMe(mContext, "备注信息", "MainMaterial15Fragment");
                break;
            case R.id.fl_add_money:
                // The dialog's title and amount become a new extra-charge item in the adapter.
                DialogHelper.showExtraMoneyDialogSettle(mContext, (title, money) ->
                        mAddExtraMoneyAdapter.addData(new ExtraMoneyBean2(title, money)));
                break;
            default:
                break;
        }
    }

    @Subscribe(tags = @Tag("MainMaterial15Fragment"))
    public void onGetData(GetRemarkEvent event) {
        commit(event);
    }

    /**
     * Posts the settlement with the current extra charges, the running total, the settlement JSON,
     * the remark, the media, the signature path and the sale id.
     */
    private void commit(GetRemarkEvent event) {
        Map<String, String> params = new HashMap<>();
        params.put("additionalCost", new Gson().toJson(mAddExtraMoneyAdapter.getData()));
        // String.valueOf turns the double total into text such as "130.0".
        params.put("paidInAmount", String.valueOf(payAmountTotal));
        params.put("payAmountJson", getPayAmountJson());//结算信息的json字段
        params.put("orderRemak", event.getRemark());
        params.put("orderRemakFile", event.getPhotoVideo());
        params.put("orderSign", event.getPath());
        params.put("homeSellId", mData.getHomeSellId());
        getLifeObservable(ApiUtil.getApi().mainOrderApplySettlement(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // On success, a finishSettle result event is posted over RxBus for other screens
                // to act on.
                RxBusUtil.postEvent(new ResultEvent("finishSettle"));
            }
        });
    }

    /**
     * 结算信息的json字段
     */
    private String getPayAmountJson() {
        // When a saved bean exists, it is updated in place with the current extra charges and
        // total, then serialised. So the server gets its own structure back with the edits
        // applied.
        if (payAmountBean != null) {
            payAmountBean.setAdditionalCost(mAddExtraMoneyAdapter.getData());
            payAmountBean.setTotalAmount(String.valueOf(payAmountTotal));
            return GsonUtil.toJson(payAmountBean);
        }

        // With no saved bean, an equivalent JSON object is built from the extra charges, the
        // running total and the paid-in amount.
        Map<String, Object> params = new HashMap<>();
        params.put("additionalCost", mAddExtraMoneyAdapter.getData());
        params.put("totalAmount", payAmountTotal);
        params.put("payAmount", mData.getPaidInAmount());
        return GsonUtil.toJson(params);
    }
}
