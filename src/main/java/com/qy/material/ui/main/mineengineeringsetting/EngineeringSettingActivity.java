/*
 * Sets up the engineering settings screen, which holds a vertical list of clickable entries built
 * from one of two fixed lists and a back bar that closes the screen; tapping an entry passes its
 * title to goToPage.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.widget.BackActionBar;

/**
 * 工程设置
 */

public class EngineeringSettingActivity extends BaseActivity {


    @BindView(R.id.action_bar)
    BackActionBar actionBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void init() {

        setStatusBarColor(R.color.light_gray);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // The stored check flag from SpUtil decides which of the two setting lists is shown, and
        // that choice stays fixed until init runs again.
        ClickableAdapter adapter = new ClickableAdapter(SpUtil.getIsCheck()?CustomDataHelper.getEngineeringSettingList2(): CustomDataHelper.getEngineeringSettingList());
        rv.setAdapter(adapter);

        actionBar.setOnClickListener(view -> finish());

        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            goToPage(adapter.getData().get(position).getTitle());
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_setting;
    }
}
