/*
 * Binds FirmRegisterActivity's annotated fields to views in its layout by id and routes clicks on
 * the register button, code button, logo and agreement row to onViewClicked. Each click goes
 * through a DebouncingOnClickListener, which drops rapid repeat taps. unbind reverses this by
 * nulling the activity's fields and removing the four listeners.
 */
package com.qy.material.ui.firm_login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.NiceImageView;

public class FirmRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null once unbinding starts.
     */
    private FirmRegisterActivity target;

    /**
     * The four clickable views are kept so unbind can detach their listeners.
     */
    private View btRegisterView;
    private View tvCodeView;
    private View ivLogoView;
    private View llAgreementView;

    /**
     * Uses the window's decor view as the root searched for every id.
     */
    public FirmRegisterActivity_ViewBinding(FirmRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView fails when an id is missing from the layout, so a layout change that drops
     * one of these views breaks the screen at bind time.
     */
    public FirmRegisterActivity_ViewBinding(final FirmRegisterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
        target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
        btRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
        target.etFirmAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_firm_again_pwd, "field 'etFirmAgainPwd'", EditText.class);
        target.etFirmPwd = Utils.findRequiredViewAsType(source, R.id.et_firm_pwd, "field 'etFirmPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
        target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", MyTextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.etFirmPhoto = Utils.findRequiredViewAsType(source, R.id.et_firm_photo, "field 'etFirmPhoto'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", NiceImageView.class);
        ivLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etFirmTitle = Utils.findRequiredViewAsType(source, R.id.et_firm_title, "field 'etFirmTitle'", EditText.class);
        // viewChecked is bound as a plain View because the activity only uses its selected state.
        target.viewChecked = Utils.findRequiredView(source, R.id.view_checked, "field 'viewChecked'");
        target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.webView_container, "field 'flWebContainer'", FrameLayout.class);
        // The agreement row has a click handler but no field in the activity.
        view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
        llAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FirmRegisterActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btRegister = null;
        target.mTvAgreement = null;
        target.etFirmAgainPwd = null;
        target.etFirmPwd = null;
        target.mTvCode = null;
        target.mEtCode = null;
        target.etFirmPhoto = null;
        target.ivLogo = null;
        target.etFirmTitle = null;
        target.viewChecked = null;
        target.flWebContainer = null;

        // Removing the listeners drops their references to the activity held through the anonymous
        // listener classes.
        btRegisterView.setOnClickListener(null);
        btRegisterView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        ivLogoView.setOnClickListener(null);
        ivLogoView = null;
        llAgreementView.setOnClickListener(null);
        llAgreementView = null;
    }
}
