/*
 * Connects SelectDecorationActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view by id and casts it to the field's type. For
 * the four clickable views, it installs a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this once: it clears the target's view fields and removes the
 * listeners, and a second call throws.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;

public class SelectDecorationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private SelectDecorationActivity target;

    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    private View viewIbFiltrate;
    private View viewTvReset;
    private View viewTvConfirm;
    private View viewTvConfirm1;

    public SelectDecorationActivity_ViewBinding(SelectDecorationActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectDecorationActivity_ViewBinding(final SelectDecorationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
        View view;
        // The description names both the field and the method, because this view is stored in
        // mIbFiltrate and is also wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ib_filtrate, "field 'mIbFiltrate' and method 'onViewClicked'");
        target.mIbFiltrate = Utils.castView(view, R.id.ib_filtrate, "field 'mIbFiltrate'", ImageButton.class);
        viewIbFiltrate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
        target.mTvFiltrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_title, "field 'mTvFiltrateTitle'", TextView.class);
        target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        // tv_confirm1 has no field; it is looked up only to attach the click forwarder, and it is
        // kept in viewTvConfirm1 for unbind.
        view = Utils.findRequiredView(source, R.id.tv_confirm1, "method 'onViewClicked'");
        viewTvConfirm1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectDecorationActivity target = this.target;
        // A second call throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.mEtSearch = null;
        target.mIbFiltrate = null;
        target.mLlTitle = null;
        target.mTvFiltrateTitle = null;
        target.mRvFiltrate = null;
        target.mTvReset = null;
        target.mTvConfirm = null;
        target.mDrawerLayout = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold the anonymous listeners that point back to the activity.
        viewIbFiltrate.setOnClickListener(null);
        viewIbFiltrate = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewTvConfirm1.setOnClickListener(null);
        viewTvConfirm1 = null;
    }
}
