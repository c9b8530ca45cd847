/*
 * Lists earlier re-measurement submissions for one node and lets the user open one or start
 * another. RefreshLoadMoreActivity drives loading through getApi and delivers rows to
 * onGetDataSuccess. Load-more is turned off, so the whole history comes from one request. The
 * isShow flag read while mapping the response is applied later in onGetDataSuccess to choose
 * between the active and grey repeat buttons. Row clicks and the active button pass this screen's
 * intent extras on to the measurement screens.
 */
package com.qy.material.ui.mainprocess.fuchi;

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
import com.qy.material.bean.CeLiangHistoryEchoBean;
import com.qy.material.bean.CeliangHistoryBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangCompleteActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangReSubmitActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitActivity;
import com.qy.material.ui.mainprocess.fuchi.adapter.RulerSubmitHistoryAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

public class RulerSubmitHistoryActivity extends RefreshLoadMoreActivity<CeliangHistoryBean, RulerSubmitHistoryAdapter> {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt2_gray)
    TextView bt2Gray;
    /**
     * Written inside getApi's map and read in onGetDataSuccess. It stays false until a response
     * arrives.
     */
    boolean isShow;

    @Override
    protected Observable<HttpResult<List<CeliangHistoryBean>>> getApi(int page) {
        return ApiUtil.getApi()
                .queryMeasurementHistory(mNodeId)
                .map(result -> {
                    HttpResult<List<CeliangHistoryBean>> resultHttpResult = new HttpResult<>();
                    isShow = result.getData().isShow();
                    resultHttpResult.setData(result.getData().getGoodHistoryVOList());
                    return resultHttpResult;
                });
    }

    /**
     * Exactly one of the two buttons is visible: true shows bt2 and false shows bt2Gray.
     */
    private void setShow(boolean b) {
        bt2.setVisibility(b ? View.VISIBLE : View.GONE);
        bt2Gray.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    public static void startMe(Context context, String mNodeId) {
        Intent intent = new Intent(context, RulerSubmitHistoryActivity.class);
        intent.putExtra("nodeId", mNodeId);
        context.startActivity(intent);
    }

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RulerSubmitHistoryActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private String mNodeId;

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
        // With load-more disabled, only refresh calls getApi, which fits its ignoring of page.
        mRefreshLayout.setEnableLoadmore(false);
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            CeliangHistoryBean item = mAdapter.getData().get(pos);
            Bundle extras = getIntent().getExtras();
            // With no extras, a click does nothing. Otherwise fromType, id and historyName are
            // added to the bundle before it is forwarded.
            if (extras != null) {
                extras.putString("fromType", "history");
                extras.putString("id", item.getId());
                extras.putString("historyName", item.getName());
                // Status "3" opens the resubmit screen. Any other status, including null, opens
                // the completed view.
                if ("3".equals(item.getStatus())) {
                    CeLiangReSubmitActivity.startMe(mContext, extras);
                } else {
                    CeLiangCompleteActivity.startMe(mContext, extras);
                }
            }
        });
    }

    private void initView() {
        mActionBar.setTitle("复尺历史");
        bt2.setText("再次复尺");
        bt2Gray.setText("再次复尺");
    }

    @OnClick({R.id.bt2, R.id.bt2_gray})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt2:
                // Starts a new submission with the same extras this screen received.
                CeLiangSubmitActivity.startMe(mContext, getIntent().getExtras());
                break;
            case R.id.bt2_gray:
                ToastUtils.show("节点已完成，不需要再进行复尺了");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onGetDataSuccess(List<CeliangHistoryBean> result) {
        super.onGetDataSuccess(result);
        // Runs after the base class has handled the rows, by which point the map in getApi has
        // already set isShow.
        setShow(isShow);
        // An empty history hides the whole operation bar, whatever isShow says.
        if (Utils.isEmptyList(mAdapter.getData())) {
            mLlOperate.setVisibility(View.GONE);
        } else {
            mLlOperate.setVisibility(View.VISIBLE);
        }
    }
}
