/*
 * A bottom sheet dialog around a shared frame that holds a title bar, a content container and
 * cancel/confirm buttons, set up through chained setters. The constructor inflates and wires the
 * frame, and no height is set by default, so the sheet keeps its own sizing until setPeekHeight or
 * setMaxHeight is called. Those setters store the value and apply it in onCreate, or at once after
 * the dialog is created. The sheet is never hideable, so it cannot be dragged away.
 */
package com.qy.material.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qy.material.R;
import com.qy.material.listener.OnConfirmListener;

public class BaseBottomSheetDialog2 extends BottomSheetDialog {

    /**
     * Pixels shown while collapsed; zero, the default, or less leaves the behavior's own peek
     * height in place.
     */
    private int mPeekHeight;

    /**
     * Window height in pixels; zero or less leaves the window layout as the theme sets it.
     */
    private int mMaxHeight;

    /**
     * Becomes true in onCreate; until then the public height setters only record values.
     */
    private boolean mCreated;

    private BottomSheetBehavior<View> mBottomSheetBehavior;

    private Window mWindow;

    private FrameLayout mFlContainer;
    private LinearLayout mLlBt;
    private TextView mTvCancel, mTvConfirm, mTvTitle;

    private com.qy.material.listener.OnCancelListener mCancelListener;
    private OnConfirmListener mConfirmListener;

    private Context mContext;

    private double mHeightRatio = 0.5;
    private RelativeLayout mRlTitle;

    /**
     * A confirm click dismisses first only while this is true; the two-argument
     * setOnConfirmListener changes it.
     */
    private boolean clickDismiss = true;


    /**
     * Applies the standard sheet style through the theme constructor.
     */
    public BaseBottomSheetDialog2(@NonNull Context context) {
        this(context, R.style.BottomSheetDialogStyle);
    }

    public BaseBottomSheetDialog2(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        mWindow = getWindow();

        mContext = context;

        // The content is set in the constructor, so the lookups below find the frame and the
        // setters work before show.
        setContentView(R.layout.widget_common_bottom_sheet);

        mTvCancel = findViewById(R.id.tv_cancel);
        mLlBt = findViewById(R.id.ll_bt);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mRlTitle = findViewById(R.id.rl_dialog_title);
        mTvTitle = findViewById(R.id.tv_title);

        View ib_exit = findViewById(R.id.ib_exit);
        if (ib_exit != null) {
            ib_exit.setOnClickListener(v -> dismiss());
        }

        if (mTvCancel != null) {
            // Cancel always dismisses, then calls the listener if one is set.
            mTvCancel.setOnClickListener(v -> {
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            });
        }

        if (mTvConfirm != null) {
            // When clickDismiss is true, the listener runs after the dismiss request.
            mTvConfirm.setOnClickListener(v -> {
                if (clickDismiss){
                    dismiss();
                }
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
            });
        }

        mFlContainer = findViewById(R.id.fl_dialog_container);

    }

    public BaseBottomSheetDialog2 setCancelListener(com.qy.material.listener.OnCancelListener
                                                           listener) {
        mCancelListener = listener;
        return this;
    }

    public BaseBottomSheetDialog2 setOnConfirmListener(OnConfirmListener listener) {
        mConfirmListener = listener;
        return this;
    }

    public BaseBottomSheetDialog2 setOnConfirmListener(OnConfirmListener listener,
                                                      boolean isNeedDismiss) {
        mConfirmListener = listener;
        clickDismiss = isNeedDismiss;
        return this;
    }

    public BaseBottomSheetDialog2 setView(View view) {
        // Views stack in the container in call order; nothing here removes earlier ones.
        mFlContainer.addView(view);
        return this;
    }

    public BaseBottomSheetDialog2 hideBt() {
        mLlBt.setVisibility(View.GONE);
        return this;
    }

    public BaseBottomSheetDialog2 setCancelText(CharSequence charSequen) {
        mTvCancel.setText(charSequen);
        return this;
    }

    /**
     * Sets both labels; the cancel label is the second argument.
     */
    public BaseBottomSheetDialog2 setBtText(CharSequence confirm, CharSequence ignore) {
        mTvConfirm.setText(confirm);
        mTvCancel.setText(ignore);
        return this;
    }

    public BaseBottomSheetDialog2 setView(@LayoutRes int layoutResID) {
        // Inflated with no parent, so the root's layout_ attributes are dropped and addView gives
        // it the container's default params.
        View view = LayoutInflater.from(mContext).inflate(layoutResID, null, false);
        mFlContainer.addView(view);
        return this;
    }

    public BaseBottomSheetDialog2 setFixed() {
        setCancelable(false);// 按返回键的时候不关闭弹框
        setCanceledOnTouchOutside(false); // 点击外部不关闭
        return this;
    }

    /**
     * A title also hides the button row, and no setter here shows it again.
     */
    public BaseBottomSheetDialog2 setTitle(String title) {
        mRlTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        hideBt();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCreated = true;

        // Applies stored heights and attaches the callback now that the sheet exists.
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

    public void setPeekHeight(int height) {
        mPeekHeight = height;

        if (mCreated) {
            setPeekHeight();
        }
    }

    public void setMaxHeight(int height) {
        mMaxHeight = height;

        if (mCreated) {
            setMaxHeight();
        }
    }

    private void setPeekHeight() {
        if (mPeekHeight <= 0) {
            return;
        }

        // The behavior lookup returns null when the sheet view is missing; the value then stays
        // stored only.
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setPeekHeight(mPeekHeight);
        }
    }

    public void setMaxHeight() {
        if (mMaxHeight <= 0) {
            return;
        }

        // Sizes the whole window, full width and mMaxHeight tall, and pins it to the bottom.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * Finds the container that BottomSheetDialog wraps the content in, and caches its behavior for
     * later calls.
     */
    private BottomSheetBehavior<View> getBottomSheetBehavior() {
        if (mBottomSheetBehavior != null) {
            return mBottomSheetBehavior;
        }

        View bottomSheet = mWindow.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return null;
        }

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        return mBottomSheetBehavior;
    }

    private void setBottomSheetCallback() {
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
            // Never hideable, so dragging stops the sheet at its collapsed height instead of
            // hiding it.
            mBottomSheetBehavior.setHideable(false);
        }
    }

    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // If the sheet does reach hidden, it dismisses and resets to collapsed so it
                    // is not hidden on the next show.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        BaseBottomSheetDialog2.this.dismiss();
                        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };
}
