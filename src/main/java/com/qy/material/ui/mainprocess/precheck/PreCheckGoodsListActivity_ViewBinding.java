/*
 * Binds the action bar, type-name text and goods list of PreCheckGoodsListActivity by view id,
 * searching the window's decor view when no source view is given. Each lookup throws if the view
 * is missing or has the wrong type. unbind nulls all three fields and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.qy.material.ui.mainprocess.precheck;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PreCheckGoodsListActivity_ViewBinding implements Unbinder {
    private PreCheckGoodsListActivity target;

    public PreCheckGoodsListActivity_ViewBinding(PreCheckGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreCheckGoodsListActivity_ViewBinding(PreCheckGoodsListActivity target, View source) {
        this.target = target;

        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", MyTextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreCheckGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvTypeName = null;
        target.mRv = null;
    }
}
