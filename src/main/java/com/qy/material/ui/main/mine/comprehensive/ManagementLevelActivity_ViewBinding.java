/*
 * Connects a ManagementLevelActivity's views to its fields and its clicks through Butterknife. The
 * constructor looks up backbar, tvList and tvAssessment in the source view and casts them. Clicks
 * on both text views go to the activity's single onClick(View), which tells them apart by the view
 * it is passed. unbind() reverses all of this and can run only once.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ManagementLevelActivity_ViewBinding implements Unbinder {
  private ManagementLevelActivity target;

  private View tvListView;

  private View tvAssessmentView;

  public ManagementLevelActivity_ViewBinding(ManagementLevelActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementLevelActivity_ViewBinding(final ManagementLevelActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onClick'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", MyTextView.class);
    tvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assessment, "field 'tvAssessment' and method 'onClick'");
    target.tvAssessment = Utils.castView(view, R.id.tv_assessment, "field 'tvAssessment'", MyTextView.class);
    tvAssessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManagementLevelActivity target = this.target;
    // A second call stops here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvList = null;
    target.tvAssessment = null;

    // The two clicked views are kept in fields only so their listeners can be detached here.
    tvListView.setOnClickListener(null);
    tvListView = null;
    tvAssessmentView.setOnClickListener(null);
    tvAssessmentView = null;
  }
}
