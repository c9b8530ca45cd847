/*
 * Finds each view the activity declares with @BindView inside a root view and assigns it to the
 * matching activity field. It also routes clicks on the add frame to onViewClicked through a
 * debouncing listener. unbind undoes all of this by clearing the fields and the listener, and it
 * may succeed only once.
 */
package com.qy.material.ui.main.mine.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ShareBankCardManageActivity_ViewBinding implements Unbinder {
  private ShareBankCardManageActivity target;

  private View flAddView;

  public ShareBankCardManageActivity_ViewBinding(ShareBankCardManageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareBankCardManageActivity_ViewBinding(final ShareBankCardManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mRvBankCard = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mRvBankCard'", RecyclerView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The add frame is looked up once and used for both the field and the click handler; it is
    // kept in flAddView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'flAdd' and method 'onViewClicked'");
    target.flAdd = Utils.castView(view, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    flAddView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareBankCardManageActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardNum = null;
    target.mRvBankCard = null;
    target.mLlData = null;
    target.mLlContainer = null;
    target.backbar = null;
    target.tv = null;
    target.flAdd = null;

    // The anonymous listener holds the activity, so clearing it removes that reference from the
    // view.
    flAddView.setOnClickListener(null);
    flAddView = null;
  }
}
