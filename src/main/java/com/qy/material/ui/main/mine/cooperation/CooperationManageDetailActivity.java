/*
 * Shows one cooperation record between the user's company and another company, and offers only the
 * actions its status allows. The record is fetched either by cooperation id or by a
 * decoration/supplier id pair, chosen by the boolean "type" extra. Either way it is stored in
 * mData and drawn by initView, which first hides every button and section and then turns on what
 * the current cooStatus needs. Buttons pass their visible label to dispatch, which opens other
 * screens or sends requests. The activity stays subscribed to the event bus from getLayoutId until
 * onDestroy, and a "refresh" event either reloads the record or closes the screen.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CooperationDetailBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合作管理详情
 */
public class CooperationManageDetailActivity extends BackActivity {
    /**
     * Its right-hand text action is used only for 已合作 records, where it offers 终止合作. initView
     * hides it on every render.
     */
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.bt1)
    TextView mBt1;
    @BindView(R.id.bt2)
    TextView mBt2;
    @BindView(R.id.bt3)
    TextView mBt3;
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_info_name)
    TextView mTvInfoName;
    @BindView(R.id.tv_phone)
    MyTextView mTvPhone;
    @BindView(R.id.tv_reason)
    MyTextView mTvReason;
    @BindView(R.id.tv_remark)
    MyTextView mTvRemark;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R.id.tv_supplier_name)
    MyTextView mTvSupplierName;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.tv_title)
    MyTextView mTvTitle;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_time_name1)
    TextView mTvTimeName1;
    @BindView(R.id.tv_remark_name)
    TextView mTvRemarkName;
    @BindView(R.id.ll_reason)
    LinearLayout mLlReason;
    @BindView(R.id.ll_refuse)
    LinearLayout mLlRefuse;
    @BindView(R.id.tv_time_name)
    TextView mTvTimeName;
    @BindView(R.id.tv_audit_time)
    MyTextView mTvAuditTime;
    /**
     * Low-score marker. It is shown when the composite index parses below 3.5, and tapping it
     * opens one of two warning dialogs.
     */
    @BindView(R.id.view_warning)
    View mViewWarning;
    /**
     * Made visible only after a detail request succeeds, so the page is not shown before data
     * exists.
     */
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Cooperation id from the "id" extra, used only by getDetail. Later actions use
     * mData.getCooperationId() instead.
     */
    private String mCooperationId;
    private CooperationDetailBean mData;
    /**
     * decorationId and supplierId are only used by getDetailDynamic, so they matter only when
     * isFromDynamic is true.
     */
    private String decorationId;
    private String supplierId;
    /**
     * Read from the boolean "type" extra and false when absent. It picks the fetch method and
     * decides whether a refresh event reloads the page or finishes it.
     */
    private boolean isFromDynamic;

    /**
     * The caller's bundle is copied into the intent as-is. It must carry the keys that getLayoutId
     * reads.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CooperationManageDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Besides returning the layout, this copies the intent extras into fields and registers with
     * the bus. The registration is undone in onDestroy.
     */
    @Override
    protected int getLayoutId() {
        mCooperationId = getIntent().getStringExtra("id");
        decorationId = getIntent().getStringExtra("decorationId");
        supplierId = getIntent().getStringExtra("supplierId");
        isFromDynamic = getIntent().getBooleanExtra("type", false);
        RxBusUtil.register(this);
        return R.layout.activity_cooperation_manage_detail;
    }

    /**
     * Bus handler for ResultEvent. Only the "refresh" type is acted on: the dynamic mode fetches
     * the record again, and the id mode closes the screen.
     */
    @Subscribe
    public void onGetData(ResultEvent resultEvent) {
        if ("refresh".equals(resultEvent.getType())) {
            if (isFromDynamic) getDetailDynamic();
            else finish();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        if (isFromDynamic) getDetailDynamic();
        else getDetail();
    }

    /**
     * Loads the record by decoration id plus supplier id. Unlike getDetail, this request is not
     * wrapped with getLifeObservable; it uses io_mainWithoutLife for threading.
     */
    private void getDetailDynamic() {
        Map<String, Object> params = new HashMap<>();
        params.put("decorationId", decorationId);
        params.put("supplierId", supplierId);
        ApiUtil.getApi().cooperationDetailByCompanyId(params).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<CooperationDetailBean>(mContext) {
                    @Override
                    public void receiveResult(CooperationDetailBean detailBean) {
                        container.setVisibility(View.VISIBLE);
                        mData = detailBean;
                        initView();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads the record by the cooperation id from the intent. On success it stores the bean and
     * renders it, the same way as the dynamic path.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().cooperationDetail(mCooperationId))
                .subscribe(new BaseObserver<CooperationDetailBean>(mContext) {
                    @Override
                    public void receiveResult(CooperationDetailBean detailBean) {
                        container.setVisibility(View.VISIBLE);
                        mData = detailBean;
                        initView();
                    }
                });
    }

    /**
     * Renders mData. It does nothing when no record has loaded, and it can be called again after a
     * reload because every status-dependent view is hidden before the switch turns the right ones
     * back on.
     */
    private void initView() {
        if (mData == null) {
            return;
        }
        // An empty index leaves the warning marker as it was. For example, "3.2" gives 3.2 < 3.5,
        // so the marker shows, while "4.0" hides it.
        if (!TextUtils.isEmpty(mData.getCompositeIndex()))
            mViewWarning.setVisibility(Utils.string2Double(mData.getCompositeIndex()) < 3.5 ? View.VISIBLE : View.GONE);
        // Finished states (已合作, 已到期, 已终止) show just the company name as the title. Other states
        // build an HTML title that depends on which side started.
        if (mData.getCooStatus() == 5 || mData.getCooStatus() == 6 || mData.getCooStatus() == 7) {
            mTvTitle.setText(mData.getCompanyName());
        } else {
            // 判断发起合作还是发起合作邀请
            String titleFormat = mData.getLaunchCompanyType() == 3 ? "<font color='#222222'><strong>%s</strong></font>发来合作邀请" :
                    "向<font color='#222222'><strong>%s</strong></font>发起合作";
            // With launchCompanyType 3, the bold company name is followed by 发来合作邀请 (an invitation
            // received). Any other type gives 向 followed by the bold name and 发起合作 (a request
            // sent).
            mTvTitle.setText(Html.fromHtml(String.format(titleFormat, mData.getCompanyName())));
        }
        mTvSupplierName.setText(mData.getCompanyName());
        GlideUtil.showWithUrl(mData.getLogo(), mIvUserHead);
        mTvScore.setText(TextUtils.isEmpty(mData.getCompositeIndex()) ? "0" : mData.getCompositeIndex());
        // Contact and phone are joined with no separator, so the two values run together in one
        // line.
        mTvPhone.setText(mData.getContacts() + mData.getPhone());
        mTvTime.setText(mData.getCreateTime());
        // Hide all buttons, both info sections and the terminate entry so that nothing from an
        // earlier status stays visible.
        mBt1.setVisibility(View.GONE);
        mBt2.setVisibility(View.GONE);
        mBt3.setVisibility(View.GONE);
        mLlReason.setVisibility(View.GONE);
        mLlRefuse.setVisibility(View.GONE);
        mActionBar.getTvRight().setVisibility(View.GONE);
        // Each status sets its label text and color, then the buttons whose labels dispatch
        // understands. A label shown here has to match a case in dispatch exactly, or tapping it
        // does nothing.
        switch (mData.getCooStatus()) {
            case 1:
                // 1-待回复
                mTvStatus.setText("待回复");
                mTvStatus.setTextColor(Color.parseColor("#2E99A4"));
                if (mData.getLaunchCompanyType() == 3) {
                    setBt(mBt2, "拒绝合作");
                    setBt(mBt3, "生成合同");
                }
                break;
            case 2:
                //2-待审核
                mTvStatus.setText("待审核");
                if (mData.getLaunchCompanyType() == 2) {
                    mTvStatus.setTextColor(Color.parseColor("#fdc846"));
                    setBt(mBt3, "审核合同");
                } else {
                    mTvStatus.setTextColor(Color.parseColor("#2E99A4"));
                }
                break;
            case 3:
                //3-拒绝合作
                mTvStatus.setText("合作拒绝");
                mTvStatus.setTextColor(Color.parseColor("#FB9974"));
                if (mData.getLaunchCompanyType() == 2) {
                    setBt(mBt3, "再次发起合作");
                }
                showRefuse();
                break;
            case 4:
                //4-拒绝合同
                mTvStatus.setText("合同拒绝");
                mTvStatus.setTextColor(Color.parseColor("#FB9974"));
                if (mData.getLaunchCompanyType() == 3) {
                    setBt(mBt3, "重新发起合同");
                }
                showRefuse();
                break;
            case 5:
                //5-已合作
                mTvStatus.setText("已合作");
                mTvStatus.setTextColor(Color.parseColor("#999999"));
                setBt(mBt1, "查看合同");
                mActionBar.setTvRightText("终止合作", view -> dispatch("终止合作"));
                // Only for 已合作: the time row is relabelled 合作时间 and shows the begin time in place
                // of the create time set above.
                setCooTime();
                break;
            case 6:
                //6-已到期
                mTvStatus.setText("已到期");
                mTvStatus.setTextColor(Color.parseColor("#D83232"));
                setBt(mBt1, "查看合同");
                setBt(mBt3, "再次发起合作");
                break;
            case 7:
                //7-已终止
                mTvStatus.setText("已终止");
                mTvStatus.setTextColor(Color.parseColor("#D83232"));
                setBt(mBt1, "查看合同");
                setBt(mBt3, "再次发起合作");
                showBreak();
            default:
                break;
        }
    }

    /**
     * Overwrites the time label and value that initView set from the create time.
     */
    private void setCooTime() {
        mTvTimeName1.setText("合作时间");
        mTvTime.setText(mData.getBeginTime());
    }

    /**
     * Opens the refusal section with its time, reason and attached media. The media field is a
     * JSON string parsed into PhotoVideoBean items.
     */
    private void showRefuse() {
        mLlRefuse.setVisibility(View.VISIBLE);
        mTvAuditTime.setText(mData.getRefuseTime());
        mTvRemark.setText(mData.getRefuseReason());
        mRvPic.setNestedScrollingEnabled(false);
        mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The media is shown read-only in a three-column grid. Nested scrolling is off so the grid
        // moves with the page instead of scrolling on its own.
        mRvPic.setAdapter(new PhotoVideoAdapter(GsonUtil.parseJsonToList(mData.getRefuseReasonFile(),
                new TypeToken<List<PhotoVideoBean>>() {
                }.getType()), mContext).setEditable(false));
    }

    /**
     * Reuses the refusal section for a terminated record: it relabels the headings to termination
     * wording, shows the extra reason row, and fills them with the break time, reason, remark and
     * media.
     */
    private void showBreak() {
        mLlRefuse.setVisibility(View.VISIBLE);
        mLlReason.setVisibility(View.VISIBLE);
        mTvTimeName.setText("终止时间");
        mTvInfoName.setText("终止信息");
        mTvRemarkName.setText("终止备注");
        mTvReason.setText(mData.getBreakReason());
        mTvAuditTime.setText(mData.getBreakTime());
        mTvRemark.setText(mData.getBreakRemark());
        mRvPic.setNestedScrollingEnabled(false);
        mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvPic.setAdapter(new PhotoVideoAdapter(GsonUtil.parseJsonToList(mData.getBreakRemarkFile(),
                new TypeToken<List<PhotoVideoBean>>() {
                }.getType()), mContext).setEditable(false));
    }

    /**
     * Makes a button visible and sets its label. That label is what onViewClicked later passes to
     * dispatch.
     */
    private void setBt(TextView tv, String text) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
    }

    /**
     * Clicks are ignored until a record has loaded. The three buttons are handled by their current
     * text, not by a fixed action.
     */
    @OnClick({R.id.tv_phone, R.id.bt1, R.id.bt2, R.id.bt3, R.id.view_warning, R.id.rl_shop})
    public void onViewClicked(View view) {
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.bt1:
                dispatch(mBt1.getText().toString());
                break;
            case R.id.bt2:
                dispatch(mBt2.getText().toString());
                break;
            case R.id.bt3:
                dispatch(mBt3.getText().toString());
                break;
            case R.id.rl_shop:
                // Opens the partner company's detail page, with the numeric company type passed as
                // a string.
                UiHelper.toCompanyDetail(mContext, mData.getCompanyId(), mData.getCompanyType() + "", "COST_EFFECTIVE", "find");
                break;
            case R.id.tv_phone:
                if (!TextUtils.isEmpty(mData.getPhone()))
                    Utils.toDial(mContext, mData.getPhone());
                break;
            case R.id.view_warning:
                // An active cooperation (status 5) gets the warning dialog that also offers
                // termination. Every other status gets the dialog with only a confirm button.
                if (mData.getCooStatus() == 5) {
                    showWarningDialog2();
                } else {
                    showWarningDialog1();
                }
                break;
        }
    }

    /**
     * Maps a button label to its action. A text with no matching case does nothing. 查看合同 and 审核合同
     * share the contract screen, and 生成合同 and 重新发起合同 share the contract creation screen.
     */
    private void dispatch(String text) {
        switch (text) {
            case "拒绝合作":
                RefuseCooperateActivity.startMe(mContext, mData.getCooperationId());
                break;
            case "查看合同":
            case "审核合同":
                Bundle bundle = new Bundle();
                bundle.putString("id", mData.getCooperationId());
                AuditContactActivity.startMe(mContext, bundle);
                break;
            case "生成合同":
            case "重新发起合同":
                // 生成合同
                CreateContractActivity.startMe(mContext, mData.getCooperationId());
                break;
            case "再次发起合作":
                cooperationAgain();
                break;
            // Opens a numeric input that accepts decimals, prefilled with the current profit. The
            // entered text goes to updateProfit.
            case "利润率":
                // 修改利润率
                DialogHelper.showEditDialog(mContext, "利润率(%)", "请输入利润率", mData.getProfit(),
                        InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER, (this::updateProfit));
                break;
            case "终止合作":
                FinishCooperationActivity.startMe(mContext, mData.getCooperationId());
                break;
        }
    }

    /**
     * Asks the server to start the cooperation again. The success tip is shown only after the
     * request returns a result.
     */
    private void cooperationAgain() {
        //再次发起合作
        getLifeObservable(ApiUtil.getApi().cooperationAgain(mData.getCooperationId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        DialogHelper.showTipsDialog(CooperationManageDetailActivity.this.mContext, "发起成功", "请耐心等待TA的回复",
                                R.drawable.pic_dialog_success, false,
                                () -> {
                                    // Once the tip is closed, the refresh event is posted before
                                    // this screen finishes.
                                    RxBusUtil.postEvent(new ResultEvent("refresh"));
                                    finish();
                                });
                    }
                });
    }

    /**
     * Sends the new profit for this cooperation. On success it posts a refresh event and updates
     * the local record.
     */
    private void updateProfit(String profit) {
        getLifeObservable(ApiUtil.getApi().updateProfit(mData.getCooperationId(), profit))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        // Keeping mData in step means a later profit edit opens with the saved
                        // value rather than the old one.
                        mData.setProfit(profit);
                    }
                });
    }

    /**
     * Low-score notice with only a confirm button, which closes it. The company name is filled
     * into the inflated layout.
     */
    private void showWarningDialog1() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_score_low1, null, false);
        dialog.setView(view);
        ((TextView) view.findViewById(R.id.tv_shop_name)).setText(mData.getCompanyName());
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        DialogHelper.setBg(mContext, dialog);
    }

    /**
     * Same notice for active cooperations, plus a button that routes to the 终止合作 action through
     * dispatch.
     */
    private void showWarningDialog2() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_score_low2, null, false);
        dialog.setView(view);
        ((TextView) view.findViewById(R.id.tv_shop_name)).setText(mData.getCompanyName());
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.bt_terminate).setOnClickListener(v -> dispatch("终止合作"));
        dialog.show();
        DialogHelper.setBg(mContext, dialog);
    }
}
