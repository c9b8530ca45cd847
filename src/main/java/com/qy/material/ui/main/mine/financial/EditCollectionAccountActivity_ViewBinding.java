/*
 * Finds the activity's views by id inside a source view, stores them in its fields, and sends taps
 * on tv1 and tv2 to onViewClicked through debouncing listeners. unbind undoes this by clearing the
 * fields and detaching both listeners. The two clicked views are kept in view7f0a08b7 and
 * view7f0a08ba only so that unbind can reach them. A binding can be cleared once: unbind nulls
 * target first, so a second call throws.
 */
package com.qy.material.ui.main.mine.financial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class EditCollectionAccountActivity_ViewBinding implements Unbinder {
    private EditCollectionAccountActivity target;

    private View view7f0a08b7;
    private View view7f0a08ba;

    public EditCollectionAccountActivity_ViewBinding(EditCollectionAccountActivity target) {
        // Uses the window's decor view as the source, so it works only after the content view is
        // set; before that, the required lookups fail and Butterknife throws.
        this(target, target.getWindow().getDecorView());
    }

    public EditCollectionAccountActivity_ViewBinding(final EditCollectionAccountActivity target, View source) {
        this.target = target;

        target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", MyTextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // One View is both stored as mTv1 and kept in view7f0a08b7, so its listener can be removed
        // in unbind.
        View view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
        target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", TextView.class);
        view7f0a08b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
        target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", TextView.class);
        view7f0a08ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditCollectionAccountActivity target = this.target;
        // Clearing target before the fields makes any later unbind call fail here instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mText = null;
        target.mRv = null;
        target.mTv1 = null;
        target.mTv2 = null;

        // Detaching the listeners drops the anonymous classes that still hold a reference to
        // target.
        view7f0a08b7.setOnClickListener(null);
        view7f0a08b7 = null;
        view7f0a08ba.setOnClickListener(null);
        view7f0a08ba = null;
    }
}
