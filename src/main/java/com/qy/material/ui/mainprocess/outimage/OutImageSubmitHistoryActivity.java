/*
 * Shows the history of out-image submissions for one node, loaded in a single request without
 * paging. getApi turns the server response into the list wrapper that the base class expects, and
 * as a side effect it records the isShow flag; onGetDataSuccess then uses that flag to show either
 * the active or the grey "again" button, and it hides the whole button bar when the list is empty.
 * Tapping a row opens the detail screen with the launch extras plus the row's id and name.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OutImageHistoryBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.mainprocess.outimage.adapter.OutImageSubmitHistoryAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

public class OutImageSubmitHistoryActivity extends RefreshLoadMoreActivity<OutImageHistoryBean, OutImageSubmitHistoryAdapter> {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt2_gray)
    TextView bt2Gray;
    private String mNodeId;
    /**
     * Written inside getApi's mapping step and read in onGetDataSuccess, which runs after the
     * mapped result is delivered.
     */
    boolean isShow;

    @Override
    protected Observable<HttpResult<List<OutImageHistoryBean>>> getApi(int pageNumber) {
        // pageNumber is ignored, since the full list comes back in one call. The new HttpResult
        // carries only the list; the other fields of the server result are not copied over.
        return ApiUtil.getApi().ctGetHistroyList(mNodeId).map(result -> {
            HttpResult<List<OutImageHistoryBean>> data = new HttpResult<>();
            isShow = result.getData().isShow();
            data.setData(result.getData().getHistoryVOList());
            return data;
        });
    }
    /**
     * Exactly one of the two buttons is visible: bt2 opens a new submission, and bt2Gray only
     * shows a toast.
     */
    private void setShow(boolean isShow){
        bt2.setVisibility(isShow?View.VISIBLE:View.GONE);
        bt2Gray.setVisibility(isShow?View.GONE:View.VISIBLE);
    }

    public static void startMe(Context context, String nodeId) {
        Intent intent = new Intent(context, OutImageSubmitHistoryActivity.class);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }

    /**
     * Used by the submit screen, which forwards its own extras, so nodeId arrives under the same
     * key.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OutImageSubmitHistoryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mNodeId = getIntent().getStringExtra("nodeId");
        return R.layout.activity_ce_liang_submit_history;
    }

    @Override
    protected void init() {
        super.init();
        RecyclerViewUtil.removeAnimate(mRv);
        initView();
        // Load-more is turned off because getApi always returns the whole list.
        mRefreshLayout.setEnableLoadmore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OutImageHistoryBean historyBean = mAdapter.getData().get(position);
            Bundle bundle = getIntent().getExtras();
            // If the Intent has no extras, the tap does nothing; both startMe overloads put at
            // least nodeId in the extras.
            if (null != bundle) {
                bundle.putString("fromType", "history");
                bundle.putString("id", historyBean.getId());
                bundle.putString("historyName",historyBean.getName());
                OutImageHistoryDetailActivity.startMe(mContext, bundle);
            }
        });
    }

    private void initView() {
        mActionBar.setTitle("出图历史");
        bt2.setText("再次出图");
        bt2Gray.setText("再次出图");
    }

    @OnClick({R.id.bt2, R.id.bt2_gray})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt2:
                // Passes the launch extras on to the new submit screen, so it opens for the same
                // node.
                OutImageSubmitNewActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.bt2_gray:
                ToastUtils.show("节点已完成");
                break;
        }
    }

    @Override
    protected void onGetDataSuccess(List<OutImageHistoryBean> result) {
        super.onGetDataSuccess(result);
        // isShow already holds the value from this response, because the mapping in getApi ran
        // before this callback.
        setShow(isShow);
        // The button bar is hidden when there is no history, whatever the value of isShow.
        if(Utils.isEmptyList(mAdapter.getData())){
            mLlOperate.setVisibility(View.GONE);
        } else {
            mLlOperate.setVisibility(View.VISIBLE);
        }
    }
}
