/*
 * Looks up the four views of DimissionCompensationAmountActivity by id and assigns them to its
 * fields, then nulls them again in unbind; it has no click bindings and no parent binding.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DimissionCompensationAmountActivity_ViewBinding implements Unbinder {
    private DimissionCompensationAmountActivity target;

    public DimissionCompensationAmountActivity_ViewBinding(DimissionCompensationAmountActivity target) {
        // Searches the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DimissionCompensationAmountActivity_ViewBinding(DimissionCompensationAmountActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, with the
        // field name in the message.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DimissionCompensationAmountActivity target = this.target;
        // Guards against unbinding twice, since the first unbind nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvTitle = null;
        target.mTvRightText = null;
        target.mRv = null;
    }
}
