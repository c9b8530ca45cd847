/*
 * Screen for a process node that has not started yet. The launcher puts home id, node id and title
 * into the intent, and init reads them back, titles the bar, sets up an empty list, then requests
 * the node's not-started info. When the response arrives, the tips view is shown and filled from
 * the response, and the list is replaced with the nodes that must start first.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.NotStartBean;
import com.qy.material.ui.mainprocess.adapter.NotStartAdapter;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.Map;

public class NotStartActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    private String mHomeId;
    private String mNodeId;
    private String mNodeName;

    protected NotStartAdapter mAdapter;


    /**
     * The extra keys written here are the ones init reads back, so both sides must use the same
     * keys.
     */
    public static void startMe(Context context, String homeId, String nodeId, String nodeName) {
        Intent intent = new Intent(context, NotStartActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("title", nodeName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_start;
    }

    @Override
    protected void init() {
        super.init();
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mNodeName = getIntent().getStringExtra("title");
        mActionBar.setTitle(mNodeName);
        initRV();
        // The list and adapter are set up before the request is sent, so mAdapter already exists
        // when receiveResult replaces its data.
        getDetail();
    }

    private void initRV() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the list stays empty until the response arrives.
        mAdapter = new NotStartAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        params.put("nodeId", mNodeId);
        getLifeObservable(ApiUtil.getApi().getNotStartInfo(params)).subscribe(new BaseObserver<NotStartBean>(mContext) {
            @Override
            public void receiveResult(NotStartBean bean) {
                // The tips view is made visible only once a response is received.
                mTvTips.setVisibility(View.VISIBLE);
                UiHelper.setTips(mContext, mTvTips, bean.getTitMsgVO());
                mAdapter.setNewData(bean.getNeedStartNodeList());
            }
        });
    }

}
