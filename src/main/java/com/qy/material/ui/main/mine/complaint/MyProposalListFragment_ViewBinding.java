/*
 * Binds MyProposalListFragment's views with ButterKnife. The constructor looks up the list, the
 * refresh layout and the image button in the given root view, and sends debounced taps on the
 * button to the fragment's onClick. unbind later clears those references. The binding keeps both
 * the target and the clicked view so that unbind can undo each of them, and unbind may be called
 * only once.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.material.R;

public class MyProposalListFragment_ViewBinding implements Unbinder {
    private MyProposalListFragment target;

    private View tvProposalView;

    @UiThread
    public MyProposalListFragment_ViewBinding(final MyProposalListFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        // The view is kept in tvProposalView so that unbind can still detach its listener after
        // the fragment's field has been nulled.
        view = Utils.findRequiredView(source, R.id.tv_proposal, "field 'tvProposal' and method 'onClick'");
        target.tvProposal = Utils.castView(view, R.id.tv_proposal, "field 'tvProposal'", ImageView.class);
        tvProposalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProposalListFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
        target.tvProposal = null;

        tvProposalView.setOnClickListener(null);
        tvProposalView = null;
    }
}
