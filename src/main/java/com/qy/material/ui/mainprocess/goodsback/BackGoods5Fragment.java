/*
 * Drives one page of the returned-goods warehouse audit, for a batch or a single item. mData, the
 * batch page's Integer, selects the mode: 15 shows the courier block, 16 shows logistics details,
 * and in both the save button and the summary rows are hidden. Any other value shows the four
 * condition tabs, which can be edited and committed. init reads the ids, getDetail loads the node
 * and fills the goods, batch and delivery-remark views, and initRemark then builds the tabs.
 * Editing a remark is a round trip: the page sets mWaitingRemark, opens StorageRemarkActivity with
 * the selected tab as JSON, and takes the result back over RxBus in onGetData.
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
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.material.widget.remarkview.MyRemarkBean;
import com.qy.material.widget.remarkview.MyRemarkView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackGoods5Fragment extends BatchOperateFragment<Integer> {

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
    /**
     * Read from the arguments and sent as the homeId form field in commit.
     */
    private String mHomeId;
    /**
     * Key for the detail request; when it is null or empty, init never calls getDetail, so the
     * page stays unfilled.
     */
    private String mNodeId;
    /**
     * Taken from the first goods item in getDetail and sent with every commit.
     */
    private String mHistoryId;//记录id
    /**
     * First item of the detail's goods list. It stays null until the detail arrives or when that
     * list is empty, and onCheckChange does nothing while it is null.
     */
    private BackGoodsDetailBean mDetailBean;
    /**
     * Set to true only when this page opens the remark editor. Cleared when a result is taken or
     * the page is hidden.
     */
    private boolean mWaitingRemark;//本页是否打开了备注页

    @Override
    protected int getViewId() {
        // Registration makes onGetData reachable for remark results; onDestroy balances it with
        // unRegister.
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_5;
    }

    /**
     * Takes the edited remark posted under tag "BackGoods5", updates that tab, then rebuilds the
     * summary rows. Only the page that opened the editor takes it; other pages of a batch, and a
     * page whose editor was left without saving before the batch moved on, ignore it.
     */
    @Subscribe(tags = {@Tag("BackGoods5")})
    public void onGetData(MyRemarkBean data) {
        if (!mWaitingRemark) {
            return;
        }
        mWaitingRemark = false;
        // The tab is updated with the edited bean before the rows are rebuilt, so that
        // getSelectItem returns the new values.
        layoutRemark.notifyItemChanged(data);
        onCheckChange(data);
    }

    /**
     * Posts the selected tab. The dataMsg field holds a one-element JSON array made from nodeId,
     * historyId, the tab's other params and then its remark params. Because putAll runs in that
     * order, a remark param overrides an other param of the same key.
     */
    private void commit() {
        MyRemarkBean remarkBean = layoutRemark.getSelectItem();
        Map<String, String> maps = new HashMap<>();
        maps.put("homeId", mHomeId);
        Map<String, Object> data = new HashMap<>();
        data.put("nodeId", mNodeId);
        data.put("historyId", mHistoryId);
        data.putAll(remarkBean.getOtherParams());
        data.putAll(remarkBean.getRemarkParams());
        maps.put("dataMsg", "[" + new Gson().toJson(data) + "]");
        getLifeObservable(ApiUtil.getApi().warehouseAuditDelivery(maps)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // In the single-item activity, a successful commit closes the screen. In a batch,
                // it shows a toast and posts a commitSuccess SetNumberEvent carrying this page's
                // number.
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
        // Hiding the page drops a pending editor, so a result that comes back later is not applied
        // here.
        if (hidden) {
            mWaitingRemark = false;
        }
    }

    @Override
    protected void init(View view) {
        // Must run first, because the mode switch and getDetail both depend on the ids taken from
        // the arguments.
        initIds();
        switch (mData) {
            // Mode 15 keeps the courier block and hides save and the summary. Mode 16 also hides
            // the courier block and the delivery remark rows.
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
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
    }

    /**
     * Clears the summary rows and rebuilds them for one tab. For example, an untouched tab with
     * value "1" shows the actual stock-in count (the order count) and then a placeholder prompt.
     */
    private void onCheckChange(MyRemarkBean data) {
        if (mDetailBean == null) {
            return;
        }
        mLlContent.removeAllViews();
        // Untouched tabs show only the count for "1" plus the placeholder. Edited tabs also show
        // the stored description and up to 6 photos or videos.
        if (data.isNotInput()) {
            if (TextUtils.equals(data.getValue(), "1")) {
                mLlContent.addData("实际入库数量: " + mDetailBean.getOrderGoodCount());
            }
            mLlContent.addData("描述说明: " + "点击添加描述说明...");
        } else {
            // The value must be non-null, because a switch on a null String throws
            // NullPointerException. Values other than "1" to "4" get only the description and
            // media rows.
            switch (data.getValue()) {
                case "1":
                    mLlContent.addData("实际入库数量: " + mDetailBean.getOrderGoodCount());
                    break;
                case "2":
                case "3":
                case "4":
                    // The damage, loss and other-problem tabs show stock with the batch name, the
                    // replenish count and the actual count, all taken from the edited remark.
                    mLlContent.addData("库存情况: " + mDetailBean.getChuKuNum() + "个   " + mDetailBean.getPiHaoName());
                    mLlContent.addData("补货数量: " + data.getRemarkParams().get("buHuoNum"));
                    mLlContent.addData("实际入库数量: " + data.getRemarkParams().get("shiJiRuKuNum"));
                    break;
            }
            mLlContent.addData("描述说明: " + data.getRemarkParams().get("shremark"));
            mLlContent.addPhotoVideo(String.valueOf(data.getRemarkParams().get("shRemarkImage")), 6);
        }
    }

    private void initIds() {
        Bundle arguments = getArguments();
        // When no arguments are passed, both ids stay null and no detail is loaded.
        if (arguments != null) {
            mHomeId = arguments.getString("homeId");
            mNodeId = arguments.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoLibraryManagementAudit(mNodeId))
                .subscribe(new BaseObserver<DeliverGoodsBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverGoodsBean bean) {
                        // Modes 15 and 16 fetch the tip text through UiHelper with the fixed "13";
                        // every other mode uses the title returned by the server.
                        if (mData == 15 || mData == 16) {
                            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, mData);
                        } else {
                            mTvTips.setText(bean.getTitMsg());
                        }
                        // With no goods, only the tip is shown. mDetailBean stays null and the
                        // tabs are never built.
                        if (Utils.isEmptyList(bean.getGoodList())) {
                            return;
                        }
                        //商品信息
                        mDetailBean = bean.getGoodList().get(0);
                        //历史记录id
                        mHistoryId = mDetailBean.getHistoryId();
                        //商品信息
                        mGoodsHolder
                                .setGoods(mDetailBean.getAttributeMsg(), null, true, false)
                                .setCountType("订货数量:")//显示数量标题
                                .setCount(mDetailBean.getOrderGoodCount());//显示数量
                        mGoodsHolder.toGoodsDetail(mContext, mDetailBean.getAttributeMsg());
                        //商品批号
                        mLlGoodsInfo.removeAllViews();
                        mLlGoodsInfo.addData("商品批号", mDetailBean.getPiHaoName());
                        //发货留言
                        String dataMsg = mDetailBean.getDataMsg();
                        // A missing delivery message hides the remark block entirely.
                        if (TextUtils.isEmpty(dataMsg)) {
                            mLlRemarkContainer.setVisibility(View.GONE);
                        } else {
                            mLlRemark.removeAllViews();
                            String remark = MainProcessTransHelper.getValue(dataMsg, "deliveryRemark");
                            String remarkImage = MainProcessTransHelper.getValue(dataMsg, "deliveryRemarkImgae");
                            // When both the remark and the image are empty, the container is
                            // hidden, but the rows below are still added inside it.
                            if (TextUtils.isEmpty(remark) && TextUtils.isEmpty(remarkImage)) {
                                mLlRemarkContainer.setVisibility(View.GONE);
                            }
                            mLlRemark.addData(MainProcessTransHelper.getValue(dataMsg, "deliveryRemark"));
                            mLlRemark.addPhotoVideo("", MainProcessTransHelper.getValue(dataMsg, "deliveryRemarkImgae"), 6);
                        }
                        // Mode 15 puts the courier into the collapsible send-info block. Mode 16
                        // appends the logistics contact to the goods info, aligned to the end.
                        if (mData == 15) {//送货人信息
                            mLlSendInfo.addPersonInfo("送货员: ", mDetailBean.getSonghuoyuanHeandImage(), mDetailBean.getSonghuoyuanName(), mDetailBean.getSonghuoyuanPhone());
                        } else if (mData == 16) {
                            mLlGoodsInfo.addPersonInfo("物流信息", "", mDetailBean.getWuliuName(), mDetailBean.getWuliuPhone(), Gravity.END);
                        }
                        // The tabs are built only here, because their params copy the stock, order
                        // count and batch name from the loaded item.
                        initRemark(mDetailBean);
                    }
                });
    }

    @OnClick({R.id.bt_save, R.id.ll_content, R.id.tv_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                MyRemarkBean remarkBean = layoutRemark.getSelectItem();
                // Saving needs an edited tab. A tab other than "1" that carries buHuoNum also
                // needs a value above zero, so "0" is rejected. The value must be an integer
                // string, since parseInt throws on anything else.
                if (remarkBean.isNotInput()) {
                    ToastUtil.showShortToast("请填写备注信息");
                    return;
                }
                if (!"1".equals(remarkBean.getValue()) && remarkBean.getRemarkParams().containsKey("buHuoNum") && Integer.parseInt(remarkBean.getRemarkParams().get("buHuoNum")) <= 0) {
                    ToastUtil.showShortToast("请填写补货数量");
                    return;
                }
                // Puts a prefixed copy of the description into the other params just before commit
                // merges them.
                remarkBean.getOtherParams().put("shremark", "描述说明: " + remarkBean.getRemarkParams().get("shremark"));
                commit();
                break;
            case R.id.ll_content:
                // Tapping the summary opens the editor for whichever tab is selected.
                mWaitingRemark = true;
                StorageRemarkActivity.startMe(mContext, new Gson().toJson(layoutRemark.getSelectItem()));
                break;
            case R.id.tv_expand:
                // The selected state means collapsed: each tap flips it and hides or shows the
                // send info to match.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlSendInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the four fixed tabs, valued "1" to "4". Each tab carries its type together with the
     * stock, order count and batch name as strings, copied at build time.
     */
    private void initRemark(BackGoodsDetailBean bean) {
        List<MyRemarkBean> data = new ArrayList<>();
        data.add(new MyRemarkBean("完好无损", "1"));
        data.add(new MyRemarkBean("物流损坏", "2"));
        data.add(new MyRemarkBean("物流遗失", "3"));
        data.add(new MyRemarkBean("其他问题", "4"));
        for (MyRemarkBean datum : data) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", datum.getValue());
            map.put("kuCunNum", String.valueOf(bean.getChuKuNum()));
            map.put("orderNum", String.valueOf(bean.getOrderGoodCount()));
            map.put("piHaoName", bean.getPiHaoName());
            datum.setOtherParams(map);
        }
        // Selects the first tab and renders its rows straight away, so the summary is never empty
        // after loading.
        layoutRemark.setTabs(data).setSelectPos(0);
        onCheckChange(layoutRemark.getSelectItem());
        layoutRemark.setOnItemClickListener((remarkBean, pos) -> {
            onCheckChange(remarkBean);
            // Picking a tab that has not been edited opens the editor at once, after its
            // placeholder rows are drawn.
            if (remarkBean.isNotInput()) {
                mWaitingRemark = true;
                StorageRemarkActivity.startMe(mContext, new Gson().toJson(remarkBean));
            }
        });
    }
}
