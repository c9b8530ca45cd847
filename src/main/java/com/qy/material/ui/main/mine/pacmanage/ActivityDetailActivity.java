/*
 * Shows one package activity's detail, fetched from the server by id, and in editable mode adds
 * action-bar actions that depend on the activity's state. startMe puts the id and an optional
 * editable flag in the intent, getLayoutId reads them back, and init starts the detail request.
 * Once the response arrives, initView fills the views and sets the right-hand action-bar buttons.
 * Deleting or ending early posts a "refresh" ResultEvent on the RxBus before the screen finishes,
 * so subscribed list fragments reload.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.WebViewActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;

public class ActivityDetailActivity extends BackActivity {

  @BindView(R.id.action_bar) BackActionBar mActionBar;
  @BindView(R.id.iv_pic) NiceImageView mIvPic;
  @BindView(R.id.tv_price) TextView mTvPrice;
  @BindView(R.id.tv_name) TextView mTvName;
  @BindView(R.id.tv_join_num) TextView mTvJoinNum;
  @BindView(R.id.tv_time) TextView mTvTime;
  @BindView(R.id.rv_content) RecyclerView mRvContent;
  @BindView(R.id.fl_more_detail) FrameLayout mFlMoreDetail;
  @BindView(R.id.rv) RecyclerView mRv;
  @BindView(R.id.tv_goods_num) TextView mTvGoodsNum;
  @BindView(R.id.tv_status) TextView mTvStatus;

  private String mId;
  private boolean mEditable;
  /**
   * Null until the detail request succeeds; onViewClicked checks it, and complete and delete read
   * its id.
   */
  private PackageDetailBean mData;

  /**
   * Passes no editable extra, so getLayoutId falls back to true and the status badge and actions
   * are shown.
   */
  public static void startMe(Context context, String id) {
    Intent intent = new Intent(context, ActivityDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  public static void startMe(Context context, String id, boolean editable) {
    Intent intent = new Intent(context, ActivityDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("editable", editable);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    mId = getIntent().getStringExtra("id");
    // Defaults to true when the extra is absent, as it is with the one-argument startMe.
    mEditable = getIntent().getBooleanExtra("editable", true);
    return R.layout.activity_material_pac_detail;
  }

  @Override
  protected void init() {
    super.init();
    mActionBar.setTitle("活动详情");
    getDetail();
  }

  /**
   * receiveResult is the only place that sets mData and calls initView, so the views stay unfilled
   * until a successful response.
   */
  private void getDetail() {
    getLifeObservable(ApiUtil.getApi().companyPackageActivityFind(mId))
        .subscribe(new BaseObserver<PackageDetailBean>(mContext) {
      @Override
      public void receiveResult(PackageDetailBean result) {
        mData = result;
        initView();
      }
    });
  }

  private void initView() {
    GlideUtil.showWithUrl(mData.getThumbnail(), mIvPic);
    mTvName.setText(mData.getName());
    mTvPrice.setText(HtmlUtils.getAmountPrimary(mData.getSalePrice()));
    mTvJoinNum.setText("已售" + mData.getSaleJoinNum() + "件");
    // The sold count is hidden for state 0, the not-started state in the switch below.
    mTvJoinNum.setVisibility(mData.getState() == 0 ? View.GONE : View.VISIBLE);
    mTvTime.setText(TimeUtils.transTimeStr1(mData.getStartTime()) + " ~ "
        + TimeUtils.transTimeStr1(mData.getEndTime()));

    // The remark is rendered read-only by RichEditorAdapter, and nested scrolling is off so the
    // list moves with the page instead of scrolling on its own.
    mRvContent.setNestedScrollingEnabled(false);
    mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
    mRvContent.setAdapter(
        new RichEditorAdapter(new ArrayList<>()).setEditable(false).setData(mData.getRemark()));

    // The goods list and its count are hidden on this screen whatever the state.
    mRv.setVisibility(View.GONE);
    mTvGoodsNum.setVisibility(View.GONE);
    mRvContent.setNestedScrollingEnabled(false);
    mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
    mRvContent.setAdapter(
        new RichEditorAdapter(new ArrayList<>()).setEditable(false).setData(mData.getRemark()));
    // Both right-hand buttons start hidden; only the state cases below set icons and click
    // handlers, and any state other than 0, 1 or 3 leaves them hidden.
    mActionBar.getTvRight().setVisibility(View.INVISIBLE);
    mActionBar.getIbRight().setVisibility(View.GONE);

    // Read-only mode hides the status badge and skips all action wiring.
    if (!mEditable) {
      mTvStatus.setVisibility(View.GONE);
      return;
    }
    switch (mData.getState()) {
      case 0: // 未开始
        mTvStatus.setBackgroundResource(R.drawable.shape_light_gray_angle);
        mTvStatus.setTextColor(Color.parseColor("#CCCCCC"));
        mTvStatus.setText("未开始");
        // A not-started activity can be deleted or edited; delete runs only from the confirm
        // dialog's callback.
        mActionBar.setIbRight(R.drawable.icon_delete, v -> {
          DialogHelper.showConfirmDialog(mContext, "确认删除", this::delete);
        });
        mActionBar.setTvRightIcon(R.drawable.icon_edit, v -> {
          ActivityAddEditActivity.startMe(mContext, mData.getId());
        });
        break;
      case 1: // 进行中
        mTvStatus.setBackgroundResource(R.drawable.shape_light_primary_angle);
        mTvStatus.setTextColor(Color.parseColor("#2E99A4"));
        mTvStatus.setText("参与人(" + mData.getSaleJoinNum() + ")");
        // A running activity offers only an early end, which runs complete after confirmation.
        mActionBar.setIbRight(R.drawable.icon_exit, v -> {
          DialogHelper.showConfirmDialog(mContext, "该活动正在进行中,\n确认提前结束吗?", this::complete);
        });
        break;
      case 3: // 已结束
        mTvStatus.setBackgroundResource(R.drawable.shape_light_accent_angel);
        mTvStatus.setTextColor(Color.parseColor("#FB9974"));
        mTvStatus.setText("参与人(" + mData.getSaleJoinNum() + ")");
        mActionBar.setIbRight(R.drawable.icon_delete, v -> {
          DialogHelper.showConfirmDialog(mContext, "确认删除", this::delete);
        });
        break;
    }
  }

  /**
   * Ends the activity on the server; on success it broadcasts "refresh" so list fragments reload,
   * then closes this screen.
   */
  private void complete() {
    getLifeObservable(ApiUtil.getApi().endActivity(mData.getId()))
        .subscribe(new BaseObserver<Object>(mContext) {
          @Override
          public void receiveResult(Object result) {
            RxBusUtil.postEvent(new ResultEvent("refresh"));
            finish();
          }
        });
  }

  /**
   * Deletes the activity on the server; on success it broadcasts "refresh", shows a toast and
   * closes.
   */
  private void delete() {
    getLifeObservable(ApiUtil.getApi().companyPackageActivityDelete(mData.getId()))
        .subscribe(new BaseObserver<Object>(mContext) {
          @Override
          public void receiveResult(Object result) {
            RxBusUtil.postEvent(new ResultEvent("refresh"));
            ToastUtil.showShortToast("删除成功");
            finish();
          }
        });
  }

  @OnClick({ R.id.iv_pic, R.id.tv_status, R.id.fl_more_detail })
  public void onViewClicked(View view) {
    // The views are clickable before the detail loads; taps are ignored until mData is set.
    if (mData == null) return;
    switch (view.getId()) {
      case R.id.iv_pic:
        BigImageUtil.toBigNetImage(mContext, mIvPic, mData.getThumbnail());
        break;
      case R.id.tv_status:
        if (mData.getState() == 0) return;
        break;
      case R.id.fl_more_detail:
        WebViewActivity.startMe(mContext, "更多详情", mData.getLinkUrl());
        break;
    }
  }
}
