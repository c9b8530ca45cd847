/*
 * Shows one out-stock record. startMe passes its id under the key "id", getLayoutId reads it back,
 * and init builds the goods list and three tabs, requesting the record only when the id is
 * non-empty. The response fills the applicant, dates, operator and totals, then sorts the goods
 * into recycleList and unRecycleList beside the full allList. One adapter serves all three tabs,
 * and both the tab listener and setUiData choose its list by tab position. Before the response,
 * allList is null while the other two lists are empty.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OutStockDetailBean;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.OutStockDetailListAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class OutStockDetailActivity extends BackActivity {
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_id)
    TextView mTvStockId;
    @BindView(R.id.tv_get_date)
    TextView mTvGetDate;
    @BindView(R.id.tv_out_stock_date)
    TextView mTvOutStockDate;
    @BindView(R.id.tv_handle_user_name)
    TextView mTvHandleUserName;
    @BindView(R.id.tv_stock_total)
    TextView mTvStockTotal;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Tab order sets positions 0, 1 and 2 for allList, recycleList and unRecycleList.
     */
    private String[] mTitles = {"全部", "可回收", "不可回收"};

    private String mId;

    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, OutStockDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // A null or empty extra makes init skip getData, leaving the header views unfilled.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_out_stock_detail;
    }

    private OutStockDetailListAdapter mAdapter;
    /**
     * Filled from the response, not created up front, so it is null until the request succeeds.
     */
    private List<OutStockDetailBean.DataDTO.SdGoodsListDTO> allList;
    private List<OutStockDetailBean.DataDTO.SdGoodsListDTO> recycleList;
    private List<OutStockDetailBean.DataDTO.SdGoodsListDTO> unRecycleList;

    @Override
    protected void init() {
        super.init();
        initView();
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    private void initView() {
        recycleList = new ArrayList<>();
        unRecycleList = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Built with no data; later setNewData calls give it one of the three lists.
        mAdapter = new OutStockDetailListAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        initTab();
    }

    private void getData() {
        // Only the DataDTO part of the response reaches receiveResult; a null one changes nothing
        // on screen.
        getLifeObservable(ApiUtil.getApi().getOutStockDetail(mId))
                .subscribe(new BaseObserver<OutStockDetailBean.DataDTO>(mContext) {
                    @Override
                    public void receiveResult(OutStockDetailBean.DataDTO result) {
                        if (result != null) {
                            allList = result.getSdGoodsList();
                            setUiData(result);
                        }
                    }
                });
    }

    private void setUiData(OutStockDetailBean.DataDTO result) {
        mTvUserName.setText(result.getGetUserName());
        mTvStockId.setText(result.getOutStockId());
        mTvGetDate.setText("领取时间：" + result.getGetTime());
        mTvOutStockDate.setText("出库时间：" + result.getOutStockTime());
        // The operator name and both totals are coloured through Html.fromHtml; the totals also go
        // through Utils.formatBigNum and are set bold.
        mTvHandleUserName.setText(Html.fromHtml("操作员： <font color='#2E99A4'>" + result.getHandleUserName() + "</font>"));
        mTvStockTotal.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(result.getTotalNum()) + "</strong></font> 件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(result.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(result.getGetUserPhoto(), mIvUserHead);

        allList = result.getSdGoodsList();
        // Requires a non-null goods list. Flag 1 goes to unRecycleList, shown by the third tab,
        // and flag 2 goes to recycleList for the second tab; other flags stay in allList only.
        // Five goods flagged 2, 2, 1, 0 and 1 give tab counts of 5, 2 and 2.
        for (OutStockDetailBean.DataDTO.SdGoodsListDTO bean : allList) {
            if (bean.getIsRecycle() == 1) {
                unRecycleList.add(bean);
            } else if (bean.getIsRecycle() == 2) {
                recycleList.add(bean);
            }
        }
        // Shows the list that matches whichever tab is selected when the response arrives.
        int position = mTl.getSelectedTabPosition();
        mAdapter.setNewData(position == 1 ? recycleList : position == 2 ? unRecycleList : allList);
    }

    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        for (String title : mTitles) {
            // Each title gets its own MyTextView custom view, so setCustomTab can cast it back and
            // restyle it.
            MyTextView myTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            myTextView.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(myTextView));
        }
        // TabLayout selects the first tab on its own when it is added, before this listener
        // exists, so onTabSelected is not called for that selection and its selected style is
        // applied here.
        TabLayout.Tab tabAt = mTl.getTabAt(0);
        if (tabAt != null) {
            setCustomTab(tabAt, true);
        }
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                int position = tab.getPosition();
                // Switching tabs only reassigns the adapter's list; no request is sent.
                switch (position) {
                    case 0:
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
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 自定义选中状态
     */
    private void setCustomTab(TabLayout.Tab tab, boolean b) {
        // Selected tabs get bold text and the indicator drawable under the text, unselected ones
        // normal text and bg_null. Tabs lacking a custom view are skipped.
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView != null) {
            customView.setTypeface(null, b ? Typeface.BOLD : Typeface.NORMAL);
            if (b) {
                customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }
}
