/*
 * Reuses StatisticsDetailActivity for stock-in details, setting its title, a search entry and type
 * "2" before the parent's init runs.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import com.qy.material.ui.search.SearchResultActivity;

public class InStockStatisticsActivity extends StatisticsDetailActivity {
    @Override
    protected void init() {
        mActionBar.setTitle("入库明细");
        mActionBar.setOnSearchListener(v -> SearchResultActivity.startMe(mContext, "统计-入库明细", "搜索货号/商品名称"));
        setType("2");
        super.init();
    }
}
