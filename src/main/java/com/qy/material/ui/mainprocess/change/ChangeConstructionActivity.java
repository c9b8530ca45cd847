/*
 * Shows the detail of one change order, picked by the jump-type code and change id passed in the
 * launching intent. getLayoutId registers the screen on RxBus and caches both extras. init then
 * sets the status label and calls one of three fetch endpoints. Each fetch result goes through
 * setTopInfo, which sets the banner, buttons and reject block, and then setUi, which fills the
 * signatures, prices and goods. The action buttons either submit at once or open
 * ChangeAgreeRemarkSignActivity with the "CHANGE" tag. The GetRemarkEvent that arrives on that tag
 * is sent to an endpoint chosen by mType. A successful submit posts "change_refresh" and finishes,
 * and onDestroy undoes the bus registration.
 */
package com.qy.material.ui.mainprocess.change;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ChangeConstructionBean;
import com.qy.material.bean.ChangeResultBean;
import com.qy.material.bean.RemarkSucessVOBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.change.adapter.ChangeConsSignAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.ChangeGoodesHolder;
import com.qy.material.widget.ChangeInfoHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 变更详情 - 施工页面
 */
public class ChangeConstructionActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_top_hint)
    MyTextView mTvTopHint;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_change_type)
    MyTextView mTvChangeType;
    @BindView(R.id.tv_approve_status)
    TextView mTvApproveStatus;
    /**
     * Toggles the signature list; its selected state is true while the list is hidden.
     */
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.rv_sign)
    RecyclerView mRvSign;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    /**
     * Reject block, filled only for jump types "3", "5", "6" and "8".
     */
    @BindView(R.id.ll_reject)
    MyLinearLayout mLlReject;
    @BindView(R.id.ll_fee2)
    MyLinearLayout mLlFee2;
    @BindView(R.id.tv_cons_type)
    MyTextView mTvConsType;
    @BindView(R.id.tv_ConsType2)
    MyTextView mTvConsType2;
    @BindView(R.id.holder_changeInfo)
    ChangeInfoHolder mHolderChangeInfo;
    @BindView(R.id.holder_changeBefore)
    ChangeGoodesHolder mHolderChangeBefore;
    @BindView(R.id.holder_changeAfter)
    ChangeGoodesHolder mHolderChangeAfter;
    /**
     * bt2 is shown for jump type "1"; bt1 and bt3 sit inside mLlOperate, which is shown for jump
     * type "5".
     */
    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    @BindView(R.id.bt3)
    MyTextView mBt3;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    /**
     * Jump-type code from the caller; it picks the fetch endpoint, the status label and which
     * buttons appear. A switch on a String throws on null, so callers must pass a non-null value.
     * Codes other than "1" to "8" leave the screen as laid out.
     */
    private String mJumpType;
    private String changeId;//变更订单id
    /**
     * Stays 0 until bt1 sets it to 2 or bt3 sets it to 1. It is sent as the request's type string
     * and decides which endpoint a returned GetRemarkEvent goes to.
     */
    private int mType = 0;//1一键修改 2已知悉
    /**
     * Starts true to match the signature list being visible in the layout.
     */
    private boolean mIsSignShow = true;


    /**
     * Both values travel as the extras "JumpType" and "changeId", which getLayoutId reads back
     * under the same keys.
     */
    public static void startMe(Context context, String jumpType, String changeId) {
        Intent intent = new Intent(context, ChangeConstructionActivity.class);
        intent.putExtra("JumpType", jumpType);
        intent.putExtra("changeId", changeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registering and reading the extras happen here, as side effects of supplying the layout;
        // initView switches on mJumpType, so it must already be set when init runs.
        RxBusUtil.register(this);
        mJumpType = getIntent().getStringExtra("JumpType");
        changeId = getIntent().getStringExtra("changeId");
        return R.layout.activity_change_cons;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    /**
     * The status label depends only on the jump type, so it is set before the data arrives.
     * Example: jump type "7" shows "待审核" from setChangeStatus but loads its data through
     * getEchoPendingSup, the same endpoint as "1".
     */
    private void initView() {
        mActionBar.setTitle("变更详情");
        setChangeStatus();
        switch (mJumpType) {
            case "1"://待处理变更
            case "7":
                getEchoPendingSup();
                break;
            case "2":
                getEchoPendingReviewSup();
                break;
            case "3"://未通过变更
            case "4"://已通过变更
            case "5":
            case "6":
            case "8":
                getEchoFailedSup();
                break;
        }
    }

    /**
     * 变更详情数据回显(未通过、已通过、驳回)
     */
    private void getEchoFailedSup() {
        // The three fetch methods differ only in the endpoint they call. A null result is ignored,
        // so the views keep their layout defaults.
        getLifeObservable(ApiUtil.getApi().getEchoFailedSup(changeId))
                .subscribe(new BaseObserver<ChangeConstructionBean>(mContext) {
                    @Override
                    public void receiveResult(ChangeConstructionBean dataBean) {
                        if (dataBean != null) {
                            setTopInfo(dataBean);
                            setUi(dataBean);
                        }
                    }
                });
    }

    /**
     * 变更详情数据回显(待复核 )
     */
    private void getEchoPendingReviewSup() {
        getLifeObservable(ApiUtil.getApi().getEchoPendingReviewSup(changeId))
                .subscribe(new BaseObserver<ChangeConstructionBean>(mContext) {
                    @Override
                    public void receiveResult(ChangeConstructionBean dataBean) {
                        if (dataBean != null) {
                            setTopInfo(dataBean);
                            setUi(dataBean);
                        }
                    }
                });
    }

    /**
     * 变更详情数据回显(待处理 )
     */
    private void getEchoPendingSup() {
        getLifeObservable(ApiUtil.getApi().getEchoPendingSup(changeId))
                .subscribe(new BaseObserver<ChangeConstructionBean>(mContext) {
                    @Override
                    public void receiveResult(ChangeConstructionBean dataBean) {
                        if (dataBean != null) {
                            setTopInfo(dataBean);
                            setUi(dataBean);
                        }
                    }
                });
    }

    /**
     * Several codes share one label: "1", "5" and "8" all show the yellow pending label. A code
     * not listed here leaves the status text unchanged.
     */
    private void setChangeStatus() {
        switch (mJumpType) {
            case "2"://待复核变更
            case "7":
                setApproveStatus("待审核", getResources().getColor(R.color.colorPrimary));
                break;
            case "3"://未通过变更
            case "6":
                setApproveStatus("未通过", getResources().getColor(R.color.color_transparent_orange));
                break;
            case "1"://待处理变更
            case "8":
            case "5":
                setApproveStatus("待处理", getResources().getColor(R.color.color_yellow));
                break;
            case "4"://已通过变更
                setApproveStatus("已通过", getResources().getColor(R.color.color_999));
                break;
        }
    }

    private void setApproveStatus(String msg, int s) {
        mTvApproveStatus.setText(msg);
        mTvApproveStatus.setTextColor(s);
    }

    /**
     * The banner is shown whenever getTitMsg is non-empty, but jump types "3", "5", "6" and "8"
     * hide it again further down, so those types never show it.
     */
    private void setTopInfo(ChangeConstructionBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getTitMsg())) {
            mTvTopHint.setVisibility(View.VISIBLE);
            mTvTopHint.setText(dataBean.getTitMsg());
        }
        if ("1".equals(mJumpType)) {
            mBt2.setVisibility(View.VISIBLE);
            mBt2.setText("点击处理");
        }
        if ("5".equals(mJumpType)) {
            mLlOperate.setVisibility(View.VISIBLE);
            mBt1.setText("已知悉");
            mBt3.setText("一键修改");
        }
        // For these types the reject block is emptied before it is refilled, so a repeated call
        // does not stack entries. The code reads getOrderRemarkVO().getBoHuiInfo() without a null
        // check, so both must be present for these types.
        if ("5".equals(mJumpType) ||
                "3".equals(mJumpType) ||
                "6".equals(mJumpType) ||
                "8".equals(mJumpType)) {
            mTvTopHint.setVisibility(View.GONE);
            mLlReject.setVisibility(View.VISIBLE);
            mLlReject.removeAllViews();
            ChangeConstructionBean.OrderRemarkVOBean remarkVO = dataBean.getOrderRemarkVO();
            //显示驳回信息
            mLlReject.addPhotoVideoAccent(remarkVO.getBoHuiInfo().getUserType(), remarkVO.getBoHuiInfo().getRemark(), remarkVO.getBoHuiInfo().getReasonForRejection(), remarkVO.getBoHuiInfo().getRemarkImage(), 3);
        }
    }

    /**
     * Signatures come first. Both fee containers are emptied before rows are added, so a reload
     * replaces the rows instead of appending to them. The supply-time row is added only when the
     * server sends a non-empty time, formatted by TimeUtils.transTimeStr3.
     */
    private void setUi(ChangeConstructionBean dataBean) {
        setSing(dataBean);
        mLlFee.removeAllViews();
        mLlFee2.removeAllViews();
        mTvName.setText(dataBean.getProjectName());
        mLlFee.addData("变更总价: ", dataBean.getChangeTotalPrice() + "", R.color.color_transparent_orange, 1)
                .addData("变更价: ", dataBean.getChangePrice() + "", R.color.color_transparent_orange, 1)
                .addData("损失金额: ", dataBean.getLossAmount() + "", R.color.color_transparent_orange, 1);
        if (!TextUtils.isEmpty(dataBean.getSupplyingTime())) {
            mLlFee.addData("供货时间: ", TimeUtils.transTimeStr3(dataBean.getSupplyingTime()), R.color.color_transparent_orange, 3);
        }
        //实体变更类型，1代表商品变更，2代表商品新增，3代表商品取消
        switch (dataBean.getChangeType()) {
            // Type 1 fills the upper and lower goods holders independently; each holder and its
            // heading appear only when the matching attribute object is non-null.
            case 1:
                mTvChangeType.setText("商品变更");
                if (dataBean.getBeforeGoodsAttr() != null) {
                    mTvConsType.setText("- 变更前商品 -");
                    mTvConsType.setVisibility(View.VISIBLE);
                    mHolderChangeBefore.setVisibility(View.VISIBLE);
                    //变更前的商品
                    mHolderChangeBefore.setChangeInfoView(mContext, dataBean.getBeforeGoodsAttr());
                }
                if (dataBean.getAfterGoodsAttr() != null) {
                    mTvConsType2.setText("- 变更后商品 -");
                    mTvConsType2.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setVisibility(View.VISIBLE);
                    //变更后的商品
                    mHolderChangeAfter.setChangeInfoView(mContext, dataBean.getAfterGoodsAttr());
                }
                break;
            // Type 2 shows the before-goods attributes in the lower holder under the added-goods
            // heading, and the upper holder keeps its layout visibility.
            case 2:
                mTvChangeType.setText("商品新增");
                if (dataBean.getBeforeGoodsAttr() != null) {
                    mTvConsType2.setText("- 商品新增 -");
                    mTvConsType2.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setVisibility(View.VISIBLE);
                    //变更前的商品
                    mHolderChangeAfter.setChangeInfoView(mContext, dataBean.getBeforeGoodsAttr());
                }
                break;
            // Type 3 shows the after-goods attributes in the lower holder. A change type other
            // than 1, 2 or 3 sets no type label and shows no goods.
            case 3:
                mTvChangeType.setText("商品取消");
                if (dataBean.getAfterGoodsAttr() != null) {
                    mTvConsType2.setText("- 商品取消 -");
                    mTvConsType2.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setVisibility(View.VISIBLE);
                    //变更后的商品
                    mHolderChangeAfter.setChangeInfoView(mContext, dataBean.getAfterGoodsAttr());
                }
                break;
        }
        //设置变更信息
        mHolderChangeInfo.setChangeInfoView(mContext, dataBean.getHeadImageUrl(), dataBean.getUserName(), dataBean.getLossAmount(),
                dataBean.getCreateTime(), dataBean.getChangeReason(), dataBean.getChangeRemark(), dataBean.getChangeRemarkImage());

    }

    /**
     * bt2 opens the remark screen without touching mType, so its returned event reaches
     * commitAudit unless bt3 set mType to 1 earlier. bt1 sets mType to 2 and submits at once with
     * an empty event. bt3 sets mType to 1 and waits for the returned event.
     */
    @OnClick({R.id.bt2, R.id.bt1, R.id.bt3, R.id.tv_expand_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt2://处理结果
                ChangeAgreeRemarkSignActivity.startMe(mContext, "处理结果", "CHANGE");
                break;
            case R.id.bt1://已知悉
                mType = 2;
                getSubmittedByTheOwnerToDismissSup(new GetRemarkEvent());
                break;
            case R.id.bt3://一键修改
                mType = 1;
                ChangeAgreeRemarkSignActivity.startMe(mContext, "一键修改备注信息", "CHANGE");
                break;
            case R.id.tv_expand_sign:
                // Flips the flag and the list visibility together, so the two stay in step.
                if (mIsSignShow) {
                    mIsSignShow = false;
                    mTvExpandSign.setSelected(true);
                    mRvSign.setVisibility(View.GONE);
                } else {
                    mIsSignShow = true;
                    mTvExpandSign.setSelected(false);
                    mRvSign.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 商品变更反馈-变更驳回操作
     */
    private void getSubmittedByTheOwnerToDismissSup(GetRemarkEvent eventBean) {
        //备注信息
        RemarkSucessVOBean remarkSucessVOBean = new RemarkSucessVOBean();
        // Each optional field is set only when non-empty. An empty event from bt1 therefore
        // produces a body carrying only type "2".
        if (!TextUtils.isEmpty(eventBean.getRemark())) {
            remarkSucessVOBean.setRemark(eventBean.getRemark());
        }
        if (!TextUtils.isEmpty(eventBean.getPhotoVideo())) {
            remarkSucessVOBean.setRemarkImage(eventBean.getPhotoVideo());//语音视频
        }
        remarkSucessVOBean.setType(mType + "");
        if (!TextUtils.isEmpty(eventBean.getPath())) {
            remarkSucessVOBean.setSingnature(eventBean.getPath());//图片签名
        }
        // changeId always goes into the parameter map, and supplyingTime and lossAmount are added
        // only when non-empty. The map is passed to the API call next to the JSON body.
        Map<String, Object> map = new HashMap<>();
        map.put("changeId", changeId);
        if (!TextUtils.isEmpty(eventBean.getDelayDay())) {
            map.put("supplyingTime", eventBean.getDelayDay());
        }
        if (!TextUtils.isEmpty(eventBean.getLossAmount())) {
            map.put("lossAmount", eventBean.getLossAmount());
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(remarkSucessVOBean));
        getLifeObservable(ApiUtil.getApi().getSubmittedByTheOwnerToDismissSup(map, requestBody)).subscribe(new BaseObserver<ChangeResultBean>(mContext) {
            @Override
            public void receiveResult(ChangeResultBean dataBean) {
                //发送通知刷新变更页面
                RxBusUtil.postEvent("change_refresh", new ResultEvent("refresh", dataBean.getChangeType() + "", dataBean.getChangeStatus() + "", dataBean.getChangeTotalPrice()));
                // The refresh event is posted before finishing, so any screen listening on
                // "change_refresh" can reload the list with the returned type, status and total
                // price.
                finish();
            }
        });
    }

    /**
     * Receives GetRemarkEvent posted on the "CHANGE" tag, the tag this screen passes to
     * ChangeAgreeRemarkSignActivity. mType 1 goes to the dismiss endpoint and any other value goes
     * to commitAudit.
     */
    @Subscribe(tags = {@Tag("CHANGE")})
    public void GetRemarkEvent(GetRemarkEvent eventBean) {
        if (eventBean == null) {
            return;
        }
        if (mType == 1) {
            getSubmittedByTheOwnerToDismissSup(eventBean);
        } else {
            commitAudit(eventBean);
        }
    }

    /**
     * 商品变反馈-确认通过
     */
    private void commitAudit(GetRemarkEvent eventBean) {
        //备注信息
        RemarkSucessVOBean remarkSucessVOBean = new RemarkSucessVOBean();
        // Unlike the dismiss path, remark and media are copied without an emptiness check.
        // supplyingTime and lossAmount always enter the map, even when empty or null.
        remarkSucessVOBean.setRemark(eventBean.getRemark());
        remarkSucessVOBean.setRemarkImage(eventBean.getPhotoVideo());//语音视频
        if (!TextUtils.isEmpty(eventBean.getPath())) {
            remarkSucessVOBean.setSingnature(eventBean.getPath());//图片签名
        }
        Map<String, Object> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("supplyingTime", eventBean.getDelayDay());
        map.put("lossAmount", eventBean.getLossAmount());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(remarkSucessVOBean));
        // Posts to getCheckByTheOrderer, then handles success exactly like the dismiss path:
        // broadcast the refresh and close.
        getLifeObservable(ApiUtil.getApi().getCheckByTheOrderer(map, requestBody)).subscribe(new BaseObserver<ChangeResultBean>(mContext) {
            @Override
            public void receiveResult(ChangeResultBean dataBean) {
                //发送通知刷新变更页面
                RxBusUtil.postEvent("change_refresh", new ResultEvent("refresh", dataBean.getChangeType() + "", dataBean.getChangeStatus() + "", dataBean.getChangeTotalPrice()));
                finish();
            }
        });
    }

    private void setSing(ChangeConstructionBean mData) {
        if (mData.getOrderRemarkVO() != null) {
            if (mData.getOrderRemarkVO().getRemarkInfo() != null) {
                List<ChangeConstructionBean.OrderRemarkVOBean.RemarkInfoBean> remarkInfoBeans = mData.getOrderRemarkVO().getRemarkInfo();
                // Removes type "0" entries from the bean's own list in place. The i-- after a
                // removal keeps the index on the element that shifted into the freed slot. Example
                // [0,0,1]: at i=0 the first entry is removed, leaving [0,1]; i goes to -1, then
                // back to 0; that 0 is removed, leaving [1]; i returns to 0 and the 1 is kept.
                for (int i = 0; i < remarkInfoBeans.size(); i++) {
                    // equals is called on getType(), so every entry must have a non-null type.
                    if (remarkInfoBeans.get(i).getType().equals("0")) {
                        remarkInfoBeans.remove(i);
                        i--;
                    }
                }
                // The expand toggle appears only when some entry remains, but the adapter is
                // attached even when the list is empty.
                if (remarkInfoBeans.size() > 0 && remarkInfoBeans != null) {
                    mTvExpandSign.setVisibility(View.VISIBLE);
                }
                ChangeConsSignAdapter signAdapter = new ChangeConsSignAdapter(remarkInfoBeans);
                // Turning off nested scrolling makes the list scroll with the page instead of on
                // its own.
                mRvSign.setNestedScrollingEnabled(false);
                mRvSign.setLayoutManager(new LinearLayoutManager(mContext));
                mRvSign.setAdapter(signAdapter);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in getLayoutId, so the bus stops delivering CHANGE events to
        // a destroyed screen.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
