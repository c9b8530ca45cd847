/*
 * Connects RelatedSubjectActivity's annotated fields to views in its layout and routes clicks on
 * the six section frames and the two buttons to onViewClicked. The constructor looks up each
 * required id; a missing view or a view of the wrong type throws with a message naming the field.
 * unbind undoes this once: it nulls the activity's fields and detaches every listener it set.
 */
package com.qy.material.ui.main.publish.live;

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

public class RelatedSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RelatedSubjectActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's own fields are nulled.
   */
  private View fl1View;

  private View fl2View;

  private View fl3View;

  private View fl4View;

  private View fl5View;

  private View fl6View;

  private View btPreView;

  private View btPublishView;

  /**
   * Uses the window's decor view as the root for lookups. The activity's content must already be
   * set, or the required lookups throw.
   */
  public RelatedSubjectActivity_ViewBinding(RelatedSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Non-clickable views are fetched and cast in one call. For clickable ones the view is fetched,
   * cast into the field, and then kept in a local field for unbind.
   */
  public RelatedSubjectActivity_ViewBinding(final RelatedSubjectActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is missing or the view
    // has the wrong type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl1, "field 'mFl1' and method 'onViewClicked'");
    target.mFl1 = Utils.castView(view, R.id.fl1, "field 'mFl1'", FrameLayout.class);
    fl1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap opens a picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl2, "field 'mFl2' and method 'onViewClicked'");
    target.mFl2 = Utils.castView(view, R.id.fl2, "field 'mFl2'", FrameLayout.class);
    fl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl3, "field 'mFl3' and method 'onViewClicked'");
    target.mFl3 = Utils.castView(view, R.id.fl3, "field 'mFl3'", FrameLayout.class);
    fl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'mLl3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl4, "field 'mFl4' and method 'onViewClicked'");
    target.mFl4 = Utils.castView(view, R.id.fl4, "field 'mFl4'", FrameLayout.class);
    fl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'mLl4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl5, "field 'mFl5' and method 'onViewClicked'");
    target.mFl5 = Utils.castView(view, R.id.fl5, "field 'mFl5'", FrameLayout.class);
    fl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv5 = Utils.findRequiredViewAsType(source, R.id.rv5, "field 'mRv5'", RecyclerView.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'mLl5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl6, "field 'mFl6' and method 'onViewClicked'");
    target.mFl6 = Utils.castView(view, R.id.fl6, "field 'mFl6'", FrameLayout.class);
    fl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRv6 = Utils.findRequiredViewAsType(source, R.id.rv6, "field 'mRv6'", RecyclerView.class);
    target.mLl6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'mLl6'", LinearLayout.class);
    // The two bottom buttons go to the same onViewClicked as the frames, which switches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.bt_pre, "field 'mBtPre' and method 'onViewClicked'");
    target.mBtPre = Utils.castView(view, R.id.bt_pre, "field 'mBtPre'", TextView.class);
    btPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_publish, "field 'mBtPublish' and method 'onViewClicked'");
    target.mBtPublish = Utils.castView(view, R.id.bt_publish, "field 'mBtPublish'", TextView.class);
    btPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if called twice, because target is cleared before anything else.
   */
  @Override
  public void unbind() {
    RelatedSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views after unbinding.
    target.mActionBar = null;
    target.mRvMenu = null;
    target.mFl1 = null;
    target.mRv1 = null;
    target.mLl1 = null;
    target.mFl2 = null;
    target.mRv2 = null;
    target.mLl2 = null;
    target.mFl3 = null;
    target.mRv3 = null;
    target.mLl3 = null;
    target.mFl4 = null;
    target.mRv4 = null;
    target.mLl4 = null;
    target.mFl5 = null;
    target.mRv5 = null;
    target.mLl5 = null;
    target.mFl6 = null;
    target.mRv6 = null;
    target.mLl6 = null;
    target.mBtPre = null;
    target.mBtPublish = null;

    // Removing the listeners drops the anonymous listeners, which keep a reference to the activity
    // through the captured target.
    fl1View.setOnClickListener(null);
    fl1View = null;
    fl2View.setOnClickListener(null);
    fl2View = null;
    fl3View.setOnClickListener(null);
    fl3View = null;
    fl4View.setOnClickListener(null);
    fl4View = null;
    fl5View.setOnClickListener(null);
    fl5View = null;
    fl6View.setOnClickListener(null);
    fl6View = null;
    btPreView.setOnClickListener(null);
    btPreView = null;
    btPublishView.setOnClickListener(null);
    btPublishView = null;
  }
}
