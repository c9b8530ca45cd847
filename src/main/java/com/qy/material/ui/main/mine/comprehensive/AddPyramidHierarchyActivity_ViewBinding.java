/*
 * Binds AddPyramidHierarchyActivity's save button, back bar and three input fields with
 * ButterKnife, and sends debounced taps on save to the activity's onClick. unbind clears every
 * bound field and the save listener, and it may run only once.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddPyramidHierarchyActivity_ViewBinding implements Unbinder {
    private AddPyramidHierarchyActivity target;

    private View btSaveView;


    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    @UiThread
    public AddPyramidHierarchyActivity_ViewBinding(AddPyramidHierarchyActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public AddPyramidHierarchyActivity_ViewBinding(final AddPyramidHierarchyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the layout must contain every id bound
        // here.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
        // Kept so that unbind can remove the listener after the activity's field is cleared.
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyEditText.class);
        target.etTaskAmount = Utils.findRequiredViewAsType(source, R.id.et_task_amount, "field 'etTaskAmount'", MyEditText.class);
        target.etDividendProportion = Utils.findRequiredViewAsType(source, R.id.et_dividend_proportion, "field 'etDividendProportion'", MyEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPyramidHierarchyActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btSave = null;
        target.backbar = null;
        target.etName = null;
        target.etTaskAmount = null;
        target.etDividendProportion = null;

        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
