/*
 * Builds a bottom-sheet dialog from one shared layout that holds an optional title row, a content
 * container and a cancel/confirm button bar, all configured through setters that return the dialog
 * so calls can be chained. The constructors record whether the sheet is fixed and which height
 * ratio to use, then init inflates the layout, finds its views and wires the buttons. Heights set
 * before the dialog is created are only stored. onCreate applies them and attaches the state
 * callback once the sheet view exists. A fixed sheet takes both heights from the screen height and
 * cannot be swiped away.
 */
package com.qy.rice_mall.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qy.rice_mall.R;
import com.qy.rice_mall.util.Utils;

public class BaseBottomSheetDialog extends BottomSheetDialog {
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private Window mWindow;
    private int mPeekHeight;
    private int mMaxHeight;
    /**
     * Fraction of the screen height given to a fixed sheet; 0.5 applies unless the ratio
     * constructor overrides it.
     */
    private double mHeightRatio = 0.5d;
    /**
     * Becomes true in onCreate; until then the public height setters only store their value,
     * because the sheet view and its behavior do not exist yet.
     */
    private boolean mCreated;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private FrameLayout mFlContainer;
    private LinearLayout mLlBt;
    private com.qy.rice_mall.listener.OnCancelListener mCancelListener;
    private OnConfirmListener mConfirmListener;
    /**
     * Defaults to true, so a confirm click closes the dialog unless the two-argument
     * setOnConfirmListener turns this off.
     */
    private boolean clickDismiss = true;
    private boolean mIsFixed;
    private Context mContext;
    private RelativeLayout mRlTitle;
    private TextView mTvTitle;

    public BaseBottomSheetDialog(@NonNull Context context) {
        // Goes through the theme constructor, so mIsFixed stays false and no peek or max height is
        // computed.
        this(context, R.style.BottomSheetDialogStyle);
    }

    public BaseBottomSheetDialog(@NonNull Context context, boolean fixed) {
        super(context, R.style.BottomSheetDialogStyle);
        // Must be assigned before init, which reads it to decide whether to compute the heights.
        this.mIsFixed = fixed;
        init(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, double heightRatio) {
        super(context, R.style.BottomSheetDialogStyle);
        this.mHeightRatio = heightRatio;
        // Passing a ratio always makes the sheet fixed; for example, 0.4 on a screen height of
        // 2000 gives a peek and max height of 800.
        this.mIsFixed = true;
        init(context);
    }

    public BaseBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mWindow = getWindow();
        this.mContext = context;
        if (this.mIsFixed) {
            // With the default ratio and a screen height of 1920, both heights become 960; the int
            // cast drops any fraction.
            this.mPeekHeight = (int) (Utils.getScreenHeight(context) * this.mHeightRatio);
            this.mMaxHeight = (int) (Utils.getScreenHeight(mContext) * this.mHeightRatio);
        }

        // The null checks below let a layout without an exit, cancel or confirm view still work,
        // but the later setters expect their views to be present.
        setContentView(R.layout.widget_common_bottom_sheet);
        mTvCancel = findViewById(R.id.tv_cancel);
        mLlBt = findViewById(R.id.ll_bt);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mRlTitle = findViewById(R.id.rl_dialog_title);
        mTvTitle = findViewById(R.id.tv_title);
        View ibExit = findViewById(R.id.ib_exit);
        if (ibExit != null)
            ibExit.setOnClickListener($ -> dismiss());
        if (mTvCancel != null)
            mTvCancel.setOnClickListener($ -> {
                // The dialog is dismissed first, so the cancel listener runs with the dialog
                // already closing.
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            });
        if (mTvConfirm != null)
            mTvConfirm.setOnClickListener($ -> {
                // When clickDismiss is false the dialog stays open and the listener decides when
                // to close it.
                if (clickDismiss) {
                    dismiss();
                }
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
            });
        mFlContainer = findViewById(R.id.fl_dialog_container);
    }

    public BaseBottomSheetDialog setCancelListener(com.qy.rice_mall.listener.OnCancelListener cancelListener) {
        this.mCancelListener = cancelListener;
        return this;
    }

    public BaseBottomSheetDialog setOnConfirmListener(OnConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    public BaseBottomSheetDialog setOnConfirmListener(OnConfirmListener confirmListener, boolean clickDismiss) {
        this.mConfirmListener = confirmListener;
        this.clickDismiss = clickDismiss;
        return this;
    }

    /**
     * Each call adds another child; earlier ones stay in the FrameLayout and overlap the new one.
     */
    public BaseBottomSheetDialog setView(View view) {
        mFlContainer.addView(view);
        return this;
    }

    public BaseBottomSheetDialog hideBt() {
        mLlBt.setVisibility(View.GONE);
        return this;
    }

    public BaseBottomSheetDialog setCancelText(CharSequence text) {
        mTvCancel.setText(text);
        return this;
    }

    public BaseBottomSheetDialog setBtText(CharSequence btText, CharSequence cancelText) {
        mTvConfirm.setText(btText);
        mTvCancel.setText(cancelText);
        return this;
    }

    public BaseBottomSheetDialog setView(int layoutRes) {
        View contentView = LayoutInflater.from(mContext)
                .inflate(layoutRes, null, false);
        mFlContainer.addView(contentView);
        return this;
    }

    public BaseBottomSheetDialog setFixed() {
        // Blocks cancelling by the back key and by touches outside the sheet.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        return this;
    }

    public BaseBottomSheetDialog setTitle(String title) {
        mRlTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        // A titled sheet always hides its button bar.
        hideBt();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the values are applied so that any later setPeekHeight or setMaxHeight call
        // takes effect at once.
        mCreated = true;
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

    /**
     * Before onCreate the value is only kept; onCreate applies it.
     */
    public void setPeekHeight(int peekHeight) {
        this.mPeekHeight = peekHeight;
        if (mCreated) {
            setPeekHeight();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        if (mCreated) {
            setMaxHeight();
        }
    }

    private void setPeekHeight() {
        // Zero or less means unset, so a non-fixed dialog keeps the behavior's default peek
        // height.
        if (this.mPeekHeight <= 0) {
            return;
        }
        BottomSheetBehavior<View> bottomSheetBehavior = getBottomSheetBehavior();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(mPeekHeight);
        }
    }

    public void setMaxHeight() {
        if (mMaxHeight <= 0) {
            return;
        }
        // -1 is MATCH_PARENT, so the window spans the full width, is mMaxHeight tall and sits at
        // the bottom.
        mWindow.setLayout(-1, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * Caches the behavior of the Material design_bottom_sheet container. It returns null while
     * that view is absent, and callers then skip their work.
     */
    private BottomSheetBehavior<View> getBottomSheetBehavior() {
        if (mBottomSheetBehavior != null) {
            return mBottomSheetBehavior;
        }
        View designBottomSheet = mWindow.findViewById(R.id.design_bottom_sheet);
        if (designBottomSheet == null) {
            return null;
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(designBottomSheet);
        return mBottomSheetBehavior;
    }

    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only a hideable, non-fixed sheet can be swiped down into this state.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
                // Resets the behavior so that it is not left hidden if the same dialog is shown
                // again.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    private void setBottomSheetCallback() {
        BottomSheetBehavior<View> bottomSheetBehavior = getBottomSheetBehavior();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
            // A fixed sheet cannot be dragged down to hidden.
            bottomSheetBehavior.setHideable(!mIsFixed);
        }
    }
}
