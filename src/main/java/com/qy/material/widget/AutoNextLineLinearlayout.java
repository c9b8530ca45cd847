/*
 * Lays out children left to right and wraps to a new row when the next child's width plus
 * horizontal margins would go past the layout's width. onMeasure counts rows with that rule and,
 * unless the height is exact, sets the height to the row count times the first child's height with
 * its vertical margins. onLayout reruns the same wrap rule against the measured width, so both
 * passes agree on where rows break. Every row gets the first child's height, and GONE children
 * take no space in either pass.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AutoNextLineLinearlayout extends LinearLayout {
    public AutoNextLineLinearlayout(Context context) {
        super(context);
    }

    public AutoNextLineLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNextLineLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The spec's width becomes the measured width in every mode, so it is the wrap limit for
        // both passes.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }else if(heightMode == MeasureSpec.AT_MOST || heightMode == 0){
            int row = 1;
            int sum = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if(child.getVisibility()!=GONE) {
                    LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                    // measureChild subtracts this layout's padding but not the child's margins, so
                    // the margins are added by hand on the next line.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    sum += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    if (sum > widthSize) {
                        row++;
                        sum = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    }
                }
            }
            // Row height comes from child 0 alone, even when it is GONE or shorter than others;
            // with 2 rows, a 40-high first child with margins 5 and 5 gives 100.
            LayoutParams layoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
            heightSize = row * (getChildAt(0).getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
        }

        setMeasuredDimension(widthSize,heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            super.onLayout(changed, l, t, r, b);
        } else {
            //用于存放行数以及行数中的item的数量
            //例如 index=2 的时候，对应的数值为6 ，那么表示 每个子view从第6个开始就是新的一行了
            List<Integer> line = new ArrayList<>();
            line.add(0);
            int sum = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                sum += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                // getMeasuredWidth() here is the widthSize that onMeasure stored, so the breaks
                // match the row count measured earlier.
                if (sum > getMeasuredWidth()) {
                    line.add(i);
                    sum = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                }
                //当前操作的行数
                int currentRow = line.size()-1;
                //本行view 开始的index
                int fromIndex = line.get(currentRow);
                //本行 左边距离整个布局的长度
                int leftSize = 0;
                // The x offset is rebuilt for each child by re-adding the widths and margins of
                // the visible children earlier in the same row, rather than carried over from the
                // previous child.
                for (int j = fromIndex; j < i; j++) {
                    if (getChildAt(j).getVisibility() == GONE) {
                        continue;
                    }
                    leftSize += getChildAt(j).getMeasuredWidth() + ((LayoutParams) getChildAt(j).getLayoutParams()).leftMargin +
                            ((LayoutParams) getChildAt(j).getLayoutParams()).rightMargin;
                }
                // Earlier children add both their margins through leftSize; this child adds only
                // its own left margin.
                int left = layoutParams.leftMargin + leftSize;
                // Example: first child 40 high with margins 5 and 5, this child's top margin 5, row 2
                // gives top = 50 × 2 + 5 = 105.
                LayoutParams firstParams = (LayoutParams) getChildAt(0).getLayoutParams();
                int top = (getChildAt(0).getMeasuredHeight() + firstParams.topMargin + firstParams.bottomMargin) * currentRow + layoutParams.topMargin;
                int right = child.getMeasuredWidth() + left;
                int bottom = child.getMeasuredHeight() + top;
                child.layout(left,top, right, bottom);
            }
        }
    }
}
