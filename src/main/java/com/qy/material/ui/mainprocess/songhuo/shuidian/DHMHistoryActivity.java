/*
 * Lists the past records of one delivery sheet. It fetches DHMHistoryList for the sheet id from
 * the intent and shows the rows in a RecyclerView, with a shared empty view. Tapping a row reopens
 * DHMActivity in history mode, using that row's name as the title and its id as the historyId.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.ui.mainprocess.songhuo.shuidian.adapter.DHMHistoryAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class DHMHistoryActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String mNodeSellId;
    private String mTitle;

    private String nodeId;


    /**
     * Despite the parameter name, the value is stored as the "id" extra and read back into
     * mNodeSellId, the sheet id used for the query.
     */
    public static void startMe(Context context, String nodeId, String title) {
        Intent intent = new Intent(context, DHMHistoryActivity.class);
        intent.putExtra("id", nodeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private DHMHistoryAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        mNodeSellId = getIntent().getStringExtra("id");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_h_m_s_histroy;
    }

    @Override
    protected void init() {
        super.init();
        backbar.setTitle("送货单历史");
        initRV();
        getDate();
    }

    private void initRV() {
        // The adapter starts with an empty list, so the empty view is what shows until the
        // response replaces the data.
        mAdapter = new DHMHistoryAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // The sheet id stays the same, and the tapped row's id becomes historyId. DHMActivity then
        // hides its history icon and loads that record.
        mAdapter.setOnItemClickListener((adapter, view, position) -> DHMActivity.startMe(mContext, mNodeSellId, mAdapter.getData().get(position).getName(), mAdapter.getData().get(position).getId()));
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().DHMHistoryList(mNodeSellId))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MaterialHistoryBean> data) {
                        // The whole list is replaced on each response rather than appended to.
                        mAdapter.setNewData(data);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                    }
                });
    }
}
