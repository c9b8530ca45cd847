/*
 * Shows one stock-in record. startMe passes the record id as the "id" extra, and init builds the
 * list and tabs, then fetches the detail only when an id is present. The response fills the header
 * texts and the purchaser photo, and splits the goods into recyclable and non-recyclable lists by
 * their isRecycle code. The three tabs (all, recyclable, non-recyclable) swap the adapter between
 * allList, recycleList and unRecycleList. setCustomTab keeps the chosen tab bold with an indicator
 * drawable beneath it.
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
import com.qy.material.bean.InStockDetailBean;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.InStockDetailListAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class InStockDetailActivity extends BackActivity {
    @BindView(R.id.tv_stock_user_name)
    TextView mTvStockUserName;
    @BindView(R.id.tv_stock_id)
    TextView mTvStockId;
    @BindView(R.id.tv_purch_id)
    TextView mTvPurchId;
    @BindView(R.id.tv_purch_date)
    TextView mTvPurchDate;
    @BindView(R.id.tv_in_stock_date)
    TextView mTvInStockDate;
    @BindView(R.id.tv_purch_user_name)
    TextView mTvPurchUserName;
    @BindView(R.id.iv_stock_user_head)
    ImageView mIvStockUserHead;
    @BindView(R.id.tv_stock_total)
    TextView mTvStockTotal;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Tab titles in display order (all, recyclable, non-recyclable); their indexes 0, 1 and 2 are
     * the positions matched in setUiData and onTabSelected.
     */
    private String[] mTitles = {"全部", "可回收", "不可回收"};
    /**
     * Goods whose isRecycle is 2; filled in setUiData and shown under tab 1.
     */
    private List<InStockDetailBean.DataDTO.SdGoodsListDTO> recycleList;
    /**
     * Goods whose isRecycle is 1; filled in setUiData and shown under tab 2.
     */
    private List<InStockDetailBean.DataDTO.SdGoodsListDTO> unRecycleList;
    /**
     * The full goods list from the latest response; it stays unset until a detail response
     * arrives, so tab 0 has no list before then.
     */
    private List<InStockDetailBean.DataDTO.SdGoodsListDTO> allList;
    private InStockDetailListAdapter mAdapter;

    /**
     * Record id taken from the "id" extra written by startMe; when it is empty no request is made
     * and the list keeps its empty view.
     */
    private String mId;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, InStockDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_in_stock_detail;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        if (!TextUtils.isEmpty(mId)) {
            getData();
        }
    }

    /**
     * Creates the split lists and the adapter before any request, so the response callback in
     * setUiData can fill and show them.
     */
    private void initView() {
        recycleList = new ArrayList<>();
        unRecycleList = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the common empty view is set as the placeholder for an empty list.
        mAdapter = new InStockDetailListAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        initTab();
    }

    private void getData() {
        // The DataDTO result goes to receiveResult, and a null result leaves the screen unchanged.
        getLifeObservable(ApiUtil.getApi().getInStockDetail(mId)).subscribe(new BaseObserver<InStockDetailBean.DataDTO>(mContext) {
            @Override
            public void receiveResult(InStockDetailBean.DataDTO data) {
                if (data != null) {
                    allList = data.getSdGoodsList();
                    setUiData(data);
                }
            }
        });
    }

    /**
     * Fills the header from the record, then sorts each goods item into one of the split lists. An
     * isRecycle of 1 goes to unRecycleList and 2 goes to recycleList; any other value appears only
     * under the all tab. For example, items with codes 1, 2, 2 and 0 give one non-recyclable, two
     * recyclable and four in all.
     */
    private void setUiData(InStockDetailBean.DataDTO data) {
        mTvPurchUserName.setText(data.getPurchUserName());
        mTvStockId.setText(data.getInStockId());
        mTvPurchId.setText("关联采购单：" + data.getPurchId());
        mTvPurchDate.setText("采购日期：" + data.getPurchTime());
        mTvInStockDate.setText("入库日期：" + data.getCreateTime());
        // Html.fromHtml colours only the operator name; the label before it stays in the default
        // text colour.
        mTvStockUserName.setText(Html.fromHtml("操作员： <font color='#2E99A4'>" + data.getStockUserName() + "</font>"));
        // Builds a summary of the form "共 N 件商品，合计 P 元", with both numbers bold and coloured, each
        // passed through Utils.formatBigNum.
        mTvStockTotal.setText(Html.fromHtml("共 <font color='#2E99A4'><strong>" + Utils.formatBigNum(data.getTotalNum()) + "</strong></font> " +
                "件商品，合计 <font color='#2E99A4'><strong>" + Utils.formatBigNum(data.getTotalPrice()) + "</strong></font> 元"));
        GlideUtil.showWithUrl(data.getPurchUserPhoto(), mIvStockUserHead);
        // allList is assigned again from the same response in the loop header before iterating.
        for (InStockDetailBean.DataDTO.SdGoodsListDTO item : allList = data.getSdGoodsList()) {
            if (item.getIsRecycle() == 1) {
                unRecycleList.add(item);
            } else if (item.getIsRecycle() == 2) {
                recycleList.add(item);
            }
        }
        // Show the list that matches whichever tab is selected when the response arrives.
        int position = mTl.getSelectedTabPosition();
        mAdapter.setNewData(position == 1 ? recycleList : position == 2 ? unRecycleList : allList);
    }

    /**
     * Inflates one MyTextView per title as each tab's custom view. Tab 0 is then styled by hand
     * because the selection listener is attached only after the tabs exist.
     */
    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.light_gray)));
        for (String mTitle : mTitles) {
            MyTextView view = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            view.setText(mTitle);
            mTl.addTab(mTl.newTab().setCustomView(view));
        }
        TabLayout.Tab firstTab = mTl.getTabAt(0);
        if (firstTab != null) {
            setCustomTab(firstTab, true);
        }
        // Selection restyles the new tab and switches the adapter to the matching list.
        // Unselection resets the old tab's style, and reselection does nothing.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                int position = tab.getPosition();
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
     * Bold text with the indicator drawable below marks a selected tab; normal text with bg_null
     * below marks an unselected one. Nothing happens if the tab has no custom view.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        MyTextView customView = (MyTextView) tab.getCustomView();
        if (customView != null) {
            customView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelected) {
                // 默认选中的图片
                customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }
}
