/*
 * Connects OrderChangeFragment's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each view by id, assigns it to the matching field and attaches
 * a debounced listener to the four clickable views, each forwarding to onViewClicked. unbind
 * reverses this: it nulls the fields, detaches the listeners and forbids a second call.
 */
package com.qy.material.ui.mainprocess.change;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.ChangeGoodesHolder;
import com.qy.material.widget.ChangeInfoHolder;
import com.qy.material.widget.MyLinearLayout;

public class OrderChangeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means unbind has already run.
     */
    private OrderChangeFragment target;

    /**
     * The four views given click listeners, kept so unbind can remove those listeners after the
     * fragment's fields are nulled.
     */
    private View viewTvExpandSign;
    private View viewBt2;
    private View viewBt1;
    private View viewBt3;

    /**
     * Lookups use source, the fragment's root view. A missing id or wrong type raises an error
     * whose message contains the field description passed in.
     */
    public OrderChangeFragment_ViewBinding(OrderChangeFragment target, View source) {
        this.target = target;

        View view;
        target.mTvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'mTvTopHint'", MyTextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'mTvChangeType'", MyTextView.class);
        target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
        // findRequiredView plus castView is used for views that need both a field and a listener,
        // because the raw View must be kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        viewTvExpandSign = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one already
        // handled, so a double tap on a submit button calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mRvSign'", RecyclerView.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'mLlReject'", MyLinearLayout.class);
        target.mLlFee2 = Utils.findRequiredViewAsType(source, R.id.ll_fee2, "field 'mLlFee2'", MyLinearLayout.class);
        target.mTvConsType = Utils.findRequiredViewAsType(source, R.id.tv_cons_type, "field 'mTvConsType'", MyTextView.class);
        target.mTvConsType2 = Utils.findRequiredViewAsType(source, R.id.tv_ConsType2, "field 'mTvConsType2'", MyTextView.class);
        target.mHolderChangeInfo = Utils.findRequiredViewAsType(source, R.id.holder_changeInfo, "field 'mHolderChangeInfo'", ChangeInfoHolder.class);
        target.mHolderChangeBefore = Utils.findRequiredViewAsType(source, R.id.holder_changeBefore, "field 'mHolderChangeBefore'", ChangeGoodesHolder.class);
        target.mHolderChangeAfter = Utils.findRequiredViewAsType(source, R.id.holder_changeAfter, "field 'mHolderChangeAfter'", ChangeGoodesHolder.class);
        view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
        target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
        viewBt2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
        target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
        viewBt1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt3, "field 'mBt3' and method 'onViewClicked'");
        target.mBt3 = Utils.castView(view, R.id.bt3, "field 'mBt3'", MyTextView.class);
        viewBt3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlOperate is bound last and has no listener; its buttons bt1 and bt3 have their own
        // bindings above.
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    }

    /**
     * Must be called at most once per binding; the fragment's view fields are null afterwards and
     * must not be used.
     */
    @Override
    public void unbind() {
        OrderChangeFragment target = this.target;
        // A second call fails here instead of hitting the view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is cleared first; the local copy keeps the fragment reachable
        // while its fields are cleared.
        this.target = null;

        target.mTvTopHint = null;
        target.mTvName = null;
        target.mTvChangeType = null;
        target.mTvApproveStatus = null;
        target.mTvExpandSign = null;
        target.mRvSign = null;
        target.mLlFee = null;
        target.mLlReject = null;
        target.mLlFee2 = null;
        target.mTvConsType = null;
        target.mTvConsType2 = null;
        target.mHolderChangeInfo = null;
        target.mHolderChangeBefore = null;
        target.mHolderChangeAfter = null;
        target.mBt2 = null;
        target.mBt1 = null;
        target.mBt3 = null;
        target.mLlOperate = null;

        // Listeners are detached as well as fields nulled, so the views no longer hold listener
        // objects that reference the fragment.
        viewTvExpandSign.setOnClickListener(null);
        viewTvExpandSign = null;
        viewBt2.setOnClickListener(null);
        viewBt2 = null;
        viewBt1.setOnClickListener(null);
        viewBt1 = null;
        viewBt3.setOnClickListener(null);
        viewBt3 = null;
    }
}
