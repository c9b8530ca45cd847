/*
 * Custom title bar. The constructor inflates its layout into itself and sizes a status-bar
 * placeholder. It then reads the BackActionBar XML attributes to decide which of the left title,
 * centre text, right text, right image button and search box show, which colours and icons they
 * use, and whether the bar overlays the status bar. Public setters change text, icons and
 * listeners at runtime, each making its view visible. With input on, the search box posts a
 * "search" ResultEvent through RxBusUtil; with input off, it acts as a tap target for
 * setOnSearchListener.
 */
package com.qy.rice_mall.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.qy.common.base.BaseActivity;
import com.qy.common.util.ScreenUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

public class BackActionBar extends LinearLayoutCompat {

    private MyEditText editText;
    private MyTextView mTvCenter;
    private ImageButton mIbRight;
    private MyTextView mTvRight;
    private MyTextView mTvTiTle;
    private FrameLayout fl_actionbar_right;

    public BackActionBar(Context context) {
        this(context, null);
    }

    public BackActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout's children directly, so the
        // findViewById calls below search within this bar.
        LayoutInflater.from(context).inflate(R.layout.action_bar_back, this);
        RelativeLayout rl_actionbar = findViewById(R.id.rl_actionbar);
        mTvTiTle = findViewById(R.id.iv_left);

        View view_status_bar_placeholder = findViewById(R.id.view_status_bar_placeholder);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The placeholder height is set to the status bar height, but it only shows in the overlay
        // modes that make it visible below.
        lp.height = ScreenUtil.getStatusBarHeight(context);
        view_status_bar_placeholder.setLayoutParams(lp);

