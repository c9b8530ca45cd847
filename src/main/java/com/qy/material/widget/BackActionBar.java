/*
 * Builds a back-style action bar by inflating its layout into itself and configuring the title,
 * center text, right text, right image button, search field and a status-bar placeholder from XML
 * attributes. An immersion mode attribute can override the background, text colour and back icon,
 * and flags the hosting BaseActivity as immersive. With input enabled, the search field posts a
 * "search" ResultEvent through RxBusUtil on the keyboard's search action; otherwise it is made
 * unfocusable so it only takes clicks. Public setters and getters adjust or expose the same child
 * views after construction.
 */
package com.qy.material.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.qy.common.base.BaseActivity;
import com.qy.common.util.ScreenUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

public class BackActionBar extends LinearLayoutCompat {

    /**
     * These references are found in the constructor right after inflation; every setter and getter
     * works through them, so the inflated layout must contain each id.
     */
    private MyTextView mTvTiTle;
    private MyTextView mTvCenter;
    private ImageButton mIbRight;
    private FrameLayout fl_actionbar_right;
    private MyTextView mTvRight;
    private MyEditText editText;

    public BackActionBar(Context context) {
        // With null attrs, obtainStyledAttributes returns every attribute at its default, giving a
        // shown title, hidden extras and a white background.
        this(context, null);
    }

    public BackActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated views directly as this bar's children.
        LayoutInflater.from(context).inflate(R.layout.action_bar_back, this);
        RelativeLayout rl_actionbar = findViewById(R.id.rl_actionbar);
        mTvTiTle = findViewById(R.id.iv_left);
        View view_status_bar_placeholder = findViewById(R.id.view_status_bar_placeholder);
        // The placeholder is sized to the status bar height so that, when an immersion branch
        // makes it visible, the bar content sits below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtil.getStatusBarHeight(context);
        view_status_bar_placeholder.setLayoutParams(layoutParams);
        mTvCenter = findViewById(R.id.tv_actionbar_center);
        mIbRight = findViewById(R.id.ib_actionbar_right);
        mTvRight = findViewById(R.id.tv_actionbar_right);
        editText = findViewById(R.id.et_title_search);
        fl_actionbar_right = findViewById(R.id.fl_actionbar_right);
        // Attributes are read by position in R.styleable.BackActionBar, so each index must stay in
        // step with that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackActionBar);
        boolean showTitle = a.getBoolean(18, true);
        boolean showIbRight = a.getBoolean(16, false);
        boolean showTvRight = a.getBoolean(19, false);
        boolean showTvCenter = a.getBoolean(17, false);
        boolean showEtSearch = a.getBoolean(15, false);
        boolean enableEtSearchInput = a.getBoolean(5, false);
        mTvTiTle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        mTvCenter.setVisibility(showTvCenter ? View.VISIBLE : View.GONE);
        mIbRight.setVisibility(showIbRight ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the right text's space in the layout when it is hidden.
        mTvRight.setVisibility(showTvRight ? View.VISIBLE : View.INVISIBLE);
        String title = a.getString(11);
        String tvCenterText = a.getString(12);
        String tvRightText = a.getString(8);
        String etSearchHint = a.getString(9);
        mTvTiTle.setText(title);
        // A non-empty center text shows the center view even when its visibility attribute is
        // false.
        if (!TextUtils.isEmpty(tvCenterText)) {
            mTvCenter.setVisibility(View.VISIBLE);
            mTvCenter.setText(tvCenterText);
        }
        mTvRight.setText(tvRightText);

        // Zero means unset for these values; the checks further down skip anything left at 0,
        // while the background falls back to white.
        int titleColor = a.getColor(13, 0);
        int leftIcon = a.getResourceId(2, 0);
        int rightButton = a.getResourceId(3, 0);
        int tvRightDrawableLeft = a.getResourceId(4, 0);
        int backgroud = a.getColor(0, context.getResources().getColor(R.color.color_white));
        int immersiveMode = a.getInteger(6, 0);
        // Mode 1 uses the primary colour as background and white text, and uses the white back
        // icon unless one was set.
        if (immersiveMode == 1) {
            backgroud = context.getResources().getColor(R.color.colorPrimary);
            titleColor = context.getResources().getColor(R.color.color_white);
            if (leftIcon == 0) {
                leftIcon = R.drawable.icon_left_actionbar_white;
            }
            view_status_bar_placeholder.setVisibility(VISIBLE);
            // The cast throws if the context is not a BaseActivity; it is caught and printed so
            // the bar still finishes building.
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (immersiveMode == 2) {
            backgroud = context.getResources().getColor(R.color.color_transparent);
            view_status_bar_placeholder.setVisibility(VISIBLE);
            view_status_bar_placeholder.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
            if (showEtSearch) {
                editText.setBackgroundResource(R.drawable.shape_white_angle15);
            }
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (immersiveMode == 4) {
            if (showEtSearch) {
                editText.setBackgroundResource(R.drawable.shape_white_angle15);
            }
            backgroud = context.getResources().getColor(R.color.color_transparent);
            view_status_bar_placeholder.setVisibility(VISIBLE);
            view_status_bar_placeholder.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
            titleColor = context.getResources().getColor(R.color.color_white);
            if (leftIcon == 0) {
                leftIcon = R.drawable.icon_left_actionbar_white;
            }
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // One colour is applied to all three text views, whether it came from the attribute or an
        // immersion branch.
        if (titleColor != 0) {
            mTvTiTle.setTextColor(titleColor);
            mTvCenter.setTextColor(titleColor);
            mTvRight.setTextColor(titleColor);
        }
        if (leftIcon != 0) {
            mTvTiTle.setDrawableLeft(leftIcon);
        }
        if (tvRightDrawableLeft != 0) {
            mTvRight.setDrawableLeft(tvRightDrawableLeft);
        }
        if (rightButton != 0) {
            mIbRight.setBackgroundResource(rightButton);
        }
        if (backgroud != 0) {
            rl_actionbar.setBackgroundColor(backgroud);
        }

        // The search field is only shown and set up when its attribute is true; otherwise its
        // listeners and focus are left as inflated.
        if (showEtSearch) {
            editText.setVisibility(View.VISIBLE);
            editText.setHint(etSearchHint);
            if (enableEtSearchInput) {
                //搜索
                editText.setOnEditorActionListener((v, actionId, event) -> {
                    // Only the IME search action is handled and returns true; other actions return
                    // false so the default editor handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //隐藏键盘
                        String searchText = editText.getText().toString();
                        RxBusUtil.postEvent(new ResultEvent("search", searchText));
                        // The keyboard is hidden 200 ms after the event is posted; the cast
                        // requires the context to be an Activity.
                        editText.postDelayed(() -> SoftKeyboardUtils.hideSoftKeyboard((Activity) getContext()), 200);
                        return true;
                    }
                    return false;
                });
            } else {
                //点击
                editText.setCursorVisible(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
        }
        // Recycling must stay after the last attribute read, since the TypedArray cannot be read
        // afterwards.
        a.recycle();
    }


    public void setTvCenterText(String title) {
        // Shows the center view even if the attributes hid it.
        mTvCenter.setVisibility(View.VISIBLE);
        mTvCenter.setText(title);
    }

    /**
     * 设置Title文字
     *
     * @param title
     */
    public void setTitle(String title) {
        mTvTiTle.setVisibility(VISIBLE);
        mTvTiTle.setText(title);
    }

    public MyTextView getTvTiTle() {
        return mTvTiTle;
    }

    /**
     * 传入title文字,并把文字设为白色
     *
     * @param title
     */
    public void setWhiteTitle(String title) {
        mTvTiTle.setVisibility(VISIBLE);
        mTvTiTle.setText(title);
        mTvTiTle.setTextColor(Color.WHITE);
        // The back icon is switched to the white variant as well, so it matches the text colour.
        mTvTiTle.setDrawableLeft(R.drawable.icon_left_actionbar_white);
    }

    /**
     * 传入title文字,并把文字设为黑色
     *
     * @param title
     */
    public void setBlackTitle(String title) {
        mTvTiTle.setVisibility(VISIBLE);
        mTvTiTle.setText(title);
        mTvTiTle.setTextColor(Color.BLACK);
        // The back icon is switched to the dark variant to match the black text.
        mTvTiTle.setDrawableLeft(R.drawable.ic_left_actionbar);
    }


    /**
     * 设置第二模式标题
     *
     * @param title
     */
    public void setSecondTitle(String title) {
        // Only the left icon changes here; the title text stays as it was and the new text goes to
        // the center view.
        mTvTiTle.setDrawableLeft(R.drawable.icon_exit_black);
        mTvCenter.setVisibility(VISIBLE);
        mTvCenter.setText(title);
    }

    /**
     * 传入右侧textview文字和点击事件
     *
     * @param rightText
     */
    public void setTvRightText(String rightText, OnClickListener listener) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(rightText);
        mTvRight.setOnClickListener(listener);
    }

    /**
     * 传入右侧textview文字
     *
     * @param rightText
     */
    public void setTvRightText(String rightText) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(rightText);
    }

    /**
     * 传入右侧textview图标和点击事件
     *
     * @param resId
     */
    public void setTvRightIcon(@DrawableRes int resId, OnClickListener listener) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setDrawableRight(resId, 15, 0);
        mTvRight.setOnClickListener(listener);
    }

    /**
     * 传入右侧textview图标
     *
     * @param resId
     */
    public void setTvRightIcon(@DrawableRes int resId) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setDrawableRight(resId, 15, 0);
    }

