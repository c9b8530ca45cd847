/*
 * Displays a replenishment record for a node and, when the status allows, lets the user choose an
 * option and submit it. init reads nodeId and status from the arguments. initShow sets whether the
 * radio group and save button are shown, initView prepares the remark grid and the radio listener,
 * and getDetail fetches and renders the record. The radio group's choice is stored in mType. A
 * save tap posts mType with the node id, then shows a toast and calls commitSuccess.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class Deliver9Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.tv_remark1)
    TextView tvRemark1;
    @BindView(R.id.tv_remark2)
    TextView tvRemark2;
    @BindView(R.id.rv_remark_image)
    RecyclerView rvRemark;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.bt_save)
    TextView btSave;

    /**
     * Created non-editable in initView and attached to rvRemark before any data is loaded.
     */
    PhotoVideoAdapter photoVideoAdapter;
    /**
     * The default "1" is what a save sends when the user never changes the radio selection.
     */
    private String mType = "1"; //rb1 -> "1"，rb2 -> "2"

    /**
     * When the arguments are missing this stays null, so initShow hides both the radio group and
     * the save button.
     */
    private String mStatus;  //"9"、"16" 可编辑
    private String mNodeId;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_deliver9;
    }

    @Override
    protected void init(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
            mStatus = bundle.getString("status");
        }
        // initShow runs first, so the editable controls are hidden or shown before the listener is
        // attached and the data is requested.
        initShow();
        initView();
        getDetail();
    }

    private void initShow(){
        // Both controls use the same condition, so the choice and the save button are always shown
        // or hidden together.
        mRg.setVisibility("9".equals(mStatus) || "16".equals(mStatus) ? View.VISIBLE : View.GONE);
        btSave.setVisibility("9".equals(mStatus) || "16".equals(mStatus) ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        rvRemark.setNestedScrollingEnabled(false);
        // The remark media is laid out three per row. Nested scrolling is off, so the list scrolls
        // with its parent.
        rvRemark.setLayoutManager(new GridLayoutManager(mContext, 3));
        photoVideoAdapter = new PhotoVideoAdapter(new ArrayList<>(), mContext);
        photoVideoAdapter.setEditable(false);
        rvRemark.setAdapter(photoVideoAdapter);

        // Only rb1 and rb2 change mType. Any other checked id leaves the previous value in place.
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb1:
                    mType = "1";
                    break;
                case R.id.rb2:
                    mType = "2";
                    break;
            }
        });
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().deliverEchoSupplementaryOrder(mNodeId)).subscribe(new BaseObserver<DeliverEchoBean>(mContext) {
            @Override
            public void receiveResult(DeliverEchoBean deliverEchoBean) {
                if (deliverEchoBean != null) {
                    tvTips.setVisibility(View.VISIBLE);
                    // For status 13 or 17 the tip text comes from UiHelper instead of the
                    // response. Because only those two strings reach parseInt, it always receives
                    // a numeric string, and "13" is passed for both.
                    if (TextUtils.equals(mStatus, "13") || TextUtils.equals(mStatus, "17")){
                        UiHelper.getTitMsg(mContext, tvTips, String.valueOf(13), mNodeId, Integer.parseInt(mStatus));
                    }else {
                        tvTips.setText(deliverEchoBean.getTitMsg());
                    }
                    setUiData(deliverEchoBean);
                }
            }
        });
    }

    private void setUiData(DeliverEchoBean bean) {
        //商品信息
        DeliverEchoBean.GoodMsgDTO mGoodMsg = bean.getGoodMsg();
        if (mGoodMsg != null) {
            // The count label here uses a full-width colon, unlike the one in Deliver6Fragment.
            mGoodsHolder.setGoods(mGoodMsg.getAttributeMsg(), null, true, false).setCountType("送货数量：").setCount(mGoodMsg.getOrderGoodCount());
            mGoodsHolder.toGoodsDetail(mContext, mGoodMsg.getAttributeMsg());

            DeliverEchoBean.GoodMsgDTO.DataMsgDTO dataMsg = mGoodMsg.getDataMsg();
            if (dataMsg != null) {
                // Type 1 fills the lines and media from the Cus fields, and any other type uses
                // the Zx fields. Both branches show the problem line with the replenish count.
                if (dataMsg.getZxJianChatype() == 1) {
                    tvRemark1.setVisibility(View.VISIBLE);
                    tvRemark1.setText("商品异常问题描述： " + dataMsg.getCusProblemInfo() + "，补货 " + dataMsg.getBuHuoNum() + " 件");
                    tvRemark2.setText("描述说明：" + dataMsg.getCusRemakr());

                    RecyclerViewUtil.str2PhotoVideoList(getContext(), rvRemark, 6, dataMsg.getCusRemakrImage());
                }else {
                    tvRemark1.setVisibility(View.VISIBLE);
                    tvRemark1.setText("商品异常问题描述： " + dataMsg.getZxProblemInfo() + "，补货 " + dataMsg.getBuHuoNum() + " 件");
                    tvRemark2.setText("描述说明：" + dataMsg.getZxRemakr());

                    RecyclerViewUtil.str2PhotoVideoList(getContext(), rvRemark, 6, dataMsg.getZxRemakrImage());
                }
            }
        }
    }

    @OnClick({R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                commit();
                break;
        }
    }

    private void commit(){
        // The request body holds exactly two entries: the node id and the chosen type.
        HashMap<String, String> params = new HashMap<>();
        params.put("nodeId", mNodeId);
        params.put("type", mType);

        getLifeObservable(ApiUtil.getApi().deliverSubmitASupplement(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtils.show("操作成功");
                // This runs only inside receiveResult, so the toast and commitSuccess happen after
                // a result is delivered.
                commitSuccess();
            }
        });
    }
}
