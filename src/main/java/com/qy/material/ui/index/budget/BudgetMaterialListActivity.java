/*
 * Shows a quote breakdown for one calculation result. startMe puts the result into the launching
 * intent, and getLayoutId reads it back into mData. init then fills the header and a four-part
 * ring chart from mData, and afterwards requests the goods list for the result's id. A three-tab
 * TabLayout passes its position to the adapter's setType. The server callback and the tab listener
 * both call setType only when the adapter holds data, so a tab chosen while loading still applies
 * once the list arrives.
 */
package com.qy.material.ui.index.budget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BudgetMaterialBean;
import com.qy.material.bean.CalculateResultBean;
import com.qy.material.ui.index.budget.adapter.BudgetMaterialAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.AnnularChartView;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class BudgetMaterialListActivity extends BackActivity {

    /**
     * The bean goes in as a Serializable under the key "data", which getLayoutId reads back;
     * launching this screen any other way leaves mData null.
     */
    public static void startMe(Context context, CalculateResultBean.InfoBean data) {
        Intent intent = new Intent(context, BudgetMaterialListActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.chart_view)
    AnnularChartView mChartView;
    @BindView(R.id.tv1)
    MyTextView mTv1;
    @BindView(R.id.tv_cost_info)
    TextView mTvCostInfo;
    @BindView(R.id.tv_cost1)
    TextView mTvCost1;
    @BindView(R.id.tv2)
    MyTextView mTv2;
    @BindView(R.id.tv_cost2)
    TextView mTvCost2;
    @BindView(R.id.tv3)
    MyTextView mTv3;
    @BindView(R.id.tv_cost3)
    TextView mTvCost3;
    @BindView(R.id.tv4)
    MyTextView mTv4;
    @BindView(R.id.tv_cost4)
    TextView mTvCost4;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private BudgetMaterialAdapter mAdapter;
    private CalculateResultBean.InfoBean mData;


    @Override
    protected int getLayoutId() {
        // mData is loaded here, so initView and getData, which both dereference it, rely on this
        // having run before init.
        mData = (CalculateResultBean.InfoBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_budget_material_list;
    }

    @Override
    protected void init() {
        super.init();
        // initView must run first because it creates mAdapter, which the callback in getData
        // writes into.
        initView();
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().findGoodsAll(mData.getId())).subscribe(new BaseObserver<List<BudgetMaterialBean>>(mContext) {
            @Override
            public void receiveResult(List<BudgetMaterialBean> data) {
                mAdapter.setNewData(data);
                // The filter uses whichever tab is selected when the data arrives; e.g. with tab 1
                // selected, setType(1) runs right after the list is set.
                if (mAdapter.getData().size() != 0) {
                    mAdapter.setType(mTl.getSelectedTabPosition());
                }
            }
        });
    }

    private void initView() {
        //赋值
        mTvCost1.setText(HtmlUtils.getAmountBlack(mData.getMaterialAllMoney()));
        // tv_cost1 to tv_cost4 are filled in the same order as the chart values below: material
        // total, people total, material, base.
        mTvCost2.setText(HtmlUtils.getAmountBlack(mData.getPeopleAllMoney()));//人工
        mTvCost3.setText(HtmlUtils.getAmountBlack(mData.getMaterialMoney()));
        mTvCost4.setText(HtmlUtils.getAmountBlack(mData.getBaseMoney()));


        //饼状图
        mChartView.setColors(
                new int[]{Color.parseColor("#3AA4AE"), Color.parseColor("#FDCF5A"), Color.parseColor("#FC8E9A"), Color.parseColor("#8585E5")});
        mTvCostInfo.setText(HtmlUtils.getAmountBlackWithInfo(mData.getProjectAllMoney(), "含税¥" + mData.getTotalMoney()));
        // Each money string must parse as a float; Float.parseFloat throws NumberFormatException
        // on non-numeric text, which would abort init.
        float[] values = new float[]{
                Float.parseFloat(mData.getMaterialAllMoney()),
                Float.parseFloat(mData.getPeopleAllMoney()),
                Float.parseFloat(mData.getMaterialMoney()),
                Float.parseFloat(mData.getBaseMoney())
        };
        mChartView.setData(values);//金额比例初始化


        mTvName.setText(SpUtil.getValue("nick_name") + " · 报价清单");
        // Joins four fields into one line; e.g. acreage 90 with title A, series B and area C gives
        // "90㎡ | A | B | C".
        mTvDetail.setText(new StringBuilder()
                .append(mData.getAcreage()).append("㎡ | ")
                .append(mData.getTitle()).append(" | ")
                .append(mData.getSeriesName()).append(" | ")
                .append(mData.getArea())
                .toString());


        // With nested scrolling off, the list dispatches no nested scroll events to its parent.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; getData's callback later replaces the content through setNewData.
        mAdapter = new BudgetMaterialAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        initTab();

    }

    private void initTab() {
        // The listener is added before any tab, so the automatic selection of the first tab added
        // to an empty TabLayout reaches onTabSelected and gives tab 0 its selected style.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Before data arrives the change is skipped here; getData's callback applies the
                // then-selected position instead.
                if (mAdapter != null && mAdapter.getData().size() != 0) {
                    mAdapter.setType(tab.getPosition());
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
        // Array order fixes the position each tab passes to setType: 0, 1 and 2.
        String[] strings = new String[]{"全部", "主材", "辅材"};
        for (String s : strings) {
            // Each tab's custom view is a MyTextView, which lets setCustomTab cast getCustomView
            // back to that type.
            MyTextView tabView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tabView.setText(s);
            mTl.addTab(mTl.newTab().setCustomView(tabView));
        }
    }

    /**
     * Selected tabs get bold #222222 text and the indicator drawable at the bottom; unselected
     * tabs get normal #999999 text and bg_null there.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int style = Typeface.NORMAL;
        int color = Color.parseColor("#999999");
        if (isSelect) {
            style = Typeface.BOLD;
            color = Color.parseColor("#222222");
        }

        MyTextView tabSelect = (MyTextView) tab.getCustomView();
        // A tab without a custom view is left unstyled rather than failing.
        if (tabSelect != null) {
            tabSelect.setTypeface(null, style);
            tabSelect.setTextColor(color);
            if (isSelect) {
                tabSelect.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                tabSelect.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }


}
