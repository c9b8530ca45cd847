/*
 * Binds MiCoinMallEvaluateTreatFragment's single RecyclerView by id with ButterKnife, and clears
 * that reference on unbind.
 */
package com.qy.rice_mall.ui.evaluate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class MiCoinMallEvaluateTreatFragment_ViewBinding implements Unbinder {
    private MiCoinMallEvaluateTreatFragment target;

    public MiCoinMallEvaluateTreatFragment_ViewBinding(MiCoinMallEvaluateTreatFragment target, View source) {
        this.target = target;

        // Throws if the fragment's view has no R.id.rv, so the layout must contain it.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MiCoinMallEvaluateTreatFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
