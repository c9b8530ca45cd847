/*
 * Shows a fixed list of contract management entries and passes the tapped entry's title to
 * goToPage.
 */
package com.qy.material.ui.main.mine.contractmanage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.util.CustomDataHelper;

/**
 * 合同管理
 */
public class ContractManageActivity extends BackActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private ClickableAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is kept in a field so the click handler can read the tapped row's bean.
        mRv.setAdapter(mAdapter = new ClickableAdapter(CustomDataHelper.getContractManageList()));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonFormBean item = mAdapter.getData().get(position);
            // Navigation is keyed on the row's title text, so renaming an entry in the list
            // changes what is passed here.
            goToPage(item.getTitle());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_mange;
    }
}
