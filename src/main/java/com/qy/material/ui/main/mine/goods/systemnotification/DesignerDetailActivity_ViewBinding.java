/*
 * Connects DesignerDetailActivity's annotated fields to views in its layout and routes its clicks.
 * The constructor looks up each view id in the source view and assigns it to the matching activity
 * field. For tv_subscribe, tv_quality and fl_company_info it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, and it keeps each of those views.
 * unbind reverses this: it nulls the activity fields, removes the three listeners and drops its
 * own reference, and it must run at most once.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class DesignerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. unbind uses a null value to detect a second
     * call.
     */
    private DesignerDetailActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    private View mSubscribeView;
    private View mQualityView;
    private View mCompanyInfoView;

    public DesignerDetailActivity_ViewBinding(DesignerDetailActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DesignerDetailActivity_ViewBinding(final DesignerDetailActivity target, View source) {
        this.target = target;

        // The findRequired helpers fail when an id is missing or has the wrong type. The error
        // message names the field, so a layout mismatch shows up as soon as binding runs.
        target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        View view;
        // The clickable views are first found as plain Views, then cast, so the same instance can
        // serve as both the typed field and the listener host.
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'mTvSubscribe' and method 'onViewClicked'");
        target.mTvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'mTvSubscribe'", MyTextView.class);
        mSubscribeView = view;
        // Butterknife's debouncing listener drops a rapid repeat click. Each forwarded click
        // passes the clicked view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvAptitude = Utils.findRequiredViewAsType(source, R.id.tv_aptitude, "field 'mTvAptitude'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_quality, "field 'mTvQuality' and method 'onViewClicked'");
        target.mTvQuality = Utils.castView(view, R.id.tv_quality, "field 'mTvQuality'", MyTextView.class);
        mQualityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", NiceImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvStarLevel = Utils.findRequiredViewAsType(source, R.id.tv_star_level, "field 'mTvStarLevel'", MyTextView.class);
        target.mTvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'mTvFollowerNum'", TextView.class);
        target.mRlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_company_info, "field 'mFlCompanyInfo' and method 'onViewClicked'");
        target.mFlCompanyInfo = Utils.castView(view, R.id.fl_company_info, "field 'mFlCompanyInfo'", FrameLayout.class);
        mCompanyInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
        // mViewAuth and viewShow are bound as plain View, so no type cast is checked for them.
        target.mViewAuth = Utils.findRequiredView(source, R.id.view_auth, "field 'mViewAuth'");
        target.ivLabelSuper = Utils.findRequiredViewAsType(source, R.id.iv_label_super, "field 'ivLabelSuper'", SelfAdaptionImageView.class);
        target.viewShow = Utils.findRequiredView(source, R.id.view_show, "field 'viewShow'");
    }

    @Override
    public void unbind() {
        DesignerDetailActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer holds the views once the bindings
        // are cleared.
        target.mIvTopBg = null;
        target.mSv = null;
        target.mActionBar = null;
        target.mTvSubscribe = null;
        target.mTvUserName = null;
        target.mTvPrice = null;
        target.mTvAptitude = null;
        target.mTvDes = null;
        target.mTvQuality = null;
        target.mIvLogo = null;
        target.mTvShopName = null;
        target.mTvStarLevel = null;
        target.mTvFollowerNum = null;
        target.mRlShop = null;
        target.mFlCompanyInfo = null;
        target.mIvUserHead = null;
        target.mViewAuth = null;
        target.ivLabelSuper = null;
        target.viewShow = null;

        // The listeners are removed through the stored views because the activity fields that
        // pointed to them are already null at this point.
        mSubscribeView.setOnClickListener(null);
        mSubscribeView = null;
        mQualityView.setOnClickListener(null);
        mQualityView = null;
        mCompanyInfoView.setOnClickListener(null);
        mCompanyInfoView = null;
    }
}
