/*
 * Butter Knife binding for AbattoirListTabFragment. The constructor looks up the required
 * TabLayout and ViewPager by id and assigns them to the fragment, and unbind clears both fields.
 */
package com.qy.material.ui.main.mine.abattoir;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class AbattoirListTabFragment_ViewBinding implements Unbinder {
    private AbattoirListTabFragment target;

    public AbattoirListTabFragment_ViewBinding(AbattoirListTabFragment target, View source) {
        this.target = target;

        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AbattoirListTabFragment target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTl = null;
        target.mVp = null;
    }
}
