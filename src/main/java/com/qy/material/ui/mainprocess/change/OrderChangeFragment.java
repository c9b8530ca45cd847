/*
 * Shows the details of one change request as a fragment page and submits the user's response to
 * it. The jumpType and changeId arguments pick one of three fetch endpoints and set the status
 * label. Each fetch result goes through setTopInfo and then setUi, which fill the header, the fee
 * rows, the before/after goods holders and the sign list. Some buttons submit at once. Others open
 * a remark page and wait for a GetRemarkEvent on the RxBus tag "CHANGE", which then goes to one of
 * two submit endpoints. The fragment is registered on RxBus from getViewId until onDestroy, so it
 * can receive that event.
 */
package com.qy.material.ui.mainprocess.change;

import android.os.Bundle;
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
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.ChangeConstructionBean;
import com.qy.material.bean.ChangeResultBean;
import com.qy.material.bean.RemarkSucessVOBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.change.adapter.ChangeConsSignAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.ChangeGoodesHolder;
import com.qy.material.widget.ChangeInfoHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderChangeFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_top_hint)
    MyTextView mTvTopHint;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_change_type)
    MyTextView mTvChangeType;
    @BindView(R.id.tv_approve_status)
    TextView mTvApproveStatus;
    @BindView(R.id.tv_expand_sign)
    MyTextView mTvExpandSign;
    @BindView(R.id.rv_sign)
    RecyclerView mRvSign;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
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

    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    @BindView(R.id.bt3)
    MyTextView mBt3;

    /**
     * Read from the "changeId" argument; every fetch and submit request sends it as the changeId
     * parameter.
     */
    private String changeId;
    /**
     * String code from the "jumpType" argument. It chooses the status label, the fetch endpoint,
     * and which buttons and reject panel setTopInfo shows.
     */
    private String mJumpType;
    /**
     * Starts at 0; bt1 sets it to 2 and bt3 to 1. It is sent as the submission's type and decides
     * which endpoint GetRemarkEvent calls.
     */
    private int mType = 0;
    private boolean mIsSignShow = true;//是否显示签章
    private boolean mWaitingRemark = false;//本页是否打开了备注页

    /**
     * Registers on RxBus and reads the arguments here, so mJumpType and changeId are set before
     * init runs initView and the fetches that use them.
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mJumpType = bundle.getString("jumpType");
            changeId=bundle.getString("changeId");
        }
        return R.layout.fragment_change_cons;
    }

    /**
     * Holds the bt1/bt3 pair; setTopInfo only makes it visible for jumpType "5".
     */
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    @Override
    protected void init(View view) {
        initView();
    }

    /**
     * Sets the status label first, from mJumpType alone, so it shows before any response arrives;
     * the matching fetch then fills the rest.
     */
    private void initView() {
        setChangeStatus();

        // A jumpType outside "1" to "8" starts no fetch, so the page keeps only its status label.
        switch (mJumpType) {
            case "1":
            case "7":
                getEchoPendingSup();
                break;
            case "2":
                getEchoPendingReviewSup();
                break;
            case "3":
            case "4":
            case "5":
            case "6":
            case "8":
                getEchoFailedSup();
                break;
        }
    }


    /**
     * Fetch used for jumpType "3" to "6" and "8". A null body is ignored, so the page is left
     * without data and no error is shown here.
     */
    private void getEchoFailedSup() {
        getLifeObservable(ApiUtil.getApi().getEchoFailedSup(changeId))
                .subscribe(new BaseObserver<ChangeConstructionBean>(mContext) {
                    @Override
                    public void receiveResult(ChangeConstructionBean bean) {
                        if (bean != null ) {
                            setTopInfo(bean);
                            setUi(bean);
                        }
                    }
                });
    }

    /**
     * Fetch used for jumpType "2". It feeds the same setTopInfo/setUi path as the other two
     * fetches.
     */
    private void getEchoPendingReviewSup() {
        getLifeObservable(ApiUtil.getApi().getEchoPendingReviewSup(changeId))
                .subscribe(new BaseObserver<ChangeConstructionBean>(mContext) {
                    @Override
                    public void receiveResult(ChangeConstructionBean bean) {
                        if (bean != null) {
                            setTopInfo(bean);
                            setUi(bean);
                        }
                    }
                });
    }

    /**
     * Fetch used for jumpType "1" and "7".
     */
    private void getEchoPendingSup() {

        getLifeObservable(ApiUtil.getApi().getEchoPendingSup(changeId))
                .subscribe(new BaseObserver<ChangeConstructionBean>(mContext) {
                    @Override
                    public void receiveResult(ChangeConstructionBean bean) {
                        if (bean != null ) {
                            setTopInfo(bean);
                            setUi(bean);
                        }
                    }
                });
    }

    /**
     * Maps jumpType codes onto four status texts and colours: "2"/"7" primary colour, "4" grey,
     * "3"/"6" orange, "1"/"5"/"8" yellow. Other codes leave the label as the layout defines it.
     */
    private void setChangeStatus() {
        switch (mJumpType) {
            case "2":
            case "7":
                setApproveStatus("待审核", getResources().getColor(R.color.colorPrimary));
                break;
            case "4":
                setApproveStatus("已通过", getResources().getColor(R.color.color_999));
                break;
            case "3":
            case "6":
                setApproveStatus("未通过", getResources().getColor(R.color.color_transparent_orange));
                break;
            case "1":
            case "8":
            case "5":
                setApproveStatus("待处理", getResources().getColor(R.color.color_yellow));
                break;
        }

    }

    private void setApproveStatus(String text, int color) {
        mTvApproveStatus.setText(text);
        mTvApproveStatus.setTextColor(color);
    }

    /**
     * The hint only becomes visible when getTitMsg is non-empty. For reject-type jumps it is
     * hidden again further down, even if it was just shown.
     */
    private void setTopInfo(ChangeConstructionBean bean) {
        if (!TextUtils.isEmpty(bean.getTitMsg())) {
            mTvTopHint.setVisibility(View.VISIBLE);
            mTvTopHint.setText(bean.getTitMsg());
        }
        // For jumpType "1" only bt2 is shown. bt1 and bt3 stay inside mLlOperate, which only "5"
        // reveals.
        if ("1".equals(mJumpType)) {
            mBt2.setVisibility(View.VISIBLE);
            mBt2.setText("点击处理");
        }
        if ("5".equals(mJumpType)) {
            mLlOperate.setVisibility(View.VISIBLE);
            mBt1.setText("已知悉");
            mBt3.setText("一键修改");
        }
        // For jumpType "5", "3", "6" and "8" the hint is replaced by the reject panel, built from
        // the getBoHuiInfo fields of getOrderRemarkVO.
        if ("5".equals(mJumpType) || "3".equals(mJumpType) || "6".equals(mJumpType) || "8".equals(mJumpType)) {
            mTvTopHint.setVisibility(View.GONE);
            mLlReject.setVisibility(View.VISIBLE);
            // Clears earlier rows first so the panel holds a single entry rather than adding a new
            // one each time it is filled.
            mLlReject.removeAllViews();
            mLlReject.addPhotoVideoAccent(bean.getOrderRemarkVO().getBoHuiInfo().getUserType(),
                    bean.getOrderRemarkVO().getBoHuiInfo().getRemark(),
                    bean.getOrderRemarkVO().getBoHuiInfo().getReasonForRejection(),
                    bean.getOrderRemarkVO().getBoHuiInfo().getRemarkImage(), 3);
        }
    }

    /**
     * Fills the body: the sign list first, then the project name, then the fee rows, the goods
     * holders picked by change type, and the change-info holder.
     */
    private void setUi(ChangeConstructionBean bean) {
        setSing(bean);
        // Both fee layouts are emptied before rows are added, because addData appends. mLlFee2 is
        // only cleared here and gets no rows.
        mLlFee.removeAllViews();
        mLlFee2.removeAllViews();
        mTvName.setText(bean.getProjectName());
        // Prices are shown by string concatenation, so a value of 12.5 shows as "12.5", with no
        // rounding or formatting.
        mLlFee.addData("变更总价: ", bean.getChangeTotalPrice() + "", R.color.color_transparent_orange, 1)
                .addData("变更价: ", bean.getChangePrice() + "", R.color.color_transparent_orange, 1)
                .addData("损失金额: ", bean.getLossAmount() + "", R.color.color_transparent_orange, 1);
        // The supply time row is added only when a time string is present; it goes through
        // TimeUtils.transTimeStr3.
        if (!TextUtils.isEmpty(bean.getSupplyingTime())) {
            mLlFee.addData("供货时间: ", TimeUtils.transTimeStr3(bean.getSupplyingTime()), R.color.color_transparent_orange, 3);
        }
        // A changeType other than 1, 2 or 3 leaves the type label and both goods holders
        // untouched.
        switch (bean.getChangeType()) {
            case 1:
                mTvChangeType.setText("商品变更");
                if (bean.getBeforeGoodsAttr() != null) {
                    mTvConsType.setText("- 变更前商品 -");
                    mTvConsType.setVisibility(View.VISIBLE);
                    mHolderChangeBefore.setVisibility(View.VISIBLE);
                    mHolderChangeBefore.setChangeInfoView(mContext, bean.getBeforeGoodsAttr());
                }
                if (bean.getAfterGoodsAttr() != null) {
                    mTvConsType2.setText("- 变更后商品 -");
                    mTvConsType2.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setChangeInfoView(mContext, bean.getAfterGoodsAttr());
                }
                break;
            // Type 2 takes its goods from getBeforeGoodsAttr but shows them in the "after" holder,
            // so only one holder appears.
            case 2:
                mTvChangeType.setText("商品新增");
                if (bean.getBeforeGoodsAttr() != null) {
                    mTvConsType2.setText("- 商品新增 -");
                    mTvConsType2.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setChangeInfoView(mContext, bean.getBeforeGoodsAttr());
                }
                break;
            // Type 3 shows getAfterGoodsAttr in the "after" holder; the "before" holder stays
            // hidden.
            case 3:
                mTvChangeType.setText("商品取消");
                if (bean.getAfterGoodsAttr() != null) {
                    mTvConsType2.setText("- 商品取消 -");
                    mTvConsType2.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setVisibility(View.VISIBLE);
                    mHolderChangeAfter.setChangeInfoView(mContext, bean.getAfterGoodsAttr());
                }
                break;
        }
        mHolderChangeInfo.setChangeInfoView(mContext,
                bean.getHeadImageUrl(),
                bean.getUserName(),
                bean.getLossAmount(),
                bean.getCreateTime(),
                bean.getChangeReason(),
                bean.getChangeRemark(),
                bean.getChangeRemarkImage());
    }

    /**
     * Single click handler for the four bound views; ButterKnife routes every click here.
     */
    @OnClick({R.id.bt2, R.id.bt1, R.id.bt3, R.id.tv_expand_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_sign:
                // mIsSignShow starts true, so the first click hides the list and marks the toggle
                // selected; the next click shows it again and clears the selection.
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
            case R.id.bt2:
                // The flag must be set before the remark page opens, or GetRemarkEvent would drop
                // the event that page posts back. mType is not changed here, so the branch taken
                // later follows its current value.
                mWaitingRemark = true;
                ChangeAgreeRemarkSignActivity.startMe(mContext, "处理结果", "CHANGE");
                break;
            case R.id.bt1:
                // bt1 submits at once with an empty GetRemarkEvent, so only changeId and type "2"
                // are sent. No remark page is opened and mWaitingRemark stays false.
                mType = 2;
                getSubmittedByTheOwnerToDismissSup(new GetRemarkEvent());
                break;
            case R.id.bt3:
                // bt3 sets mType to 1, so the remark coming back is sent through
                // getSubmittedByTheOwnerToDismissSup, not commitAudit.
                mType = 1;
                mWaitingRemark = true;
                ChangeAgreeRemarkSignActivity.startMe(mContext, "一键修改备注信息", "CHANGE");
                break;
        }
    }

    /**
     * 已知悉
     */
    private void getSubmittedByTheOwnerToDismissSup(GetRemarkEvent event) {
        // Each optional field is copied only when non-empty, so blank remark, media and signature
        // values are left out of the JSON.
        RemarkSucessVOBean bean = new RemarkSucessVOBean();
        if (!TextUtils.isEmpty(event.getRemark())) {
            bean.setRemark(event.getRemark());
        }
        if (!TextUtils.isEmpty(event.getPhotoVideo())) {
            bean.setRemarkImage(event.getPhotoVideo());
        }
        // mType goes in as a string, for example 1 becomes "1" and 2 becomes "2".
        bean.setType(mType + "");
        //签字
        if (!TextUtils.isEmpty(event.getPath())) {
            bean.setSingnature(event.getPath());
        }
        // changeId is always a query parameter. supplyingTime (taken from getDelayDay) and
        // lossAmount are added only when the event carries them.
        Map<String, Object> map = new HashMap<>();
        map.put("changeId", changeId);
        if (!TextUtils.isEmpty(event.getDelayDay())){
            map.put("supplyingTime", event.getDelayDay());
        }
        if (!TextUtils.isEmpty(event.getLossAmount())){
            map.put("lossAmount", event.getLossAmount()); //损失金额
        }

        // The remark bean is serialized with Gson and sent as a UTF-8 JSON request body, alongside
        // the query map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        getLifeObservable(ApiUtil.getApi().getSubmittedByTheOwnerToDismissSup(map, body)).subscribe(new BaseObserver<ChangeResultBean>(mContext) {
            @Override
            public void receiveResult(ChangeResultBean bean) {
                // On success it posts a ResultEvent on tag "change_refresh" built from the
                // response's type, status and total price. It then posts a task RefreshEvent,
                // shows a toast and calls commitSuccess.
                RxBusUtil.postEvent("change_refresh", new ResultEvent("refresh", bean.getChangeType() + "", bean.getChangeStatus() + "", bean.getChangeTotalPrice()));
                RxBusUtil.postEvent(new RefreshEvent("task"));
                ToastUtils.show("操作成功");
                commitSuccess();
            }
        });
    }

    /**
     * Every registered instance subscribed to the "CHANGE" tag receives this event. The
     * mWaitingRemark check limits handling to the page that opened the remark screen, and clearing
     * the flag lets one event trigger only one submission.
     */
    @Subscribe(tags = {@Tag("CHANGE")})
    public void GetRemarkEvent(GetRemarkEvent event) {
        if (event != null && mWaitingRemark) {
            mWaitingRemark = false;
            // mType 1 (set by bt3) goes to the dismiss endpoint; 0 or 2 goes to commitAudit.
            if(mType == 1){
                getSubmittedByTheOwnerToDismissSup(event);
            }else{
                commitAudit(event);
            }
        }
    }

    /**
     * 提交审核 CheckByTheOrderer
     */
    private void commitAudit(GetRemarkEvent event) {
        // Unlike the dismiss path, remark, media, supplyingTime and lossAmount are set with no
        // emptiness check; only the signature is conditional. The request also carries no type
        // field.
        RemarkSucessVOBean bean = new RemarkSucessVOBean();
        bean.setRemark(event.getRemark());
        bean.setRemarkImage(event.getPhotoVideo());
        //签字
        if (!TextUtils.isEmpty(event.getPath())) {
            bean.setSingnature(event.getPath());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("changeId", changeId);
        map.put("supplyingTime", event.getDelayDay());
        map.put("lossAmount", event.getLossAmount());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        getLifeObservable(ApiUtil.getApi().getCheckByTheOrderer(map, body)).subscribe(new BaseObserver<ChangeResultBean>(mContext) {
            @Override
            public void receiveResult(ChangeResultBean bean) {
                RxBusUtil.postEvent("change_refresh", new ResultEvent("refresh", bean.getChangeType() + "", bean.getChangeStatus() + "", bean.getChangeTotalPrice()));
                RxBusUtil.postEvent(new RefreshEvent("task"));
                ToastUtils.show("操作成功");
                commitSuccess();
            }
        });
    }

    /**
     * Builds the sign list from getRemarkInfo after dropping entries whose type is "0". When
     * getOrderRemarkVO or getRemarkInfo is null, the list gets no adapter.
     */
    private void setSing(ChangeConstructionBean bean) {

        if (bean.getOrderRemarkVO() != null && bean.getOrderRemarkVO().getRemarkInfo() != null) {
            List<ChangeConstructionBean.OrderRemarkVOBean.RemarkInfoBean> remarkInfo = bean.getOrderRemarkVO().getRemarkInfo();

            // Entries are removed from the list in place. After a removal, i is stepped back so
            // the element that moved into slot i is checked too. For example, types ["0","0","1"]
            // leave ["1"].
            for (int i = 0; i <remarkInfo.size() ; i++) {
                if(remarkInfo.get(i).getType().equals("0")) {
                    remarkInfo.remove(i);
                    i--;
                }
            }

            // The expand toggle is shown only when at least one entry survives; with none it keeps
            // its layout visibility.
            if (remarkInfo.size() > 0&&remarkInfo!=null) {
                mTvExpandSign.setVisibility(View.VISIBLE);
            }
            // The adapter gets the same filtered list. Nested scrolling is turned off so the list
            // scrolls with its parent instead of on its own.
            ChangeConsSignAdapter adapter = new ChangeConsSignAdapter(remarkInfo);
            mRvSign.setNestedScrollingEnabled(false);
            mRvSign.setLayoutManager(new LinearLayoutManager(mContext));
            mRvSign.setAdapter(adapter);
        }
    }

    /**
     * 批量操作时按页数设置按钮文字
     */
    private void setBatchButton() {
        // Only applies inside OrderChangeBatchActivity. With a page count of 1 the plain texts are
        // used; otherwise each button gets its "and next" variant.
        if (requireActivity() instanceof OrderChangeBatchActivity) {
            OrderChangeBatchActivity activity = (OrderChangeBatchActivity) requireActivity();
            mBt1.setText(activity.getPageCount() == 1 ? "已知悉" : "已知悉并下一个");
            mBt2.setText(activity.getPageCount() == 1 ? "点击处理" : "点击处理并下一个");
            mBt3.setText(activity.getPageCount() == 1 ? "一键修改" : "一键修改并下一个");
        }
    }

    /**
     * Runs each time the page becomes visible, so the button texts follow the activity's current
     * page count.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        setBatchButton();
    }

    /**
     * Unregisters before super.onDestroy, ending RxBus delivery to this page; pairs with the
     * register call in getViewId.
     */
    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
