/*
 * Connects the views of LiveActivity's layout to its fields and routes taps on eight views to its
 * onViewClicked. The constructor looks up each required view in the given root, casts it to the
 * field's type and attaches a debouncing click listener; unbind reverses this by nulling the
 * fields and removing those listeners. The layout must already be set when it is built, and it can
 * be unbound once.
 */
package com.qy.material.ui.index.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private LiveActivity target;

    /**
     * Click-bound views kept only so unbind can remove their listeners; tv_fail, view_share and
     * view_project have no field on the activity.
     */
    private View viewIvUserHead;
    private View viewTvName;
    private View viewTvSeen;
    private View viewIbAttention;
    private View viewTvShopLink;
    private View viewTvFail;
    private View viewViewShare;
    private View viewViewProject;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public LiveActivity_ViewBinding(LiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveActivity_ViewBinding(final LiveActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the id is absent or the view has another type; the
        // description string is put into that error.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
        // This view is both a field and a click target, so it is found once, cast into the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
        target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
        viewIvUserHead = view;
        // The debouncing listener drops further taps until the first has been handled on the main
        // thread, then passes the view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
        target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        viewTvName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seen, "field 'mTvSeen' and method 'onViewClicked'");
        target.mTvSeen = Utils.castView(view, R.id.tv_seen, "field 'mTvSeen'", TextView.class);
        viewTvSeen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound only as a field; the type badge has no click handler.
        target.mViewType = Utils.findRequiredView(source, R.id.view_type, "field 'mViewType'");
        view = Utils.findRequiredView(source, R.id.ib_attention, "field 'mIbAttention' and method 'onViewClicked'");
        target.mIbAttention = Utils.castView(view, R.id.ib_attention, "field 'mIbAttention'", ImageButton.class);
        viewIbAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound without a click listener; its editor action is set in LiveActivity.initView.
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_link, "field 'mTvShopLink' and method 'onViewClicked'");
        target.mTvShopLink = Utils.castView(view, R.id.tv_shop_link, "field 'mTvShopLink'", MyTextView.class);
        viewTvShopLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mFlFail = Utils.findRequiredViewAsType(source, R.id.fl_fail, "field 'mFlFail'", FrameLayout.class);
        // From here on the views are click-only: no activity field receives them, only the
        // reference stored here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_fail, "method 'onViewClicked'");
        viewTvFail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_share, "method 'onViewClicked'");
        viewViewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_project, "method 'onViewClicked'");
        viewViewProject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears the target first so a repeated call fails fast, then nulls every bound field and
     * removes all eight click listeners so the views no longer reach the activity through them.
     */
    @Override
    public void unbind() {
        LiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mIvUserHead = null;
        target.mTvName = null;
        target.mTvSeen = null;
        target.mViewType = null;
        target.mIbAttention = null;
        target.mEtInput = null;
        target.mTvShopLink = null;
        target.mFlFail = null;

        viewIvUserHead.setOnClickListener(null);
        viewIvUserHead = null;
        viewTvName.setOnClickListener(null);
        viewTvName = null;
        viewTvSeen.setOnClickListener(null);
        viewTvSeen = null;
        viewIbAttention.setOnClickListener(null);
        viewIbAttention = null;
        viewTvShopLink.setOnClickListener(null);
        viewTvShopLink = null;
        viewTvFail.setOnClickListener(null);
        viewTvFail = null;
        viewViewShare.setOnClickListener(null);
        viewViewShare = null;
        viewViewProject.setOnClickListener(null);
        viewViewProject = null;
    }
}
