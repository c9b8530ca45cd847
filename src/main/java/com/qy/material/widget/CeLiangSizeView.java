/*
 * Builds a list of label/value rows. Each addData call inflates one row, sets its title and
 * right-aligned value and appends it. It returns this, so calls can be chained.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class CeLiangSizeView extends LinearLayout {

    public CeLiangSizeView(Context context) {
        this(context, null);
    }

    public CeLiangSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CeLiangSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CeLiangSizeView addData(String name, String value) {
        // With no parent given, the row root's layout attributes are not applied, and
        // LinearLayout's default params are used when the row is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail1, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(name);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(value);
        tvValue.setGravity(Gravity.END);
        addView(view);
        return this;
    }
}
