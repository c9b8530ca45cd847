/*
 * Shows the comprehensive settings menu from CustomDataHelper.getComprehensiveSettingList and
 * opens a screen for the tapped item. The choice is made by the item's title text: three titles
 * open dedicated activities and every other title goes to goToPage.
 */
package com.qy.material.ui.main.mine.comprehensive;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.widget.BackActionBar;

public class LevelSettingActivity extends BaseActivity {
    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_setting;
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        ClickableAdapter adapter;
        rv.setAdapter(adapter = new ClickableAdapter(CustomDataHelper.getComprehensiveSettingList()));
        // A tap anywhere on the action bar closes this screen.
        actionBar.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Matching is on the display title, so a title changed in the list data no longer
            // reaches its case and falls through to goToPage.
            switch (adapter.getData().get(position).getTitle()) {
                case "金字塔":
                    PyramidActivity.startMe(mContext);
                    break;
                case "变更客户指定参与人审批流程":
                    ApprovalProcessActivity.startMe(mContext);
                    break;
                case "管理级别":
                    ManagementLevelActivity.startMe(mContext);
                    break;
                default:
                    goToPage(adapter.getData().get(position).getTitle());
                    break;
            }
        });
    }
}
