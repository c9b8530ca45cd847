/*
 * Binds WorkVideoDetailsActivity's view fields from a root view and routes clicks on thirteen of
 * them to the activity's single onClick. Clickable views are fetched with findRequiredView, cast
 * into the target field, remembered in a private View field and given a DebouncingOnClickListener;
 * display-only views are fetched and cast in one call. unbind reverses this: it nulls every target
 * field, then detaches the thirteen listeners through the remembered views, and it may run only
 * once.
 */
package com.qy.material.ui.main.mine.works;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.ui.main.mine.video.dkplayer.component.TikTokView;
import com.qy.material.widget.CollapsibleTextView;
import com.qy.material.widget.LikeView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class WorkVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private WorkVideoDetailsActivity target;

  /**
   * Each of these keeps the raw clickable view so unbind can remove its listener after the
   * target's own fields have been nulled.
   */
  private View tvNumView;
  private View ivUserHeadView;
  private View ibAttentionView;
  private View tvLikeNumView;
  private View tvCommentsNumView;
  private View tvShareView;
  private View rlCompanyView;
  private View tvAdoptView;
  private View tvRejectView;
  private View tvShopLinkView;
  private View tvReasonRejectionView;
  private View ivDeleteView;
  private View ivLeftView;

  /**
   * Uses the activity window's decor view as root, so the content view must already be set when
   * this runs or the required lookups fail.
   */
  public WorkVideoDetailsActivity_ViewBinding(WorkVideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it.
   */
  public WorkVideoDetailsActivity_ViewBinding(final WorkVideoDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: holds the lookup result until it is stored and given a
    // listener.
    View view;
    // Looking up and casting in two steps keeps the uncast view for the listener and the unbind
    // field; the quoted text names the field and method in the error thrown when the id is missing
    // or the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onClick'");
    target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", MyTextView.class);
    // Stored before the listener is set so unbind can later reach the same view.
    tvNumView = view;
    // The debouncing listener ignores clicks that arrive before a main-thread task posted on the
    // previous click re-enables it, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners forward to the same target.onClick, which must tell views apart
        // by the id of v.
        target.onClick(v);
      }
    });
    // The user head image is cast to NiceImageView; a view of another class under this id makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", NiceImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as plain View with no cast, so any view type under this id is accepted.
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    target.fl1 = Utils.findRequiredViewAsType(source, R.id.fl1, "field 'fl1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_attention, "field 'ibAttention' and method 'onClick'");
    target.ibAttention = Utils.castView(view, R.id.ib_attention, "field 'ibAttention'", ImageButton.class);
    ibAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum' and method 'onClick'");
    target.tvLikeNum = Utils.castView(view, R.id.tv_like_num, "field 'tvLikeNum'", MyTextView.class);
    tvLikeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_num, "field 'tvCommentsNum' and method 'onClick'");
    target.tvCommentsNum = Utils.castView(view, R.id.tv_comments_num, "field 'tvCommentsNum'", MyTextView.class);
    tvCommentsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", MyTextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields get no listener; clicks on them are not routed to onClick.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", NiceImageView.class);
    target.viewTypeLabel = Utils.findRequiredView(source, R.id.view_type_label, "field 'viewTypeLabel'");
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivPayLater = Utils.findRequiredViewAsType(source, R.id.iv_pay_later, "field 'ivPayLater'", SelfAdaptionImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CollapsibleTextView.class);
    // tvCompanyName has no listener of its own; the click target here is the rl_company layout.
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onClick'");
    target.rlCompany = Utils.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Adopt and reject share the generic onClick like every other clickable view here; their
    // handling lives in the activity.
    view = Utils.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt' and method 'onClick'");
    target.tvAdopt = Utils.castView(view, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
    tvAdoptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClick'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_link, "field 'tvShopLink' and method 'onClick'");
    target.tvShopLink = Utils.castView(view, R.id.tv_shop_link, "field 'tvShopLink'", MyTextView.class);
    tvShopLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvReasonRejection is clickable, while its container llRejection below is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_reason_rejection, "field 'tvReasonRejection' and method 'onClick'");
    target.tvReasonRejection = Utils.castView(view, R.id.tv_reason_rejection, "field 'tvReasonRejection'", MyTextView.class);
    tvReasonRejectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", NiceImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining fields are display and player views bound without listeners; field names
    // differ from ids in places, such as progressBar for bottom_progress and mPlayerContainer for
    // container.
    target.tvInProgress = Utils.findRequiredViewAsType(source, R.id.tv_in_progress, "field 'tvInProgress'", MyTextView.class);
    target.llRejection = Utils.findRequiredViewAsType(source, R.id.ll_rejection, "field 'llRejection'", LinearLayout.class);
    target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layoutLike'", LikeView.class);
    target.layoutViewNum = Utils.findRequiredViewAsType(source, R.id.layout_viewNum, "field 'layoutViewNum'", LinearLayout.class);
    // mRv is only bound here; its adapter and layout manager are left to the activity.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_viewNum, "field 'tvViewNum'", MyTextView.class);
    target.layoutCurrent = Utils.findRequiredViewAsType(source, R.id.layout_current, "field 'layoutCurrent'", LinearLayout.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'progressBar'", ProgressBar.class);
    target.mTikTokView = Utils.findRequiredViewAsType(source, R.id.tiktok_View, "field 'mTikTokView'", TikTokView.class);
    target.mSeekContainer = Utils.findRequiredViewAsType(source, R.id.seek_container, "field 'mSeekContainer'", FrameLayout.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mPlayerContainer'", FrameLayout.class);
  }

  /**
   * Single use: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    WorkVideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail fast instead of nulling twice.
    this.target = null;

    // Drops the activity's references to its views so they are not held through these fields after
    // unbind.
    target.mTvNum = null;
    target.ivUserHead = null;
    target.viewLive = null;
    target.fl1 = null;
    target.ibAttention = null;
    target.tvLikeNum = null;
    target.tvCommentsNum = null;
    target.tvShare = null;
    target.llRight = null;
    target.ivLogo = null;
    target.viewTypeLabel = null;
    target.fl = null;
    target.tvCompanyName = null;
    target.ivPayLater = null;
    target.tvContent = null;
    target.rlCompany = null;
    target.tvAdopt = null;
    target.tvReject = null;
    target.tvShopLink = null;
    target.tvReasonRejection = null;
    target.ivDelete = null;
    target.ivLeft = null;
    target.tvInProgress = null;
    target.llRejection = null;
    target.layoutLike = null;
    target.layoutViewNum = null;
    target.mRv = null;
    target.tvViewNum = null;
    target.layoutCurrent = null;
    target.tvCurrent = null;
    target.tvDuration = null;
    target.progressBar = null;
    target.mTikTokView = null;
    target.mSeekContainer = null;
    target.mPlayerContainer = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured the activity; the remembered view fields were set in the constructor, so they are
    // non-null here.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    ibAttentionView.setOnClickListener(null);
    ibAttentionView = null;
    tvLikeNumView.setOnClickListener(null);
    tvLikeNumView = null;
    tvCommentsNumView.setOnClickListener(null);
    tvCommentsNumView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    tvAdoptView.setOnClickListener(null);
    tvAdoptView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvShopLinkView.setOnClickListener(null);
    tvShopLinkView = null;
    tvReasonRejectionView.setOnClickListener(null);
    tvReasonRejectionView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    // ivLeftView is the last of the thirteen; any view given a listener in the constructor needs a
    // matching pair of lines here.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
