/*
 * Draws a vertical strip of letters and turns touches on it into letter picks. Each touch event
 * maps its y position to an index into mText. When that index changes and lies in range,
 * performItemClicked passes the index and letter to the listener and, if tips are on, shows the
 * letter in a centred popup. mChoose is shared by drawing, touch handling and the popup: onDraw
 * highlights it, and dismissPopup closes the popup only after a release or cancel resets it to -1.
 */
package com.qy.material.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class NavigationView extends View {

    /**
     * Read once in initData; the popup is a square a quarter of this width on each side.
     */
    private int mScreenWidth;
    //显示首字母的字符
    private String mText = "ABCDEFGHIJKLMNOPQRSTUWXYZ";
    //选中的position
    private int mChoose = -1;
    //画笔用来画文字
    private Paint mPaint;
    //显示的弹框
    private PopupWindow mPopupWindow;

    /**
     * Created together with the popup and reused for every later letter.
     */
    private TextView mPopupText;
    /**
     * Read only when the popup is first built, so setting it afterwards leaves an existing popup
     * unchanged.
     */
    private Drawable mTipBgDrawable;
    //字体的大小
    private float mCharSize = 30f;

    public int getSize() {
        return mText == null ? 0 : mText.length();
    }

    //是否显示背景
    private boolean mShowBkg = false;

    //回调接口
    public interface OnItemClickListener {
        /**
         * Receives the index within mText and that letter as a one-character string.
         */
        public void onItemClick(int position, String mChoose);

    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * When false, picks still reach the listener, but no popup appears.
     */
    private boolean mShowTip = true;

    public void setTip(boolean showTip) {
        this.mShowTip = showTip;
    }

    public void setTipBackground(Drawable drawable) {
        this.mTipBgDrawable = drawable;
    }

    //设置这个selectbar的接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    //初始化构造函数
    public NavigationView(Context context) {

        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    //初始化数据
    private void initData(Context context) {
        // The paint is reset after each letter in onDraw, so every style setting is reapplied per
        // letter.
        mPaint = new Paint();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取屏幕宽度
        mScreenWidth = dm.widthPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //绘制背景
        if (mShowBkg) {
            // A translucent dark backdrop shows only while a finger is down; otherwise the
            // background is fully transparent.
            canvas.drawColor(Color.parseColor("#4d000000"));
        } else {
            canvas.drawColor(Color.parseColor("#00000000"));
        }

        //根据sidebar的高度和字符个数设置每个字符之间的间距
        int height = getHeight();
        //每个字符间的距离
        int singleHeight = height / mText.length();
        for (int i = 0; i < mText.length(); i++) {
            mPaint.setColor(Color.parseColor("#ff555555"));
            mPaint.setTextSize(mCharSize);
            mPaint.setFakeBoldText(true);
            mPaint.setAntiAlias(true);
            // The selected letter is drawn blue instead of grey.
            if (i == mChoose) {
                mPaint.setColor(Color.parseColor("#3399ff"));
            }
            // Centres each glyph horizontally: half the view width minus half the glyph width.
            float xxx = (getWidth() >> 1) - mPaint.measureText(String.valueOf(mText.charAt(i))) / 2;
            // The baseline sits at the bottom of row i: for example, a height of 500 with 25
            // letters gives 20-px rows, so letter 0 sits at y=20 and letter 3 at y=80.
            float yyyy = singleHeight * i + singleHeight;
            canvas.drawText(String.valueOf(mText.charAt(i)), xxx, yyyy, mPaint);
            mPaint.reset();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        final float y = event.getY();
        // The previous pick is kept so that moving within the same row does not repeat the
        // callback.
        final int oldChoose = mChoose;
        //计算出所按的字符是第几个
        final int newChoose = (int) ((y / getHeight()) * mText.length());

        // The index is y as a fraction of the height times the letter count: for example, y=130 on
        // a 500-px view with 25 letters gives 6. Values at or past the length, from touches below
        // the view, are skipped by the range check.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //初始化
                mShowBkg = false;
                // Resetting to -1 clears the highlight and lets the delayed dismissPopup actually
                // close the popup.
                mChoose = -1;
                invalidate();//重画
                // Dismissal waits a second so the last letter stays visible briefly after release.
                postDelayed(this::dismissPopup, 1000);
                break;
            case MotionEvent.ACTION_DOWN:
                // DOWN also turns on the backdrop, then falls into MOVE's selection logic.
                mShowBkg = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != newChoose) {
                    if (newChoose >= 0 && newChoose < mText.length()) {
                        performItemClicked(newChoose);
                        mChoose = newChoose;
                        invalidate();
                    }
                }
                break;
            default:
                break;
        }
        // Consumes every event, so this view keeps receiving the rest of the gesture.
        return true;
    }

    private void performItemClicked(int position) {
        OnItemClickListener clickListener = mOnItemClickListener;
        if (clickListener != null) {
            clickListener.onItemClick(position, String.valueOf(mText.charAt(position)));
        }
        if (mShowTip) {
            showPopup(position);
        }
    }


    /**
     * 显示弹框 延迟消失
     */
    private void showPopup(int position) {
        // The popup and its TextView are built on first use only.
        if (mPopupWindow == null) {
            mPopupText = new TextView(getContext());

            if (mTipBgDrawable != null) {
                mPopupText.setBackground(mTipBgDrawable);
            } else {
                mPopupText.setBackgroundColor(Color.parseColor("#66666666"));
            }
            mPopupText.setTextColor(Color.CYAN);
            mPopupText.setTextSize(mCharSize);
            mPopupText.setGravity(Gravity.CENTER);
            mPopupWindow = new PopupWindow(mPopupText, mScreenWidth / 4, mScreenWidth / 4);
        }

        String targetContent = String.valueOf(mText.charAt(position));
        mPopupText.setText(targetContent);

        // When the popup is already showing, only the text changes and update() refreshes the
        // window in place.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.update();
        } else {
            mPopupWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        }

        // Each pick queues a dismiss. While the finger stays down mChoose is not -1, so these do
        // nothing; only ones running after release close the popup.
        postDelayed(this::dismissPopup, 1000);
    }

    private void dismissPopup() {
        if (mPopupWindow != null) {//没有滑动 时延迟消失
            if (mChoose == -1)
                mPopupWindow.dismiss();
        }
    }
}
