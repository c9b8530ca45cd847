/*
 * Connects ApplicationWithdrawalActivity's annotated fields to views in its layout and sends three
 * click targets to onViewClicked. The constructor looks up each view by id, casts it, and stores
 * it on the activity. The three clickable layouts are also kept here so that their listeners can
 * be detached later. unbind clears every field and listener and can run only once per binding.
 */
package com.qy.material.ui.main.index.achievement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ApplicationWithdrawalActivity_ViewBinding implements Unbinder {
    private ApplicationWithdrawalActivity target;

    /**
     * Kept so unbind can remove the click listeners after the activity fields are cleared.
     */
    private View llQuestionView;
    private View llAllView;
    private View llBankView;

    public ApplicationWithdrawalActivity_ViewBinding(ApplicationWithdrawalActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ApplicationWithdrawalActivity_ViewBinding(final ApplicationWithdrawalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given description when the id is missing or the
        // view has a different type.
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'onViewClicked'");
        target.llQuestion = Utils.castView(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
        llQuestionView = view;
        // Debounced, so rapid repeat taps do not call onViewClicked several times at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", MyTextView.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", NiceImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onViewClicked'");
        target.llBank = Utils.castView(view, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
        llBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplicationWithdrawalActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.llQuestion = null;
        target.rvCard = null;
        target.etMoney = null;
        target.tvAllMoney = null;
        target.llAll = null;
        target.tvBank = null;
        target.ivTip = null;
        target.ivBankLogo = null;
        target.tvBankName = null;
        target.llBank = null;

        // Removing the listeners drops their references to the activity.
        llQuestionView.setOnClickListener(null);
        llQuestionView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llBankView.setOnClickListener(null);
        llBankView = null;
    }
}
