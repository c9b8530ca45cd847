/*
 * Shows the pending-delivery details for one node and submits the delivery once a signature
 * arrives. init reads nodeId and status from the arguments, sets up the buttons, fetches the
 * delivery echo data and shows a reminder dialog. The response fills the tip text, the delivery
 * section and the goods holder. Tapping on-site acceptance opens DeliverGetRemarkSignActivity. A
 * GetRemarkEvent received over RxBus stores a photo value and a signature path, which commit then
 * sends. The fragment stays registered with RxBusUtil from getViewId until onDestroy, and that
 * registration is what lets getRemark receive events.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class Deliver3Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_deliver)
    MyLinearLayout layoutDeliver;
    private String mNodeId;
    /**
     * Holds the "status" argument as a string. "3" shows the operate buttons, and "11" makes the
     * tip text come from UiHelper.getTitMsg.
     */
    private String mJumpType;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Pairs with the unRegister in onDestroy; without this call getRemark never receives
        // events.
        RxBusUtil.register(this);
        return R.layout.fragment_deliver3;
    }

    @Override
    protected void init(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
            mJumpType = bundle.getString("status");
        }
        initView();
        getDetail();

        // The dialog opens on every init, before the detail response arrives, and its button
        // callback does nothing.
        DialogHelper.showSingelButtonDialog(mContext, "送货节点已开启，请及时与项目经理联系沟通送货细节;如已沟通，请及时完成送货!", "",
                "好的，我知道了", () -> {
                });
    }

    private void initView() {
        // Starts selected to match onViewClicked, which shows layoutDeliver only while tvDeliver
        // is selected.
        tvDeliver.setSelected(true);
        mLlOperate.setVisibility(TextUtils.equals("3", mJumpType) ? View.VISIBLE : View.GONE);

        bt1.setText("视频验收");
        bt2.setText("现场验收");
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().deliverEchoPendingDeliverySup(mNodeId))
                .subscribe(new BaseObserver<DeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverEchoBean bean) {
                        // A null body changes nothing on screen.
                        if (bean != null) {
                            tvTips.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(mJumpType, "11")) {
                                // In this branch parseInt always receives "11", giving 11.
                                UiHelper.getTitMsg(mContext, tvTips, "13", mNodeId, Integer.parseInt(mJumpType));
                            } else {
                                tvTips.setText(bean.getTitMsg());
                            }
                            setUiData(bean);
                        }
                    }
                });
    }

    private void setUiData(DeliverEchoBean bean) {
        // Cleared first so a repeated response does not stack rows, while the goods holder is
        // updated in place.
        layoutDeliver.removeAllViews();
        DeliverEchoBean.SongHuoMsgDTO songHuoMsgDTO = bean.getSongHuoMsg();
        if (songHuoMsgDTO != null) {
            // The time row is skipped when no reserve time is set. The address and contact rows
            // are always added when songHuoMsg exists.
            if (!TextUtils.isEmpty(songHuoMsgDTO.getReserveTime()))
                layoutDeliver.addData("送货时间", songHuoMsgDTO.getReserveTime(), true, Gravity.START);
            layoutDeliver.addAddress("送货地址：", songHuoMsgDTO.getSongHuoAddress(), songHuoMsgDTO.getLatitud(), songHuoMsgDTO.getLongitude(), "")
                    .addPersonInfo("送货对接人", songHuoMsgDTO.getJiesHourenHeandImage(), songHuoMsgDTO.getJiesHourenName(), songHuoMsgDTO.getJiesHourenPhone(), Gravity.START);
        }

        DeliverEchoBean.GoodMsgDTO goodMsgDTO = bean.getGoodMsg();
        if (goodMsgDTO != null) {
            mGoodsHolder
                    .setGoods(goodMsgDTO.getAttributeMsg(), null, true, false)
                    .setCountType("送货数量:")
                    .setCount(goodMsgDTO.getOrderGoodCount());
            mGoodsHolder.toGoodsDetail(mContext, goodMsgDTO.getAttributeMsg());
        }
    }

    @OnClick({R.id.tv_deliver, R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver:
                // Each tap flips the selected state, so the header expands and collapses the
                // delivery section.
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility(tvDeliver.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.bt1://视频验收
                break;
            case R.id.bt2://现场验收
                DeliverGetRemarkSignActivity.startMe(mContext, "现场验收", null);
                break;
        }
    }

    private void commit() {
        Map<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        // Both values come from the latest GetRemarkEvent, and commit is called only from
        // getRemark after signatureSHY proves non-empty.
        map.put("orderImage", mOrderImage);
        map.put("signatureSHY", signatureSHY);
        getLifeObservable(ApiUtil.getApi().deliverSubmitForDelivery(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtils.show("操作成功");
                        commitSuccess();
                    }
                });
    }

    private String mOrderImage;
    private String signatureSHY;

    @Subscribe
    public void getRemark(GetRemarkEvent event) {
        if (event != null) {
            mOrderImage = event.getPhotoVideo();
            signatureSHY = event.getPath();
            // With an empty signature path the photo value is still stored, but nothing is sent
            // until a later event carries a signature.
            if (TextUtils.isEmpty(signatureSHY)) {
                ToastUtils.show("请先提交签名");
            } else {
                commit();
            }
        }
    }
}
