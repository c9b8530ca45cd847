/*
 * Connects the activity's annotated view fields to real views and later releases them.
 * Construction looks up each of the sixteen ids inside a source view and casts each match to the
 * field's declared type. The quoted field name identifies which field failed when a view is absent
 * or has another type. unbind nulls the same fields and clears the target, so it works once per
 * binding and a second call throws.
 */
package com.qy.rice_mall.ui.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.NiceImageView;

public class MiCoinMallEvaluateDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private MiCoinMallEvaluateDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this constructor runs.
     */
    public MiCoinMallEvaluateDetailsActivity_ViewBinding(MiCoinMallEvaluateDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view must contain every listed id; findRequiredViewAsType throws instead of
     * returning null, so after construction all sixteen fields are non-null.
     */
    public MiCoinMallEvaluateDetailsActivity_ViewBinding(MiCoinMallEvaluateDetailsActivity target, View source) {
        this.target = target;

        target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", NiceImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rvAdditional = Utils.findRequiredViewAsType(source, R.id.rv_additional, "field 'rvAdditional'", RecyclerView.class);
        target.layoutAdditional = Utils.findRequiredViewAsType(source, R.id.layout_additional, "field 'layoutAdditional'", LinearLayout.class);
        target.tvZuiTime = Utils.findRequiredViewAsType(source, R.id.tv_zui_time, "field 'tvZuiTime'", TextView.class);
        target.tvContentAdditional = Utils.findRequiredViewAsType(source, R.id.tv_content_additional, "field 'tvContentAdditional'", TextView.class);
        target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layoutGoods'", LinearLayout.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", NiceImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'tvOptions'", MyTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", MyTextView.class);
    }

    @Override
    public void unbind() {
        MiCoinMallEvaluateDetailsActivity target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field removes the activity's references to these views, so they are not
        // held after their hierarchy is gone.
        target.cvHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvDes = null;
        target.tvContent = null;
        target.rvPhoto = null;
        target.rvAdditional = null;
        target.layoutAdditional = null;
        target.tvZuiTime = null;
        target.tvContentAdditional = null;
        target.tvKefu = null;
        target.layoutGoods = null;
        target.ivGoods = null;
        target.tvGoodName = null;
        target.tvOptions = null;
        target.tvPrice = null;
    }
}
