/*
 * Connects SwitchSocketDeliverSup7Fragment to its layout by looking up four required views by id
 * and storing them in the fragment's fields. It sets no click listeners, because the fragment
 * declares no click handlers. unbind may run once, and it nulls those fields.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class SwitchSocketDeliverSup7Fragment_ViewBinding implements Unbinder {
    private SwitchSocketDeliverSup7Fragment target;

    public SwitchSocketDeliverSup7Fragment_ViewBinding(SwitchSocketDeliverSup7Fragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, throws with the field named in the message.
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SwitchSocketDeliverSup7Fragment target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTl = null;
        target.mRvGoods = null;
        target.ivCompleted = null;
        target.mLlOperate = null;
    }
}
