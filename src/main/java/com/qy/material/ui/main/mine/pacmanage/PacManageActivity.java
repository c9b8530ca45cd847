/*
 * Shows the package-management menu as a vertical list built from CustomDataHelper.getPacManage().
 * Tapping an entry passes that entry's title to goToPage().
 */
package com.qy.material.ui.main.mine.pacmanage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.util.CustomDataHelper;

/**
 * Describe: 套系包管理
 */
public class PacManageActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    private ClickableAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ClickableAdapter(CustomDataHelper.getPacManage());
        mRv.setAdapter(mAdapter);
        // Navigation is keyed by the tapped item's title taken from the adapter's current data,
        // not by its position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            goToPage(mAdapter.getData().get(position).getTitle());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pac_manage;
    }
}
