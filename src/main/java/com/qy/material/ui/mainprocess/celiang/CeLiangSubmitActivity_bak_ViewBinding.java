/*
 * Connects a CeLiangSubmitActivity_bak to the views of its layout with ButterKnife. The
 * constructor fills each view field of that activity by id. It wires the views with ids bt2,
 * bt_gray2 and tv_expand_join_person to the activity's onViewClicked through debounced listeners.
 * unbind reverses this once: it nulls the fields and detaches the listeners, after which the
 * activity must not touch those views.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

public class CeLiangSubmitActivity_bak_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as already released and makes a second
     * unbind throw.
     */
    private CeLiangSubmitActivity_bak target;

    private View boundBt2View;
    private View boundBtGray2View;
    private View boundTvExpandJoinPersonView;

    /**
     * Searches from the window's decor view, so the activity's content must already be set. Every
     * id must exist there, or the lookups below throw with the quoted field name.
     */
    public CeLiangSubmitActivity_bak_ViewBinding(CeLiangSubmitActivity_bak target) {
        this(target, target.getWindow().getDecorView());
    }

    public CeLiangSubmitActivity_bak_ViewBinding(final CeLiangSubmitActivity_bak target, View source) {
        this.target = target;

        // Holds each clickable view between its lookup, its cast into the field and its listener
        // setup.
        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
        boundBt2View = view;
        // Each listener forwards to the same handler, which switches on the clicked view's id.
        // Debouncing drops a repeat click that arrives before the main thread has finished with
        // the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btGray1 = Utils.findRequiredViewAsType(source, R.id.bt_gray1, "field 'btGray1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_gray2, "field 'btGray2' and method 'onViewClicked'");
        target.btGray2 = Utils.castView(view, R.id.bt_gray2, "field 'btGray2'", TextView.class);
        boundBtGray2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
        target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
        target.layoutJoinPersonGroup = Utils.findRequiredViewAsType(source, R.id.ll_join_person_group, "field 'layoutJoinPersonGroup'", LinearLayout.class);
        target.layoutJoinPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_join_person_info, "field 'layoutJoinPersonInfo'", MyLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson' and method 'onViewClicked'");
        target.tvExpandJoinPerson = Utils.castView(view, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson'", TextView.class);
        boundTvExpandJoinPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be nulled after this.target is cleared.
        CeLiangSubmitActivity_bak target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.bt1 = null;
        target.bt2 = null;
        target.btGray1 = null;
        target.btGray2 = null;
        target.layoutOperate = null;
        target.ivCompleted = null;
        target.layoutJoinPersonGroup = null;
        target.layoutJoinPersonInfo = null;
        target.tvExpandJoinPerson = null;

        // Each listener holds the activity, so it is removed; otherwise the views would keep the
        // activity reachable.
        boundBt2View.setOnClickListener(null);
        boundBt2View = null;
        boundBtGray2View.setOnClickListener(null);
        boundBtGray2View = null;
        boundTvExpandJoinPersonView.setOnClickListener(null);
        boundTvExpandJoinPersonView = null;
    }
}
