/*
 * Binds the views of MaterialsLossDetailActivity by id into its fields, then clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches the root it is given. unbind nulls each field it set and may run only once.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class MaterialsLossDetailActivity_ViewBinding implements Unbinder {
    private MaterialsLossDetailActivity target;

    public MaterialsLossDetailActivity_ViewBinding(MaterialsLossDetailActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialsLossDetailActivity_ViewBinding(MaterialsLossDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view has a different type;
        // the quoted string names the field in that error message.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", BackActionBar.class);
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", NiceImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvUseId = Utils.findRequiredViewAsType(source, R.id.tv_use_id, "field 'tvUseId'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvGainLossNum = Utils.findRequiredViewAsType(source, R.id.tv_gain_loss_num, "field 'tvGainLossNum'", TextView.class);
        target.tvGainLossPrice = Utils.findRequiredViewAsType(source, R.id.tv_gain_loss_price, "field 'tvGainLossPrice'", TextView.class);
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MaterialsLossDetailActivity target = this.target;
        // target is cleared right after this check, so a second unbind throws
        // IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, so code that runs after unbind and
        // touches these fields sees null.
        target.actionBar = null;
        target.ivUserPhoto = null;
        target.tvUserName = null;
        target.tvId = null;
        target.tvUseId = null;
        target.tvDate = null;
        target.tvTotal = null;
        target.tvGainLossNum = null;
        target.tvGainLossPrice = null;
        target.tl = null;
        target.rv = null;
    }
}
