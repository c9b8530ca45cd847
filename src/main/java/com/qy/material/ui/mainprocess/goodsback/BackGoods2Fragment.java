/*
 * Shows the detail of one returned-goods item and, when mData is 2, lets the user pick one of two
 * radio options and submit the data entered for it. Each option has its own map, filled only by
 * RxBus events tagged getWuLiu or getNotReceived, which this fragment receives after registering
 * in getViewId. init reads homeId and nodeId from the arguments, sets view visibility by mData
 * and, when nodeId is present, calls getDetail, which fills the goods rows and sets mHistoryId.
 * Clicking the container or an empty option opens the matching activity with that option's map as
 * JSON. bt_save sends the checked option's map through commit.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.BackGoodsDetailBean;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.MainProcessTransHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackGoods2Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_content)
    MyLinearLayout mLlContent;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    @BindView(R.id.tv_tips1)
    TextView mTvTips1;
    @BindView(R.id.tv_tips2)
    TextView mTvTips2;
    @BindView(R.id.tv_tips3)
    TextView mTvTips3;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;


    /**
     * mHomeId and mNodeId come from the fragment arguments, and mHistoryId from the detail
     * response; commit sends whatever they hold at that moment, so mHistoryId is null until
     * getDetail has answered.
     */
    private String mHomeId;
    private String mNodeId;
    private String mHistoryId;

    /**
     * mMap1 backs rb1 and mMap2 backs rb2; commit also writes nodeId and historyId into whichever
     * map it sends, and those keys stay there afterwards.
     */
    private HashMap<String, String> mMap1 = new HashMap<>();
    private HashMap<String, String> mMap2 = new HashMap<>();

    /**
     * Registering here keeps the getWuLiu and getNotReceived subscriptions active from layout
     * creation until onDestroy unregisters them.
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_2;
    }

    @Subscribe(tags = {@Tag("getWuLiu")})
    public void getWuLiu(HashMap<String, String> map) {
        // Clearing before putAll replaces the map with the event's contents instead of merging, so
        // keys left out of a newer event do not linger.
        mMap1.clear();
        mMap1.putAll(map);
        setView();
    }

    @Subscribe(tags = {@Tag("getNotReceived")})
    public void getNotReceived(HashMap<String, String> map) {
        mMap2.clear();
        mMap2.putAll(map);
        setView();
    }

    /**
     * The optional rows are hidden first so that switching options, or receiving a map without
     * remarks or images, does not leave stale rows showing; if neither button is checked, only
     * this hiding happens.
     */
    private void setView() {
        mTvTips2.setVisibility(View.GONE);
        mTvTips3.setVisibility(View.GONE);
        mRvPhoto.setVisibility(View.GONE);
        if (mRb1.isChecked()) {
            if (mMap1.size() == 0) {
                mTvTips1.setText("已收到货: 点击填写物流信息...");
            } else if (mMap1.size() > 0) {
                mTvTips2.setVisibility(View.VISIBLE);
                mTvTips1.setText("物流名称: " + mMap1.get("wuliuName"));
                mTvTips2.setText("物流电话: " + mMap1.get("wuliuPhone"));
            }
        } else if (mRb2.isChecked()) {
            if (mMap2.size() == 0) {
                mTvTips1.setText("未收到货: 点击填写备注信息...");
            } else if (mMap2.size() > 0) {
                mTvTips2.setVisibility(View.VISIBLE);
                mTvTips1.setText("预计回货时间: " + mMap2.get("returnTime"));
                mTvTips2.setText("未收到货原因: " + mMap2.get("reasonRemark"));
                // The remark row and the photo list are shown only when their values are
                // non-empty, so a map holding just returnTime and reasonRemark fills two rows.
                if (!TextUtils.isEmpty(mMap2.get("noGetRemark"))) {
                    mTvTips3.setText("未收到货备注信息: " + mMap2.get("noGetRemark"));
                    mTvTips3.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mMap2.get("noGetRemarkimage"))) {
                    mRvPhoto.setVisibility(View.VISIBLE);
                    RecyclerViewUtil.str2PhotoVideoList(mContext, mRvPhoto, 6, mMap2.get("noGetRemarkimage"));
                }
            }
        }
    }

    /**
     * The container opens the editor for whichever option is checked and passes the current map
     * serialized with Gson, so an empty map is sent as {}.
     */
    @OnClick({R.id.ll_container, R.id.bt_save, R.id.rb1, R.id.rb2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                if (mRb1.isChecked()) {
                    BackGoodsWuLiuActivity.startMe(mContext, mHomeId, new Gson().toJson(mMap1));
                } else if (mRb2.isChecked()) {
                    NotReceivedActivity.startMe(mContext, new Gson().toJson(mMap2));
                }
                break;
            case R.id.bt_save:
                if (mRb1.isChecked()) {
                    if (Utils.isEmptyMap(mMap1)) {
                        ToastUtil.showShortToast("请先填写物流信息");
                    } else {
                        commit(mMap1);
                    }
                } else if (mRb2.isChecked()) {
                    if (Utils.isEmptyMap(mMap2)) {
                        ToastUtil.showShortToast("请先填写备注信息");
                    } else {
                        commit(mMap2);
                    }
                }
                break;

            // Tapping an option opens its editor only while that option's map is empty; once it
            // has data, the tap only redraws the rows from the stored map.
            case R.id.rb1:
                if (Utils.isEmptyMap(mMap1)) {
                    BackGoodsWuLiuActivity.startMe(mContext, mHomeId, new Gson().toJson(mMap1));
                }
                setView();
                break;
            case R.id.rb2:
                if (Utils.isEmptyMap(mMap2)) {
                    NotReceivedActivity.startMe(mContext, new Gson().toJson(mMap2));
                }
                setView();
                break;
            default:
        }
    }

    /**
     * The request carries homeId plus returnOrderMsg, a JSON array with one object; for example,
     * mMap1 {wuliuName:A, wuliuPhone:1} becomes "[{...}]" holding those two keys plus nodeId and
     * historyId, in HashMap order.
     */
    private void commit(Map<String, String> map) {
        Map<String, String> params = new HashMap<>();
        params.put("homeId", mHomeId);
        map.put("nodeId", mNodeId);
        map.put("historyId", mHistoryId);
        params.put("returnOrderMsg", "[" + new Gson().toJson(map) + "]");
        getLifeObservable(ApiUtil.getApi().submitForDelivery(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                // When hosted by BackGoodsSingleActivity, success finishes that activity and
                // reports through CommitUtil using the stored home id; otherwise it shows a toast
                // and posts a SetNumberEvent carrying this page's number.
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
        // Unregistering here ends the RxBus subscriptions that getViewId started.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        initIds();
        // Only mData 2 shows the option controls; any other value hides the radio group, the
        // summary text and the save button and shows mTvTips instead. RadioGroup.check does not
        // fire the click listener, so no editor is opened on start.
        if (mData != 2) {
            mTvTips.setVisibility(View.VISIBLE);
            mRg.setVisibility(View.GONE);
            mTvTips1.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
        } else {
            mTvTips.setVisibility(View.GONE);
            mRg.check(R.id.rb1);
            setView();
        }
        // Without a nodeId no detail is fetched, so the goods rows stay empty and mHistoryId stays
        // null.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
        // For mData 11, mTvTips is additionally filled by UiHelper.getTitMsg.
        if (mData == 11) {
            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 11);
        }

    }

    private void initIds() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mHomeId = arguments.getString("homeId");
            mNodeId = arguments.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoToBeReceived(mNodeId, mHomeId)).subscribe(new BaseObserver<List<BackGoodsDetailBean>>(mContext) {
            @Override
            public void receiveResult(List<BackGoodsDetailBean> list) {
                // Only the first element of the response list is read.
                BackGoodsDetailBean bean = list.get(0);
                mHistoryId = bean.getHistoryId();
                mGoodsHolder.setGoods(bean.getAttributeMsg(), null, true, false).setCountType("回货数量:").setCount(bean.getOrderGoodCount());
                mGoodsHolder.toGoodsDetail(mContext, bean.getAttributeMsg());
                // Old rows are removed before adding new ones, so each response rebuilds the list
                // instead of appending to it.
                mLlContent.removeAllViews();
                mLlContent.addData("商品批号", bean.getPiHaoName(), true)
                        .addPhotoVideoHorizontal("下单凭证", bean.getOrderImage())
                        .addData("预计回货时间", bean.getReturnTime());
                // The reason row is added only when dataMsg holds a non-empty reasonRemark, while
                // the description row with its text and images is always added.
                if (!TextUtils.isEmpty(MainProcessTransHelper.getValue(bean.getDataMsg(), "reasonRemark"))) {
                    mLlContent.addData("未收到货原因", MainProcessTransHelper.getValue(bean.getDataMsg(), "reasonRemark"));
                }
                mLlContent.addPhotoVideoHorizontalReverse("未收到描述信息", MainProcessTransHelper.getValue(bean.getDataMsg(), "noGetRemark"), MainProcessTransHelper.getValue(bean.getDataMsg(), "noGetRemarkimage"), 4);
            }
        });
    }
}
