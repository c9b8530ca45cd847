/*
 * Connects a CeLiangSubmitActivity to the views of its layout with ButterKnife. The constructor
 * looks up each view by id and stores it in the activity's field. It gives three clickable views
 * debounced listeners, and every listener forwards to the activity's single onViewClicked handler.
 * This class keeps its own references to those three views so that unbind can detach their
 * listeners later. unbind may run only once and leaves the activity's view fields null; a second
 * call throws.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

public class CeLiangSubmitActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CeLiangSubmitActivity target;

    /**
     * Kept only so unbind can remove this view's listener, because the activity's own field is
     * cleared separately.
     */
    private View boundBt2View;
    private View boundBtGray2View;
    private View boundTvExpandJoinPersonView;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs and every id below must be inside it.
     */
    public CeLiangSubmitActivity_ViewBinding(CeLiangSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CeLiangSubmitActivity_ViewBinding(final CeLiangSubmitActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View so it can both be cast into
        // the field and be given a listener.
        View view;
        // Each required lookup throws an IllegalStateException naming the quoted field if the id
        // is absent or the view has another type. A layout missing any of these ids therefore
        // fails here rather than later with a null field.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
        boundBt2View = view;
        // The debouncing listener ignores a further click until the main thread has finished with
        // the current one, so a double tap cannot call onViewClicked twice. The handler tells the
        // buttons apart by the id of the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btGray1 = Utils.findRequiredViewAsType(source, R.id.bt_gray1, "field 'btGray1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_gray2, "field 'btGray2' and method 'onViewClicked'");
        target.btGray2 = Utils.castView(view, R.id.bt_gray2, "field 'btGray2'", TextView.class);
        boundBtGray2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
        target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
        target.layoutJoinPersonGroup = Utils.findRequiredViewAsType(source, R.id.ll_join_person_group, "field 'layoutJoinPersonGroup'", LinearLayout.class);
        target.layoutJoinPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_join_person_info, "field 'layoutJoinPersonInfo'", MyLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson' and method 'onViewClicked'");
        target.tvExpandJoinPerson = Utils.castView(view, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson'", TextView.class);
        boundTvExpandJoinPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        target.layoutOutImage = Utils.findRequiredViewAsType(source, R.id.ll_out_image, "field 'layoutOutImage'", LinearLayout.class);
        target.layoutOutImage2 = Utils.findRequiredViewAsType(source, R.id.ll_out_image2, "field 'layoutOutImage2'", LinearLayout.class);
        target.tvOutImage = Utils.findRequiredViewAsType(source, R.id.tv_out_image, "field 'tvOutImage'", TextView.class);
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSwitchView'", SwitchView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the rest of the method can still reach
        // the activity.
        CeLiangSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.bt1 = null;
        target.bt2 = null;
        target.btGray1 = null;
        target.btGray2 = null;
        target.layoutOperate = null;
        target.ivCompleted = null;
        target.layoutJoinPersonGroup = null;
        target.layoutJoinPersonInfo = null;
        target.tvExpandJoinPerson = null;
        target.mGoodsHolder = null;
        target.layoutOutImage = null;
        target.layoutOutImage2 = null;
        target.tvOutImage = null;
        target.mSwitchView = null;

        // Each listener holds the activity, so it is removed; clearing only the fields would leave
        // the views still referencing the activity.
        boundBt2View.setOnClickListener(null);
        boundBt2View = null;
        boundBtGray2View.setOnClickListener(null);
        boundBtGray2View = null;
        boundTvExpandJoinPersonView.setOnClickListener(null);
        boundTvExpandJoinPersonView = null;
    }
}
