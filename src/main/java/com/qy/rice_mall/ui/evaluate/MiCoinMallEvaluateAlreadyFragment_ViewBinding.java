/*
 * Binds the fragment's list view from its view tree and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.qy.rice_mall.ui.evaluate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class MiCoinMallEvaluateAlreadyFragment_ViewBinding implements Unbinder {
    private MiCoinMallEvaluateAlreadyFragment target;

    public MiCoinMallEvaluateAlreadyFragment_ViewBinding(MiCoinMallEvaluateAlreadyFragment target, View source) {
        this.target = target;

        // The lookup throws if the view is missing or is not a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MiCoinMallEvaluateAlreadyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRv = null;
    }
}
