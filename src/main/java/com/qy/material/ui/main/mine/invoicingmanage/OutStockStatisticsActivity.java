/*
 * Reuses StatisticsDetailActivity for stock-out details, setting its title, type "3" and search
 * action before calling super.init.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import com.qy.material.ui.search.SearchResultActivity;

public class OutStockStatisticsActivity extends StatisticsDetailActivity {

    @Override
    protected void init() {
        mActionBar.setTitle("出库明细");
        setType("3");
        mActionBar.setOnSearchListener(v -> {
            SearchResultActivity.startMe(mContext, "统计-出库明细", "搜索货号/商品名称");
        });
        super.init();
    }
}
