/*
 * Shows a settlement record at the supplier finance step and, unless the jump type hides the
 * controls, lets the user fill a collection form, sign it and submit it. initView picks the tip
 * source, the form list and the collection type from the jump type, and the radio group can switch
 * between two form lists. Saving validates the form and opens SignActivity. The fragment receives
 * the resulting SignEvent through the bus tag "Auxiliary21Fragment", which triggers commit. commit
 * merges the form values with the record id, type and signature path, posts them to
 * supplierCollection and, on success, posts "finishSettle". The bus registration in getViewId is
 * paired with the unregistration in onDestroy.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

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
import com.qy.material.util.BaseCommonFormHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;

public class Auxiliary21Fragment extends BatchOperateFragment<SettlePMEchoBean> {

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
    @BindView(R.id.ll_pay_info)
    MyLinearLayout mLlPayInfo;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;

    private int mType; //提交的收款类型，1 对应rb1，2 对应rb2
    /**
     * Created in initView; the save handler and commit both use it, so they depend on initView
     * having run with non-null data.
     */
    private BaseCommonFormHelper mFormHelper;

    @Override
    protected int getViewId() {
        // Registering here ties bus delivery to layout creation, and onDestroy undoes it; without
        // registration the signature result would never reach onGetData.
        RxBusUtil.register(this);
        return R.layout.fragment_auxiliary21;
    }

    /**
     * 签名回调
     */
    @Subscribe(tags = @Tag("Auxiliary21Fragment"))
    public void onGetData(SignEvent event) {
        // The event's path is the saved signature, which is sent as supFinanceSpecialistSign.
        commit(event.getPath());
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        if (mData!=null) initView();
    }

    private void initView() {
        int jumpType = mData.getJumpType();
        // Jump type 16 loads the tip remotely through UiHelper.getTitMsg instead of using the
        // record's alarm text.
        if (jumpType == 16){
            UiHelper.getTitMsg(mContext, mTvTips, "9", mData.getHomeSellId(), mData.getJumpType());
        } else {
            mTvTips.setText(mData.getAlermInfo());
            mTvTips.setVisibility(TextUtils.isEmpty(mData.getAlermInfo()) ? View.GONE : View.VISIBLE);
        }
        UiHelper.setAMaterialAmountList(mContext,mData,mLlFee);
        mLlSignInfo.addSign("下单员签字:",mData.getOrderSign())
                .addPhotoVideo("下单员描述说明:",mData.getOrderRemak(),mData.getOrderRemakFile());

        List<CommonFormBean> mList;
        // Jump type 21 starts on the first form with type 1; every other jump type starts on the
        // not-received form with type 2.
        if (jumpType == 21){
            mList = CustomDataHelper.getOneKeySettleA21();
            mType = 1;
        } else {
            mList = CustomDataHelper.getOneKeySettleNotReceived();
            mType = 2;
        }
        //初始化表单
        mFormHelper = new BaseCommonFormHelper(mList).bindRecyclerView(mRv,this);
        //初始化单选按钮
        mRg.check(jumpType == 21 ? R.id.rb1 : R.id.rb2);
        //单选按钮切换时重置表单
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            // The initial check was made before this listener was attached, so it fires only on
            // later user changes; each change swaps mType and resets the form to the list for the
            // chosen button.
            switch (checkedId){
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

        //初始化支付信息
        mLlPayInfo.removeAllViews();
        // The section is cleared and rebuilt, with the yuan suffix appended to the paid amount.
        mLlPayInfo.addData("实付金额:",mData.getPayAmount()+"元",true,Gravity.START)
                .addPhotoVideo("支付凭证:",mData.getPayVoucher());

        // For jump type 23 both the save button and the collection form area are hidden, so no
        // submission can start from this screen.
        mBtSave.setVisibility(jumpType == 23 ? View.GONE : View.VISIBLE);
        mLlReceive.setVisibility(jumpType == 23 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_expand_sign, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                mTvExpandSign.setSelected(!mTvExpandSign.isSelected());
                mLlSignInfo.setVisibility(mTvExpandSign.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.bt_save:
                // Signing is requested only after the form passes checkParams; a failed check
                // leaves the user on this screen.
                if (mFormHelper.checkParams()) {
                    //签名
                    SignActivity.startMe(mContext,"Auxiliary21Fragment");
                }
                break;
        }
    }

    private void commit(String path) {
        // The three puts come after getParams, so they replace any form entry that has the same
        // key.
        HashMap<String,String> paramsMap = mFormHelper.getParams();
        paramsMap.put("homeSellId",mData.getHomeSellId());
        // mType holds the last radio choice, or the jump-type default if the user never switched.
        paramsMap.put("type",String.valueOf(mType));
        paramsMap.put("supFinanceSpecialistSign",path);
        getLifeObservable(ApiUtil.getApi().supplierCollection(paramsMap))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        //收款提交成功，通知结束结算
                        RxBusUtil.postEvent(new ResultEvent("finishSettle"));
                    }
                });
    }

}
