/*
 * Binds the views of EmployeeInfoEditFragment1's layout onto the fragment's fields and sends
 * clicks on five of them to the fragment's single onViewClicked method. The constructor looks up
 * each view in source and casts it to the field's type. It keeps each clickable view in a field of
 * its own so that unbind can later detach its listener. unbind clears every field and listener,
 * and the binding can be unbound only once.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.material.widget.stepview.StepView;

public class EmployeeInfoEditFragment1_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private EmployeeInfoEditFragment1 target;

    /**
     * These references are kept only so that unbind can remove the click listeners; they play no
     * part in binding.
     */
    private View mainDepartmentView;
    private View mainPositionView;
    private View addPartView;
    private View idCard1View;
    private View idCard2View;

    /**
     * ButterKnife's findRequiredView fails with an exception when an id is absent from source. The
     * quoted description names the field and method in that error message.
     */
    public EmployeeInfoEditFragment1_ViewBinding(final EmployeeInfoEditFragment1 target, View source) {
        this.target = target;

        target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The view is looked up once and then cast, so the same instance receives both the field
        // assignment and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_main_department, "field 'mTvMainDepartment' and method 'onViewClicked'");
        target.mTvMainDepartment = Utils.castView(view, R.id.tv_main_department, "field 'mTvMainDepartment'", MyTextView.class);
        mainDepartmentView=view;
        // All five listeners forward to the same onViewClicked method, so the target must tell the
        // views apart by clickView's id. The debouncing base class drops repeated taps that arrive
        // before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_main_position, "field 'mTvMainPosition' and method 'onViewClicked'");
        target.mTvMainPosition = Utils.castView(view, R.id.tv_main_position, "field 'mTvMainPosition'", MyTextView.class);
        mainPositionView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.mTflBranchedDepartment = Utils.findRequiredViewAsType(source, R.id.tfl_branched_department, "field 'mTflBranchedDepartment'", TagFlowLayout.class);
        target.mRvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'mRvPart'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ib_add_part, "field 'mIbAddPart' and method 'onViewClicked'");
        target.mIbAddPart = Utils.castView(view, R.id.ib_add_part, "field 'mIbAddPart'", ImageButton.class);
        addPartView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.mLlBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'mLlBatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_id_card1, "field 'mIvIdCard1' and method 'onViewClicked'");
        target.mIvIdCard1 = Utils.castView(view, R.id.iv_id_card1, "field 'mIvIdCard1'", ImageView.class);
        idCard1View=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_card2, "field 'mIvIdCard2' and method 'onViewClicked'");
        target.mIvIdCard2 = Utils.castView(view, R.id.iv_id_card2, "field 'mIvIdCard2'", ImageView.class);
        idCard2View=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        EmployeeInfoEditFragment1 target = this.target;
        // Copying the field to a local and nulling it first means a second unbind call throws
        // instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStepView = null;
        target.mRv = null;
        target.mTvMainDepartment = null;
        target.mTvMainPosition = null;
        target.mTflBranchedDepartment = null;
        target.mRvPart = null;
        target.mIbAddPart = null;
        target.mLlBatch = null;
        target.mIvIdCard1 = null;
        target.mIvIdCard2 = null;

        // Listeners are detached before the references are dropped, so that the views stop calling
        // into the fragment after unbinding.
        mainDepartmentView.setOnClickListener(null);
        mainDepartmentView = null;
        mainPositionView.setOnClickListener(null);
        mainPositionView = null;
        addPartView.setOnClickListener(null);
        addPartView = null;
        idCard1View.setOnClickListener(null);
        idCard1View = null;
        idCard2View.setOnClickListener(null);
        idCard2View = null;
    }
}
