/*
 * Shows the details of one pending delivery and lets the user attach a delivery-completion remark
 * and submit it. init reads homeId and nodeId from the arguments, hides the editing controls
 * unless mData is 4, and calls getDetail when a nodeId is present. getDetail fills the tips, goods
 * and logistics rows and stores mHistoryId. The remark text and photo/video string come back as a
 * GetRemarkEvent on the "BackGoods4" bus tag after the remark screen is opened from ll_container.
 * bt_save then sends homeId, nodeId, historyId and that remark through deliveryAndStorage, and the
 * bus subscription lasts from getViewId to onDestroy.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.bean.DeliverGoodsBean;
import com.qy.material.bean.WuLiuBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class BackGoods4Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_goods_info)
    MyLinearLayout mLlGoodsInfo;
    @BindView(R.id.tv_tips1)
    TextView mTvTips1;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;
    @BindView(R.id.ll_send_info)
    MyLinearLayout mLlSendInfo;
    @BindView(R.id.ll_send_info_container)
    LinearLayout mLlSendInfoContainer;
    @BindView(R.id.rg)
    RadioGroup mRg;
    /**
     * Set only by onGetData, so it stays null until a remark comes back; bt_save checks it because
     * commit dereferences it without a guard.
     */
    private GetRemarkEvent mRemarkBean;
    private String mHomeId;
    private String mNodeId;
    /**
     * Filled from the first goods entry in getDetail; if the detail never loaded or its list was
     * empty, commit sends it as null.
     */
    private String mHistoryId;

    @Override
    protected int getViewId() {
        // Registering during layout inflation means events on the BackGoods4 tag can reach
        // onGetData from the start; onDestroy removes the registration.
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_4;
    }

    /**
     * This tag matches the one onViewClicked passes to GetRemarkActivity.startMe, so the remark
     * edited on that screen is delivered here.
     */
    @Subscribe(tags = {@Tag("BackGoods4")})
    public void onGetData(GetRemarkEvent event) {
        mRemarkBean = event;
        mTvTips1.setText("送货员完成情况：" + event.getRemark());
        // Rebuilds the media list in mRvPhoto from the event's photo/video string each time a
        // remark arrives.
        RecyclerViewUtil.str2PhotoVideoList(mContext, mRvPhoto, 6, event.getPhotoVideo());

    }

    /**
     * Callers must ensure mRemarkBean is non-null; the ids may be null if the arguments or the
     * detail were missing.
     */
    private void commit() {
        Map<String, String> params = new HashMap<>();
        params.put("homeId", mHomeId);
        Map<String, String> dataMsg = new HashMap<>();
        dataMsg.put("nodeId", mNodeId);
        dataMsg.put("historyId", mHistoryId);
        // Sends the bare remark text, without the label prefix added in onGetData.
        dataMsg.put("deliveryCompletion", mRemarkBean.getRemark());
        dataMsg.put("deliveryCompletionImage", mRemarkBean.getPhotoVideo());
        // dataMsg goes out as a JSON array string holding one object, e.g.
        // [{"nodeId":"n1","historyId":"h1","deliveryCompletion":"...","deliveryCompletionImage":"..."}],
        // alongside homeId in the same form map.
        params.put("dataMsg", "[" + new Gson().toJson(dataMsg) + "]");
        getLifeObservable(ApiUtil.getApi().deliveryAndStorage(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // In a single-item host the activity closes and CommitUtil gets the home
                        // id from SpUtil rather than mHomeId; in any other host a SetNumberEvent
                        // carrying this page's number tells the batch screen the commit succeeded.
                        if (requireActivity() instanceof BackGoodsSingleActivity) {
                            requireActivity().finish();
                            CommitUtil.CommitSuccess(mContext, SpUtil.getHomeId());
                        } else {
                            ToastUtils.show("操作成功");
                            RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", getPageNum()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        initIds();
        // Any mData other than 4 makes the page read-only: sender info is shown while the save
        // button, radio group and remark entry are hidden. For example, mData 14 takes this path
        // and also gets its tips from UiHelper in getDetail.
        if (mData != 4) {
            mLlSendInfoContainer.setVisibility(View.VISIBLE);
            mBtSave.setVisibility(View.GONE);
            mRg.setVisibility(View.GONE);
            mLlContainer.setVisibility(View.GONE);
        }
        // With no nodeId, no detail is requested and mHistoryId stays null.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
    }

    private void initIds() {
        Bundle bundle = getArguments();
        // Missing arguments leave both ids null, and init then skips getDetail.
        if (bundle != null) {
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().deliveryPending(mNodeId))
                .subscribe(new BaseObserver<DeliverGoodsBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverGoodsBean result) {
                        // For mData 14 the tips text comes from UiHelper with fixed arguments
                        // instead of the server's titMsg.
                        if (mData == 14) {
                            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 14);
                        } else {
                            mTvTips.setText(result.getTitMsg());
                        }
                        // Only the first goods entry is shown; a null or empty list leaves the
                        // goods area and mHistoryId unchanged.
                        if (!Utils.isEmptyList(result.getGoodList())) {
                            BackGoodsDetailBean backGoodsDetailBean = result.getGoodList().get(0);
                            mGoodsHolder.setGoods(backGoodsDetailBean.getAttributeMsg(), null, true, false)
                                    .setCountType("订货数量:").setCount(backGoodsDetailBean.getOrderGoodCount());
                            mGoodsHolder.toGoodsDetail(mContext, backGoodsDetailBean.getAttributeMsg());
                            mHistoryId = backGoodsDetailBean.getHistoryId();
                            // Clearing first keeps rows from piling up if the detail loads again.
                            mLlGoodsInfo.removeAllViews();
                            // The logistics name and phone are parsed from the item's dataMsg JSON
                            // string.
                            WuLiuBean wuLiuBean = GsonUtil.parseJsonToBean(backGoodsDetailBean.getDataMsg(), WuLiuBean.class);
                            mLlGoodsInfo.addData("商品批号", backGoodsDetailBean.getPiHaoName())
                                    .addPersonInfo("物流信息", "", wuLiuBean.getWuLiu(), wuLiuBean.getWuLiuPhone(), Gravity.END);
                            // The sender row is added only in the read-only mode chosen in init.
                            if (mData != 4) {
                                mLlSendInfo.addPersonInfo("送货员: ", backGoodsDetailBean.getSonghuoyuanHeandImage(),
                                        backGoodsDetailBean.getSonghuoyuanName(), backGoodsDetailBean.getSonghuoyuanPhone());
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.ll_container, R.id.bt_save, R.id.tv_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                // The current remark, which may be null, is handed over through DataHelper so the
                // remark screen can read it.
                DataHelper.getInstance().saveData("REMARK_INFO", mRemarkBean);
                GetRemarkActivity.startMe(mContext, " 完成情况", "BackGoods4", 200);
                break;
            case R.id.bt_save:
                // Saving stops here with a toast until a remark has come back, since commit reads
                // mRemarkBean directly.
                if (mRemarkBean == null) {
                    ToastUtil.showShortToast("请完善完成情况");
                    return;
                }
                commit();
                break;
            case R.id.tv_expand:
                // The selected state means collapsed: when selected, the sender info is hidden,
                // and when not selected, it is shown.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlSendInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
