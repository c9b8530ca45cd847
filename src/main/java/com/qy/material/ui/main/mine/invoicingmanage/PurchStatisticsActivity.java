/*
 * Configures the shared statistics detail screen for purchases by setting its title, type "1" and
 * a search action before the base init runs.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import com.qy.material.ui.search.SearchResultActivity;

/**
 * Description 采购明细
 */
public class PurchStatisticsActivity extends StatisticsDetailActivity {

    @Override
    protected void init() {
        mActionBar.setTitle("采购明细");
        setType("1");
        mActionBar.setOnSearchListener(view -> {
            SearchResultActivity.startMe(mContext, "统计-采购明细", "搜索货号/商品名称");
        });
        super.init();
    }
}
