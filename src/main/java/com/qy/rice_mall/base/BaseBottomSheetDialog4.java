/*
 * Bottom-sheet dialog built on the widget_common_bottom_sheet3 layout, with a title row, a content
 * container and a cancel/confirm button bar, configured through chainable setters. The
 * constructors store the fixed flag and height ratio, and init then inflates the layout, finds the
 * views and attaches the button handlers. Height values set before creation wait in fields until
 * onCreate, where they are applied together with the state callback. A fixed sheet is sized from
 * the screen height and cannot be swiped away.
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

public class BaseBottomSheetDialog4 extends BottomSheetDialog {
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private Window mWindow;
    private int mPeekHeight;
    private int mMaxHeight;
    /**
     * Share of the screen height used for a fixed sheet; the ratio constructor replaces the 0.5
     * default.
     */
    private double mHeightRatio = 0.5d;
    /**
     * Until onCreate sets this, setPeekHeight and setMaxHeight only record their argument.
     */
    private boolean mCreated;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private FrameLayout mFlContainer;
    private LinearLayout mLlBt;
    private com.qy.rice_mall.listener.OnCancelListener mCancelListener;
    private OnConfirmListener mConfirmListener;
    /**
     * Decides whether a confirm click closes the dialog before the confirm listener runs.
     */
    private boolean clickDismiss = true;
    private boolean mIsFixed;
    private Context mContext;
    private RelativeLayout mRlTitle;
    private TextView mTvTitle;

    public BaseBottomSheetDialog4(@NonNull Context context) {
        // Uses the theme constructor, leaving mIsFixed false so init computes no heights.
        this(context, R.style.BottomSheetDialogStyle);
    }

    public BaseBottomSheetDialog4(@NonNull Context context, boolean fixed) {
        super(context, R.style.BottomSheetDialogStyle);
        // init reads this flag, so it has to be set first.
        this.mIsFixed = fixed;
        init(context);
    }

    public BaseBottomSheetDialog4(@NonNull Context context, double heightRatio) {
        super(context, R.style.BottomSheetDialogStyle);
        this.mHeightRatio = heightRatio;
        // A ratio implies a fixed sheet; a ratio of 0.25 with a screen height of 2400 yields 600
        // for both heights.
        this.mIsFixed = true;
        init(context);
    }

    public BaseBottomSheetDialog4(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mWindow = getWindow();
        this.mContext = context;
        if (this.mIsFixed) {
            // The product is truncated by the cast, e.g. 0.5 × 1081 gives 540.
            this.mPeekHeight = (int) (Utils.getScreenHeight(context) * this.mHeightRatio);
            this.mMaxHeight = (int) (Utils.getScreenHeight(mContext) * this.mHeightRatio);
        }

        // Views missing from this layout are tolerated by the click wiring below but not by the
        // later setters.
        setContentView(R.layout.widget_common_bottom_sheet3);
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
                // The dialog closes first, and then the cancel listener is notified.
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            });
        if (mTvConfirm != null)
            mTvConfirm.setOnClickListener($ -> {
                // False leaves the dialog open after a confirm click, so the listener must close
                // it.
                if (clickDismiss) {
                    dismiss();
                }
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
            });
        mFlContainer = findViewById(R.id.fl_dialog_container);
    }

    public BaseBottomSheetDialog4 setCancelListener(com.qy.rice_mall.listener.OnCancelListener cancelListener) {
        this.mCancelListener = cancelListener;
        return this;
    }

    public BaseBottomSheetDialog4 setOnConfirmListener(OnConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
        return this;
    }

    public BaseBottomSheetDialog4 setOnConfirmListener(OnConfirmListener confirmListener, boolean clickDismiss) {
        this.mConfirmListener = confirmListener;
        this.clickDismiss = clickDismiss;
        return this;
    }

    /**
     * Adds without removing anything, so repeated calls stack children in the container.
     */
    public BaseBottomSheetDialog4 setView(View view) {
        mFlContainer.addView(view);
        return this;
    }

    public BaseBottomSheetDialog4 hideBt() {
        mLlBt.setVisibility(View.GONE);
        return this;
    }

    public BaseBottomSheetDialog4 setCancelText(CharSequence text) {
        mTvCancel.setText(text);
        return this;
    }

    public BaseBottomSheetDialog4 setBtText(CharSequence btText, CharSequence cancelText) {
        mTvConfirm.setText(btText);
        mTvCancel.setText(cancelText);
        return this;
    }

    public BaseBottomSheetDialog4 setView(int layoutRes) {
        View contentView = LayoutInflater.from(mContext)
                .inflate(layoutRes, null, false);
        mFlContainer.addView(contentView);
        return this;
    }

    public BaseBottomSheetDialog4 setFixed() {
        // Stops both back-key and outside-touch cancelling.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        return this;
    }

    public BaseBottomSheetDialog4 setTitle(String title) {
        // Shows the title row, while the button bar keeps its current visibility.
        mRlTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the two calls below so that later height setters apply immediately.
        mCreated = true;
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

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
        // A value of zero or less leaves the behavior's own peek height in place.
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
        // -1 stands for MATCH_PARENT: full width, mMaxHeight tall, anchored to the bottom edge.
        mWindow.setLayout(-1, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * Finds the Material design_bottom_sheet view once and keeps its behavior; returns null when
     * the view is not in the window yet.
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
            // Reached by swiping the sheet away, which the behavior only allows for a non-fixed
            // sheet.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
                // Puts the behavior back to collapsed so the next show does not start hidden.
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
            // Fixed sheets are made non-hideable, so swiping cannot dismiss them.
            bottomSheetBehavior.setHideable(!mIsFixed);
        }
    }
}
