/*
 * Connects AchievementWithdrawalActivity's five view fields to its layout and routes taps on
 * ll_question to onViewClicked. Lookups are required, so a missing id or a view of the wrong class
 * throws when binding. The listener's view is kept here so unbind can detach it, and a second
 * unbind throws.
 */
package com.qy.material.ui.main.index.achievement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class AchievementWithdrawalActivity_ViewBinding implements Unbinder {
    private AchievementWithdrawalActivity target;

    /**
     * The only view with a listener; ll_question has no activity field, so this is its sole
     * reference.
     */
    private View view7f0a0568;

    public AchievementWithdrawalActivity_ViewBinding(AchievementWithdrawalActivity target) {
        // Searches the whole window from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AchievementWithdrawalActivity_ViewBinding(final AchievementWithdrawalActivity target, View source) {
        this.target = target;

        View view;
        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDesc'", TextView.class);
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", NiceImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_question, "method 'onViewClicked'");
        view7f0a0568 = view;
        // Debouncing drops a second tap that comes too soon, so one press opens one tips dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AchievementWithdrawalActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCard = null;
        target.etMoney = null;
        target.tvDesc = null;
        target.ivBankLogo = null;
        target.tvBankName = null;

        // Removes the listener, which captures the activity, so the view no longer keeps the
        // activity reachable.
        view7f0a0568.setOnClickListener(null);
        view7f0a0568 = null;
    }
}
