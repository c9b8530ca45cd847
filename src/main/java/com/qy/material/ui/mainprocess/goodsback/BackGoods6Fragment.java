/*
 * Shows one goods-back item fetched by `nodeId`, lets the user pick one of four outcome tabs, edit
 * its remark in `StorageRemarkActivity`, and submit the result. `init` reads the ids, sets which
 * sections are visible from `mData`, and calls `getDetail`. `getDetail` fills the header and calls
 * `initRemark`, which builds the tabs and draws the first summary through `onCheckChange`. The
 * edited remark comes back on the RxBus tag "BackGoods5" and is accepted only while
 * `mWaitingRemark` is set. Saving checks the selected tab and then `commit` posts it.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.qy.material.event.SetNumberEvent;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.MainProcessTransHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.material.widget.remarkview.MyRemarkBean;
import com.qy.material.widget.remarkview.MyRemarkView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackGoods6Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_goods_info)
    MyLinearLayout mLlGoodsInfo;
    @BindView(R.id.ll_remark)
    MyLinearLayout mLlRemark;
    @BindView(R.id.ll_remark_container)
    FrameLayout mLlRemarkContainer;
    @BindView(R.id.ll_content)
    MyLinearLayout mLlContent;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;
    @BindView(R.id.ll_send_info)
    MyLinearLayout mLlSendInfo;
    @BindView(R.id.ll_send_info_container)
    LinearLayout mLlSendInfoContainer;
    @BindView(R.id.layout_remark)
    MyRemarkView layoutRemark;
    private String mHomeId;
    private String mNodeId;
    private BackGoodsDetailBean mDetailBean;
    private String mHistoryId;
    private boolean mWaitingRemark;//本页是否打开了备注页

    @Override
    protected int getViewId() {
        // The bus registration made here is paired with the unregister in `onDestroy`, so remark
        // results are delivered until the fragment is destroyed.
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_5;
    }


    /**
     * Listens on the "BackGoods5" tag. It refreshes the matching remark tab and then redraws the
     * summary for it. Only the page that opened the editor takes it; other pages of a batch, and
     * a page whose editor was left without saving before the batch moved on, ignore it.
     */
    @Subscribe(tags = {@Tag("BackGoods5")})
    public void onGetData(MyRemarkBean myRemarkBean) {
        if (!mWaitingRemark) {
            return;
        }
        mWaitingRemark = false;
        layoutRemark.notifyItemChanged(myRemarkBean);
        onCheckChange(myRemarkBean);
    }

    /**
     * Sends the selected tab as one JSON object wrapped in a one-element array string under
     * "dataMsg", next to "homeId". `nodeId` and `historyId` are put first, then `otherParams`,
     * then `remarkParams`. Later keys overwrite earlier ones, so on a shared key such as
     * "shremark" the remark value wins.
     */
    private void commit() {
        MyRemarkBean selectItem = layoutRemark.getSelectItem();
        Map<String, String> params = new HashMap<>();
        params.put("homeId", mHomeId);
        Map<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("historyId", mHistoryId);
        map.putAll(selectItem.getOtherParams());
        map.putAll(selectItem.getRemarkParams());
        params.put("dataMsg", "[" + new Gson().toJson(map) + "]");
        getLifeObservable(ApiUtil.getApi().warehouseAuditDelivery(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // A single-item host closes and runs `CommitSuccess`. Any other host stays
                        // open, shows a toast and posts `SetNumberEvent` with this page's number.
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the page drops a pending editor request, so a remark saved later is not applied
        // to a page the user has left.
        if (hidden) {
            mWaitingRemark = false;
        }
    }

    @Override
    protected void init(View view) {
        initIds();
        // Values 15 and 16 hide the summary and save button, making the page read-only. 15 keeps
        // the sender block and 16 also hides the remark section. Any other value shows the tab
        // bar.
        switch (mData) {
            case 15:
                mLlSendInfoContainer.setVisibility(View.VISIBLE);
                mBtSave.setVisibility(View.GONE);
                mLlContent.setVisibility(View.GONE);

                break;
            case 16:
                mLlSendInfoContainer.setVisibility(View.GONE);
                mBtSave.setVisibility(View.GONE);
                mLlContent.setVisibility(View.GONE);
                mLlRemark.setVisibility(View.GONE);
                break;
            default:
                layoutRemark.setVisibility(View.VISIBLE);
                break;
        }
        // Without a `nodeId` nothing is fetched, so `mDetailBean` stays null and no tabs are
        // created.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }

    }

    /**
     * Rebuilds the summary under the tabs from the chosen tab and the loaded detail. It does
     * nothing until `getDetail` has stored `mDetailBean`.
     */
    private void onCheckChange(MyRemarkBean data) {
        if (mDetailBean == null) {
            return;
        }
        mLlContent.removeAllViews();
        // An unfilled tab shows only a prompt. For tab "1" the ordered count is also shown as the
        // stock-in count.
        if (data.isNotInput()) {
            if (TextUtils.equals(data.getValue(), "1")) {
                mLlContent.addData("实际入库数量: " + mDetailBean.getOrderGoodCount());
            }
            mLlContent.addData("描述说明: 点击添加描述说明...");
        } else {
            // For example, tab "2" with `remarkParams` `buHuoNum`=3 and `shiJiRuKuNum`=5 shows the
            // stock line, "补货数量: 3" and "实际入库数量: 5". It then shows the description and media lines
            // shared by every filled tab.
            switch (data.getValue()) {
                case "1":
                    mLlContent.addData("实际入库数量: " + mDetailBean.getOrderGoodCount());
                    break;
                case "2":
                case "3":
                case "4":
                    mLlContent.addData("库存情况: " + mDetailBean.getChuKuNum() + "个" + "   " + mDetailBean.getPiHaoName());
                    mLlContent.addData("补货数量: " + data.getRemarkParams().get("buHuoNum"));
                    mLlContent.addData("实际入库数量: " + data.getRemarkParams().get("shiJiRuKuNum"));
                    break;
            }
            mLlContent.addData("描述说明: " + data.getRemarkParams().get("shremark"));
            mLlContent.addPhotoVideo(String.valueOf(data.getRemarkParams().get("shRemarkImage")), 6);
        }
    }

    /**
     * Missing arguments leave both ids null.
     */
    private void initIds() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
        }
    }

    /**
     * Only the first entry of the returned goods list is used. Its `historyId` is kept for
     * `commit`. An empty list leaves the page without detail and without tabs.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoLogisticsWarehousing(mNodeId))
                .subscribe(new BaseObserver<DeliverGoodsBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverGoodsBean result) {
                        mTvTips.setText(result.getTitMsg());
                        if (!Utils.isEmptyList(result.getGoodList())) {
                            mDetailBean = result.getGoodList().get(0);
                            mHistoryId = mDetailBean.getHistoryId();
                            mGoodsHolder.setGoods(mDetailBean.getAttributeMsg(), null, true, false)
                                    .setCountType("订货数量:")
                                    .setCount(mDetailBean.getOrderGoodCount());
                            mGoodsHolder.toGoodsDetail(mContext, mDetailBean.getAttributeMsg());
                            mLlGoodsInfo.removeAllViews();
                            mLlGoodsInfo.addData("商品批号", mDetailBean.getPiHaoName());
                            //备注信息
                            String dataMsg = mDetailBean.getDataMsg();
                            // The delivery remark section is hidden when `dataMsg` is empty, or
                            // when it holds neither a remark text nor an image.
                            if (TextUtils.isEmpty(dataMsg)) {
                                mLlRemarkContainer.setVisibility(View.GONE);
                            } else {
                                mLlRemark.removeAllViews();
                                String content = MainProcessTransHelper.getValue(dataMsg, "deliveryRemark");
                                String deliveryRemarkImgae = MainProcessTransHelper.getValue(dataMsg, "deliveryRemarkImgae");
                                if (TextUtils.isEmpty(content) && TextUtils.isEmpty(deliveryRemarkImgae)) {
                                    mLlRemarkContainer.setVisibility(View.GONE);
                                }
                                mLlRemark.addData(MainProcessTransHelper.getValue(dataMsg, "deliveryRemark"));
                                mLlRemark.addPhotoVideo("", MainProcessTransHelper.getValue(dataMsg, "deliveryRemarkImgae"), 6);
                            }
                            // Sender details are added only when `mData` is 15, and logistics
                            // contact only when it is 16, matching the visibility chosen in
                            // `init`.
                            if (mData == 15) {
                                mLlSendInfo.addPersonInfo("送货员: ", mDetailBean.getSonghuoyuanHeandImage(),
                                        mDetailBean.getSonghuoyuanName(), mDetailBean.getSonghuoyuanPhone());
                            } else if (mData == 16) {
                                mLlGoodsInfo.addPersonInfo("物流信息", "", mDetailBean.getWuliuName(), mDetailBean.getWuliuPhone(),
                                        Gravity.END);
                            }
                            // Tabs are built only after the detail arrives, because each tab
                            // carries stock and order figures from it.
                            initRemark(mDetailBean);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_expand, R.id.ll_content, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand:
                // The selected state means collapsed: selected hides the sender block and a second
                // tap shows it again.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlSendInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_content:
                // The flag is set before the editor opens so that `onGetData` accepts the result.
                mWaitingRemark = true;
                StorageRemarkActivity.startMe(mContext, new Gson().toJson(layoutRemark.getSelectItem()));
                break;
            case R.id.bt_save:
                MyRemarkBean selectItem = layoutRemark.getSelectItem();
                // A tab that was never filled in blocks saving.
                if(selectItem.isNotInput()){
                    ToastUtil.showShortToast("请填写备注信息");
                    return;
                }
                // For tabs other than "1" that carry a restock count, the count must be above
                // zero. For example, "0" stops the save with a prompt, while "2" lets it continue.
                if (!"1".equals(selectItem.getValue())&&selectItem.getRemarkParams().containsKey("buHuoNum")) {
                    int shiJiRuKuNum = Integer.parseInt(selectItem.getRemarkParams().get("buHuoNum"));
                    if (shiJiRuKuNum <= 0) {
                        ToastUtil.showShortToast("请填写补货数量");
                        return;
                    }
                }
                // Copies the description into `otherParams` with a label prefix before `commit`
                // merges both maps.
                selectItem.getOtherParams().put("shremark", "描述说明: " + selectItem.getRemarkParams().get("shremark"));
                commit();
                break;
        }
    }

    /**
     * Creates the four fixed outcome tabs, values "1" to "4". Each gets `otherParams` holding its
     * type plus stock count, order count and batch name from the detail, which `commit` later
     * sends.
     */
    private void initRemark(BackGoodsDetailBean detailBean) {
        List<MyRemarkBean> myRemarkBeans = new ArrayList<>();
        myRemarkBeans.add(new MyRemarkBean("完好无损", "1"));
        myRemarkBeans.add(new MyRemarkBean("物流损坏", "2"));
        myRemarkBeans.add(new MyRemarkBean("物流遗失", "3"));
        myRemarkBeans.add(new MyRemarkBean("其他问题", "4"));
        for (MyRemarkBean myRemarkBean : myRemarkBeans) {
            HashMap<String, String> otherParam = new HashMap<>();
            otherParam.put("type", myRemarkBean.getValue());
            otherParam.put("kuCunNum", String.valueOf(detailBean.getChuKuNum()));
            otherParam.put("orderNum", String.valueOf(detailBean.getOrderGoodCount()));
            otherParam.put("piHaoName", detailBean.getPiHaoName());
            myRemarkBean.setOtherParams(otherParam);
        }
        // The first tab is selected and drawn at once, so the summary is never empty after
        // loading.
        layoutRemark.setTabs(myRemarkBeans).setSelectPos(0);
        onCheckChange(layoutRemark.getSelectItem());
        layoutRemark.setOnItemClickListener((data, position) -> {
            onCheckChange(data);

            // Picking a tab that has no remark yet opens the editor straight away. A filled tab is
            // only redrawn.
            if (data.isNotInput()) {
                mWaitingRemark = true;
                StorageRemarkActivity.startMe(mContext, new Gson().toJson(data));
            }

        });


    }
}
