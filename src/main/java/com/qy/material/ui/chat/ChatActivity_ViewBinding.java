/*
 * Connects ChatActivity's title bar, chat and phrase lists, input row, panels and swipe refresh to
 * their views by id. It also attaches one debounced click listener to each clickable view, and
 * each listener forwards the clicked view to onViewClicked. The constructor does all lookups in
 * one pass, and unbind must run once afterwards to null every field and remove every listener.
 * Views that are only clickable, such as ll_add or rlPhoto, get no field on the activity and are
 * reachable only through the references saved here.
 */
package com.qy.material.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.StateButton;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the bindings as
   * already cleared.
   */
  private ChatActivity target;

  /**
   * Each saved view below is one that a listener was attached to. Unbind uses these to detach the
   * listeners, because the activity's own fields are nulled first and five of these views have no
   * field at all.
   */
  private View ibShareView;
  private View ivUsefulView;
  private View ivMoreView;
  private View ivEmoView;
  private View btnSendView;
  private View btnView;
  private View llAddView;
  private View llMangeView;
  private View rlPhotoView;
  private View rlVideoView;
  private View rlLocationView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageButton.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", MyTextView.class);
    // Click sources are found with findRequiredView and then cast, so a single lookup fills both
    // the field and the saved view that unbind uses later.
    view = Utils.findRequiredView(source, R.id.ib_share, "field 'mIbShare' and method 'onViewClicked'");
    target.mIbShare = Utils.castView(view, R.id.ib_share, "field 'mIbShare'", TextView.class);
    ibShareView = view;
    // Debouncing ignores a click that comes right after another, and passing p0 lets the single
    // onViewClicked handler tell which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    // mRvChat and mRvTerm are two separate RecyclerViews, bound from ids rv_chat_list and
    // recyclerView.
    target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mRvChat'", RecyclerView.class);
    target.mRvTerm = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvTerm'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_useful, "field 'mIvUseful' and method 'onViewClicked'");
    target.mIvUseful = Utils.castView(view, R.id.iv_useful, "field 'mIvUseful'", ImageView.class);
    ivUsefulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound from id iv_showEmoji; renaming that id in the layout breaks this lookup at runtime.
    view = Utils.findRequiredView(source, R.id.iv_showEmoji, "field 'mIvEmo' and method 'onViewClicked'");
    target.mIvEmo = Utils.castView(view, R.id.iv_showEmoji, "field 'mIvEmo'", ImageView.class);
    ivEmoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mLlCyy = Utils.findRequiredViewAsType(source, R.id.ll_cyy, "field 'mLlCyy'", FrameLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mLlContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", StateButton.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These panel containers get fields only; no click listener is attached to them.
    target.mRlBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mRlBottomLayout'", RelativeLayout.class);
    target.mLlEmotion = Utils.findRequiredViewAsType(source, R.id.rlEmotion, "field 'mLlEmotion'", LinearLayout.class);
    target.mLlanguage = Utils.findRequiredViewAsType(source, R.id.rllanguage, "field 'mLlanguage'", LinearLayout.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'mLlAdd'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_chat, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    target.mRlChat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'mRlChat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", MyTextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add has no field on the activity: the description mentions only the method, and the view
    // is kept only in llAddView.
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mange, "method 'onViewClicked'");
    llMangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo, video and location entries are, like ll_add and ll_mange, click-only and share
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlPhoto, "method 'onViewClicked'");
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVideo, "method 'onViewClicked'");
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLocation, "method 'onViewClicked'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Calling unbind twice throws here instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views after unbind.
    target.mIvLeft = null;
    target.mTvName = null;
    target.mIbShare = null;
    target.mLlTitle = null;
    target.mRvChat = null;
    target.mRvTerm = null;
    target.mIvUseful = null;
    target.mIvMore = null;
    target.mIvEmo = null;
    target.mEtInput = null;
    target.mLlCyy = null;
    target.mLlContent = null;
    target.mBtnSend = null;
    target.mRlBottomLayout = null;
    target.mLlEmotion = null;
    target.mLlanguage = null;
    target.mLlAdd = null;
    target.mSwipeRefresh = null;
    target.mIvShop = null;
    target.mRlChat = null;
    target.mBtn = null;

    // Listeners are removed through the saved views because each listener holds the activity, and
    // a view would otherwise keep it reachable.
    ibShareView.setOnClickListener(null);
    ibShareView = null;
    ivUsefulView.setOnClickListener(null);
    ivUsefulView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivEmoView.setOnClickListener(null);
    ivEmoView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    llMangeView.setOnClickListener(null);
    llMangeView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
  }
}
