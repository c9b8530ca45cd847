/*
 * Connects MaterialPacDetailActivity's annotated fields to views found in its layout, and routes
 * clicks on the picture, more-detail frame and status label to its onViewClicked(). Binding
 * happens in the constructor, which throws if a required view id is absent or has the wrong type.
 * unbind() reverses it once: it clears every field and listener and throws if called a second
 * time.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class MaterialPacDetailActivity_ViewBinding implements Unbinder {
    private MaterialPacDetailActivity target;

    /**
     * References to the three clickable views, kept only so unbind() can remove their listeners
     * after the activity's fields are cleared.
     */
    private View ivPicView;

    private View flMoreDetailView;

    private View tvStatusView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public MaterialPacDetailActivity_ViewBinding(MaterialPacDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialPacDetailActivity_ViewBinding(final MaterialPacDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
        target.mIvPic = Utils.castView(view, R.id.iv_pic, "field 'mIvPic'", NiceImageView.class);
        ivPicView = view;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, so one tap
        // cannot open a screen twice. The view itself is passed on so onViewClicked() can switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'mTvJoinNum'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fl_more_detail, "field 'mFlMoreDetail' and method 'onViewClicked'");
        target.mFlMoreDetail = Utils.castView(view, R.id.fl_more_detail, "field 'mFlMoreDetail'", FrameLayout.class);
        flMoreDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
        target.mTvDescribeType = Utils.findRequiredViewAsType(source, R.id.tv_describe_type, "field 'mTvDescribeType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
        target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        tvStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialPacDetailActivity target = this.target;
        // A null target means unbind() already ran, so a second call is rejected instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
        target.mActionBar = null;
        target.mTvPrice = null;
        target.mTvName = null;
        target.mTvJoinNum = null;
        target.mTvTime = null;
        target.mRvContent = null;
        target.mFlMoreDetail = null;
        target.mRv = null;
        target.mTvGoodsNum = null;
        target.mTvDescribeType = null;
        target.mTvStatus = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        ivPicView.setOnClickListener(null);
        ivPicView = null;
        flMoreDetailView.setOnClickListener(null);
        flMoreDetailView = null;
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
    }
}
