/*
 * Shows a paged, filterable list of bad-debt records with a running total amount, on top of
 * RefreshLoadMoreActivity2, which calls getApi for each page and onGetDataSuccess with the rows.
 * The filter dialog, the status tabs and the sort button each store their choice in fields and
 * then call refreshList. getApi turns those fields into the shared request map, so the fields are
 * the single source of query state. The activity is registered on RxBus from getLayoutId until
 * onDestroy, so a "BadDebts" RefreshEvent posted by DetailsOfBadDebtsActivity after an audit
 * reloads the list.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.BadDebtListBean;
import com.qy.material.bean.TotalAmountBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.financial.wages.daizhang.adapter.BadDebtListAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class BadDebtListActivity extends RefreshLoadMoreActivity2<BadDebtListBean, BadDebtListAdapter> {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sort)
    MyTextView tvSort;
    @BindView(R.id.tv_screen)
    MyTextView tvScreen;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tab order matters: onTabSelected maps tab indexes 0–3 to status codes 0, 1, 3, 2, so
     * reordering these titles changes which status each tab requests.
     */
    private final String[] mTitles = {"全部", "待审核", "审核通过", "审核拒绝"};
    private String totalAmount; // 金额
    private String mStartTime;   // 开始时间
    private String mEndTime;     // 结束时间
    /**
     * Stays 0 (no amountHighLow sent) until the sort button is first tapped; after that it
     * alternates between 1 and 2 and never returns to 0.
     */
    private int amountHighLow = 0;  // 金额排序
    private int type; // 0 不传 ; 1待审核; 2审核拒绝; 3审核通过
    private BadDebtDialog badDebtDialog;

    /**
     * Reused across every getApi call, so keys persist between pages and refreshes. Filter keys
     * are only added when their value is non-empty and are only removed by the map.clear() in the
     * dialog callback, while status and amountHighLow are removed explicitly when they are 0.
     */
    HashMap<String, Object> map = new HashMap<>();
    private String mCustomerId;
    private String mTwoText;
    private String mOneText;
    private String mHomeId;
    private BaseBottomSheetDialog dialog;
    /**
     * Sort state machine for tv_sort: "normal" or "drop" moves to "rise" (amountHighLow 1), and
     * "rise" moves to "drop" (amountHighLow 2).
     */
    private String mState = "normal";
    private BadDebtDialog2 badDebtDialog2;

    @Override
    protected int getLayoutId() {
        // Registering here rather than in init pairs with the unregister in onDestroy; without it,
        // isRefresh would never receive audit events.
        RxBusUtil.register(this);
        setStatusBarColor(R.color.color_bg_black);
        return R.layout.activity_bad_debt_list;
    }

    @Subscribe
    public void isRefresh(RefreshEvent event) {
        // Only events tagged "BadDebts" reload the list; other RefreshEvent types are ignored.
        if (event != null && "BadDebts".equals(event.getType())) {
            refreshList();
        }
    }

    @Override
    protected void init() {
        isShow = true;
        super.init();
        initRV();
        initTab();
        initDialog();
        badDebtDialog.setOnClickListener(new BadDebtDialog.onClickListener() {
            @Override
            public void search(String startTime, String endTime, String customerId, String oneText, String homeId, String twoText) {
                // Clearing first removes the previous filter keys, because getApi only overwrites
                // keys whose new value is non-empty; without this, a filter the user emptied would
                // still be sent.
                map.clear();
                mStartTime = startTime;
                mEndTime = endTime;
                mOneText = oneText;
                mTwoText = twoText;
                mCustomerId = customerId;
                mHomeId = homeId;
                refreshList();
            }
        });
    }

    /**
     * The first call, from init, only creates the dialog so the listener can be attached. Every
     * later call, from tv_screen, prefills it with the current filter fields and shows it.
     */
    private void initDialog() {
        if (badDebtDialog == null) {
            badDebtDialog = new BadDebtDialog();
        } else {
            badDebtDialog.setText(mOneText, mTwoText, mStartTime, mEndTime, mCustomerId, mHomeId);
            badDebtDialog.show(getSupportFragmentManager(), "123123");
        }
    }

    @Override
    protected Observable<HttpResult<List<BadDebtListBean>>> getApi(int page) {
        // Page size is fixed at 15, and page comes from the base class for each load.
        map.put("limit", 15);
        map.put("page", page);

        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("startTime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("endTime", mEndTime);
        }
        if (!TextUtils.isEmpty(mCustomerId)) {
            map.put("customerId", mCustomerId);
        }
        // mTwoText is sent under the key "homeId2", and mHomeId under "homeId".
        if (!TextUtils.isEmpty(mTwoText)) {
            map.put("homeId2", mTwoText);
        }
        if (!TextUtils.isEmpty(mHomeId)) {
            map.put("homeId", mHomeId);
        }
        // For example, selecting the "审核通过" tab (index 2) sets type 3, so status=3 is sent; the
        // "全部" tab sets 0, and the key is removed so no status filter applies.
        if (type != 0) { // 0 不传
            map.put("status", type);
        } else {
            map.remove("status");
        }
        if (amountHighLow != 0) { // 0 不排序
            map.put("amountHighLow", amountHighLow);
        } else {
            map.remove("amountHighLow");
        }

        // The total amount is read from the response's otherData while mapping, so it is already
        // stored when onGetDataSuccess writes it to tvMoney.
        return ApiUtil.getApi().badDebtsList(map).map(result -> {
            TotalAmountBean bean = GsonUtil.parseJsonToBean(result.getOtherData(), TotalAmountBean.class);
            // If otherData does not parse to a bean, the previous totalAmount stays and is shown
            // again.
            if (bean != null) {
                totalAmount = bean.getTotalAmount();
            }
            return result;
        });
    }

    private void initRV() {
        setRefreshWhite();// 设置刷新样式
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        // The right-hand action opens the search screen, passing the currently selected status
        // code so searches stay within that tab's status.
        backbar.getIbRight().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("status", type);
            SearchResultActivity.startMe(mContext, "呆账列表", bundle);
        });
        // Tapping a row opens its detail screen by accountBadDebtsId; an audit there posts the
        // event that refreshes this list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> DetailsOfBadDebtsActivity.startMe(mContext, mAdapter.getData().get(position).getAccountBadDebtsId()));
    }

    @OnClick({R.id.tv_sort, R.id.tv_screen, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort:
                // Both "normal" and "drop" switch to ascending, so the first tap always sorts
                // ascending; the icon is updated together with the state.
                if ("normal".equals(mState) || "drop".equals(mState)) {
                    amountHighLow = 1;
                    mState = "rise";
                    tvSort.setDrawableRight(R.drawable.icon_filtrate_asce_white);
                } else if ("rise".equals(mState)) {
                    amountHighLow = 2;
                    mState = "drop";
                    tvSort.setDrawableRight(R.drawable.icon_filtrate_desce_white);
                }
                refreshList();
                break;
            case R.id.tv_screen:
                initDialog();
                break;
        }
    }

    @Override
    protected void onGetDataSuccess(List<BadDebtListBean> list) {
        super.onGetDataSuccess(list);
        // The base class handles the rows; this adds the total captured in getApi's map step.
        tvMoney.setText(totalAmount);
    }


    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        // Each tab uses an inflated MyTextView as its custom view, which setCustomTab later casts
        // back to apply bold text and the indicator drawable.
        for (String title : mTitles) { // 动态加入要显示的标题
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }

        // The first tab is styled by hand because the selection listener is only added afterwards
        // and would not fire for it.
        TabLayout.Tab tabSelect = mTl.getTabAt(0);
        if (tabSelect != null) {
            setCustomTab(tabSelect, true);
        }

        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Index-to-status mapping is not in order: index 2 becomes 3 (approved) and index
                // 3 becomes 2 (rejected), matching the codes noted on the type field.
                if (tab.getPosition() == 2) {
                    type = 3;   // 3审核通过
                } else if (tab.getPosition() == 3) {
                    type = 2; // 2审核拒绝
                } else if (tab.getPosition() == 1) {
                    type = 1; // 1待审核
                } else {
                    type = 0; // 全部
                }
                setCustomTab(tab, true);
                refreshList(); // 刷新数据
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
     * A selected tab gets bold text and the indicator drawable at the bottom; an unselected tab
     * gets normal text and bg_null in the same slot, so the layout keeps the same size.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        MyTextView tvTitle = (MyTextView) tab.getCustomView();
        if (tvTitle != null) {
            tvTitle.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                tvTitle.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                tvTitle.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in getLayoutId; without it the bus keeps a reference to the
        // finished activity.
        RxBusUtil.unRegister(this);
    }
}
