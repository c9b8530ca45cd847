/*
 * Shows a delivery awaiting signature and lets the user either object or sign. init reads nodeId
 * and status, then requests the record from deliverEchoPendingSignatureSup, and setUiData fills
 * the sections and the check remarks. bt1 opens GetRemarkActivity and bt2 opens SignActivity.
 * Their results return as RxBus events to GetRemark and getSign, which set the shared SHY fields
 * and call commit, which posts to deliverSubmitForSignature. The bus registration in getViewId
 * must be paired with the unregister in onDestroy.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;

public class Deliver5Fragment extends BatchOperateFragment<Integer> {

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

    // 备注信息
    @BindView(R.id.tv_remark1)
    TextView tvRemark1;
    @BindView(R.id.tv_remark2)
    TextView tvRemark2;
    @BindView(R.id.tv_remark3)
    TextView tvRemark3;
    @BindView(R.id.rv_remark_image)
    RecyclerView rvRemark;
    // 操作按钮
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    /**
     * Submission kind read by commit: "1" sends the objection remark and images, and "2" sends the
     * signature. It defaults to "1" and is overwritten by whichever event arrives.
     */
    private String typeSHY = "1";
    /**
     * These three values are filled only by the event handlers, and each is read by commit in the
     * same call chain.
     */
    private String remakrSHY;
    private String remakrImageSHY;
    private String signatureSHY;

    private String mNodeId;
    /**
     * Compared against "12". That value hides the operate bar and switches where the tips text
     * comes from.
     */
    private String mStatus;





    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_deliver5;
    }


    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
            mStatus = bundle.getString("status");
        }

        initView();
        getDetail();
    }

    private void initView() {
        tvDeliver.setSelected(true);

        // With status "12" the object and sign buttons are hidden, so commit can only be reached
        // through bus events.
        if (TextUtils.equals(mStatus, "12")) {
            llOperate.setVisibility(View.GONE);
        } else {
            llOperate.setVisibility(View.VISIBLE);
        }
        bt1.setText("有异议");
        bt2.setText("签字");
    }

    /**
     * A null bean leaves every view as the layout defined it.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().deliverEchoPendingSignatureSup(mNodeId))
                .subscribe(new BaseObserver<DeliverEchoBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverEchoBean echoBean) {
                        if (echoBean != null) {
                            tvTips.setVisibility(View.VISIBLE);
                            // For status "12" the tips text is fetched by UiHelper.getTitMsg with
                            // the given arguments, instead of using the bean's title.
                            if (TextUtils.equals(mStatus, "12")) {
                                UiHelper.getTitMsg(mContext, tvTips, "13", mNodeId, 12);
                            } else {
                                tvTips.setText(echoBean.getTitMsg());
                            }

                            setUiData(echoBean);
                        }
                    }
                });
    }

    /**
     * Only ll_deliver and ll_container are cleared here. ll_deliver receives the courier, address
     * and contact rows, plus the optional company signature.
     */
    private void setUiData(DeliverEchoBean echoBean) {
        //清除已有视图
        layoutDeliver.removeAllViews();
        layoutContainer.removeAllViews();

        DeliverEchoBean.SongHuoMsgDTO songHuoMsg = echoBean.getSongHuoMsg();
        if (songHuoMsg != null) {
            layoutDeliver.addPersonInfo("送货员", songHuoMsg.getSongHuoYuanHeandImage(), songHuoMsg.getSongHuoYuanName(), songHuoMsg.getSongHuoYuanPhone(), Gravity.START)
                    .addAddress("送货地址：", songHuoMsg.getSongHuoAddress(), songHuoMsg.getLatitud(), songHuoMsg.getLongitude(), "")
                    .addPersonInfo("送货对接人", songHuoMsg.getJiesHourenHeandImage(), songHuoMsg.getJiesHourenName(), songHuoMsg.getJiesHourenPhone(), Gravity.START);
        }

        DeliverEchoBean.GoodMsgDTO goodMsg = echoBean.getGoodMsg();
        if (goodMsg != null) {
            // Added only when the company signature is non-empty. It lands after the contact rows
            // because it goes into the same container.
            if (!TextUtils.isEmpty(goodMsg.getCompanySignature())) {
                layoutDeliver.addSign("装修公司签字：", goodMsg.getCompanySignature());
            }
            mGoodsHolder.setGoods(goodMsg.getAttributeMsg(), null, true, false)
                    .setCountType("送货数量：").setCount(goodMsg.getOrderGoodCount());
            mGoodsHolder.toGoodsDetail(mContext, goodMsg.getAttributeMsg());
            layoutContainer.addPhotoVideo("送货凭证", goodMsg.getOrderImage(), 6);

            // 检查情况：1 为正常，否则为异常
            DeliverEchoBean.GoodMsgDTO.DataMsgDTO dataMsg = goodMsg.getDataMsg();
            if (dataMsg != null) {
                // For type 1 only tvRemark3 shows the normal remark. Any other type shows three
                // lines; for example, a buHuoNum of 3 gives "商品异常：补货 3 件".
                if (dataMsg.getZxJianChatype() == 1) {
                    tvRemark1.setVisibility(View.GONE);
                    tvRemark2.setVisibility(View.GONE);
                    tvRemark3.setText("商品正常完成情况：" + dataMsg.getZxRemakr());
                } else {
                    tvRemark1.setVisibility(View.VISIBLE);
                    tvRemark2.setVisibility(View.VISIBLE);
                    tvRemark1.setText("商品异常：补货 " + dataMsg.getBuHuoNum() + " 件");
                    tvRemark2.setText("问题描述：" + dataMsg.getZxProblemInfo());
                    tvRemark3.setText("描述说明：" + dataMsg.getZxRemakr());
                }
                // The remark media list is filled whenever dataMsg exists, whatever the check
                // type.
                RecyclerViewUtil.str2PhotoVideoList(getContext(), rvRemark, 6, dataMsg.getZxRemakrImage());
            }
        }

    }

    /**
     * Neither button submits directly. They only open the remark or signature screen, and
     * submission waits for the matching bus event.
     */
    @OnClick({R.id.tv_deliver, R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver:
                tvDeliver.setSelected(!tvDeliver.isSelected());
                layoutDeliver.setVisibility((tvDeliver.isSelected() ? View.VISIBLE : View.GONE));
                break;
            case R.id.bt1:
                GetRemarkActivity.startMe(mContext, "拒绝备注信息", 0);
                break;
            case R.id.bt2:
                SignActivity.startMe(mContext);
                break;
        }
    }

    /**
     * Unregistering before super.onDestroy stops bus events from reaching a fragment whose views
     * are being torn down.
     */
    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Builds the form from the shared fields. Type "1" sends remakrSHY and remakrImageSHY; any
     * other type sends only signatureSHY. On success it shows a toast and calls commitSuccess.
     */
    private void commit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("typeSHY", typeSHY);
        //1拒绝
        if ("1".equals(typeSHY)) {
            map.put("remakrSHY", remakrSHY);
            map.put("remakrImageSHY", remakrImageSHY);
        } else {
            //2签字
            map.put("signatureSHY", signatureSHY);
        }

        getLifeObservable(ApiUtil.getApi().deliverSubmitForSignature(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtils.show("操作成功");
                        commitSuccess();
                    }
                });
    }

    /**
     * Any non-null event submits an objection at once, even if the remark text or media is empty.
     */
    @Subscribe
    public void GetRemark(GetRemarkEvent event) {
        if (event != null) {
            remakrSHY = event.getRemark();
            remakrImageSHY = event.getPhotoVideo();
            //1表示拒绝
            typeSHY = "1";
            commit();
        }
    }

    /**
     * The path is stored even when empty, but only a non-empty path switches typeSHY to "2" and
     * submits.
     */
    @Subscribe
    public void getSign(SignEvent event) {
        if (event != null) {
            signatureSHY = event.getPath();
            if (!TextUtils.isEmpty(signatureSHY)) {
                //2表示签字
                typeSHY = "2";
                commit();
            }
        }
    }
}
