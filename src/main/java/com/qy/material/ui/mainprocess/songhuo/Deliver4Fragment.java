/*
 * Shows a read-only delivery record for one node. init reads the node id from the arguments, then
 * requests the record from deliverEchoPendingReviewSup. setUiData uses the result to fill the tips
 * line, the delivery section, the goods holder, the voucher media and the courier-signature
 * section. The tv_deliver and tv_sign headers are toggles: their selected flag decides whether the
 * matching section is visible.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.DeliverEchoBean;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class Deliver4Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_container)
    MyLinearLayout layoutContainer;
    @BindView(R.id.ll_deliver)
    MyLinearLayout layoutDeliver;
    @BindView(R.id.ll_sign)
    MyLinearLayout layoutSign;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    /**
     * Read from the "nodeId" argument. It stays null when the fragment has no arguments, and is
     * passed to the request unchanged either way.
     */
    private String mNodeId;






    @Override
    protected int getViewId() {
        return R.layout.fragment_deliver4;
    }


    /**
     * Arguments are read before getDetail runs because the request needs mNodeId already set.
     */
    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
        }

        initView();
        getDetail();
    }

    private void initView() {
        // Both headers start selected, and onViewClicked flips the flag before deriving
        // visibility. So the first tap on either header hides its section.
        tvDeliver.setSelected(true);
        tvSign.setSelected(true);
    }

    /**
     * Runs through getLifeObservable. A null bean changes nothing, so the tips line keeps whatever
     * visibility and text the layout gave it.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().deliverEchoPendingReviewSup(mNodeId))
                .subscribe(new BaseObserver<DeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverEchoBean echoBean) {
                        if (echoBean != null) {
                            tvTips.setVisibility(View.VISIBLE);
                            tvTips.setText(echoBean.getTitMsg());

                            setUiData(echoBean);
                        }
                    }
                });
    }


    /**
     * All three containers are emptied first, so a second call rebuilds the rows instead of
     * appending duplicates. Each block depends on its own DTO, so a missing part leaves only its
     * section empty.
     */
    private void setUiData(DeliverEchoBean echoBean) {
        //清除已有视图
        layoutDeliver.removeAllViews();
        layoutContainer.removeAllViews();
        layoutSign.removeAllViews();

        DeliverEchoBean.SongHuoMsgDTO songHuoMsg = echoBean.getSongHuoMsg();
        if (songHuoMsg != null) {
            // The time row is added only for a non-empty reserve time. The address and contact
            // rows are always added once songHuoMsg exists.
            if (!TextUtils.isEmpty(songHuoMsg.getReserveTime())) {
                layoutDeliver.addData("送货时间", songHuoMsg.getReserveTime(), true, Gravity.START);
            }
            layoutDeliver.addAddress("送货地址：", songHuoMsg.getSongHuoAddress(), songHuoMsg.getLatitud(), songHuoMsg.getLongitude(), "")
                    .addPersonInfo("送货对接人", songHuoMsg.getJiesHourenHeandImage(), songHuoMsg.getJiesHourenName(), songHuoMsg.getJiesHourenPhone(), Gravity.START);
        }

        DeliverEchoBean.GoodMsgDTO goodMsg = echoBean.getGoodMsg();
        if (goodMsg != null) {
            // The same attribute data feeds both the holder's display and its tap-through to the
            // goods detail screen.
            mGoodsHolder.setGoods(goodMsg.getAttributeMsg(), null, true, false)
                    .setCountType("送货数量：").setCount(goodMsg.getOrderGoodCount());
            mGoodsHolder.toGoodsDetail(mContext, goodMsg.getAttributeMsg());

            layoutContainer.addPhotoVideo("送货凭证", goodMsg.getOrderImage(), 6);
            layoutSign.addSign("送货员签字：", goodMsg.getDeliverySignature());

        }

    }

    /**
     * The new flag drives visibility. For example, selected true becomes false after a tap, which
     * sets GONE; a second tap restores VISIBLE.
     */
    @OnClick({R.id.tv_deliver, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver:
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility((tvDeliver.isSelected() ? View.VISIBLE : View.GONE));
                break;
            case R.id.tv_sign:
                tvSign.setSelected(!tvSign.isSelected());
                layoutSign.setVisibility((tvSign.isSelected() ? View.VISIBLE : View.GONE));
                break;
        }
    }
}
