/*
 * Binds MsgSettingActivity's tvMsgSetting field to a TextView under the activity's decor view and
 * clears it on unbind. No click handlers are wired.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class MsgSettingActivity_ViewBinding implements Unbinder {
    private MsgSettingActivity target;

    public MsgSettingActivity_ViewBinding(MsgSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgSettingActivity_ViewBinding(MsgSettingActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a TextView.
        target.tvMsgSetting = Utils.findRequiredViewAsType(source, R.id.tv_msg_setting, "field 'tvMsgSetting'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgSettingActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMsgSetting = null;
    }
}
