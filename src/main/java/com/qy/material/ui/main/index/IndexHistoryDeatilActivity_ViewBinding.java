/*
 * Binds the history detail activity's list, count, remark, edit icon, action bar and add row into
 * its fields, and forwards clicks on img_edit and ll_add to its onClick. The one-argument
 * constructor binds against the window's decor view, so it only finds these views once the
 * activity's content view is set. unbind clears everything once and throws if it is called again.
 */
package com.qy.material.ui.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class IndexHistoryDeatilActivity_ViewBinding implements Unbinder {
  private IndexHistoryDeatilActivity target;

  /**
   * Kept so unbind can remove the listeners; the activity's own imgEdit and llAdd fields are
   * nulled before that happens.
   */
  private View imgEditView;

  private View llAddView;

  public IndexHistoryDeatilActivity_ViewBinding(IndexHistoryDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexHistoryDeatilActivity_ViewBinding(IndexHistoryDeatilActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvListNum = Utils.findRequiredViewAsType(source, R.id.tv_list_num, "field 'tvListNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MyTextView.class);
    View view;
    // A missing img_edit throws IllegalStateException with the quoted description, and a view that
    // is not an ImageView fails in castView.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // ll_add is wired to the same onClick as img_edit, so onClick has to switch on the view id.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexHistoryDeatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvListNum = null;
    target.tvContent = null;
    target.imgEdit = null;
    target.mActionBar = null;
    target.llAdd = null;

    // Clearing the listeners releases the anonymous DebouncingOnClickListener instances, which
    // capture target.
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
