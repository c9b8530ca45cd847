/*
 * Lists the measurement submission history for one node, fetched using the node id from the
 * launching extras. Tapping an entry opens either the resubmit or the completed detail screen,
 * depending on its status. RefreshLoadMoreActivity supplies the list and refresh handling, but
 * load-more is switched off here.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeliangHistoryBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangCompleteActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangReSubmitActivity;
import com.qy.material.ui.mainprocess.outimage.adapter.CeLiangDataAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.List;

/** 测量 - 提交历史 */
public class CeLiangDataActivity
    extends RefreshLoadMoreActivity<CeliangHistoryBean, CeLiangDataAdapter> {

  @BindView(R.id.action_bar)
  BackActionBar mActionBar;
  private String mNodeId;

  /**
   * The page number is not passed on: every request fetches the full history for mNodeId.
   */
  @Override
  protected Observable<HttpResult<List<CeliangHistoryBean>>> getApi(int page) {
    return ApiUtil.getApi().ctGetCeLiange(mNodeId);
  }

  public static void startMe(Context context, Bundle bundle) {
    Intent intent = new Intent(context, CeLiangDataActivity.class);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    // Taken from the launch extras. It is null if startMe's bundle had no nodeId.
    mNodeId = getIntent().getStringExtra("nodeId");
    return R.layout.activity_ce_liang_submit_history;
  }

  @Override
  protected void init() {
    super.init();
    RecyclerViewUtil.removeAnimate(mRv);
    initView();
    // Load-more is disabled because getApi ignores the page, so only a refresh re-runs the
    // request.
    mRefreshLayout.setEnableLoadmore(false);
    mAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          CeliangHistoryBean bean = mAdapter.getData().get(position);
          // Forwards the launching extras with fromType set to outImage and the tapped record's id
          // and name added. Without extras, a tap does nothing.
          Bundle b = getIntent().getExtras();
          if (b != null) {
            b.putString("fromType", "outImage");
            b.putString("id", bean.getId());
            b.putString("historyName", bean.getName());
            // Status "3" opens the resubmit screen. Any other status, including null, opens the
            // completed view.
            if ("3".equals(bean.getStatus())) {
              CeLiangReSubmitActivity.startMe(mContext, b);
            } else {
              CeLiangCompleteActivity.startMe(mContext, b);
            }
          }
        });
  }

  private void initView() {
    mActionBar.setTitle("测量历史");
  }
}
