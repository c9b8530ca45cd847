/*
 * Looks up the views of a TasksTemporaryActivity layout, stores them in the activity's fields, and
 * wires the confirm, reject and agree buttons so that a tap reaches the activity's onClick. All
 * binding happens in the constructor, so the activity's fields can be used as soon as it returns.
 * The three clickable views are also kept in this object's own fields, because unbind needs them
 * to detach their listeners after it has cleared the activity's fields. unbind may run only once
 * per instance, and the target field serves as the bound/unbound flag.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;
import android.widget.FrameLayout;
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

public class TasksTemporaryActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private TasksTemporaryActivity target;
    /**
     * Views that carry click listeners, kept so unbind can remove those listeners without going
     * through the activity's fields.
     */
    private View view7f0a0136;
    private View view7f0a00f3;
    private View view7f0a00df;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view; otherwise every required lookup fails.
     */
    public TasksTemporaryActivity_ViewBinding(TasksTemporaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TasksTemporaryActivity_ViewBinding(final TasksTemporaryActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent from the source tree or the view isn't
        // of the given class. The quoted text only names the field in that error message.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
        target.tvObjectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_objection_title, "field 'tvObjectionTitle'", TextView.class);
        target.tvObjectionContent = Utils.findRequiredViewAsType(source, R.id.tv_objection_content, "field 'tvObjectionContent'", TextView.class);
        target.rvObjection = Utils.findRequiredViewAsType(source, R.id.rv_objection, "field 'rvObjection'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivReleasePic = Utils.findRequiredViewAsType(source, R.id.iv_release_pic, "field 'ivReleasePic'", NiceImageView.class);
        target.ivReleaseName = Utils.findRequiredViewAsType(source, R.id.iv_release_name, "field 'ivReleaseName'", TextView.class);
        target.ivReceivePic = Utils.findRequiredViewAsType(source, R.id.iv_receive_pic, "field 'ivReceivePic'", NiceImageView.class);
        target.ivReceiveName = Utils.findRequiredViewAsType(source, R.id.iv_receive_name, "field 'ivReceiveName'", TextView.class);
        target.tvLabelOutOfDate = Utils.findRequiredViewAsType(source, R.id.tv_label_out_of_date, "field 'tvLabelOutOfDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOkTime = Utils.findRequiredViewAsType(source, R.id.tv_ok_time, "field 'tvOkTime'", TextView.class);
        target.llOkTime = Utils.findRequiredViewAsType(source, R.id.ll_ok_time, "field 'llOkTime'", LinearLayout.class);
        target.tvRiceCoin = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin, "field 'tvRiceCoin'", MyTextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", MyTextView.class);
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", MyTextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvRemarkDesigner = Utils.findRequiredViewAsType(source, R.id.tv_remark_designer, "field 'tvRemarkDesigner'", TextView.class);
        target.rvDesigner = Utils.findRequiredViewAsType(source, R.id.rv_designer, "field 'rvDesigner'", RecyclerView.class);
        target.llDesignerRemark = Utils.findRequiredViewAsType(source, R.id.ll_designer_remark, "field 'llDesignerRemark'", LinearLayout.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        // One local is reused for the three clickable views, since each needs both a field
        // assignment and a listener on the same instance.
        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        view7f0a0136 = view;
        // The debouncing listener drops a further tap that arrives before clicks are re-enabled on
        // the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons call the same onClick, so the activity has to tell them apart
                // by the view it receives.
                target.onClick(p0);
            }
        });
        target.flBtn = Utils.findRequiredViewAsType(source, R.id.fl_btn, "field 'flBtn'", FrameLayout.class);
        target.rvTaskRemarks = Utils.findRequiredViewAsType(source, R.id.rv_task_remarks, "field 'rvTaskRemarks'", RecyclerView.class);
        target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
        target.tvTaskTip = Utils.findRequiredViewAsType(source, R.id.tv_task_tip, "field 'tvTaskTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onClick'");
        target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", MyTextView.class);
        view7f0a00f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
        target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", MyTextView.class);
        view7f0a00df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TasksTemporaryActivity target = this.target;
        // A second call throws rather than silently doing nothing, which makes a double unbind
        // visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that the guard above fires on any later call.
        this.target = null;

        // Clearing the view fields drops the activity's references to the old view tree. Code that
        // runs after unbind will see null here.
        target.actionBar = null;
        target.tvObjectionTitle = null;
        target.tvObjectionContent = null;
        target.rvObjection = null;
        target.tvTitle = null;
        target.tvState = null;
        target.ivReleasePic = null;
        target.ivReleaseName = null;
        target.ivReceivePic = null;
        target.ivReceiveName = null;
        target.tvLabelOutOfDate = null;
        target.tvTime = null;
        target.tvOkTime = null;
        target.llOkTime = null;
        target.tvRiceCoin = null;
        target.tvIntegral = null;
        target.tvRmb = null;
        target.tvRemarks = null;
        target.tvTitle1 = null;
        target.tvRemarkDesigner = null;
        target.rvDesigner = null;
        target.llDesignerRemark = null;
        target.llRemark = null;
        target.confirm = null;
        target.flBtn = null;
        target.rvTaskRemarks = null;
        target.llTask = null;
        target.tvTaskTip = null;
        target.btnReject = null;
        target.btnAgree = null;
        target.llBtn = null;

        // Listeners are removed because each anonymous listener captures the activity; leaving
        // them in place would keep the activity reachable through the views.
        view7f0a0136.setOnClickListener(null);
        view7f0a0136 = null;
        view7f0a00f3.setOnClickListener(null);
        view7f0a00f3 = null;
        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
    }
}
