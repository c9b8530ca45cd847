/*
 * Shows one office-supplies handover or requisition record and, after the user confirms, submits
 * the handover. The caller's mode (from) and status choose which detail request runs. Each
 * response goes through setUiData, which fills the header, sorts the rows into two recyclability
 * lists and hands the full list to the adapter; the tabs then swap the adapter between those three
 * lists. Row edits come back through the adapter's confirm listener, which re-totals compensation.
 * Confirming opens a remark-and-sign screen whose result returns over RxBus to onGetData and is
 * sent by commit, so the activity stays registered with RxBus from getLayoutId until onDestroy.
 */
package com.qy.material.ui.main.setting.dimission;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DimissionHandoverSubBean;
import com.qy.material.bean.SuppliesHandoverBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.ui.main.setting.adapter.DimissionSuppliesHandoverAdapter;
import com.qy.material.ui.mainprocess.GetRemarkSignActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DimissionSuppliesHandoverActivity extends BackActivity{
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.cv_head)
    NiceImageView cvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.mtv_cancel)
    TextView mTvCancel;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_bottom)
    FrameLayout mFlBottom;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.containerview)
    ContainerTaskinfoView mContainerview;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;
    @BindView(R.id.ll_top_price)
    LinearLayout mLlTopPrice;
    @BindView(R.id.tv_top_compensation_amount)
    TextView mTvTopCompensationAmount;
    @BindView(R.id.ll_top1)
    LinearLayout mLlTop1;
    @BindView(R.id.ll_task_dec)
    LinearLayout mLlTaskDec;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.layout_top3)
    RelativeLayout layoutTop3;
    @BindView(R.id.iv_staff_head)
    NiceImageView mIvStaffHead;
    @BindView(R.id.tv_staff_name)
    TextView mTvStaffName;
    @BindView(R.id.tv_staff_number)
    MyTextView mTvStaffNumber;
    @BindView(R.id.tv_staff_time)
    TextView mTvStaffTime;
    @BindView(R.id.tv_staff_State)
    TextView mTvStaffState;
    @BindView(R.id.tv_rice_coin)
    MyTextView mTvRiceCoin;
    @BindView(R.id.tv_integral)
    MyTextView mTvIntegral;
    @BindView(R.id.tv_rmb)
    MyTextView mTvRmb;
    @BindView(R.id.tv_arrange_gerrn)
    TextView mTvArrangeGerrn;
    @BindView(R.id.tv_arrange_gray)
    TextView mTvArrangeGray;


    /**
     * Record id passed to every detail request chosen in initView.
     */
    private String mId;
    private String mStatus="";
    private DimissionSuppliesHandoverAdapter mAdapter;
    /**
     * Selects the screen mode: 1 uses the handover list or finish endpoints and shows a status
     * label, 2 loads a requisition detail with the staff header, and 3 uses the task-center
     * endpoints with the top price and task description rows.
     */
    private int mFrom;
    /**
     * Filled by setUiData with rows whose isRecycle is 2 and shown on tab 1; unRecycleList takes
     * rows with isRecycle 1 for tab 2, and rows with any other value appear only on tab 0.
     */
    private List<SuppliesHandoverBean.GoodsListBean> recycleList;
    private List<SuppliesHandoverBean.GoodsListBean> unRecycleList;
    private String[] mTitles = {"全部", "可回收", "不可回收"};
    /**
     * Replaced by each detail response; it backs tab 0, the compensation total and the goods list
     * sent by commit.
     */
    private List<SuppliesHandoverBean.GoodsListBean> allList;
    /**
     * Running compensation total rebuilt by the adapter's confirm listener and sent as
     * compensateTotalMoney on submit; it stays 0 until that listener fires.
     */
    private double mCopensationAmount;
    /**
     * Set only by the status "1" task-center response, and commit reads its id and employee
     * fields.
     */
    private SuppliesHandoverBean mHandoverBean;

    /**
     * The extra keys here must match the ones read in getLayoutId; type becomes mFrom.
     */
    public static void startMe(Context context, String id, String status, int type) {
        Intent starter = new Intent(context, DimissionSuppliesHandoverActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("status", status);
        starter.putExtra("from", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        mStatus = getIntent().getStringExtra("status");
        mFrom = getIntent().getIntExtra("from", 0);
        // Registration here pairs with unRegister in onDestroy and has to be in place before the
        // remark screen posts its result back.
        RxBusUtil.register(this);
        return R.layout.activity_dimission_supplies_handover;
    }

    /**
     * The tag must equal the string passed to GetRemarkSignActivity in onViewClicked, otherwise
     * the remark result never reaches commit.
     */
    @Subscribe(tags = {@Tag("simmssionSupplies")})
    public void onGetData(GetRemarkEvent getRemarkEvent) {
        commit(getRemarkEvent);
    }

    @Override
    protected void init() {
        super.init();
        initRv();
        initView();
    }

    private void initRv() {
        recycleList = new ArrayList<>();
        unRecycleList = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, so the empty view shows until a response calls
        // setNewData.
        mAdapter = new DimissionSuppliesHandoverAdapter(null);
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_history) {
                    // position indexes mAdapter.getData(), which is the list of the currently
                    // selected tab, so the history opens for the row actually tapped.
                    DimissionSuppliesHistoryActivity.startMe(mContext, mAdapter.getData().get(position).getGetUserId(), mAdapter.getData().get(position).getGoodsId());
                }
            }
        });
        mAdapter.setOnListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Resets the total and sums over allList rather than the visible tab, so a
                // filtered tab does not shrink it. For example, rows with "12.5", "" and "3" skip
                // the blank one and show "15.5 元".
                mCopensationAmount = 0;
                for(SuppliesHandoverBean.GoodsListBean covertBean:allList){
                    if(!TextUtils.isEmpty(covertBean.getCompensationAmount())){
                        // The running total goes back in as a string, "0.0" on the first pass, and
                        // the helper's result replaces it.
                        mCopensationAmount= BigDecimalUtil.add(covertBean.getCompensationAmount(), mCopensationAmount+"");
                    }
                }
                mTvTopCompensationAmount.setText(mCopensationAmount+" 元");
            }
        });

    }

    private void initView() {
        mTvTitle.setText("领用商品");
        mContainerview.mRlEditTitle.setVisibility(View.GONE);

        // In mode 1, status "1" loads the in-progress list and status "2" loads the finished
        // record with its fee section; any other status loads nothing.
        if (mFrom == 1) {
            mActionBar.setSecondTitle("办公用品交接");
            mTvStatus.setVisibility(View.VISIBLE);
            mAdapter.setType(mFrom, mStatus);

            if (mStatus.equals("1")) {
                mTvStatus.setText("交接中");
                getTransition();
            } else if (mStatus.equals("2")) {
                getTransitionFinish();
                mTvStatus.setText("交接完成");
                mLlFee.setVisibility(View.VISIBLE);

            }

        } else if (mFrom == 2) {
            getRecipients();
            layoutTop3.setVisibility(View.VISIBLE);
            mAdapter.setType(mFrom, mStatus);
            mActionBar.setSecondTitle("物资领用单");
        } else if (mFrom == 3) {
            // The adapter's mode and status are set before the request so rows render correctly
            // when setNewData arrives.
            mAdapter.setType(mFrom, mStatus);
            getOfficeSupplyHandover();
            mContainerview.setVisibility(View.VISIBLE);
            mLlTopPrice.setVisibility(View.VISIBLE);
            mLlTaskDec.setVisibility(View.VISIBLE);
            mActionBar.setTitle("任务详情");

        }

        // Runs in every mode, synchronously and before any response, so tab 0 is already selected
        // when allList first arrives.
        initTab();
    }


    /**
     * 获取任务中心交接办公用品接口
     */
    private void getOfficeSupplyHandover() {

        // Comparing against the literal means a status other than "1" or "2", including null,
        // sends no request.
        if("1".equals(mStatus)) {
            getLifeObservable(ApiUtil.getApi().getOfficeSupplyHandoverDetail(mId)).subscribe(new BaseObserver<SuppliesHandoverBean>(mContext) {
                @Override
                public void receiveResult(SuppliesHandoverBean suppliesHandoverBean) {
                    // Stored before the null check because commit later reads it for the submit
                    // parameters.
                    mHandoverBean = suppliesHandoverBean;
                    mContainer.setVisibility(View.VISIBLE);
                    if (suppliesHandoverBean != null) {
                        allList = suppliesHandoverBean.getGoodsList();
                        setUiData(suppliesHandoverBean);
                        mContainerview.setInfoView(mContext, suppliesHandoverBean);
                        if(suppliesHandoverBean.getStatus()==1){
                            // The confirm bar appears only when the returned record's status is 1.
                            mFlBottom.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }else if("2".equals(mStatus)) {
            getLifeObservable(ApiUtil.getApi().getTaskCenterOfficeSupplyHandoverFinish(mId)).subscribe(new BaseObserver<SuppliesHandoverBean>(mContext) {
                @Override
                public void receiveResult(SuppliesHandoverBean suppliesHandoverBean) {
                    mContainer.setVisibility(View.VISIBLE);
                    if (suppliesHandoverBean != null) {
                        // The server's total is shown as returned, with no unit added.
                        mTvTopCompensationAmount.setText(suppliesHandoverBean.getCompensateTotalMoney());
                        allList = suppliesHandoverBean.getGoodsList();
                        setUiData(suppliesHandoverBean);
                        mContainerview.setInfoView(mContext, suppliesHandoverBean);
                    }
                }
            });
        }

    }

    private void getTransition() {
        getLifeObservable(ApiUtil.getApi().getOfficeSupplyHandoverList(mId)).subscribe(new BaseObserver<SuppliesHandoverBean>(mContext) {
            @Override
            public void receiveResult(SuppliesHandoverBean suppliesHandoverBean) {
                mContainer.setVisibility(View.VISIBLE);
                if (suppliesHandoverBean != null) {
                    allList = suppliesHandoverBean.getGoodsList();
                    setUiData(suppliesHandoverBean);
                }
            }
        });
    }
    private void getTransitionFinish() {
        getLifeObservable(ApiUtil.getApi().getOfficeSupplyHandoverFinish(mId)).subscribe(new BaseObserver<SuppliesHandoverBean>(mContext) {
            @Override
            public void receiveResult(SuppliesHandoverBean suppliesHandoverBean) {
                mContainer.setVisibility(View.VISIBLE);
                mLlTopPrice.setVisibility(View.VISIBLE);
                mLlTop1.setVisibility(View.VISIBLE);
                if (suppliesHandoverBean != null) {
                    // The ternary adds the unit only to the non-empty branch: an empty value shows
                    // "0", while "20.00" shows "20.00 元".
                    mTvTopCompensationAmount.setText(TextUtils.isEmpty(suppliesHandoverBean.getCompensateTotalMoney())?"0":suppliesHandoverBean.getCompensateTotalMoney()+" 元");

                    allList = suppliesHandoverBean.getGoodsList();
                    setUiData(suppliesHandoverBean);
                    // Clears the fee layout before adding the remark and signature rows, so a
                    // repeated response does not stack a second copy.
                    mLlFee.removeAllViews();
                    mLlFee.addPhotoVideoTitleBg("备注", suppliesHandoverBean.getRemark(),
                             suppliesHandoverBean.getRemarkImg(), 7, R.color.light_gray)
                            .addSignVerticalTitleBg("库管签字",suppliesHandoverBean.getSignerUrl(), R.color.light_gray);
                }
            }
        });
    }

    /**
     * 获取领资单详情
     */
    private void getRecipients() {
        getLifeObservable(ApiUtil.getApi().getMateHistoryDetail(mId)).subscribe(new BaseObserver<SuppliesHandoverBean>(mContext) {
            @Override
            public void receiveResult(SuppliesHandoverBean suppliesHandoverBean) {
                mContainer.setVisibility(View.VISIBLE);
                if (suppliesHandoverBean != null) {
                    // Requisition records carry their rows in the SD goods list instead of the
                    // goods list.
                    allList = suppliesHandoverBean.getSdGoodsList();
                    setUiData(suppliesHandoverBean);
                    mContainerview.setInfoView(mContext, suppliesHandoverBean);
                }
            }
        });
    }

    private void setUiData(SuppliesHandoverBean suppliesHandoverBean) {
        // Rows are appended to the two filter lists without clearing them first, so each call adds
        // to whatever they already hold.
        for (SuppliesHandoverBean.GoodsListBean listBean : allList) {
            if (listBean.getIsRecycle() == 1) {
                unRecycleList.add(listBean);
            } else if (listBean.getIsRecycle() == 2) {
                recycleList.add(listBean);
            }
        }
        tvName.setText(suppliesHandoverBean.getGetUserName() + " " + suppliesHandoverBean.getMateName());
        tvTime.setText("领取时间：" + suppliesHandoverBean.getGetTime());
        GlideUtil.showWithUrl(suppliesHandoverBean.getGetUserPhoto(), cvHead);
        mTvCancel.setVisibility(View.VISIBLE);
        // The total amount prefers totalMoney, then totalPrice, then "0". Both numbers pass
        // through Utils.formatBigNum and are wrapped in HTML to render bold and coloured.
        mTvCancel.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" +
                Utils.formatBigNum(suppliesHandoverBean.getTotalNum()) +
                "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" +
                Utils.formatBigNum(TextUtils.isEmpty(suppliesHandoverBean.getTotalMoney()) ?
                        TextUtils.isEmpty(suppliesHandoverBean.getTotalPrice()) ? "0" : suppliesHandoverBean.getTotalPrice() : suppliesHandoverBean.getTotalMoney() + "") +
                "</strong></font> 元"
        ));

        // Points the adapter at the full list, the same list tab 0 shows.
        mAdapter.setNewData(allList);
    }

    private void initTab() {
        // The indicator height is zero, so selection is drawn only by the bold text and bottom
        // drawable that setCustomTab applies.
        tl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        tl.setSelectedTabIndicatorHeight(0);
        for (String mTitle : mTitles) {
            MyTextView itemTab = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            itemTab.setText(mTitle);
            tl.addTab(tl.newTab().setCustomView(itemTab));
        }
        // TabLayout selects the first tab added while no listener is attached yet, so
        // onTabSelected never fires for it and its selected style is applied by hand here.
        TabLayout.Tab tabAt1 = tl.getTabAt(0);
        if (tabAt1 != null) {
            setCustomTab(tabAt1, true);
        }
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // setNewData swaps the adapter's backing list, so later edits act on the
                        // list of the selected tab.
                        mAdapter.setNewData(allList);
                        break;
                    case 1:

                        mAdapter.setNewData(recycleList);
                        break;
                    case 2:
                        mAdapter.setNewData(unRecycleList);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the tab being left to normal weight with the empty bottom drawable.
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // Custom views are the MyTextView items inflated in initTab; a tab without one is left
        // unstyled.
        MyTextView mCustomView = tab.getCustomView() == null ? null : (MyTextView) tab.getCustomView();
        if (mCustomView != null) {
            mCustomView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                mCustomView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                mCustomView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // The last argument is the RxBus tag the remark screen is given, matching the
                // onGetData subscription.
                GetRemarkSignActivity.startMe(mContext, "备注信息", "simmssionSupplies");
                break;

        }
    }

    /**
     * Builds the submitted goods from allList, that is, the rows of every tab. It needs
     * mHandoverBean from the in-progress detail response.
     */
    private void commit(GetRemarkEvent getRemarkEvent) {
        // Builds one submit bean per row of allList, copying identity, price, counts and the
        // per-row compensation entered in the adapter.
        List<DimissionHandoverSubBean> jsonList = new ArrayList<>();
        for (SuppliesHandoverBean.GoodsListBean covertBean : allList) {
            DimissionHandoverSubBean jsonBean = new DimissionHandoverSubBean();
            jsonBean.setCompensateMoney(covertBean.getCompensationAmount());
            jsonBean.setGoodsId(covertBean.getGoodsId());
            jsonBean.setGoodsName(covertBean.getGoodsName());
            jsonBean.setImg(covertBean.getImg());
            jsonBean.setIsRecycle(covertBean.getIsRecycle());
            jsonBean.setOutStockNum(covertBean.getOutStockNum());
            jsonBean.setPrice(covertBean.getPrice());
            jsonBean.setLossNum(covertBean.getLossNum());
            jsonBean.setRecoveryNum(covertBean.getRecoveryNum());

            jsonList.add(jsonBean);
        }

        Map<String, String> params = new HashMap<>();
        // mHandoverBean is assigned only in the status "1" task-center callback, so this call
        // depends on that response having arrived.
        params.put("id", mHandoverBean.getId());//办公用品交接id
        // The leave-office handover id is taken from the first row only and is left out when the
        // goods list is empty.
        if(mHandoverBean.getGoodsList().size()>0)
            params.put("leaveofficeHandoverId", mHandoverBean.getGoodsList().get(0).getLeaveofficeHandoverId());//离职交接单id
        params.put("remark", getRemarkEvent.getRemark());
        params.put("remarkImg", getRemarkEvent.getPhotoVideo());
        params.put("signerUrl", getRemarkEvent.getPath());
        params.put("getUserId", mHandoverBean.getEmployeeId());
        params.put("getUserName", mHandoverBean.getEmployeeName());
        // Sends the total from the last confirm-listener run; without one it sends "0.0".
        params.put("compensateTotalMoney", mCopensationAmount + "");
        // Goods are serialized to a JSON string because the request map holds only strings.
        params.put("goodsList", GsonUtil.toJson(jsonList));
        getLifeObservable(ApiUtil.getApi().getOfficeSupplyHandoverSub(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object obj) {
                // Only a non-null result posts the "task" refresh event and closes the screen;
                // otherwise the user stays here and can retry.
                if (obj != null) {
                    RxBusUtil.postEvent(new RefreshEvent("task"));
                    finish();
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before super so no RxBus event reaches the activity while it is being torn
        // down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

}
