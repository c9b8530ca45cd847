/*
 * Wires a DeliveryActivity to its layout by looking up each required view by id, storing it in the
 * activity's fields and attaching debounced click listeners that forward to the activity's
 * onClick. The three clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. Binding needs the activity's content to exist already, and unbind may
 * run only once.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class DeliveryActivity_ViewBinding implements Unbinder {
    private DeliveryActivity target;

    private View tvSelectAllView;
    private View llSelectSongHuoView;
    private View btnCommitView;

    /**
     * Searches from the window's decor view, so it only works after the activity's content view is
     * set; otherwise the required lookups throw.
     */
    public DeliveryActivity_ViewBinding(DeliveryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
        this.target = target;

        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // This id is both a field and a click target, so the raw View is fetched once, cast for
        // the field and kept for unbind. A missing id or wrong type throws IllegalStateException
        // naming the field and method.
        View view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
        tvSelectAllView = view;
        // The debouncing listener drops a repeat click that arrives before the main thread
        // re-enables it, so a double tap reaches onClick once. All three handlers pass the clicked
        // view, so the activity can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", MyTextView.class);
        target.llSongHuo = Utils.findRequiredViewAsType(source, R.id.ll_song_huo, "field 'llSongHuo'", MyLinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", NiceImageView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_song_huo, "field 'llSelectSongHuo' and method 'onClick'");
        target.llSelectSongHuo = Utils.castView(view, R.id.ll_select_song_huo, "field 'llSelectSongHuo'", LinearLayout.class);
        llSelectSongHuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_commit is bound only for its click, so the activity gets no field for it, but its
        // View is still kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeliveryActivity target = this.target;
        // A second unbind fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTl = null;
        target.rv = null;
        target.tvSelectAll = null;
        target.tvCount = null;
        target.backbar = null;
        target.tvTip = null;
        target.llSongHuo = null;
        target.tvTitle = null;
        target.ivUserHead = null;
        target.tvValue = null;
        target.llSelectSongHuo = null;

        // Each anonymous listener captured the activity, so removing them stops the views from
        // holding a reference to it.
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        llSelectSongHuoView.setOnClickListener(null);
        llSelectSongHuoView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
