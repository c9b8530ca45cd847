/*
 * Lists the confirmation history of one node on the shared refresh/load-more list screen. The node
 * id comes from the launching intent and is sent with each list request. Only the response's
 * history list reaches the adapter, while its show flag is kept in isShow. Tapping a row opens
 * ConfirmHistoryDetailActivity for that record.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OutImageHistoryBean;
import com.qy.material.bean.OutImageHistoryEchoBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

/**
 * 确认历史
 */
public class ConfirmHistoryActivity extends RefreshLoadMoreActivity<OutImageHistoryBean, ComfirmSubmitHistoryAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt2_gray)
    TextView bt2Gray;
    boolean isShow;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    private String mNodeId;


    @Override
    protected Observable<HttpResult<List<OutImageHistoryBean>>> getApi(int page) {
        // The page number is not sent, so every request returns the same whole list. A fresh
        // wrapper is built so that only the history list reaches the base class, and isShow is
        // updated as a side effect of the mapping. The response data must not be null, or the
        // mapping throws.
        return ApiUtil.getApi().qrGetHistoryList(mNodeId).map(httpResult -> {
            HttpResult<List<OutImageHistoryBean>> result = new HttpResult<>();
            isShow = httpResult.getData().isShow();
            result.setData(httpResult.getData().getHistoryVOList());
            return result;
        });
    }

    private void setShow(boolean show) {
        bt2.setVisibility(show?View.VISIBLE:View.GONE);
        bt2Gray.setVisibility(show?View.GONE:View.VISIBLE);
    }

    public static void startMe(Context context, String nodeId) {
        Intent intent = new Intent(context, ConfirmHistoryActivity.class);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }


    /**
     * The bundle must carry a "nodeId" string, because getLayoutId reads that key; without it
     * mNodeId stays null and the request goes out with no node.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConfirmHistoryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The node id is read while the layout is being set up, since getApi relies on mNodeId for
        // every request.
        mNodeId = getIntent().getStringExtra("nodeId");
        return R.layout.activity_ce_liang_submit_history;
    }


    @Override
    protected void init() {
        super.init();
        RecyclerViewUtil.removeAnimate(mRv);
        initView();
        // Load-more is turned off because getApi ignores the page and already returns the full
        // list.
        mRefreshLayout.setEnableLoadmore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OutImageHistoryBean bean = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // These keys match what ConfirmHistoryDetailActivity reads: "id" and "type" from its
            // intent, and "historyName" for its title.
            bundle.putString("id", bean.getId());
            bundle.putString("type", bean.getStatus());
            bundle.putString("historyName", bean.getName());
            ConfirmHistoryDetailActivity.startMe(mContext, bundle);
        });
    }

    private void initView() {
        mActionBar.setTitle("确认历史");
    }


}
