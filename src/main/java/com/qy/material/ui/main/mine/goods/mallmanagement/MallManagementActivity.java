/*
 * Shows a vertical list of entries from CustomDataHelper.getMallManagement(). When one is tapped,
 * that entry's title is passed to goToPage. Tapping the title text in the action bar finishes the
 * activity.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.widget.BackActionBar;

/**
 * 商品管理
 */
public class MallManagementActivity extends BaseActivity {
    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ClickableAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_management;
    }

    @Override
    protected void init() {
        // The status bar is tinted before the list is built, in the same init pass that runs after
        // the layout from getLayoutId is in place.
        setStatusBarColor(R.color.light_gray);
        back.getTvTiTle().setOnClickListener(view -> finish());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ClickableAdapter(CustomDataHelper.getMallManagement());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // i is the adapter position, so the bean is read from the same list the adapter
            // displays.
            CommonFormBean bean = mAdapter.getData().get(i);
            goToPage(bean.getTitle());
        });
    }

}
