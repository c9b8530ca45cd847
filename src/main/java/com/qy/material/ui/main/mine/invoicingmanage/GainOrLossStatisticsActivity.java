/*
 * Reuses the statistics detail screen for gain-or-loss details by setting its title, type "4" and
 * search action before the base init runs.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import com.qy.material.ui.search.SearchResultActivity;

public class GainOrLossStatisticsActivity extends StatisticsDetailActivity {

    @Override
    protected void init() {
        mActionBar.setTitle("盈亏明细");
        setType("4");
        mActionBar.setOnSearchListener(v->
                SearchResultActivity.startMe(mContext, "统计-盈亏明细", "搜索货号/商品名称"));
        super.init();
    }
}
