/*
 * Connects Install1Fragment to its layout: the constructor finds the tips text and the goods
 * holder in the source view by id, checks their types and stores them in the fragment's fields,
 * and unbind sets those fields back to null.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class Install1Fragment_ViewBinding implements Unbinder {
    private Install1Fragment target;

    public Install1Fragment_ViewBinding(Install1Fragment target, View source) {
        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
    }

    @Override
    public void unbind() {
        Install1Fragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.goodsHolder = null;
    }
}
