/*
 * Connects a Confirm114Fragment to its layout. The constructor looks up each required view in the
 * root view, stores it in the matching fragment field, and routes taps on tv_measure_data to
 * onViewClicked through a debouncing listener. Each lookup fails with an exception when the view
 * is absent or of another type. unbind reverses all of this once: it clears the fields and removes
 * the listener.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder2;
import com.qy.material.widget.LayoutDesignInfo;

public class Confirm114Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is also how a second unbind call is detected.
     */
    private Confirm114Fragment target;

    /**
     * Kept only so unbind can remove the click listener, because the fragment has no field for
     * this view.
     */
    private View measureDataView;

    public Confirm114Fragment_ViewBinding(final Confirm114Fragment target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.goodsHolder2 = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder2'", GoodsHolder2.class);
        target.rvExtra = Utils.findRequiredViewAsType(source, R.id.rv_extra, "field 'rvExtra'", RecyclerView.class);
        target.mRvFee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'mRvFee'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.layoutDesignInfo = Utils.findRequiredViewAsType(source, R.id.layoutDesignInfo, "field 'layoutDesignInfo'", LayoutDesignInfo.class);
        target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
        target.btCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btCancel'", TextView.class);
        View view;
        // The measurement-data view is looked up for its click handler only and is not stored on
        // the fragment.
        view = Utils.findRequiredView(source, R.id.tv_measure_data, "method 'onViewClicked'");
        measureDataView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not open
        // the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Confirm114Fragment target = this.target;
        // A second unbind call fails here instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the check above catches any later call.
        this.target = null;

        target.mTvTips = null;
        target.goodsHolder2 = null;
        target.rvExtra = null;
        target.mRvFee = null;
        target.tvTotal = null;
        target.layoutDesignInfo = null;
        target.ivCompleted = null;
        target.btCancel = null;

        // Removing the listener drops the view's reference to the old fragment through the
        // anonymous listener.
        measureDataView.setOnClickListener(null);
        measureDataView = null;
    }
}
