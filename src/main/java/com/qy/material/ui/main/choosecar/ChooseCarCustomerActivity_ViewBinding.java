/*
 * Connects ChooseCarCustomerActivity to its layout. The constructor looks up each required view
 * under a root view and stores it into the activity's fields. It wires thirteen clickable views to
 * the one onViewClicked handler through debouncing listeners, so that handler must tell the views
 * apart by id. References to the clickable views are also kept here so that unbind can later
 * detach their listeners and clear every field it filled in the activity. Unbind may run only once
 * per binding.
 */
package com.qy.material.ui.main.choosecar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class ChooseCarCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ChooseCarCustomerActivity target;

  /**
   * Each of these view fields holds one view that got a click listener, so unbind can remove that
   * listener. Views bound only for their click, such as iv_exchange, are reachable through these
   * fields alone.
   */
  private View viewSelectAll;

  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewManage;

  private View viewPhone;

  private View viewExchange;

  private View viewShare;

  private View viewLeft;

  private View viewAdd;

  private View viewExchangeSwitch;

  private View viewDelete;

  private View viewClear;

  /**
   * Searches the activity's whole window decor, so the content view must already be set or the
   * required lookups fail with an exception.
   */
  public ChooseCarCustomerActivity_ViewBinding(ChooseCarCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCarCustomerActivity_ViewBinding(final ChooseCarCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, and the quoted text names the
    // field in that error. The AsType and castView variants also fail when the view is not of the
    // stated class.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'layoutRoot'", RelativeLayout.class);
    // Clickable fields are found first as plain views and then cast, because the same view object
    // is needed for the activity field, for the reference kept here and for attaching the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    viewSelectAll = view;
    // The debouncing listener drops clicks that arrive in quick succession before handing the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRvInvalid = Utils.findRequiredViewAsType(source, R.id.rv_invalid, "field 'mRvInvalid'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvInvalidNum = Utils.findRequiredViewAsType(source, R.id.tv_invalid_num, "field 'tvInvalidNum'", TextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.top_filter, "field 'layoutFilter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mTvManage' and method 'onViewClicked'");
    target.mTvManage = Utils.castView(view, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    viewManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIvUserHead must be a NiceImageView from the rice_mall widget package, not a plain platform
    // ImageView, or the cast fails.
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.layoutInvalid = Utils.findRequiredViewAsType(source, R.id.ll_invalid, "field 'layoutInvalid'", LinearLayout.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'layoutBottom'", FrameLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    // From here on the views are bound only for their click: nothing is stored in the activity,
    // and the description string names only the method.
    view = Utils.findRequiredView(source, R.id.iv_exchange, "method 'onViewClicked'");
    viewExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_exchange and iv_exchange are separate views that both end up in onViewClicked, so each
    // keeps its own listener reference.
    view = Utils.findRequiredView(source, R.id.view_exchange, "method 'onViewClicked'");
    viewExchangeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes any repeated unbind
    // hit the exception below instead of touching released views.
    ChooseCarCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, activity code that reads any of these view fields sees null.
    target.layoutRoot = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mRv = null;
    target.mRvInvalid = null;
    target.tvCount = null;
    target.tvInvalidNum = null;
    target.layoutFilter = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.mTvManage = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mEtSearch = null;
    target.layoutInvalid = null;
    target.mLlDelete = null;
    target.layoutBottom = null;
    target.layoutEmpty = null;

    // Listeners are removed before each reference is dropped, since each anonymous listener holds
    // the activity as target and would otherwise keep it reachable from the views.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewManage.setOnClickListener(null);
    viewManage = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewExchangeSwitch.setOnClickListener(null);
    viewExchangeSwitch = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
