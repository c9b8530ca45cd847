/*
 * Binds the view fields of BargainPriceActivity to views found under a root view, and sends clicks
 * on twelve of them to the activity's onClick. The constructor looks up each view by id. For a
 * clickable view it stores the raw View in one of the view fields and attaches a debouncing
 * listener that calls target.onClick with the clicked view. For a display-only view it assigns the
 * typed field directly. unbind undoes all of this once: it nulls the activity's 27 view fields,
 * then detaches the twelve listeners through the stored views.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class BargainPriceActivity_ViewBinding implements Unbinder {
  private BargainPriceActivity target;

  /**
   * Each of these twelve View fields keeps a clickable view so unbind can remove its listener
   * after the activity's own field has been set to null.
   */
  private View view7f0a038c;

  private View view7f0a01f6;

  private View view7f0a035d;

  private View view7f0a0329;

  private View view7f0a0c21;

  private View view7f0a0b94;

  private View view7f0a0a1c;

  private View view7f0a0bf9;

  private View view7f0a0995;

  private View view7f0a00ad;

  private View view7f0a00d3;

  private View view7f0a0498;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole layout
   * can be found; the window must already hold the content view when this runs.
   */
  public BargainPriceActivity_ViewBinding(BargainPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing or has the wrong type, ButterKnife throws
   * IllegalStateException with the quoted field description in the message, and the fields after
   * it stay unbound.
   */
  public BargainPriceActivity_ViewBinding(final BargainPriceActivity target, View source) {
    this.target = target;

    View view;
    // The raw View is looked up first and cast afterwards, because the uncast reference is needed
    // both for the listener and for the view field used in unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", MyTextView.class);
    view7f0a038c = view;
    // All click listeners forward the clicked view itself, so the activity's single onClick must
    // branch on v.getId() to tell the twelve sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search box also gets a click listener, so tapping it reaches onClick just like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch' and method 'onClick'");
    target.etTitleSearch = Utils.castView(view, R.id.et_title_search, "field 'etTitleSearch'", MyEditText.class);
    view7f0a01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    view7f0a035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageButton.class);
    view7f0a0329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvRecommend is bound without a listener; any click handling for it would have to live in the
    // activity.
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", MyTextView.class);
    view7f0a0c21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", MyTextView.class);
    view7f0a0b94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onClick'");
    target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", MyTextView.class);
    view7f0a0a1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list, the two price-range inputs and the classify, brand and style sections are only
    // bound to fields; none of them gets a listener here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'etLow'", EditText.class);
    target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", MyTextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.llClassFy = Utils.findRequiredViewAsType(source, R.id.ll_class_fy, "field 'llClassFy'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", MyTextView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", MyTextView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    // Reset and confirm both go to the same onClick as the toolbar and sort views, so that method
    // separates them by id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0a0bf9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0a0995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // drawerLayout is bound as a typed field only; opening or closing it is left to the activity's
    // code.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", MyTextView.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The select-all, selected-count and multi-select row views are display-only bindings here.
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save2, "field 'btSave2' and method 'onClick'");
    target.btSave2 = Utils.castView(view, R.id.bt_save2, "field 'btSave2'", MyTextView.class);
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llA is the last clickable view and the twelfth stored in a view field; any new clickable
    // view needs a matching field and a matching detach line in unbind.
    view = Utils.findRequiredView(source, R.id.llA, "field 'llA' and method 'onClick'");
    target.llA = Utils.castView(view, R.id.llA, "field 'llA'", LinearLayout.class);
    view7f0a0498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BargainPriceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means even a later failure in this method leaves the
    // binding marked as spent.
    this.target = null;

    // These nulls cover every typed field set in the constructor, 27 in all: the 12 clickable
    // views and the 15 display-only ones.
    target.ivLeft = null;
    target.etTitleSearch = null;
    target.ivDelete = null;
    target.ivAdd = null;
    target.tvRecommend = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.tvFiltrate = null;
    target.rv = null;
    target.etLow = null;
    target.etHighPrice = null;
    target.tvClassify = null;
    target.rvClassify = null;
    target.llClassFy = null;
    target.tvBrand = null;
    target.rvBrand = null;
    target.tvStyle = null;
    target.rvStyle = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.drawerLayout = null;
    target.btCancel = null;
    target.tvSelectAll = null;
    target.tvSelectNum = null;
    target.llMulti = null;
    target.btSave2 = null;
    target.llA = null;

    // Listeners are removed through the stored views rather than the activity's fields, which were
    // just nulled above; each stored view is then dropped as well.
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a01f6.setOnClickListener(null);
    view7f0a01f6 = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
    view7f0a0329.setOnClickListener(null);
    view7f0a0329 = null;
    view7f0a0c21.setOnClickListener(null);
    view7f0a0c21 = null;
    view7f0a0b94.setOnClickListener(null);
    view7f0a0b94 = null;
    view7f0a0a1c.setOnClickListener(null);
    view7f0a0a1c = null;
    view7f0a0bf9.setOnClickListener(null);
    view7f0a0bf9 = null;
    view7f0a0995.setOnClickListener(null);
    view7f0a0995 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a0498.setOnClickListener(null);
    view7f0a0498 = null;
  }
}
