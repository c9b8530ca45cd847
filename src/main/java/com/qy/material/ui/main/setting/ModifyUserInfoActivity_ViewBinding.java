/*
 * Binds ModifyUserInfoActivity's head image, name field, phone text and save button by id. Both
 * the head image and the save button route clicks to the shared onViewClicked handler. unbind
 * clears the fields and detaches both listeners.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
    private ModifyUserInfoActivity target;

    private View ivUserHeadView;
    private View btSaveView;

    public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
        // Looks views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // The head image is both a bound field and a click target, so its view is kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
        target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
        ivUserHeadView = view;
        // The clicked view is passed through so that onViewClicked can switch on its id.
        // Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Throws if the name field is missing or is not an EditText.
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // The save button reuses the same handler. Its view is stored separately for unbind.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // This works only once; a second call throws because target is already null.
        ModifyUserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvUserHead = null;
        target.mEtUserName = null;
        target.mTvPhone = null;
        target.mBtSave = null;

        // Removing the listeners ends the references their inner classes hold to the activity.
        ivUserHeadView.setOnClickListener(null);
        ivUserHeadView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
