/*
 * Finds the activity's views by id inside a source view and assigns them to its fields as their
 * declared types. Clicks on the selection text and the commit button go to the activity's onClick
 * through debouncing listeners. unbind clears the fields and detaches those listeners.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class TaskOnSiteDetailsActivity_ViewBinding implements Unbinder {
    private TaskOnSiteDetailsActivity target;

    /**
     * Kept so unbind can remove the click listeners from these views.
     */
    private View tvSelectTextView;
    private View btnCommitView;

    public TaskOnSiteDetailsActivity_ViewBinding(TaskOnSiteDetailsActivity target) {
        // Uses the window's decor view as the source, so every id is looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public TaskOnSiteDetailsActivity_ViewBinding(final TaskOnSiteDetailsActivity target, View source) {
        this.target = target;

        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The description string names the field and method in the error raised when the id is
        // absent.
        View tvSelectTextView = Utils.findRequiredView(source, R.id.tv_select_text, "field 'tvSelectText' and method 'onClick'");
        target.tvSelectText = Utils.castView(tvSelectTextView, R.id.tv_select_text, "field 'tvSelectText'", MyTextView.class);
        this.tvSelectTextView = tvSelectTextView;
        tvSelectTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View btnCommitView = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(btnCommitView, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
        this.btnCommitView = btnCommitView;
        btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaskOnSiteDetailsActivity target = this.target;
        // unbind works only once; a second call finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.tvCount = null;
        target.tvSelectText = null;
        target.tvTitle = null;
        target.rv = null;
        target.btnCommit = null;

        tvSelectTextView.setOnClickListener(null);
        tvSelectTextView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
