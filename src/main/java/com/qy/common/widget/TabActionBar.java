package com.qy.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qy.common.R;
import com.qy.common.widget.tablayout.TabLayout;

/**
 * Title bar whose title is a row of tabs: a back icon on the left (R.id.iv_left, which BackActivity
 * wires to onBack), the tabs (R.id.tl) in the middle, and a right image and a right text that stay
 * hidden until they are set.
 */
public class TabActionBar extends RelativeLayout {
    private ImageView mLeftIv;
    private TabLayout mTabLayout;
    private ImageView mRightIv;
    private MyTextView mRightTv;

    public TabActionBar(Context context) {
        this(context, null);
    }

    public TabActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tab_action_bar, this, true);
        mLeftIv = findViewById(R.id.iv_left);
        mTabLayout = findViewById(R.id.tl);
        mRightIv = findViewById(R.id.ib_actionbar_right);
        mRightTv = findViewById(R.id.tv_actionbar_right);
    }

    public ImageView getLeftIv() {
        return mLeftIv;
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public ImageView getRightIv() {
        return mRightIv;
    }

    public MyTextView getRightTv() {
        return mRightTv;
    }

    /**
     * Shows the right image with res and its click.
     */
    public void setIbRight(int res, OnClickListener listener) {
        mRightIv.setImageResource(res);
        mRightIv.setVisibility(View.VISIBLE);
        mRightIv.setOnClickListener(listener);
    }

    /**
     * Shows the right text with res as its right drawable, and its click.
     */
    public void setRightTvRight(int res, OnClickListener listener) {
        mRightTv.setDrawableRight(res);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setOnClickListener(listener);
    }
}
