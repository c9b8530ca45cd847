package com.qy.material.widget.flowlayout;

import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * TagFlowLayout whose disabled tags (tag view not enabled) cannot be checked; the click listener
 * is still told about the tap.
 */
public class GoodsTagFlowLayout extends TagFlowLayout {

    public GoodsTagFlowLayout(Context context) {
        super(context);
    }

    public GoodsTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void doSelect(TagView child, int position) {
        View tag = child.getTagView();
        if (tag != null && !tag.isEnabled()) {
            return;
        }
        super.doSelect(child, position);
    }
}