        mTvCenter = findViewById(R.id.tv_actionbar_center);
        mIbRight = findViewById(R.id.ib_actionbar_right);
        mTvRight = findViewById(R.id.tv_actionbar_right);
        editText = findViewById(R.id.et_title_search);
        fl_actionbar_right = findViewById(R.id.fl_actionbar_right);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BackActionBar);

        // Defaults: left title shown, every other part hidden, input off.
        boolean ifShowLeft = ta.getBoolean(R.styleable.BackActionBar_visibility_tv_left, true);
        boolean ifShowIbRight = ta.getBoolean(R.styleable.BackActionBar_visibility_ib_right, false);
        boolean ifShowTvRight = ta.getBoolean(R.styleable.BackActionBar_visibility_tv_right, false);
        boolean ifShowTvCentre = ta.getBoolean(R.styleable.BackActionBar_visibility_tv_center, false);
        boolean ifShowEtSearch = ta.getBoolean(R.styleable.BackActionBar_visibility_et_search, false);
        boolean canInput = ta.getBoolean(R.styleable.BackActionBar_can_input, false);
        mTvTiTle.setVisibility(ifShowLeft ? View.VISIBLE : View.GONE);
        mTvCenter.setVisibility(ifShowTvCentre ? View.VISIBLE : View.GONE);
        mIbRight.setVisibility(ifShowIbRight ? View.VISIBLE : View.GONE);
        // The right text is hidden with INVISIBLE rather than GONE, so it keeps its space in the
        // row.
        mTvRight.setVisibility(ifShowTvRight ? View.VISIBLE : View.INVISIBLE);

        String leftText = ta.getString(R.styleable.BackActionBar_title);
        String tvCenterContxt = ta.getString(R.styleable.BackActionBar_title_center);
        String tvRightText = ta.getString(R.styleable.BackActionBar_right_text);
        String searchHint= ta.getString(R.styleable.BackActionBar_search_hint);

        mTvTiTle.setText(leftText);
        // A non-empty title_center shows the centre text even when visibility_tv_center is false.
        if (!TextUtils.isEmpty(tvCenterContxt)) {
            mTvCenter.setVisibility(VISIBLE);
            mTvCenter.setText(tvCenterContxt);
        }
        mTvRight.setText(tvRightText);

        // Zero means "not set" for these colours and icons; the checks further down skip applying
        // any zero value.
        int titleColor = ta.getColor(R.styleable.BackActionBar_title_color, 0);
        int rBgLeft = ta.getResourceId(R.styleable.BackActionBar_background_iv_left, 0);
        int rBgRight = ta.getResourceId(R.styleable.BackActionBar_background_iv_right, 0);
        int rBgTvRight = ta.getResourceId(R.styleable.BackActionBar_background_tv_right, 0);
        int bgColor = ta.getColor(R.styleable.BackActionBar_background_color, getResources().getColor(R.color.color_white));
        // light_mode 1 gives the primary colour with white text, 2 a transparent bar, and 4 a
        // transparent bar with white text and a white back icon. Any other value keeps the XML
        // values. Modes 1, 2 and 4 show the placeholder and mark the hosting BaseActivity as
        // immersive.
        int lightMode = ta.getInteger(R.styleable.BackActionBar_light_mode, 0);

        if (lightMode == 1) { //盖在上层
            bgColor = getResources().getColor(R.color.colorPrimary);
            titleColor = getResources().getColor(R.color.color_white);
            // An explicit background_iv_left takes precedence over the white back icon.
            if (rBgLeft == 0) rBgLeft = R.drawable.icon_left_actionbar_white;
            view_status_bar_placeholder.setVisibility(VISIBLE);
            // If the context is not a BaseActivity, the cast throws and is caught, so the bar is
            // still styled but the flag stays unset.
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (lightMode == 2) { //盖在上层

            bgColor = getResources().getColor(R.color.color_transparent);
            view_status_bar_placeholder.setVisibility(View.VISIBLE);
            view_status_bar_placeholder.setBackgroundColor(getResources().getColor(R.color.color_transparent));
            if (ifShowEtSearch) editText.setBackgroundResource(R.drawable.shape_white_angle15);
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (lightMode == 4) { //盖在上层
            if (ifShowEtSearch) editText.setBackgroundResource(R.drawable.shape_white_angle15);
            bgColor = getResources().getColor(R.color.color_transparent);
            view_status_bar_placeholder.setVisibility(View.VISIBLE);
            view_status_bar_placeholder.setBackgroundColor(getResources().getColor(R.color.color_transparent));
            titleColor = getResources().getColor(R.color.color_white);
            if (rBgLeft == 0) rBgLeft = R.drawable.icon_left_actionbar_white;
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // One colour is applied to the left, centre and right text together.
        if (titleColor != 0) {
            mTvTiTle.setTextColor(titleColor);
            mTvCenter.setTextColor(titleColor);
            mTvRight.setTextColor(titleColor);
        }

        if (rBgLeft != 0) mTvTiTle.setDrawableLeft(rBgLeft);
        if (rBgTvRight != 0) mTvRight.setDrawableLeft(rBgTvRight);
        if (rBgRight != 0) mIbRight.setBackgroundResource(rBgRight);
        // The colour goes on the inner rl_actionbar rather than on this view, so the status-bar
        // placeholder keeps its own background.
        if (bgColor != 0) rl_actionbar.setBackgroundColor(bgColor);

        if (ifShowEtSearch) {
            editText.setVisibility(VISIBLE);
            editText.setHint(searchHint);
            // With input on, only the IME search action is handled; other actions return false so
            // their default handling runs.
            if (canInput) {
                editText.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String text = editText.getText().toString();
                        RxBusUtil.postEvent(new ResultEvent("search", text));
                        // The keyboard is hidden 200 ms later, and the cast requires the bar to
                        // live in an Activity.
                        editText.postDelayed(() -> {
                            //稍微延迟执行撤销键盘 否则调用不生效
                            SoftKeyboardUtils.hideSoftKeyboard((Activity) getContext());
                        }, 200);
                        return true;
                    }
                    return false;
                });
            }else {
                // With input off, the box cannot take focus or show a cursor, so it behaves like a
                // button for setOnSearchListener.
                editText.setCursorVisible(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
        }
        // Returns the TypedArray to the system; it must come after the last attribute read.
        ta.recycle();
    }


    /**
     * 设置标题
     *
     * @param text 中间文字
     */
    public void setTvCenterText(String text) {
        mTvCenter.setVisibility(VISIBLE);
        mTvCenter.setText(text);
    }


    public void setTitle(String text) {
        mTvTiTle.setVisibility(VISIBLE);
        mTvTiTle.setText(text);
    }

    public MyTextView getTvTiTle(){
        return mTvTiTle;
    }

    /**
     * 白色标题
     * @param text text
     */
    public void setWhiteTitle(String text) {
        mTvTiTle.setVisibility(VISIBLE);
        mTvTiTle.setText(text);
        mTvTiTle.setTextColor(Color.WHITE);
        mTvTiTle.setDrawableLeft(R.drawable.icon_left_actionbar_white);
    }

    /**
     * 黑色标题
     * @param text text
     */
    public void setBlackTitle(String text) {
        mTvTiTle.setVisibility(VISIBLE);
        mTvTiTle.setText(text);
        mTvTiTle.setTextColor(Color.BLACK);
        mTvTiTle.setDrawableLeft(R.drawable.ic_left_actionbar);
    }


    public void setSecondTitle(String text) {
        // Switches the left icon to the exit icon and shows the text in the centre, leaving the
        // left title's text as it was.
        mTvTiTle.setDrawableLeft(R.drawable.icon_exit_black);
        mTvCenter.setVisibility(VISIBLE);
        mTvCenter.setText(text);
    }

    /**
     * 设置右边文字可点击
     *
     * @param text     文字
     * @param listener 监听
     */
    public void setTvRightText(String text, OnClickListener listener) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(text);
        // Passing null removes any previously set click handler.
        mTvRight.setOnClickListener(listener);
    }


    /**
     * 设置右边文字
     *
     * @param text 文字
     */
    public void setTvRightText(String text) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(text);
    }

    /**
     * 设置右边图标
     *
     * @param id 图标
     */
    public void setTvRightIcon(int id, OnClickListener clickListener) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setDrawableRight(id, 15, 0);
        mTvRight.setOnClickListener(clickListener);
    }


    /**
     * 设置右边图标
     *
     * @param id 图标
     */
    public void setTvRightIcon(int id) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setDrawableRight(id, 15, 0);
    }


    /**
     * 设置右边图标
     *
     * @param id 图标
     */
    public void setIbRight(int id, OnClickListener clickListener) {
        mIbRight.setVisibility(VISIBLE);
        mIbRight.setBackgroundResource(id);
        // The listener goes on both the surrounding frame and the button, so a tap on either one
        // triggers it.
        fl_actionbar_right.setOnClickListener(clickListener);
        mIbRight.setOnClickListener(clickListener);
    }


    /**
     * 设置右边图标并显示
     *
     * @param id 图标资源
     */
    public void setIbRight(int id) {
        mIbRight.setVisibility(VISIBLE);
        mIbRight.setBackgroundResource(id);
    }


    public ImageButton getIbRight(){
        return  mIbRight;
    }


    public MyTextView getTvRight(){
        return  mTvRight;
    }

    public MyEditText getEtSearch(){
        return editText;
    }

    /**
     * 设置搜索框点击监听
     *
     * @param listener 监听
     */
    public void setOnSearchListener(OnClickListener listener) {
        // Pairs with can_input false, where the box is not focusable and so receives plain clicks.
        editText.setOnClickListener(listener);
    }


    public MyTextView getTvCenter(){
        return mTvCenter;
    }

}
