/*
 * Looks up SU3Fragment's tab bar and list under a given root and throws if either is missing or
 * the wrong type. unbind nulls both once and throws on a repeat call.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class SU3Fragment_ViewBinding implements Unbinder {
    private SU3Fragment target;


    public SU3Fragment_ViewBinding(SU3Fragment target, View source) {
        this.target = target;

        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SU3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were attached, so clearing the two fields is all that is needed.
        target.mTl = null;
        target.rv = null;
    }
}
