/*
 * Binds MiCoinMallEvaluateSuccessActivity's views by id with ButterKnife and routes clicks on
 * tv_home and tv_go to its onCLick. The constructor fills every @BindView field and keeps the two
 * clickable views, so unbind can detach their listeners. unbind then clears all references and may
 * run only once.
 */
package com.qy.rice_mall.ui.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class MiCoinMallEvaluateSuccessActivity_ViewBinding implements Unbinder {
    private MiCoinMallEvaluateSuccessActivity target;

    private View tvHomeView;
    private View tvGoView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set.
     */
    public MiCoinMallEvaluateSuccessActivity_ViewBinding(MiCoinMallEvaluateSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MiCoinMallEvaluateSuccessActivity_ViewBinding(final MiCoinMallEvaluateSuccessActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws an IllegalStateException naming the field when a required id is
        // missing, so every id bound here must exist in the layout.
        target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onCLick'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        tvHomeView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onCLick'");
        target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
        tvGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        target.rvGuess = Utils.findRequiredViewAsType(source, R.id.rv_guess, "field 'rvGuess'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.layoutRv = Utils.findRequiredViewAsType(source, R.id.layout_rv, "field 'layoutRv'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MiCoinMallEvaluateSuccessActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips1 = null;
        target.tvHome = null;
        target.tvGo = null;
        target.rvGuess = null;
        target.mScrollView = null;
        target.layoutRv = null;
        target.mRv = null;

        // Detaching the listeners drops their references to the activity before the stored views
        // are released.
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
        tvGoView.setOnClickListener(null);
        tvGoView = null;
    }
}