    /**
     * 设置右侧ImageButton图标和点击事件
     *
     * @param resId
     */
    public void setIbRight(int resId, OnClickListener listener) {
        mIbRight.setVisibility(VISIBLE);
        mIbRight.setBackgroundResource(resId);
        // The same listener is set on the surrounding frame and the button, so a tap on either
        // fires it.
        fl_actionbar_right.setOnClickListener(listener);
        mIbRight.setOnClickListener(listener);
    }

    /**
     * 设置右侧ImageButton图标
     *
     * @param resId
     */
    public void setIbRight(int resId) {
        // Listeners set earlier are left in place.
        mIbRight.setVisibility(VISIBLE);
        mIbRight.setBackgroundResource(resId);
    }

    /**
     * 获得右侧IB
     *
     * @return
     */
    public ImageButton getIbRight() {
        return mIbRight;
    }

    /**
     * 获得右侧TV
     *
     * @return
     */
    public MyTextView getTvRight() {
        return mTvRight;
    }


    /**
     * 获得输入框
     */
    public MyEditText getEtSearch() {
        return editText;
    }

    public void setOnSearchListener(@Nullable OnClickListener listener) {
        // Setting a click listener also makes the field clickable; it fires on taps even though
        // the field may be unfocusable.
        editText.setOnClickListener(listener);
    }

    public MyTextView getTvCenter() {
        return mTvCenter;
    }
}
