/*
 * Shows one inventory check record, fetched by the id passed to startMe, and lets the current
 * approver mark each counted item, attach photos and remarks, sign, and submit an approval.
 * getData loads the record. setUiData fills the header, approval and status views and decides edit
 * rights. setGoodsData then splits the goods into the three tab lists. Row edits write straight
 * into the item objects, which all three lists share, so the allList that submit serializes
 * carries changes made on any tab. Submitting takes two steps: the submit button opens the
 * signature screen, and getSign, reached through the RxBus registration made in getLayoutId, calls
 * submit once a signature path arrives.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.noober.background.drawable.DrawableCreator;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CheckHistoryDetailBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckApprovalAdapter;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckApprovalCopyAdapter;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckDetailListAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends UploadPhotoVideoActivity so that photos taken for item remarks come back through
 * onUpLoadPhotoVideoSuccess(String, String, int).
 */
public class CheckDetailActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_id)
    TextView mTvCheckId;
    @BindView(R.id.tv_total)
    TextView mTvTotalNum;
    @BindView(R.id.tv_gain_loss_num)
    TextView mTvGainLossNum;
    @BindView(R.id.tv_gain_loss_price)
    TextView mTvGainLossPrice;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv1)
    RecyclerView mRvApproval;
    @BindView(R.id.rv2)
    RecyclerView mRvGoods;
    @BindView(R.id.rv_copy)
    RecyclerView rvCopy;
    @BindView(R.id.tv_copy_num)
    TextView tvCopyNum;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;


    private CheckDetailListAdapter mGoodsAdapter;
    private CheckApprovalAdapter mApprovalAdapter;
    private CheckApprovalCopyAdapter mCheckApprovalCopyAdapter;

    private String[] mTitles = new String[]{"全部", "可回收", "不可回收"}; // tab显示标题
    /**
     * Check record id from the intent; when it is empty or missing, init makes no request.
     */
    private String mId;
    /**
     * Last loaded record; submit returns without sending while it is null.
     */
    private CheckHistoryDetailBean mData;
    private String signImgUrl;//审批签名
    /**
     * Set only when a pending approver record belongs to the logged-in user, and sent as "id" by
     * submit.
     */
    private String approvalRecordId;//审批记录id
    /**
     * All goods from the response; the two lists below hold the same item objects filtered by
     * isRecycle, so an edit made through one list is seen in all.
     */
    private List<CheckHistoryDetailBean.SdGoodsListDTO> allList = new ArrayList<>();
    /**
     * Items with isRecycle == 2, shown on tab 1.
     */
    private List<CheckHistoryDetailBean.SdGoodsListDTO> recycleList = new ArrayList<>();
    /**
     * Items with isRecycle == 1, shown on tab 2.
     */
    private List<CheckHistoryDetailBean.SdGoodsListDTO> unRecycleList = new ArrayList<>();
    /**
     * Index into the adapter's currently shown list at the time of tapping, read back when the
     * upload returns.
     */
    private int selectPosition;//拍照备注时选中的item

    /**
     * Besides returning the layout, does early setup: clears the inherited isShowVideo flag,
     * registers for RxBus events (undone in onDestroy) and reads the "id" extra that startMe puts.
     */
    @Override
    protected int getLayoutId() {
        isShowVideo = false;
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_check_detail;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, CheckDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Views and tabs must exist before getData, because its callback writes into the adapters and
     * reads the selected tab.
     */
    @Override
    protected void init() {
        super.init();
        initView();
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        // Turning off change animations makes the many notifyItemChanged calls below rebind rows
        // in place without a crossfade.
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) mRvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
        mGoodsAdapter = new CheckDetailListAdapter(null);
        mRvGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Row taps act only when the adapter is in edit mode, which getApprovalRecordId grants to
        // the current pending approver.
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            CheckHistoryDetailBean.SdGoodsListDTO item = (CheckHistoryDetailBean.SdGoodsListDTO) adapter.getItem(i);
            if (mGoodsAdapter.isCanEdit() && item != null) {
                switch (view.getId()) {
                    // Marking no problem also wipes any earlier remark and photos, so submit does
                    // not send them.
                    case R.id.tv_left: //无问题
                        item.setReason("");
                        item.setReasonImg("");
                        item.setHasQuestion(0);
                        adapter.notifyItemChanged(i);
                        break;
                    // Marking a problem keeps any existing remark and photos.
                    case R.id.tv_right: //有问题
                        item.setHasQuestion(1);
                        adapter.notifyItemChanged(i);
                        break;
                    // Remembers the row so onUpLoadPhotoVideoSuccess knows which item gets the
                    // uploaded picture.
                    case R.id.iv_has_photo:
                        selectPosition = i;
                        showChooseTypeDialog();
                        break;
                    case R.id.tv_remarks:
                        // Saving a remark also flags the item as having a problem.
                        DialogHelper.showEditDialogLong(mContext, "添加备注", "请输入备注...", text -> {
                            item.setReason(text);
                            item.setHasQuestion(1);
                            adapter.notifyItemChanged(i);
                        });
                        break;
                }
            }
        });
        mRvApproval.setLayoutManager(new LinearLayoutManager(mContext));
        mApprovalAdapter = new CheckApprovalAdapter(null);
        mRvApproval.setAdapter(mApprovalAdapter);

        // Copy recipients scroll horizontally; onClick shows or hides this list through tv_switch.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCopy.setLayoutManager(linearLayoutManager);
        mCheckApprovalCopyAdapter = new CheckApprovalCopyAdapter(null);
        rvCopy.setAdapter(mCheckApprovalCopyAdapter);

        initTab();
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean info) {

    }

    /**
     * On success with a non-null body, fills the header first and then the tab lists; a null body
     * leaves the screen unfilled.
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().getCheckHistoryDetail(mId)).subscribe(new BaseObserver<CheckHistoryDetailBean>(mContext) {
            @Override
            public void receiveResult(CheckHistoryDetailBean data) {
                mData = data;
                if (mData != null) {
                    setUiData(mData);
                    setGoodsData(mData.getSdGoodsList());
                }
            }
        });
    }

    /**
     * Picks the summary styling from the sign of num. Below zero it uses gold text on light
     * orange. Zero or above it uses primary colors and adds an explicit "+", so num 3 shows "盈亏合计
     * +" followed by the formatted 3.
     */
    private void setUiData(CheckHistoryDetailBean data) {
        mTvUserName.setText(data.getCheckName());
        mTvTotalNum.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(data.getTotalNum()) + "</strong></font> 件商品"));
        if (data.getNum() < 0) {
            mTvGainLossNum.setText("盈亏合计 " + Utils.formatBigNum(data.getNum()));
            mTvGainLossPrice.setText(HtmlUtils.getAmountNegative(data.getSumpaid()));
            llTotal.setBackground(new DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_light_orange))
                    .setCornersRadius(Utils.dp2px(10), Utils.dp2px(10), Utils.dp2px(10), Utils.dp2px(25)).build());
            mTvGainLossNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_gold));
            mTvGainLossPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_gold));
        } else {
            mTvGainLossNum.setText("盈亏合计 +" + Utils.formatBigNum(data.getNum()));
            mTvGainLossPrice.setText(HtmlUtils.getAmountPositive(data.getSumpaid()));
            llTotal.setBackground(new DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_light_primary))
                    .setCornersRadius(Utils.dp2px(10), Utils.dp2px(10), Utils.dp2px(10), Utils.dp2px(25)).build());
            mTvGainLossNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            mTvGainLossPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
        GlideUtil.showWithUrl(data.getCheckUserPhoto(), mIvUserHead);
        //审批记录
        setApprovalData(data.getApprovalRecordList());
        // Must run after the adapters exist; it decides edit mode and the submit button for the
        // current user.
        getApprovalRecordId();
        //清点结果明细
        mGoodsAdapter.setNewData(data.getSdGoodsList());
        //设置审核状态
        setStatus(data);
    }

    /**
     * Maps auditState 1, 2 and 3 to pending, approved and refused text, color and icon; any other
     * value leaves these views as they were.
     */
    private void setStatus(CheckHistoryDetailBean data) {
        switch (data.getAuditState()) {
            case 1: //待审批
                mTvStatus.setText("等待审批");
                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_transparent_primary));
                ivStatus.setVisibility(View.INVISIBLE);
                break;
            case 2: //通过
                mTvStatus.setText("审批通过");
                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                GlideUtil.showWithRes(R.drawable.icon_status_access, ivStatus);
                ivStatus.setVisibility(View.VISIBLE);
                break;
            case 3: //拒绝
                mTvStatus.setText("审批拒绝");
                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_gold));
                GlideUtil.showWithRes(R.drawable.icon_status_refuse, ivStatus);
                ivStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The first tab is styled by hand because the listener is attached only after the tabs are
     * added, so it never sees the first selection. Each later selection swaps the adapter to the
     * matching list without copying it.
     */
    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        for (String title : mTitles) {
            MyTextView textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            textView.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(textView));
        }
        TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab pTab) {
                setCustomTab(pTab, true);
                switch (pTab.getPosition()) {
                    case 0:
                        mGoodsAdapter.setNewData(allList);
                        break;
                    case 1:
                        mGoodsAdapter.setNewData(recycleList);
                        break;
                    case 2:
                        mGoodsAdapter.setNewData(unRecycleList);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Selected tabs get bold text with the indicator drawable at the bottom; unselected ones get
     * normal text with the bg_null drawable.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        MyTextView view = (MyTextView) tab.getCustomView();
        if (view != null) {
            view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                view.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                view.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    /**
     * Appends to the three lists. isRecycle 1 goes to the non-recyclable list and 2 to the
     * recyclable list; any other value appears only under the first tab. For example, items with
     * isRecycle 1, 2 and 0 give tab counts 3, 1 and 1.
     */
    private void setGoodsData(List<CheckHistoryDetailBean.SdGoodsListDTO> list) {
        allList.addAll(list);
        for (CheckHistoryDetailBean.SdGoodsListDTO item : list) {
            if (item.getIsRecycle() == 1) {
                unRecycleList.add(item);
            } else if (item.getIsRecycle() == 2) {
                recycleList.add(item);
            }
        }
        // The list shown matches whichever tab is selected when the response arrives.
        int position = mTl.getSelectedTabPosition();
        mGoodsAdapter.setNewData(position == 1 ? recycleList : position == 2 ? unRecycleList : allList);
    }

    /**
     * Splits records by flag: flag 2 marks a copy recipient and any other flag an approval step.
     * For example, flags 1, 1 and 2 show two approval rows and "已抄送1人"; with no copy recipients
     * the whole copy block is hidden.
     */
    private void setApprovalData(List<CheckHistoryDetailBean.ApprovalRecordListDTO> list) {
        List<CheckHistoryDetailBean.ApprovalRecordListDTO> listApproval = new ArrayList<>();
        List<CheckHistoryDetailBean.ApprovalRecordListDTO> listCopy = new ArrayList<>();
        for (CheckHistoryDetailBean.ApprovalRecordListDTO approvalRecordListDTO : list) {
            if (approvalRecordListDTO.getFlag() == 2) {
                listCopy.add(approvalRecordListDTO);
            } else {
                listApproval.add(approvalRecordListDTO);
            }
        }
        mApprovalAdapter.setNewData(listApproval);
        if (listCopy.size() > 0) {
            llCopy.setVisibility(View.VISIBLE);
            tvCopyNum.setText("已抄送" + listCopy.size() + "人");
            mCheckApprovalCopyAdapter.setNewData(listCopy);
        } else {
            llCopy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_switch, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Flips the selected state of tv_switch and uses that state to show or hide the copy
            // recipient row.
            case R.id.tv_switch://更多
                tvSwitch.setSelected(!tvSwitch.isSelected());
                if (tvSwitch.isSelected()) {
                    rvCopy.setVisibility(View.VISIBLE);
                } else {
                    rvCopy.setVisibility(View.GONE);
                }
                break;
            // Only opens the signature screen; the actual submission happens when a SignEvent
            // reaches getSign.
            case R.id.tv_submit://提交
                SignActivity.startMe(mContext);
                break;
        }
    }

    //获取签名，提交审批
    @Subscribe
    public void getSign(SignEvent event) {
        // An event with an empty path only shows a hint; a non-empty path is kept as the audit
        // image and triggers submit.
        if (event != null) {
            signImgUrl = event.getPath();
            if (TextUtils.isEmpty(signImgUrl)) {
                ToastUtils.show("请先提交签名");
            } else {
                submit();
            }
        }
    }

    /**
     * Each goods item is reduced to a JsonObj. The whole list goes as one JSON string under
     * "list", with the signature path, the check id, this user's approval record id and flag 1.
     */
    private void submit() {
        if (mData == null) {
            return;
        }
        // The payload is built from allList, so all goods are sent whichever tab is selected.
        List<CheckHistoryDetailBean.SdGoodsListDTO> data = allList;
        List<JsonObj> list = new ArrayList<>();
        for (CheckHistoryDetailBean.SdGoodsListDTO item : data) {
            JsonObj jsonObj = new JsonObj();
            jsonObj.setGoodsId(item.getGoodsId());
            jsonObj.setReason(item.getReason());
            jsonObj.setReasonImg(item.getReasonImg());
            jsonObj.setHasQuestion(item.getHasQuestion());
            list.add(jsonObj);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("list", new Gson().toJson(list));
        params.put("auditImg", signImgUrl);
        params.put("checkId", mData.getCheckId());
        params.put("id", approvalRecordId);
        params.put("flag", 1);
        getLifeObservable(ApiUtil.getApi().checkApprovalSub(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                RxBusUtil.postEvent(new ResultEvent("refreshCheckHistory"));
                ToastUtil.showShortToast("操作成功");
                finish();
            }
        });
    }

    /**
     * 拍照备注
     */
    @Override
    protected void onUpLoadPhotoVideoSuccess(String fileUrl, String previewUrl, int type) {
        super.onUpLoadPhotoVideoSuccess(fileUrl, previewUrl, type);
        // selectPosition indexes the list the adapter shows now, set when the photo icon was
        // tapped.
        CheckHistoryDetailBean.SdGoodsListDTO item = mGoodsAdapter.getItem(selectPosition);
        if (item != null) {
            // Photos build up as a comma-separated string: existing "a.jpg" plus new "b.jpg" gives
            // "a.jpg,b.jpg", and the first photo is stored without a comma. The preview URL, not
            // fileUrl, is what gets stored and later submitted.
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(item.getReasonImg())) {
                stringBuilder.append(item.getReasonImg()).append(",");
            }
            stringBuilder.append(previewUrl);
            item.setReasonImg(stringBuilder.toString());
            mGoodsAdapter.notifyItemChanged(selectPosition);
        }
    }

    /**
     * Returned to the UploadPhotoVideoActivity base, which asks for the file type of this screen's
     * uploads through this override.
     */
    @Override
    protected String getFileType() {
        return "check";
    }

    /**
     * Looks only at pending approver records (auditState 1, flag 1). The first one whose
     * employeeId, as a string, equals the stored user id turns on edit mode and supplies
     * approvalRecordId. Each pending record of another user met before that turns edit mode off.
     * If no record is pending, edit mode and the submit button are left as they were.
     */
    private void getApprovalRecordId() {
        if (mData != null) {
            List<CheckHistoryDetailBean.ApprovalRecordListDTO> list = mData.getApprovalRecordList();
            for (CheckHistoryDetailBean.ApprovalRecordListDTO item : list) {//审批中
                if (item.getAuditState() == 1 && item.getFlag() == 1) {
                    if (TextUtils.equals(SpUtil.getUserId(), item.getEmployeeId() + "")) {
                        approvalRecordId = item.getId();
                        setIsCanEdit(true);
                        break;
                    } else {
                        setIsCanEdit(false);
                    }
                }
            }
        }
    }

    /**
     * Keeps the adapter's edit flag and the submit button's visibility in step.
     */
    private void setIsCanEdit(boolean isCanEdit) {
        if (isCanEdit) {
            mGoodsAdapter.setCanEdit(true);
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            mGoodsAdapter.setCanEdit(false);
            tvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Request item for submit; Gson uses the field names goodsId, reason, reasonImg and
     * hasQuestion as JSON keys, so renaming a field changes the payload.
     */
    private static class JsonObj {


        /**
         * goodsId : 商品ID
         * reason : 问题描述
         * reasonImg : 图片
         * hasQuestion : 是否有问题 1有问题
         */

        private String goodsId;
        private String reason;
        private String reasonImg;
        private int hasQuestion;


        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReasonImg() {
            return reasonImg;
        }

        public void setReasonImg(String reasonImg) {
            this.reasonImg = reasonImg;
        }

        public int getHasQuestion() {
            return hasQuestion;
        }

        public void setHasQuestion(int hasQuestion) {
            this.hasQuestion = hasQuestion;
        }
    }
}
