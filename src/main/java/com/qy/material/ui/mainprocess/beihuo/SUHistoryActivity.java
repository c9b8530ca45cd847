/*
 * Lists the past stock-up sheets of one node and opens a tapped sheet in StockUpActivity. startMe
 * puts the node id and name into the intent, and getLayoutId reads them back. init then sets up
 * the list and requests the history through SUSelectHistoryList. The response replaces the
 * adapter's rows. On a tap, the row's status is mapped to a state before the sheet is opened.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialHistoryBean;
import com.qy.material.ui.mainprocess.beihuo.adapter.SUHistoryAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 备货单历史
 */
public class SUHistoryActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;

    @BindView(R.id.rv)
    RecyclerView rv;
    private Bundle extras;

    private SUHistoryAdapter mAdapter;
    /**
     * Node id from the "id" extra; it is used for the history request and passed on to
     * StockUpActivity.
     */
    private String mNodeId;
    private String nodeName;
    private int mJumpType;
    private String nodeId;

    /**
     * The extra keys "id" and "title" must match the keys read back in getLayoutId.
     */
    public static void startMe(Context mContext, String mNodeId, String nodeName) {
        Intent intent = new Intent(mContext, SUHistoryActivity.class);
        intent.putExtra("id", mNodeId);
        intent.putExtra("title", nodeName);
        mContext.startActivity(intent);
    }

    private int state;

    @Override
    protected int getLayoutId() {
        // mNodeId must be set before getDate sends its request.
        mNodeId = getIntent().getStringExtra("id");
        nodeName = getIntent().getStringExtra("title");
        return R.layout.activity_h_m_s_histroy;
    }

    @Override
    protected void init() {
        super.init();
        backbar.setTitle("备货单历史");
        initRV();
        getDate();
    }

    private void initRV() {
        mAdapter = new SUHistoryAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        // The empty view shows whenever the list has no rows, both before the response arrives and
        // when it returns no sheets.
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            MaterialHistoryBean materialHistoryBean = mAdapter.getData().get(position);
            int materialSheetStatus = materialHistoryBean.getStatus();
            String ids = materialHistoryBean.getId();
            // Statuses 2 through 5 pass through unchanged, and any other status is sent as 3. For
            // example, status 4 opens with state 4, while status 1 or 7 opens with state 3.
            if (materialSheetStatus == 2
                    || materialSheetStatus == 3
                    || materialSheetStatus == 4
                    || materialSheetStatus == 5) {
                state = materialSheetStatus;
            } else {
                state = 3;
            }
            StockUpActivity.startMe(mContext, mNodeId, nodeName, state, ids);
        });
    }

    private void getDate() {
        // On success, receiveResult replaces the whole list with the returned sheets.
        getLifeObservable(ApiUtil.getApi().SUSelectHistoryList(mNodeId))
                .subscribe(new BaseObserver<List<MaterialHistoryBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MaterialHistoryBean> resultBean) {
                        mAdapter.setNewData(resultBean);
                    }
                });
    }

}
