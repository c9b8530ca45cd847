/*
 * Connects DesignerListActivity's annotated fields to views in its layout. The rl view also gets a
 * debounced click listener that calls onViewClicked, and the view is kept so unbind can remove
 * that listener. unbind nulls the fields and throws if it is called a second time.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DesignerListActivity_ViewBinding implements Unbinder {
    private DesignerListActivity target;

    private View mRlView;

    /**
     * Views are looked up from the activity window's decor view, so the content view must be set
     * first.
     */
    public DesignerListActivity_ViewBinding(DesignerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DesignerListActivity_ViewBinding(final DesignerListActivity target, View source) {
        this.target = target;

        View view;
        // rl is the only clickable view. A missing id or a wrong view type fails here, and the
        // error message names the field.
        view = Utils.findRequiredView(source, R.id.rl, "field 'mRl' and method 'onViewClicked'");
        target.mRl = Utils.castView(view, R.id.rl, "field 'mRl'", RelativeLayout.class);
        mRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRgPrice = Utils.findRequiredViewAsType(source, R.id.rg_price, "field 'mRgPrice'", RadioGroup.class);
        target.mRgStyle = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mRgStyle'", RadioGroup.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mLlFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'mLlFiltrate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DesignerListActivity target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRl = null;
        target.mRgPrice = null;
        target.mRgStyle = null;
        target.mActionBar = null;
        target.mLlFiltrate = null;

        // The stored view is used because mRl on the activity is already null at this point.
        mRlView.setOnClickListener(null);
        mRlView = null;
    }
}
