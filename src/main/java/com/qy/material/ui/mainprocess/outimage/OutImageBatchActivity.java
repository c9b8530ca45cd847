/*
 * Walks the user through a batch of OutImageFragment pages, one per entry of the list that
 * DataHelper holds under 材料节点强制, showing one page at a time in fl_container. Pages are numbered
 * 1..n. The right action-bar text shows the current number and the count, and tapping it skips
 * forward, wrapping back to the first page. A commitSuccess SetNumberEvent drops the finished
 * page, renumbers the rest and moves on; when no pages remain, the screen closes and notifies
 * CommitUtil. The activity also handles photo-pick and upload requests from its pages over the bus
 * and republishes the upload results.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.JumpTypeBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

//批量操作
public class OutImageBatchActivity extends UploadPhotoVideoActivity {
  @BindView(R.id.iv_left)
  TextView mTvTiTle;

  @BindView(R.id.tv_actionbar_right)
  TextView tvRight;

  /**
   * Index into mFragmentList of the page being shown. toNextPage wraps it to 0 once it passes the
   * end.
   */
  private int currentPage;
  private String mHomeId, mNodeId;

  /**
   * Pending pages in display order. After resetNum(), each fragment's page number equals its index
   * plus one.
   */
  private List<BatchOperateFragment<Integer>> mFragmentList = new ArrayList<>();
  private BatchOperateFragment<Integer> currentFragment;
  private String mGoodsType;

  public static void startMe(Context context, String homeId, String nodeId, String title) {
    Intent intent = new Intent(context, OutImageBatchActivity.class);
    intent.putExtra("homeId", homeId);
    intent.putExtra("nodeId", nodeId);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    // Paired with the unregister call in onDestroy, so the subscriptions below are active until
    // the activity is destroyed.
    RxBusUtil.register(this);
    mHomeId = getIntent().getStringExtra("homeId");
    mNodeId = getIntent().getStringExtra("nodeId");
    mGoodsType = getIntent().getStringExtra("title");
    return R.layout.activity_batch;
  }

  @Subscribe
  public void onGetData(SetNumberEvent event) {
    if ("commitSuccess".equals(event.getType())) {
      if (mFragmentList.size() > 0) {
        // The event number is a 1-based page number, and currentPage is left unchanged. For
        // example, with three pages and page 3 showing, committing it removes index 2. currentPage
        // 2 is then past the end, so toNextPage wraps to 0 and shows 1/2.
        mFragmentList.remove(event.getNumber() - 1);
        resetNum();
        toNextPage();
      }
    }
  }

  private void resetNum() {
    int i = 0;
    // Renumbers the remaining pages 1..n so the labels stay contiguous after a removal.
    for (BatchOperateFragment<Integer> fragment : mFragmentList) {
      fragment.setPageNum(++i);
    }
  }

  @Override
  protected void onDestroy() {
    RxBusUtil.unRegister(this);
    super.onDestroy();
  }

  @Override
  protected void init() {
    super.init();
    isShowVideo = false;
    mTvTiTle.setText("批量操作");
    List<JumpTypeBean> listData =
        (List<JumpTypeBean>) DataHelper.getInstance().getData("材料节点强制");
    // An absent or empty list creates no pages. In that case no fragment is shown.
    if (!Utils.isEmptyList(listData)) {
      for (int i = 0; i < listData.size(); i++) {
        getFragment(listData.get(i).getJumpType(), listData.get(i).getNodeId(), i + 1);
      }
    }

    if (!Utils.isEmptyList(mFragmentList)) {
      resetNum();
      // The first page uses commit(). Later switches use commitAllowingStateLoss, which does not
      // throw if the activity's state has already been saved.
      switchFragment(mFragmentList.get(0)).commit();
    }
  }

  private void getFragment(int status, String nodeId, int i) {
    final BatchOperateFragment<Integer> fragment = new OutImageFragment();
    // This entry's nodeId and its jump type, stored as status, are put into the launch extras. If
    // there are no extras, the fragment gets null arguments.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      bundle.putString("nodeId", nodeId);
      bundle.putString("status", String.valueOf(status));
    }
    fragment.setPageNum(i);
    fragment.setArguments(bundle);
    mFragmentList.add(fragment);
  }

  @OnClick({R.id.iv_left, R.id.tv_actionbar_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        finish();
        break;
      case R.id.tv_actionbar_right:
        // Skip: advances one page, and toNextPage wraps from the last page back to the first.
        currentPage++;
        toNextPage();
        break;
    }
  }

  private void toNextPage() {
    // Reached once the last remaining page has been removed: the screen closes and CommitUtil is
    // notified.
    if (mFragmentList.size() == 0) {
      finish();
      CommitUtil.CommitSuccess(false);
      return;
    }
    if (currentPage > mFragmentList.size() - 1) {
      currentPage = 0;
    }
    switchFragment(mFragmentList.get(currentPage)).commitAllowingStateLoss();
  }

  private FragmentTransaction switchFragment(BatchOperateFragment<Integer> fragment) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // Both branches hide the current page. A fragment not yet in the manager is added, and one
    // already added is simply shown, so hidden pages keep their state.
    if (!fragment.isAdded()) {
      if (currentFragment != null) {
        ft.hide(currentFragment);
      }
      ft.add(R.id.fl_container, fragment);
    } else {
      if (currentFragment != null) {
        ft.hide(currentFragment);
      }
      ft.show(fragment);
    }
    // The caller commits the returned transaction. currentFragment and the counter label are
    // updated before that commit runs.
    currentFragment = fragment;
    setTvNum();
    return ft;
  }

  private void setTvNum() {
    String s = "";
    // The skip hint, and with it the whole right label, appears only when there is more than one
    // page. For example, page 2 of 3 reads "2/3  跳过".
    if (mFragmentList.size() > 1) {
      s = "  跳过";
    }
    tvRight.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    tvRight.setText(currentFragment.getPageNum() + "/" + mFragmentList.size() + s);
  }

  public int getPageCount() {
    return mFragmentList.size();
  }

  @Override
  protected String getFileType() {
    return "MainProcess";
  }

  @Subscribe
  public void onOpen(ResultEvent event) {
    if ("choosePic".equals(event.getType())) {
      // Non-empty all-digit data from 1 to 9 becomes the pick limit. 0 or a value above 9 keeps
      // the previous maxSize, and empty or non-digit data resets it to 1.
      if (!TextUtils.isEmpty(event.getData()) && TextUtils.isDigitsOnly(event.getData())) {
        int data = Integer.parseInt(event.getData());
        if (data > 0 && data <= 9) {
          maxSize = data;
        }
      } else {
        maxSize = 1; // 默认1张
      }
      showChooseTypeDialog();
    } else if ("upLoad".equals(event.getType())) {
      // Uploads requested here use type 4, which the two callbacks below treat separately from
      // other uploads.
      upLoad(event.getData(), 4);
    }
  }

  @Override
  protected void onUpLoadPhotoVideoSuccess(String name, String url, int type) {
    // Only type 4 results are turned into a VrBean and posted on the bus.
    if (type == 4) {
      VrBean bean = new VrBean();
      bean.setUrl(url);
      bean.setName(name);
      RxBusUtil.postEvent(bean);
      LogUtil.e(name + ">>>>>" + url);
    }
  }

  @Override
  public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
    // Type 4 is skipped here and left to the name/url overload above, which posts a VrBean
    // instead.
    if (bean.getType() != 4) {
      RxBusUtil.postEvent(bean);
    }
  }
}
