/*
 * Shows one returned-goods record and, when mData is 3, lets the user choose how it is handled and
 * submit that choice. init reads homeId and nodeId from the arguments, then getDetail and
 * getDeliveryman load the goods, delivery details and a default deliveryman. Choices made in
 * SendWarehouseActivity or SendSiteActivity come back as RxBus events tagged "BackGoods3". These
 * set mWuLiuBeanCommit, mUserInfo or mSiteParams along with rb1Type or mType, then redraw through
 * setContentView. bt_save builds the parameters for the checked radio button, and commit posts
 * them together with homeId, nodeId and historyId.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.os.Bundle;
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

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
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
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.material.bean.WuLiuBean;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends BatchOperateFragment, which supplies mData, mContext, getLifeObservable and getPageNum
 * used throughout this class.
 */
public class BackGoods3Fragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;
    @BindView(R.id.ll_send_info)
    MyLinearLayout mLlSendInfo;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.ll_goods_info)
    MyLinearLayout mLlGoodsInfo;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tv_tips1)
    TextView mTvTips1;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.ll_deliveryman)
    LinearLayout mLlDeliveryman;
    @BindView(R.id.tv_tips2)
    TextView mTvTips2;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    /**
     * Deliveryman that is shown and sent as shyId. getDeliveryman fills it first as a default, and
     * a UserBaseInfoBean event later replaces it.
     */
    private UserBaseInfoBean mUserInfo;
    /**
     * mHomeId and mNodeId come from the fragment arguments. mHistoryId comes from the first goods
     * item in getDetail and stays null until that request succeeds.
     */
    private String mHomeId;
    private String mNodeId;
    private String mHistoryId;
    /**
     * Handling data from the site screen. The keys read are shyId, chuliRemark, chuliRemarkImage,
     * headImgUrl, username and phone.
     */
    private HashMap<String, String> mSiteParams;
    /**
     * Parsed from the first item's dataMsg JSON. It fills the logistics row and is passed to
     * SendWarehouseActivity as the starting selection.
     */
    private WuLiuBean mWuLiuBean; //返回仓库
    private WuLiuBean mWuLiuBeanCommit; //返回仓库 选中物流 信息
    private int mType = 0;//0 未填写 3 已填写处理信息
    private int rb1Type = 0;//0 未填写 1 物流 2 送货员
    /**
     * True once getDeliveryman returns a non-null bean. It is passed to SendWarehouseActivity on
     * every open.
     */
    private boolean hasDefault;

    @Override
    protected int getViewId() {
        // Registering here and unregistering in onDestroy limits event delivery to the span
        // between view creation and destruction.
        RxBusUtil.register(this);
        return R.layout.fragment_bgoods_3;
    }

    /**
     * A chosen logistics company arrives here. rb1Type 1 makes setContentView show its name and
     * phone, and makes bt_save send type "1".
     */
    @Subscribe(tags = {@Tag("BackGoods3")})
    public void onGetData(WuLiuBean bean) {
        mWuLiuBeanCommit = bean;
        rb1Type = 1;
        setContentView();
    }

    /**
     * A chosen deliveryman arrives here and overwrites the default from getDeliveryman. This
     * changes the rb2 display too, and with rb1Type 2, bt_save sends this user's id as shyId.
     */
    @Subscribe(tags = {@Tag("BackGoods3")})
    public void onGetData(UserBaseInfoBean bean) {
        rb1Type = 2;
        mUserInfo = bean;
        setContentView();
    }

    /**
     * Site handling parameters arrive here. mType 3 is what lets bt_save proceed on rb2 and send
     * type "3".
     */
    @Subscribe(tags = {@Tag("BackGoods3")})
    public void onGetData(HashMap<String, String> param) {
        mType = 3;
        mSiteParams = param;
        setContentView();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        // This must run first because both requests below read mNodeId and mHomeId.
        initIds();
        // Any mData other than 3 hides the radio group, choice container and save button, which
        // leaves a read-only page. With 3, rb1 is pre-checked and its empty hint is drawn.
        if (mData != 3) {
            mRg.setVisibility(View.GONE);
            mLlContainer.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
        } else {
            mRg.check(R.id.rb1);
            setContentView();
        }
        // Without a nodeId no request is made, so the goods and delivery views stay empty.
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
            getDeliveryman();
        }
        // For mData 12 the tip text comes from UiHelper. For 3 it comes from getDetail instead.
        if (mData == 12) {
            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 12);
        }
    }

    //获取送货员
    private void getDeliveryman() {
        // The result only stores the user and does not call setContentView, so the default
        // deliveryman appears on the next redraw.
        getLifeObservable(ApiUtil.getApi().selectSongHuoYuan(mNodeId))
                .subscribe(new BaseObserver<UserBaseInfoBean>(mContext) {
                    @Override
                    public void receiveResult(UserBaseInfoBean bean) {
                        mUserInfo = bean;
                        hasDefault = bean != null;
                    }
                });
    }

    private void initIds() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoPending(mNodeId, mHomeId))
                .subscribe(new BaseObserver<DeliverGoodsBean>(mContext) {
                    @Override
                    public void receiveResult(DeliverGoodsBean bean) {
                        // Only the first goods item is used. An empty list leaves every view
                        // untouched and mHistoryId null, so a later commit sends a null historyId.
                        if (!Utils.isEmptyList(bean.getGoodList())) {
                            BackGoodsDetailBean orderInGoodsBean = bean.getGoodList().get(0);
                            mHistoryId = orderInGoodsBean.getHistoryId();
                            //商品信息
                            mGoodsHolder
                                    .setGoods(orderInGoodsBean.getAttributeMsg(), null, true, false)
                                    .setCountType("回货数量:")
                                    .setCount(orderInGoodsBean.getOrderGoodCount());
                            mGoodsHolder.toGoodsDetail(mContext, orderInGoodsBean.getAttributeMsg());
                            //订单信息
                            mLlSendInfo.removeAllViews();
                            BackGoodsDetailBean.SongHuoMsgBean addressMsgBean = orderInGoodsBean.getSongHuoMsg();
                            // The tip text from the response replaces mTvTips only when mData is
                            // 3.
                            if (mData == 3) {
                                mTvTips.setText(addressMsgBean.getTitMsg());
                            }
                            // The delivery-time row is added only when a time is present, while
                            // the address and receiver rows are always added.
                            if (!TextUtils.isEmpty(addressMsgBean.getSongHuoTime()))
                                mLlSendInfo.addData("送货时间:", addressMsgBean.getSongHuoTime(), Gravity.START);
                            mLlSendInfo.addAddress("送货地址:", addressMsgBean.getSongHuoAddress()
                                    , addressMsgBean.getLatitude(), addressMsgBean.getLongitude(), "")
                                    .addPersonInfo("接收人:", addressMsgBean.getJiesHourenHeandImage(), addressMsgBean.getJiesHourenName(), addressMsgBean.getJiesHourenPhone());
                            //物流信息
                            mLlGoodsInfo.removeAllViews();
                            // The parsed bean is used both for this display and as the initial
                            // selection handed to SendWarehouseActivity.
                            mWuLiuBean = GsonUtil.parseJsonToBean(orderInGoodsBean.getDataMsg(), WuLiuBean.class);
                            mLlGoodsInfo.addData("商品批号", orderInGoodsBean.getPiHaoName(), true)
                                    .addPersonInfo("物流信息", "", mWuLiuBean.getWuLiu() + "  " + mWuLiuBean.getWuLiuPhone(), mWuLiuBean.getWuLiuPhone(), Gravity.END);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_expand, R.id.ll_container, R.id.bt_save, R.id.rb2, R.id.rb1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                // Once a company is chosen, clicking rb1 again only redraws. Changing the choice
                // goes through ll_container.
                if (mWuLiuBeanCommit == null) {//没有选中物流时去选择
                    SendWarehouseActivity.startMe(mContext, mWuLiuBean, mUserInfo, hasDefault);
                }
                setContentView();
                break;
            case R.id.rb2:
                // The site screen opens from rb2 only when Utils.isEmptyMap reports mSiteParams
                // empty. Otherwise it only redraws.
                if (Utils.isEmptyMap(mSiteParams)) {
                    SendSiteActivity.startMe(mContext, new Gson().toJson(mSiteParams), mUserInfo);
                }
                setContentView();
                break;
            case R.id.ll_container:
                // Reopens whichever screen matches the checked button, even when a choice already
                // exists, so the user can change it.
                if (mRb1.isChecked()) {
                    SendWarehouseActivity.startMe(mContext, mWuLiuBean, mUserInfo, hasDefault);
                } else if (mRb2.isChecked()) {
                    SendSiteActivity.startMe(mContext, new Gson().toJson(mSiteParams), mUserInfo);
                }
                setContentView();
                break;
            case R.id.bt_save:
                Map<String, String> params = new HashMap<>();
                if (mRb1.isChecked()) {
                    // rb1Type 1 sends only type "1", and 2 adds shyId. 0 stops with a toast, and a
                    // missing user stops silently.
                    if (rb1Type == 0) {
                        ToastUtil.showShortToast("请填写备注信息");
                        return;
                    } else if (rb1Type == 2) {
                        if (mUserInfo == null) {
                            return;
                        }
                        params.put("shyId", mUserInfo.getId());
                    }
                    params.put("type", String.valueOf(rb1Type));
                } else if (mRb2.isChecked()) {
                    // mType is only ever 0 or 3 here.
                    if (mType == 0) {
                        ToastUtil.showShortToast("请填写备注信息");
                        return;
                    }
                    if (mSiteParams == null) {
                        return;
                    }
                    params.put("type", String.valueOf(mType));
                    params.put("shyId", mSiteParams.get("shyId"));
                    // The remark text and images are optional and are added only when non-empty.
                    if (!TextUtils.isEmpty(mSiteParams.get("chuliRemark"))) {
                        params.put("chuliRemark", mSiteParams.get("chuliRemark"));
                    }
                    if (!TextUtils.isEmpty(mSiteParams.get("chuliRemarkImage"))) {
                        params.put("chuliRemarkImage", mSiteParams.get("chuliRemarkImage"));
                    }
                }
                // With neither button checked, commit still runs, with only nodeId and historyId
                // added.
                commit(params);
                break;
            case R.id.tv_expand:
                // Each click flips the selected state, and the selected state hides the send-info
                // block.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlSendInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Adds nodeId and historyId to the caller's map, then wraps it as a one-element JSON array. An
     * example is returnOrderMsg = [{"type":"1","nodeId":"n","historyId":"h"}].
     */
    private void commit(Map<String, String> params) {
        Map<String, String> map = new HashMap<>();
        map.put("homeId", mHomeId);
        params.put("nodeId", mNodeId);
        params.put("historyId", mHistoryId);
        map.put("returnOrderMsg", "[" + new Gson().toJson(params) + "]");
        getLifeObservable(ApiUtil.getApi().submitPending(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // Inside BackGoodsSingleActivity, a success finishes the screen and calls
                        // CommitUtil. In any other host it toasts and posts SetNumberEvent with
                        // getPageNum so the batch page can update.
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

    /**
     * Every call first hides the four optional views, so views from an earlier state never stay
     * visible. Each branch then shows only what the current rb1Type, mType and data require.
     */
    private void setContentView() {
        mTvTips1.setVisibility(View.GONE);
        mTvTips2.setVisibility(View.GONE);
        mLlDeliveryman.setVisibility(View.GONE);
        mRvPhoto.setVisibility(View.GONE);
        if (mRb1.isChecked()) {
            if (rb1Type == 0) {//没填写
                mTvTips1.setVisibility(View.VISIBLE);
                mTvTips1.setText("点击填写信息");
            } else if (rb1Type == 1) {//选中物流
                // If rb1Type is 1 but no company bean is held, nothing is shown.
                if (mWuLiuBeanCommit != null) {
                    mTvTips1.setVisibility(View.VISIBLE);
                    mTvTips2.setVisibility(View.VISIBLE);
                    mTvTips1.setText("物流名称: " + mWuLiuBeanCommit.getWuLiu());
                    mTvTips2.setText("物流电话: " + mWuLiuBeanCommit.getWuLiuPhone());
                }
            } else if (rb1Type == 2) {//送货员
                if (mUserInfo != null) {
                    mLlDeliveryman.setVisibility(View.VISIBLE);
                    GlideUtil.showWithUrl(mUserInfo.getHeadImgUrl(), mIvUserHead);
                    mTvUserName.setText(mUserInfo.getUsername() + " " + mUserInfo.getPhone());
                }
            }
        } else if (mRb2.isChecked()) {
            //选中其他
            if (mType == 0) {
                //没有负责人,没有自增选 送货员
                if (mUserInfo != null) {
                    // With mType 0, the default deliveryman is shown if one was loaded. Otherwise
                    // the remark hint is shown.
                    mLlDeliveryman.setVisibility(View.VISIBLE);
                    GlideUtil.showWithUrl(mUserInfo.getHeadImgUrl(), mIvUserHead);
                    mTvUserName.setText(mUserInfo.getUsername() + " " + mUserInfo.getPhone());
                } else {
                    mTvTips1.setVisibility(View.VISIBLE);
                    mTvTips1.setText("点击填写备注");
                }
            } else {
                // The mType 3 path shows the remark, the images and a deliveryman, preferring
                // mUserInfo over the person stored in the map.
                if (mSiteParams != null) {
                    if (!TextUtils.isEmpty(mSiteParams.get("chuliRemark"))) {
                        mTvTips2.setText("处理方式描述说明: " + mSiteParams.get("chuliRemark"));
                        mTvTips2.setVisibility(View.VISIBLE);
                    }
                    mRvPhoto.setVisibility(View.VISIBLE);
                    // Images are built from the chuliRemarkImage string in the site map.
                    RecyclerViewUtil.str2PhotoVideoList(mContext, mRvPhoto, 6, mSiteParams.get("chuliRemarkImage"));
                    if (mUserInfo != null) {//有自增选 送货员 ,就用默认的
                        mLlDeliveryman.setVisibility(View.VISIBLE);
                        GlideUtil.showWithUrl(mUserInfo.getHeadImgUrl(), mIvUserHead);
                        mTvUserName.setText(mUserInfo.getUsername() + " " + mUserInfo.getPhone());
                    } else {// 没有自增选 送货员,使用配货单负责人
                        // Without a selected or default deliveryman, the person is taken from the
                        // map's headImgUrl, username and phone.
                        mLlDeliveryman.setVisibility(View.VISIBLE);
                        GlideUtil.showWithUrl(mSiteParams.get("headImgUrl"), mIvUserHead);
                        mTvUserName.setText(mSiteParams.get("username") + " "
                                + mSiteParams.get("phone"));
                    }
                } else {
                    //没有负责人,没有自增选 送货员
                    if (mUserInfo != null) {
                        // When mType is set but the map is null, this falls back to the same
                        // display as mType 0.
                        mLlDeliveryman.setVisibility(View.VISIBLE);
                        GlideUtil.showWithUrl(mUserInfo.getHeadImgUrl(), mIvUserHead);
                        mTvUserName.setText(mUserInfo.getUsername() + " " + mUserInfo.getPhone());
                    } else {
                        mTvTips1.setVisibility(View.VISIBLE);
                        mTvTips1.setText("点击填写备注");
                    }
                }
            }
        }
    }

}
