/*
 * Shows the same cost header and four-part ring chart as the material list screen, built from the
 * calculation result that startMe passes in. Below the header it lists all house detail entries
 * for that result. getLayoutId restores the result into mData, and init fills the header and
 * creates the adapter. getData then requests the entries by the result's id and company id and
 * hands them to BudgetAllProjectAdapter as they are. There are no tabs, so each response replaces
 * the whole list.
 */
package com.qy.material.ui.index.budget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BudgetAllProjectBean;
import com.qy.material.bean.CalculateResultBean;
import com.qy.material.ui.index.budget.adapter.BudgetAllProjectAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.AnnularChartView;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class BudgetProjectDetailListActivity extends BackActivity {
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
    @BindView(R.id.rv)
    RecyclerView mRv;
    private BudgetAllProjectAdapter mAdapter;
    /**
     * Set in getLayoutId; every header value and both request ids come from it.
     */
    private CalculateResultBean.InfoBean mData;


    /**
     * Uses the same "data" key that getLayoutId reads; starting the screen without it leaves mData
     * null.
     */
    public static void startMe(Context context, CalculateResultBean.InfoBean data) {
        Intent intent = new Intent(context, BudgetProjectDetailListActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reading the extra here means initView and getData, which both dereference mData, depend
        // on this having run before init.
        mData = (CalculateResultBean.InfoBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_budget_project_detail_list;
    }

    @Override
    protected void init() {
        super.init();
        // Order matters: the response callback writes into mAdapter, which only initView creates.
        initView();
        getData();
    }

    private void getData() {
        // Unlike the material list, this request also sends the company id.
        getLifeObservable(ApiUtil.getApi().findAllHouseDetails(mData.getId(), mData.getCompanyId()))
                .subscribe(new BaseObserver<List<BudgetAllProjectBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BudgetAllProjectBean> data) {
                        // The full response goes to the adapter without filtering.
                        mAdapter.setNewData(data);
                    }
                });
    }

    private void initView() {
        //赋值
        mTvCost1.setText(HtmlUtils.getAmountBlack(mData.getMaterialAllMoney()));
        mTvCost2.setText(HtmlUtils.getAmountBlack(mData.getPeopleAllMoney()));//人工
        mTvCost3.setText(HtmlUtils.getAmountBlack(mData.getMaterialMoney()));
        mTvCost4.setText(HtmlUtils.getAmountBlack(mData.getBaseMoney()));


        //饼状图
        mChartView.setColors(
                new int[]{Color.parseColor("#3AA4AE"), Color.parseColor("#FDCF5A"), Color.parseColor("#FC8E9A"), Color.parseColor("#8585E5")});
        // The headline combines the project total with a text built from the total money.
        mTvCostInfo.setText(HtmlUtils.getAmountBlackWithInfo(mData.getProjectAllMoney(), "含税¥" + mData.getTotalMoney()));
        // The values are in the same order as the cost fields and colors; any string that is not
        // numeric makes Float.parseFloat throw and abort init.
        float[] values = new float[]{
                Float.parseFloat(mData.getMaterialAllMoney()),
                Float.parseFloat(mData.getPeopleAllMoney()),
                Float.parseFloat(mData.getMaterialMoney()),
                Float.parseFloat(mData.getBaseMoney())
        };
        mChartView.setData(values);//金额比例初始化


        mTvName.setText(SpUtil.getValue("nick_name") + " · 报价清单");
        // E.g. acreage 90 with title A, series B and area C gives "90㎡ | A | B | C".
        mTvDetail.setText(new StringBuilder()
                .append(mData.getAcreage()).append("㎡ | ")
                .append(mData.getTitle()).append(" | ")
                .append(mData.getSeriesName()).append(" | ")
                .append(mData.getArea())
                .toString());


        // Nested scrolling is off, so the list dispatches no nested scroll events to its parent.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty until getData's callback calls setNewData.
        mAdapter = new BudgetAllProjectAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }


}
