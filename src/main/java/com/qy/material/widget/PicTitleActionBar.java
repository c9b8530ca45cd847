/*
 * Builds an action bar by inflating a fixed layout into this linear layout, then sets up its child
 * views once in the constructor from attributes read through the BackActionBar styleable. An
 * integer attribute picks one of three preset styles (1, 2 or 4), which override the background,
 * text color and back icon and show the status bar placeholder. Styles 2 and 4 also flag the host
 * BaseActivity as immersive. When the search box is enabled, the keyboard search action posts a
 * ResultEvent through RxBusUtil and hides the keyboard. Public setters and getters let callers
 * change the texts and the right button after inflation.
 */
package com.qy.material.widget;

import com.qy.rice_mall.widget.SelfAdaptionImageView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.qy.common.base.BaseActivity;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

public class PicTitleActionBar extends LinearLayoutCompat {
  private MyTextView mTvLeft, mTvRight;
  private ImageButton mIbRight;
  private SelfAdaptionImageView mIvTiTle;

  public PicTitleActionBar(Context context) {
    this(context, null);
  }

  public PicTitleActionBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.action_bar_pic_title, this);
    RelativeLayout rlActionBar = findViewById(R.id.rl_actionbar);
    ImageView ivLeft = findViewById(R.id.iv_left);
    mIvTiTle = findViewById(R.id.iv_title);
    View statusBarPlaceholder = findViewById(R.id.view_status_bar_placeholder);
    mTvLeft = findViewById(R.id.tv_actionbar_left);
    mIbRight = findViewById(R.id.ib_actionbar_right);
    mTvRight = findViewById(R.id.tv_actionbar_right);
    EditText etTitleSearch = findViewById(R.id.et_title_search);

    // Attributes are read by raw index into the BackActionBar styleable, so each number must match
    // that array's order. The array is recycled only at the end of the constructor, after the last
    // read.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackActionBar);
    /* 标题图片是否显示 */
    boolean isShowRightTitle = typedArray.getBoolean(18, true);
    boolean isShowRightButton = typedArray.getBoolean(16, false);
    boolean isShowRightText = typedArray.getBoolean(19, false);
    boolean isShowSearch = typedArray.getBoolean(15, false);
    mIbRight.setVisibility(isShowRightButton ? VISIBLE : GONE);
    // The hidden right text uses INVISIBLE rather than GONE, so it still takes up its space in the
    // layout.
    mTvRight.setVisibility(isShowRightText ? VISIBLE : INVISIBLE);

    String leftTitle = typedArray.getString(11);
    String rightTitle = typedArray.getString(8);
    String strSearchHint = typedArray.getString(9);
    // With no left title, the left text view keeps the visibility it has in the layout.
    if (!TextUtils.isEmpty(leftTitle)) {
      mTvLeft.setVisibility(VISIBLE);
      mTvLeft.setText(leftTitle);
    }
    mTvRight.setText(rightTitle);
    // Zero defaults stand for "not set". The apply steps below skip any value that is still zero
    // and leave the layout's own value.
    int color = typedArray.getColor(13, 0);
    int leftRec = typedArray.getResourceId(2, 0);
    int rightButtonRec = typedArray.getResourceId(3, 0);
    int rightIcon = typedArray.getResourceId(4, 0);
    int drawableTitle = typedArray.getResourceId(1, 0);
    int backgroundColor = typedArray.getColor(0, context.getResources().getColor(R.color.color_white));
    int index = typedArray.getInteger(6, 0);

    // The title image visibility flag takes effect only when a title drawable is given.
    if (0 != drawableTitle) {
      mIvTiTle.setVisibility(isShowRightTitle ? VISIBLE : GONE);
      mIvTiTle.setImageResource(drawableTitle);
    }


    // The style overrides run after the attributes are read. Style 1 replaces any given background
    // and text color, but fills in the back icon only when none was set: index 1 with leftRec 0
    // ends with the white left icon.
    if (index == 1) {
      backgroundColor = context.getResources().getColor(R.color.colorPrimary);
      color = context.getResources().getColor(R.color.color_white);
      if (leftRec == 0) {
        leftRec = R.drawable.icon_left_actionbar_white;
      }
      statusBarPlaceholder.setVisibility(VISIBLE);
    } else if (index == 2) {
      backgroundColor = context.getResources().getColor(R.color.color_transparent);
      statusBarPlaceholder.setVisibility(VISIBLE);
      statusBarPlaceholder.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
      // The cast throws if the context is not a BaseActivity. The exception is caught and printed,
      // so inflation still finishes.
      try {
        ((BaseActivity) getContext()).isImmersive = true;
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (index == 4) {

      // Style 4 gives the search box a white rounded background only when search is shown.
      if (isShowSearch) {
        etTitleSearch.setBackgroundResource(R.drawable.shape_white_angle15);
      }
      backgroundColor = context.getResources().getColor(R.color.color_transparent);
      statusBarPlaceholder.setVisibility(VISIBLE);
      statusBarPlaceholder.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
      color = context.getResources().getColor(R.color.color_white);
      if (leftRec == 0) {
        leftRec = R.drawable.icon_left_actionbar_white;
      }
      try {
        ((BaseActivity) getContext()).isImmersive = true;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (color != 0) {
      mTvLeft.setTextColor(color);
      mTvRight.setTextColor(color);
    }
    if (leftRec != 0) {
      ivLeft.setImageResource(leftRec);
    }
    if (rightIcon != 0) {
      mTvRight.setDrawableLeft(rightIcon);
    }
    if (rightButtonRec != 0) {
      mIbRight.setBackgroundResource(rightButtonRec);
    }
    if (backgroundColor != 0) {
      rlActionBar.setBackgroundColor(backgroundColor);
    }
    if (isShowSearch) {
      etTitleSearch.setVisibility(VISIBLE);
      etTitleSearch.setHint(strSearchHint);
      // Returns true for the search action even when the keyword is empty, so the action is
      // consumed either way. Other actions fall through to default handling.
      etTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String keyword = etTitleSearch.getText().toString();
          if (!keyword.isEmpty()) {
            RxBusUtil.postEvent(new ResultEvent("search", keyword));
            // Hiding runs 200 ms later through the view's message queue and casts the context to
            // Activity.
            etTitleSearch.postDelayed(() -> SoftKeyboardUtils.hideSoftKeyboard((Activity) getContext()), 200);
          }
          return true;
        }
        return false;
      });
    }

    typedArray.recycle();
  }

  /**
   * Unlike the constructor, this shows the left text even for an empty string.
   */
  public void setTvLeftText(String leftTitle) {
    mTvLeft.setVisibility(VISIBLE);
    mTvLeft.setText(leftTitle);
  }


  public void setTvRightText(String rightTitle, OnClickListener click) {
    mTvRight.setVisibility(VISIBLE);
    mTvRight.setText(rightTitle);
    mTvRight.setOnClickListener(click);
  }

  /**
   * The res id is set as the background, not the image, as the constructor does for the right
   * button resource.
   */
  public void setIbRight(int res, OnClickListener click) {
    mIbRight.setVisibility(VISIBLE);
    mIbRight.setBackgroundResource(res);
    mIbRight.setOnClickListener(click);
  }

  public ImageButton getIbRight() {
    return mIbRight;
  }

  public MyTextView getTvRight() {
    return mTvRight;
  }

  public SelfAdaptionImageView getIvTiTle() {
    return mIvTiTle;
  }

  public MyTextView getTvLeft() {
    return mTvLeft;
  }
}
