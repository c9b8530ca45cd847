/*
 * Shows a vertical list of financial-management entries from
 * CustomDataHelper.getfinancialManagement and opens a page for a tapped entry by passing its title
 * to goToPage. rv and backbar must already be bound when init runs, since init uses both right
 * away.
 */
package com.qy.material.ui.main.mine.financial;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.widget.BackActionBar;

/**
 * 财务管理
 */
public class FinancialManagementActivity extends BaseActivity{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_management;
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        // Tapping the back bar's title closes this screen.
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        ClickableAdapter clickableAdapter = new ClickableAdapter(CustomDataHelper.getfinancialManagement());
        rv.setAdapter(clickableAdapter);
        // The tapped entry is read from the adapter's data by position, and only its title goes to
        // goToPage, so entries that share a title open the same page.
        clickableAdapter.setOnItemClickListener((adapter, view, position) ->
                goToPage(clickableAdapter.getData().get(position).getTitle()));
    }
}
