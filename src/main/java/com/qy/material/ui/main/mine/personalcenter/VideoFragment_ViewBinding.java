/*
 * Wires VideoFragment's annotated views to their layout ids and routes debounced taps on the
 * filter text to onViewClicked. The constructor fills the fields and attaches the listener. unbind
 * undoes both, and can run only once.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;
    /**
     * Kept so unbind can remove the click listener after the fragment's field has been cleared.
     */
    private View filtrateView;

    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
        // A single lookup serves both the field and the click binding, so the description names
        // both for the error raised if the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
        target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
        filtrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the target reference is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mEtSearch = null;
        target.mTvFiltrate = null;

        filtrateView.setOnClickListener(null);
        filtrateView = null;
    }
}
