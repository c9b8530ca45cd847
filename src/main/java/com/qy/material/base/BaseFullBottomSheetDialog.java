/*
 * Bottom sheet dialog with a titled frame into which callers add content, plus chained setters for
 * title, peek height, maximum height, fullscreen and non-cancelable modes. Every constructor runs
 * init, which picks the light or dark layout, wires the exit button and, for fixed dialogs, sizes
 * both heights as screen height times mHeightRatio. Height changes made before onCreate are only
 * stored; onCreate sets mCreated and then applies peek height, window height and the hide
 * callback, and later setter calls apply at once. The BottomSheetBehavior is looked up from the
 * window on first need and cached.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qy.material.R;
import com.qy.material.util.Utils;

public class BaseFullBottomSheetDialog extends BottomSheetDialog {

    // 缓存Window
    private Window mWindow;
    private Context mContext;
    private RelativeLayout mRlTitle;
    private TextView mTvTitle;
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    private FrameLayout mFlContainer;
    // 防止setPeekHeight和setMaxHeight方法过早调用
    private boolean mCreated;
    // 对话框最大高度比率
    private double mHeightRatio = 0.5;
    // 是否是固定对话框
    private boolean mIsFixed;
    /**
     * Collapsed height in px; zero or less leaves the behavior's peek height as it is.
     */
    private int mPeekHeight;
    /**
     * Window height in px used by setMaxHeight; zero or less leaves the window layout unchanged.
     */
    private int mMaxHeight;
    private boolean mIsDark;


    public BaseFullBottomSheetDialog(@NonNull Context context) {
        // Uses the default style without fixed mode, so no heights are precomputed and the sheet
        // stays hideable.
        this(context, R.style.BottomSheetDialogStyle);
    }

    public BaseFullBottomSheetDialog(@NonNull Context context, boolean isFixed) {
        super(context, R.style.BottomSheetDialogStyle);
        this.mIsFixed = isFixed;
        init(context);
    }

    public BaseFullBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BaseFullBottomSheetDialog(@NonNull Context context, double heightRatio) {
        super(context, R.style.BottomSheetDialogStyle);
        this.mHeightRatio = heightRatio;
        // Passing a ratio makes the dialog fixed, e.g. ratio 0.5 on a 1920 px screen gives a peek
        // and max height of 960.
        this.mIsFixed = true;
        init(context);
    }

    public BaseFullBottomSheetDialog(@NonNull Context context, double heightRatio, boolean isDark) {
        super(context, R.style.BottomSheetDialogStyle);
        this.mIsFixed = true;
        this.mIsDark = isDark;
        this.mHeightRatio = heightRatio;
        init(context);
    }

    private void init(Context context) {
        mWindow = getWindow();
        mContext = context;
        // Reads mIsFixed and mIsDark, so the constructors assign them before calling init.
        if (mIsFixed) {
            mPeekHeight = (int) (Utils.getScreenHeight(context) * mHeightRatio);
            mMaxHeight = (int) (Utils.getScreenHeight(mContext) * mHeightRatio);
        }

        if (mIsDark) {
            setContentView(R.layout.widget_common_bottom_sheet_full_dark);
        } else {
            setContentView(R.layout.widget_common_bottom_sheet_full);
        }
        mRlTitle = findViewById(R.id.rl_dialog_title);
        if (mRlTitle != null) {
            // The dark layout shows no title bar.
            mRlTitle.setVisibility(mIsDark ? View.GONE : View.VISIBLE);
        }
        mTvTitle = findViewById(R.id.tv_title);
        View ibExit = findViewById(R.id.ib_exit);
        if (ibExit != null) {
            ibExit.setOnClickListener(v -> dismiss());
        }
        mFlContainer = findViewById(R.id.fl_dialog_container);
    }


    public BaseFullBottomSheetDialog setView(View view) {
        mFlContainer.addView(view);
        return this;
    }

    public BaseFullBottomSheetDialog setView(int layoutResId) {
        // Inflated with a null parent, so the root's XML layout params are dropped and the frame's
        // defaults apply.
        View view = LayoutInflater.from(mContext).inflate(layoutResId, null, false);
        mFlContainer.addView(view);
        return this;
    }

    public BaseFullBottomSheetDialog hideTitle() {
        mRlTitle.setVisibility(View.GONE);
        return this;
    }

    /**
     * 固定对话框显示，即点击空白处对话框不会退出
     */
    public BaseFullBottomSheetDialog setFixed() {
        // Disables both cancel paths; mIsFixed is untouched, so the sheet's hideable flag does not
        // change.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        return this;
    }

    /**
     * 全屏显示对话框，即对话框的顶部紧贴着状态栏。
     */
    public BaseFullBottomSheetDialog setFullScreen() {
        // When the sheet view cannot be found, the call does nothing.
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBottomSheetBehavior.setSkipCollapsed(true);
        }
        return this;
    }

    public BaseFullBottomSheetDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the helpers run, so setter calls from now on apply at once.
        mCreated = true;
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

    public BaseFullBottomSheetDialog setPeekHeight(int height) {
        this.mPeekHeight = height;
        if (mCreated) {
            setPeekHeight();
        }
        return this;
    }

    public BaseFullBottomSheetDialog setMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        if (mCreated) {
            setMaxHeight();
        }
        return this;
    }

    /**
     * 设置对话框处于折叠模式时的高度
     */
    private void setPeekHeight() {
        if (mPeekHeight <= 0) {
            return;
        }
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setPeekHeight(mPeekHeight);
        }
    }

    /**
     * 设置对话框展开时，最大高度
     */
    public void setMaxHeight() {
        if (mMaxHeight <= 0) {
            return;
        }
        // The window itself is limited to mMaxHeight and kept at the bottom, which caps how tall
        // the expanded sheet can be.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    private BottomSheetBehavior<View> getBottomSheetBehavior() {
        if (mBottomSheetBehavior != null) {
            return mBottomSheetBehavior;
        }
        View view = mWindow.findViewById(R.id.design_bottom_sheet);
        if (view == null) {
            return null;
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(view);
        return mBottomSheetBehavior;
    }

    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Swiping the sheet to hidden dismisses the dialog, and the behavior is then
                    // set back to collapsed.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            };

    private void setBottomSheetCallback() {
        if (getBottomSheetBehavior() == null) {
            return;
        }
        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
        // Only non-fixed dialogs can be swiped down to hidden.
        mBottomSheetBehavior.setHideable(!mIsFixed);
    }
}
