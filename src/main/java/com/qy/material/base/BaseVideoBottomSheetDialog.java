/*
 * Bottom sheet dialog with a title bar, an exit button and a container for caller content,
 * configured through chainable setters. The constructor sizes it as a fraction of screen height.
 * onCreate applies the peek height, window height and hide callback. Before onCreate, the public
 * height setters only store their value. The BottomSheetBehavior is looked up from the window on
 * first use and cached.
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qy.material.R;
import com.qy.material.util.Utils;

/**
 * 通用底部视频Dialog
 */

public class BaseVideoBottomSheetDialog extends BottomSheetDialog {

    private BottomSheetBehavior<View> mBottomSheetBehavior; // 底部弹出工具
    /**
     * When the sheet is swiped away, the dialog is dismissed and the behavior is put back to
     * collapsed, so it is not left hidden for a later show.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    private Window mWindow; // Dialog的window
    private Context mContext; // window的context
    private boolean mIsFixed;  // 是否固定（不可下滑隐藏）
    private boolean mIsDark; // 是否深色模式

    /**
     * Fraction of screen height. init reads it, so only the four-argument constructor can change
     * it in time.
     */
    private double mHeightRatio = 0.5; // 显示的高度（默认屏幕高度的0.5）
    private int mPeekHeight;   // 展示的高度
    private int mMaxHeight;    // 最大高度

    /**
     * Set in onCreate. Before that, setPeekHeight and setMaxHeight only store their value.
     */
    private boolean mCreated;  // 是否已经创建

    //视图
    private RelativeLayout mRlTitle;
    private TextView mTvTitle;
    private FrameLayout mFlContainer;

    public BaseVideoBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialogStyle);
        init(context);
    }

    public BaseVideoBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Fields are assigned before init because init reads mHeightRatio and mIsDark. isFixed true
     * makes the sheet non-hideable once onCreate runs.
     */
    public BaseVideoBottomSheetDialog(Context context, boolean isFixed, double heightRatio, boolean isDark) {
        super(context, R.style.BottomSheetDialogStyle);
        this.mIsFixed = isFixed;
        this.mHeightRatio = heightRatio;
        this.mIsDark = isDark;
        init(context);
    }

    private void init(Context context) {
        mWindow = getWindow();
        mContext = context;
        // Both heights start equal. On a 2000 px screen with ratio 0.5, peek and window height are
        // both 1000 px, and the int cast drops any fraction.
        mPeekHeight = (int) (Utils.getScreenHeight(context) * mHeightRatio);
        mMaxHeight = (int) (Utils.getScreenHeight(mContext) * mHeightRatio);
        if (mIsDark){
            setContentView(R.layout.widget_common_bottom_sheet_full_dark);
        } else {
            setContentView(R.layout.widget_common_bottom_sheet_full);
        }
        mRlTitle = findViewById(R.id.rl_dialog_title);
        if (mRlTitle != null) {
            // The dark layout hides the title row and the light layout shows it.
            mRlTitle.setVisibility(mIsDark ? View.GONE : View.VISIBLE);
        }
        mTvTitle = findViewById(R.id.tv_title);
        View dialogExit = findViewById(R.id.ib_exit);
        if (dialogExit != null)
            dialogExit.setOnClickListener(v -> dismiss());
        mFlContainer = findViewById(R.id.fl_dialog_container);
    }

    public BaseVideoBottomSheetDialog setView(View view) {
        mFlContainer.addView(view);
        return this;
    }

    public BaseVideoBottomSheetDialog setView(int layoutId) {
        // Inflated without a parent, so the root's layout_ attributes are dropped and the
        // container's default params apply.
        View view = LayoutInflater.from(mContext).inflate(layoutId, null, false);
        mFlContainer.addView(view);
        return this;
    }

    public BaseVideoBottomSheetDialog hideTitle() {
        mRlTitle.setVisibility(View.GONE);
        return this;
    }

    public BaseVideoBottomSheetDialog setFixed() {
        // Blocks only back-press and outside-tap cancelling. Swipe hiding is controlled by the
        // isFixed constructor argument.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    public BaseVideoBottomSheetDialog setFullScreen() {
        // Does nothing if the sheet view is not found. skipCollapsed lets a downward drag from
        // expanded go straight to hidden instead of stopping at peek height.
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBottomSheetBehavior.setSkipCollapsed(true);
        }
        return this;
    }

    public BaseVideoBottomSheetDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first. mCreated is then set, so any setter call after this point
        // applies at once.
        mCreated = true;
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

    /**
     * Dialog的展示高度
     */
    public BaseVideoBottomSheetDialog setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        if (mCreated) setPeekHeight();
        return this;
    }

    /**
     * Dialog的最大高度
     */
    public BaseVideoBottomSheetDialog setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        if (mCreated) setMaxHeight();
        return this;
    }

    private void setPeekHeight() {
        // Zero or negative leaves the behavior's own peek height in place.
        if (mPeekHeight <= 0) return;
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setPeekHeight(mPeekHeight);
        }
    }

    public void setMaxHeight() {
        if (mMaxHeight <= 0) return;
        // Width fills the screen and height is fixed at mMaxHeight, anchored to the bottom. This
        // sizes the window, not the sheet.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    private BottomSheetBehavior<View> getBottomSheetBehavior() {
        if (mBottomSheetBehavior != null) {
            return mBottomSheetBehavior;
        }
        // design_bottom_sheet is the Material dialog's wrapper view. When it is missing, null is
        // returned and nothing is cached, so a later call tries again.
        View bottomSheet = mWindow.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) return null;
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        return mBottomSheetBehavior;
    }

    private void setBottomSheetCallback() {
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
            // Hideable is the opposite of mIsFixed, so a fixed sheet cannot be dragged off screen.
            mBottomSheetBehavior.setHideable(!mIsFixed);
        }
    }
}
