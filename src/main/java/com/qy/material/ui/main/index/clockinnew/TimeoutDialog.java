/*
 * A titleless dialog whose two buttons each forward to one listener method. Taps do nothing until
 * a listener is set, and neither button dismisses the dialog, so the listener must do that.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.qy.material.R;

/**
 * Shown when face capture timed out: try again (onRecollect) or leave (onReturn).
 */
public class TimeoutDialog extends Dialog {

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }

    private OnTimeoutDialogClickListener mListener;

    public TimeoutDialog(@NonNull Context context) {
        super(context);
        // Android requires this call before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_face_timeout, null);
        setContentView(view);
        view.findViewById(R.id.tv_recollect).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRecollect();
            }
        });
        view.findViewById(R.id.tv_return).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReturn();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns both buttons back into no-ops.
     */
    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mListener = listener;
    }
}
