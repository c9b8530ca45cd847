/*
 * Connects a CompanyDetailActivity to the views of its inflated layout and later disconnects it.
 * The constructor finds each view by resource id, casts it to the declared widget type and stores
 * it in a field of the activity. Twenty-three of those views also get a click listener that
 * forwards to the activity's single onViewClicked method, and the binder keeps each of them in a
 * private field. unbind undoes this once: it nulls the activity's bound fields and then detaches
 * the listeners through the views it kept. Every lookup is required, so construction must come
 * after the layout exists.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder; unbind reverses what the two-argument constructor set up on
 * the activity and on the clickable views.
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the view references. It is set in the constructor and set to null by
     * unbind, which is how a second unbind call is detected.
     */
    private CompanyDetailActivity target;

    /**
     * Each of these holds a clickable view whose listener was set in the constructor, so unbind
     * can remove that listener. The activity fields point at the same views but are nulled first,
     * so unbind detaches through these copies.
     */
    private View subscribeView;
    private View subscribe2View;
    private View scoreView;
    private View infoView;
    private View materialShopView;
    private View budgetView;
    private View allEvaluateView;
    private View attentionView;
    private View phoneView;
    private View sendMsgView;
    private View distanceView;
    private View saveView;
    private View allView2;
    private View allView3;
    private View allView4;
    private View allView5;
    private View allView6;
    private View lookAll1View;
    private View lookAll2View;
    private View lookAll3View;
    private View lookAll4View;
    private View lookAll5View;
    private View lookAll6View;

    /**
     * Uses the window's decor view as the search root, so the lookups see every view of the
     * activity's content. The activity's layout must already be set, for example by
     * setContentView, or the required lookups fail.
     */
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, so the bindings can be resolved against any view tree that
     * contains these ids. Lookups run in source order, and the first missing or wrongly typed view
     * throws. The fields and listeners bound before it stay in place on the activity.
     */
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it. The quoted text serves only to
        // name the field in the exception message when the id is absent or the view has another
        // type.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", MyTextView.class);
        target.mTvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'mTvImg'", MyTextView.class);
        target.mLayoutVideoImg = Utils.findRequiredViewAsType(source, R.id.layout_video_img, "field 'mLayoutVideoImg'", LinearLayout.class);
        target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", MyTextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", MyTextView.class);
        // Clickable views take two steps: findRequiredView gets the plain View, then castView
        // assigns the typed widget to the activity. The same object is therefore both stored on
        // the activity and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'mTvSubscribe' and method 'onViewClicked'");
        target.mTvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'mTvSubscribe'", MyTextView.class);
        // Keeping the view here lets unbind clear its listener even after the activity's field has
        // been nulled.
        subscribeView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable
        // step has run after a previous click. A quick double tap therefore results in one
        // doClick, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous class captures the constructor parameter target, not the field.
                // Nulling this.target in unbind does not stop it; only clearing the listener does.
                // Every listener here calls the same onViewClicked, which receives the clicked
                // view so the activity can tell the sources apart.
                target.onViewClicked(v);
            }
        });
        // Same pattern as above. The numbered locals view2 through view23 only carry each found
        // view into its cast, its private copy and its listener.
        View view2 = Utils.findRequiredView(source, R.id.tv_subscribe2, "field 'mTvSubscribe2' and method 'onViewClicked'");
        target.mTvSubscribe2 = Utils.castView(view2, R.id.tv_subscribe2, "field 'mTvSubscribe2'", MyTextView.class);
        subscribe2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From mIvPayLater down to mTvScoreDetail the binder returns to plain typed lookups. These
        // views get no listener and no private copy, so unbind only nulls their activity fields.
        target.mIvPayLater = Utils.findRequiredViewAsType(source, R.id.iv_pay_later, "field 'mIvPayLater'", SelfAdaptionImageView.class);
        target.mTvSubscribeNum = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'mTvSubscribeNum'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", AndRatingBar.class);
        target.mTvExceed = Utils.findRequiredViewAsType(source, R.id.tv_exceed, "field 'mTvExceed'", TextView.class);
        target.mTvScoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_score_detail, "field 'mTvScoreDetail'", TextView.class);
        // A RelativeLayout row is made clickable here rather than a text view. A tap anywhere
        // inside it that no child consumes reaches onViewClicked.
        View view3 = Utils.findRequiredView(source, R.id.rl_score, "field 'mRlScore' and method 'onViewClicked'");
        target.mRlScore = Utils.castView(view3, R.id.rl_score, "field 'mRlScore'", RelativeLayout.class);
        scoreView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'mTvDes1'", TextView.class);
        target.mTvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'mTvDes2'", MyTextView.class);
        View view4 = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
        target.mRlInfo = Utils.castView(view4, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
        infoView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'mTvBusinessHours'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.rl_material_shop, "field 'mRlMaterialShop' and method 'onViewClicked'");
        target.mRlMaterialShop = Utils.castView(view5, R.id.rl_material_shop, "field 'mRlMaterialShop'", RelativeLayout.class);
        materialShopView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.rl_budget, "field 'mRlBudget' and method 'onViewClicked'");
        target.mRlBudget = Utils.castView(view6, R.id.rl_budget, "field 'mRlBudget'", RelativeLayout.class);
        budgetView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTl is bound without a listener, so any tab handling has to be set up by the activity
        // itself.
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_all_evaluate, "field 'mTvAllEvaluate' and method 'onViewClicked'");
        target.mTvAllEvaluate = Utils.castView(view7, R.id.tv_all_evaluate, "field 'mTvAllEvaluate'", MyTextView.class);
        allEvaluateView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mRvEvaluate is only looked up here. Its adapter and layout manager are not set in this
        // class, so they must be assigned elsewhere before it shows items.
        target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
        target.mTvAttention = Utils.castView(view8, R.id.tv_attention, "field 'mTvAttention'", MyTextView.class);
        attentionView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
        target.mTvPhone = Utils.castView(view9, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
        phoneView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onViewClicked'");
        target.mTvSendMsg = Utils.castView(view10, R.id.tv_send_msg, "field 'mTvSendMsg'", MyTextView.class);
        sendMsgView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance' and method 'onViewClicked'");
        target.mTvDistance = Utils.castView(view11, R.id.tv_distance, "field 'mTvDistance'", MyTextView.class);
        distanceView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view12, R.id.bt_save, "field 'mBtSave'", TextView.class);
        saveView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The divider is bound as a plain View. No cast is done, so a view of any widget type with
        // this id is accepted.
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
        // Each tv_all view from tv_all2 to tv_all5 is followed by its RecyclerView and
        // RelativeLayout in lookup order. tv_all6 is bound before the tv_look_all views, and its
        // rv6 and rl6 come only after them.
        View view13 = Utils.findRequiredView(source, R.id.tv_all2, "field 'mTvAll2' and method 'onViewClicked'");
        target.mTvAll2 = Utils.castView(view13, R.id.tv_all2, "field 'mTvAll2'", MyTextView.class);
        allView2 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
        target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
        View view14 = Utils.findRequiredView(source, R.id.tv_all3, "field 'mTvAll3' and method 'onViewClicked'");
        target.mTvAll3 = Utils.castView(view14, R.id.tv_all3, "field 'mTvAll3'", MyTextView.class);
        allView3 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
        target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
        View view15 = Utils.findRequiredView(source, R.id.tv_all4, "field 'mTvAll4' and method 'onViewClicked'");
        target.mTvAll4 = Utils.castView(view15, R.id.tv_all4, "field 'mTvAll4'", MyTextView.class);
        allView4 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
        target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'mRl4'", RelativeLayout.class);
        View view16 = Utils.findRequiredView(source, R.id.tv_all5, "field 'mTvAll5' and method 'onViewClicked'");
        target.mTvAll5 = Utils.castView(view16, R.id.tv_all5, "field 'mTvAll5'", MyTextView.class);
        allView5 = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRv5 = Utils.findRequiredViewAsType(source, R.id.rv5, "field 'mRv5'", RecyclerView.class);
        target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'mRl5'", RelativeLayout.class);
        View view17 = Utils.findRequiredView(source, R.id.tv_all6, "field 'mTvAll6' and method 'onViewClicked'");
        target.mTvAll6 = Utils.castView(view17, R.id.tv_all6, "field 'mTvAll6'", MyTextView.class);
        allView6 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six tv_look_all views are bound back to back, each with its own listener and its own
        // private field for unbind.
        View view18 = Utils.findRequiredView(source, R.id.tv_look_all1, "field 'mTvLookAll1' and method 'onViewClicked'");
        target.mTvLookAll1 = Utils.castView(view18, R.id.tv_look_all1, "field 'mTvLookAll1'", MyTextView.class);
        lookAll1View = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.tv_look_all2, "field 'mTvLookAll2' and method 'onViewClicked'");
        target.mTvLookAll2 = Utils.castView(view19, R.id.tv_look_all2, "field 'mTvLookAll2'", MyTextView.class);
        lookAll2View = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view20 = Utils.findRequiredView(source, R.id.tv_look_all3, "field 'mTvLookAll3' and method 'onViewClicked'");
        target.mTvLookAll3 = Utils.castView(view20, R.id.tv_look_all3, "field 'mTvLookAll3'", MyTextView.class);
        lookAll3View = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view21 = Utils.findRequiredView(source, R.id.tv_look_all4, "field 'mTvLookAll4' and method 'onViewClicked'");
        target.mTvLookAll4 = Utils.castView(view21, R.id.tv_look_all4, "field 'mTvLookAll4'", MyTextView.class);
        lookAll4View = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view22 = Utils.findRequiredView(source, R.id.tv_look_all5, "field 'mTvLookAll5' and method 'onViewClicked'");
        target.mTvLookAll5 = Utils.castView(view22, R.id.tv_look_all5, "field 'mTvLookAll5'", MyTextView.class);
        lookAll5View = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view23 = Utils.findRequiredView(source, R.id.tv_look_all6, "field 'mTvLookAll6' and method 'onViewClicked'");
        target.mTvLookAll6 = Utils.castView(view23, R.id.tv_look_all6, "field 'mTvLookAll6'", MyTextView.class);
        lookAll6View = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound without listeners. A missing id among them still throws
        // after all twenty-three listeners are attached.
        target.mRv6 = Utils.findRequiredViewAsType(source, R.id.rv6, "field 'mRv6'", RecyclerView.class);
        target.mRl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'mRl6'", RelativeLayout.class);
        // mScrollView and appBarLayout are looked up like any other view. The layout must
        // therefore contain a NestedScrollView and an AppBarLayout under these ids.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        // The cast checks only that the inflated view is an instance of TagFlowLayout, so a
        // subclass under this id is also accepted.
        target.mTflCaseStyle = Utils.findRequiredViewAsType(source, R.id.tfl_case_style, "field 'mTflCaseStyle'", TagFlowLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.mLlShopBudget = Utils.findRequiredViewAsType(source, R.id.ll_shop_budget, "field 'mLlShopBudget'", LinearLayout.class);
    }

    /**
     * unbind may run at most once per binder. It detaches the activity fields first and then the
     * listeners.
     */
    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared at once while the activity is still
        // reachable for nulling its fields.
        CompanyDetailActivity target = this.target;
        // A second call finds null here and throws rather than doing nothing. For example, calling
        // unbind twice gives an IllegalStateException on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the field is nulled before anything else, an exception further down still leaves
        // the binder marked as unbound.
        this.target = null;

        // Setting each field to null drops the activity's references to the view tree, so the
        // views can be collected once nothing else holds them. Code in the activity that reads
        // these fields after unbind gets null.
        target.mActionBar = null;
        target.tvPosition = null;
        target.mTvImg = null;
        target.mLayoutVideoImg = null;
        target.mTvVideo = null;
        target.mBanner = null;
        target.mTvCompanyName = null;
        target.mTvSubscribe = null;
        target.mTvSubscribe2 = null;
        target.mIvPayLater = null;
        target.mTvSubscribeNum = null;
        target.mTvScore = null;
        target.mRb = null;
        target.mTvExceed = null;
        target.mTvScoreDetail = null;
        target.mRlScore = null;
        target.mTvDes1 = null;
        target.mTvDes2 = null;
        target.mRlInfo = null;
        target.mTvShopName = null;
        target.mTvBusinessHours = null;
        target.mRlMaterialShop = null;
        target.mRlBudget = null;
        target.mTl = null;
        target.mTvAllEvaluate = null;
        target.mRvEvaluate = null;
        target.mTvAttention = null;
        target.mTvPhone = null;
        target.mTvSendMsg = null;
        target.mTvDistance = null;
        target.mBtSave = null;
        target.mViewDivider = null;
        target.mRl1 = null;
        target.mTvAll2 = null;
        target.mRv2 = null;
        target.mRl2 = null;
        target.mTvAll3 = null;
        target.mRv3 = null;
        target.mRl3 = null;
        target.mTvAll4 = null;
        target.mRv4 = null;
        target.mRl4 = null;
        target.mTvAll5 = null;
        target.mRv5 = null;
        target.mRl5 = null;
        target.mTvAll6 = null;
        target.mTvLookAll1 = null;
        target.mTvLookAll2 = null;
        target.mTvLookAll3 = null;
        target.mTvLookAll4 = null;
        target.mTvLookAll5 = null;
        target.mTvLookAll6 = null;
        target.mRv6 = null;
        target.mRl6 = null;
        target.mScrollView = null;
        target.mTflCaseStyle = null;
        target.appBarLayout = null;
        target.mLlShopBudget = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the activity it captured. The views kept in these fields are the same objects that
        // were cast into the activity fields.
        subscribeView.setOnClickListener(null);
        subscribeView = null;
        subscribe2View.setOnClickListener(null);
        subscribe2View = null;
        scoreView.setOnClickListener(null);
        scoreView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        materialShopView.setOnClickListener(null);
        materialShopView = null;
        budgetView.setOnClickListener(null);
        budgetView = null;
        allEvaluateView.setOnClickListener(null);
        allEvaluateView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        distanceView.setOnClickListener(null);
        distanceView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        allView2.setOnClickListener(null);
        allView2 = null;
        allView3.setOnClickListener(null);
        allView3 = null;
        allView4.setOnClickListener(null);
        allView4 = null;
        allView5.setOnClickListener(null);
        allView5 = null;
        allView6.setOnClickListener(null);
        allView6 = null;
        lookAll1View.setOnClickListener(null);
        lookAll1View = null;
        lookAll2View.setOnClickListener(null);
        lookAll2View = null;
        lookAll3View.setOnClickListener(null);
        lookAll3View = null;
        lookAll4View.setOnClickListener(null);
        lookAll4View = null;
        lookAll5View.setOnClickListener(null);
        lookAll5View = null;
        // This last pair ends the detaching, and the list of pairs mirrors the constructor. A
        // clickable view added there needs a field above and a matching pair here; otherwise its
        // listener keeps the activity reachable from the view.
        lookAll6View.setOnClickListener(null);
        lookAll6View = null;
    }
}
