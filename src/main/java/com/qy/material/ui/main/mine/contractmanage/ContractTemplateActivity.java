/*
 * Lists the contract types from CustomDataHelper in a vertical RecyclerView through
 * TempListAdapter, and opens ContractTempDetailActivity for a tapped row with that row's value and
 * text. Setup runs in init after super.init(), when mRv must already be bound.
 */
package com.qy.material.ui.main.mine.contractmanage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.util.CustomDataHelper;

public class ContractTemplateActivity extends BackActivity {


    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TempListAdapter(CustomDataHelper.getContractTypeList());
        mRv.setAdapter(mAdapter);
        // The item is read from the adapter's live data by position at click time, not captured
        // when the list is built.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ContractTempDetailActivity.
                startMe(mContext,mAdapter.getData().get(position).getValue(),mAdapter.getData().get(position).getText()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_template;
    }

    private TempListAdapter mAdapter ;
}
