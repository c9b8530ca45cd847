/*
 * Connects a Confirm140Fragment to its layout. The constructor stores each required view in its
 * fragment field and routes taps on bt_commit, fl_add_money and tv_measure_data to onViewClicked,
 * each through its own debouncing listener. Each lookup throws when the view is absent or of
 * another type. unbind can run only once: it clears every field and removes all three listeners.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

public class Confirm140Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private Confirm140Fragment target;

    /**
     * These three views are kept so unbind can remove their listeners. Of them, only the commit
     * button is also a field on the fragment.
     */
    private View btCommitView;
    private View addMoneyView;
    private View measureDataView;

    public Confirm140Fragment_ViewBinding(final Confirm140Fragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder2.class);
        target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
        target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
        View view;
        // The commit button is both a field and a click target, so it is looked up once and then
        // cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", TextView.class);
        btCommitView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so one double tap cannot send
        // two submit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The add-fee area is bound for its click only and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.fl_add_money, "method 'onViewClicked'");
        addMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The measurement-data link is likewise bound only for its click.
        view = Utils.findRequiredView(source, R.id.tv_measure_data, "method 'onViewClicked'");
        measureDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Confirm140Fragment target = this.target;
        // Unbinding twice fails here instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the fragment holds no views after its view is destroyed.
        target.scrollView = null;
        target.mTvTips = null;
        target.goodsHolder2 = null;
        target.rvExtra = null;
        target.mRvFee = null;
        target.tvTotal = null;
        target.layoutDesignInfo = null;
        target.btCommit = null;

        // Each listener is removed so the views no longer reference the fragment through the
        // anonymous listeners.
        btCommitView.setOnClickListener(null);
        btCommitView = null;
        addMoneyView.setOnClickListener(null);
        addMoneyView = null;
        measureDataView.setOnClickListener(null);
        measureDataView = null;
    }
}
