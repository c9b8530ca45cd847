/*
 * Shows the measurement history for the node named by the "nodeId" extra, as one refreshable list
 * with loading more turned off. getApi asks for the whole history in one call and ignores the page
 * number. It unwraps the response: the list goes into a new HttpResult and the node's show flag
 * into isShow. After each successful load, onGetDataSuccess uses that flag to choose between the
 * active and the gray repeat button, and hides the button bar when the list is empty. Tapping an
 * entry passes the incoming extras, plus that entry's id and name, to a resubmit or a complete
 * screen.
 */
package com.qy.material.ui.mainprocess.celiang;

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
import com.qy.material.bean.CeliangHistoryBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.mainprocess.celiang.adapter.CeLiangSubmitHistoryAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

public class CeLiangSubmitHistoryActivity extends RefreshLoadMoreActivity<CeliangHistoryBean, CeLiangSubmitHistoryAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt2_gray)
    TextView bt2Gray;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    private String mNodeId;

    @Override
    protected Observable<HttpResult<List<CeliangHistoryBean>>> getApi(int page) {
        // The page argument is not used, so every refresh fetches the same full list. The map runs
        // inside the request, so isShow is already set when onGetDataSuccess reads it.
        return ApiUtil.getApi().queryMeasurementHistory(mNodeId)
                .map(listHttpResult -> {
                    // Only the data is copied into the new result; any other values in the
                    // server's result keep their defaults here.
                    HttpResult<List<CeliangHistoryBean>> httpResult = new HttpResult<>();
                    isShow = listHttpResult.getData().isShow();
                    httpResult.setData(listHttpResult.getData().getGoodHistoryVOList());
                    return httpResult;
                });
    }

    @Override
    protected int getLayoutId() {
        // mNodeId is null when the extra is missing, and it is passed to the query as it is.
        mNodeId = getIntent().getStringExtra("nodeId");
        return R.layout.activity_ce_liang_submit_history;
    }

    @Override
    protected void init() {
        super.init();
        RecyclerViewUtil.removeAnimate(mRv);
        initView();
        // Load-more stays off because a single call already returns the whole history.
        mRefreshLayout.setEnableLoadmore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CeliangHistoryBean bean = mAdapter.getData().get(position);
            Bundle bundle = getIntent().getExtras();

            // When the screen was started without extras, a tap on an entry does nothing.
            if (null != bundle) {
                // 标记历史测量 提交
                bundle.putString("fromType", "history");
                // 把CeliangHistoryBean的id store起来
                bundle.putString("id", bean.getId());
                // 把CeliangHistoryBean的name store起来
                bundle.putString("historyName", bean.getName());

                // Status "3" opens the resubmit screen. Any other status, null included, opens the
                // complete screen.
                if ("3".equals(bean.getStatus())) {
                    CeLiangReSubmitActivity.startMe(mContext, bundle);
                } else {
                    CeLiangCompleteActivity.startMe(mContext, bundle);
                }
            }
        });
    }

    private void initView() {
        mActionBar.setTitle("测量历史");
        bt2.setText("再次测量");
        bt2Gray.setText("再次测量");
    }

    boolean isShow;

    /**
     * Exactly one of the two buttons is visible: true shows bt2 and hides the gray one, false does
     * the opposite.
     */
    private void setShow(boolean b) {
        bt2.setVisibility(b ? View.VISIBLE : View.GONE);
        bt2Gray.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * The active button reopens the submit screen with this screen's own extras; the gray one only
     * shows a toast.
     */
    @OnClick({R.id.bt2, R.id.bt2_gray})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt2:
                CeLiangSubmitActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.bt2_gray:
                ToastUtils.show("节点已完成，不需要再进行测量了");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onGetDataSuccess(List<CeliangHistoryBean> resultList) {
        super.onGetDataSuccess(resultList);
        // This runs before the bar check below, so the chosen button is already set when the bar
        // is shown again.
        setShow(isShow);
        // An empty history hides the whole bar and overrides setShow. A non-empty history shows
        // the bar again.
        if (Utils.isEmptyList(mAdapter.getData())) {
            mLlOperate.setVisibility(View.GONE);
        } else {
            mLlOperate.setVisibility(View.VISIBLE);
        }
    }

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CeLiangSubmitHistoryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
