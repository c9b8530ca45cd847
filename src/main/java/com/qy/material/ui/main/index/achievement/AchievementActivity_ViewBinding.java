/*
 * Connects AchievementActivity's fields to the views in its layout and sends taps on nine views to
 * target.onViewClicked. The constructor looks up each view by id under a root view and casts it to
 * the field's declared type. Utils.findRequiredView throws when an id is missing, and the quoted
 * string names the field or method for that error. The views that get listeners are also kept in
 * private fields here, so unbind can detach them after it has nulled the activity's fields. unbind
 * may run only once, because a second call throws.
 */
package com.qy.material.ui.main.index.achievement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AchievementActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which marks the bindings as cleared.
     */
    private AchievementActivity target;

    /**
     * Keeps each view that received a click listener so unbind can remove it. The ll_deduct view
     * has no field on the activity, so this class holds the only reference to it.
     */
    private View view7f0a0d53;
    private View view7f0a0d54;
    private View view7f0a0c20;
    private View view7f0a0492;
    private View view7f0a0493;
    private View view7f0a0494;
    private View view7f0a0495;
    private View view7f0a0496;
    private View view7f0a04ee;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window. The
     * content view must already be set, or the required lookups fail.
     */
    public AchievementActivity_ViewBinding(AchievementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: a missing id or a view of the wrong class throws at bind
     * time rather than leaving a null field.
     */
    public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'mTvUserInfo'", TextView.class);
        target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
        target.mTvSalary1 = Utils.findRequiredViewAsType(source, R.id.tv_salary1, "field 'mTvSalary1'", TextView.class);

        // Each clickable view follows the same steps: find it once, cast it into the activity
        // field, keep it for unbind, then attach a listener. DebouncingOnClickListener drops a
        // click that follows too closely on the previous one, which prevents a double tap from
        // calling onViewClicked twice.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdraw' and method 'onViewClicked'");
        target.mTvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
        view7f0a0d53 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_withdraw1, "field 'mTvWithdraw1' and method 'onViewClicked'");
        target.mTvWithdraw1 = Utils.castView(view, R.id.tv_withdraw1, "field 'mTvWithdraw1'", MyTextView.class);
        view7f0a0d54 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound without a click listener, unlike tv_withdraw and tv_withdraw1.
        target.mTvWithdraw2 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw2, "field 'mTvWithdraw2'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_salary_filtrate, "field 'mTvSalaryFiltrate' and method 'onViewClicked'");
        target.mTvSalaryFiltrate = Utils.castView(view, R.id.tv_salary_filtrate, "field 'mTvSalaryFiltrate'", MyTextView.class);
        view7f0a0c20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvBaseSalary = Utils.findRequiredViewAsType(source, R.id.tv_base_salary, "field 'mTvBaseSalary'", TextView.class);
        target.mTvStarSalary = Utils.findRequiredViewAsType(source, R.id.tv_star_salary, "field 'mTvStarSalary'", TextView.class);
        target.mTvDeduct1 = Utils.findRequiredViewAsType(source, R.id.tv_deduct1, "field 'mTvDeduct1'", MyTextView.class);
        target.mTvDeduct2 = Utils.findRequiredViewAsType(source, R.id.tv_deduct2, "field 'mTvDeduct2'", MyTextView.class);
        target.mTvDeduct3 = Utils.findRequiredViewAsType(source, R.id.tv_deduct3, "field 'mTvDeduct3'", MyTextView.class);
        target.mTvDeduct4 = Utils.findRequiredViewAsType(source, R.id.tv_deduct4, "field 'mTvDeduct4'", MyTextView.class);
        target.mTvDeduct5 = Utils.findRequiredViewAsType(source, R.id.tv_deduct5, "field 'mTvDeduct5'", MyTextView.class);
        target.mTvDeductSalary = Utils.findRequiredViewAsType(source, R.id.tv_deduct_salary, "field 'mTvDeductSalary'", MyTextView.class);
        target.mTvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'mTvNumber1'", MyTextView.class);
        target.mTvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'mTvNumber2'", MyTextView.class);
        target.mTvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'mTvNumber3'", MyTextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // Kept as a plain View with no cast, so any view type under this id is accepted.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");

        target.tvManagementSalary = Utils.findRequiredViewAsType(source, R.id.tv_management_salary, "field 'tvManagementSalary'", TextView.class);
        // tvDeductSalary is bound to tv_deduct. It is a separate view from mTvDeductSalary, which
        // is bound to tv_deduct_salary.
        target.tvDeductSalary = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeductSalary'", TextView.class);

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        // ll1 through ll5 all call the same onViewClicked, so the activity must tell them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
        view7f0a0492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
        view7f0a0493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = Utils.castView(view, R.id.ll3, "field 'll3'", LinearLayout.class);
        view7f0a0494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
        target.ll4 = Utils.castView(view, R.id.ll4, "field 'll4'", LinearLayout.class);
        view7f0a0495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll5, "field 'll5' and method 'onViewClicked'");
        target.ll5 = Utils.castView(view, R.id.ll5, "field 'll5'", LinearLayout.class);
        view7f0a0496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);

        // A method-only binding: the view gets a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.ll_deduct, "method 'onViewClicked'");
        view7f0a04ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken before the check so the activity's fields can still be nulled
        // after this.target is cleared.
        AchievementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field so the activity holds no references to views from a layout that
        // is going away.
        target.mActionBar = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mTvUserInfo = null;
        target.mTvSalary = null;
        target.mTvSalary1 = null;
        target.mTvWithdraw = null;
        target.mTvWithdraw1 = null;
        target.mTvWithdraw2 = null;
        target.mTvSalaryFiltrate = null;
        target.mTvBaseSalary = null;
        target.mTvStarSalary = null;
        target.mTvDeduct1 = null;
        target.mTvDeduct2 = null;
        target.mTvDeduct3 = null;
        target.mTvDeduct4 = null;
        target.mTvDeduct5 = null;
        target.mTvDeductSalary = null;

        target.mTvNumber1 = null;
        target.mTvNumber2 = null;
        target.mTvNumber3 = null;
        target.mTvMoney = null;
        target.mRv = null;
        target.viewDivider = null;
        target.tvManagementSalary = null;
        target.tvDeductSalary = null;

        target.mRefreshLayout = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.ll5 = null;
        target.container = null;

        // Each anonymous listener captures target, so removing the listeners keeps these views
        // from holding the activity.
        view7f0a0d53.setOnClickListener(null);
        view7f0a0d53 = null;
        view7f0a0d54.setOnClickListener(null);
        view7f0a0d54 = null;
        view7f0a0c20.setOnClickListener(null);
        view7f0a0c20 = null;
        view7f0a0492.setOnClickListener(null);
        view7f0a0492 = null;
        view7f0a0493.setOnClickListener(null);
        view7f0a0493 = null;
        view7f0a0494.setOnClickListener(null);
        view7f0a0494 = null;
        view7f0a0495.setOnClickListener(null);
        view7f0a0495 = null;
        view7f0a0496.setOnClickListener(null);
        view7f0a0496 = null;
        view7f0a04ee.setOnClickListener(null);
        view7f0a04ee = null;
    }
}
