/*
 * Builds a top bar from an inflated layout holding a title, a left view, a right text and image
 * button, and a search field, all styled from XML attributes in the constructor. An
 * attribute-chosen bar type can override the background, title color and back icon, show a status
 * bar placeholder and mark the hosting BaseActivity as immersive. The search field either posts a
 * "search" ResultEvent through RxBusUtil on the keyboard search action, or is made unfocusable so
 * that taps go to a click listener. Two setters turn the title into a dropdown: with two or more
 * items, tapping it opens a shared full-width PopupWindow, and picking an entry retitles the bar
 * and calls back.
 */
package com.qy.material.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseActivity;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnGetDataListener;
import com.qy.material.listener.OnSingleSelectListener;
import com.qy.material.ui.common.TransBarAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;

import java.util.List;

public class TransActionBar extends LinearLayoutCompat {
    private MyTextView mTvTiTle;
    private RelativeLayout mRootView;
    private View mIvLeft;
    private MyTextView mTvRight;
    private ImageButton mIbRight;
    /**
     * Assigned only by setTransData and reused by its later calls.
     */
    private TransBarAdapter mTransBarAdapter;
    /**
     * Created lazily by whichever of setTransData or setTransAdapter first gets two or more items,
     * and then shared by both.
     */
    private PopupWindow mPopupWindow;
    private com.qy.common.widget.MyEditText editText;

    public TransActionBar(Context context) {
        this(context, null);
    }


    public TransActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.action_bar_trans, this);
        // These views come from the children just inflated from action_bar_trans, so each id must
        // exist in that layout.
        mRootView = findViewById(R.id.rl_actionbar);
        mIvLeft = findViewById(R.id.iv_left);
        mTvTiTle = findViewById(R.id.tv_title);
        View viewStatusBarPlaceholder = findViewById(R.id.view_status_bar_placeholder);
        mIbRight = findViewById(R.id.ib_actionbar_right);
        mTvRight = findViewById(R.id.tv_actionbar_right);
        editText = findViewById(R.id.et_title_search);
        // attributes are read by their index in the BackActionBar styleable
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.BackActionBar);
        // Both default to false, so the right controls stay hidden unless the attribute is set.
        boolean isShowRightIb = t.getBoolean(16, false);
        boolean isShowRightTv = t.getBoolean(19, false);

        boolean isShowSearch = t.getBoolean(15, false);
        boolean searchOnAction = t.getBoolean(5, false);

        mIbRight.setVisibility(isShowRightIb ? VISIBLE : GONE);
        // A hidden right text uses INVISIBLE and keeps its space in the row, while the image
        // button uses GONE and gives its space up.
        mTvRight.setVisibility(isShowRightTv ? VISIBLE : INVISIBLE);

        String rightTvText = t.getString(8);
        String searchHint = t.getString(9);
        mTvRight.setText(rightTvText);

        // A value of 0 counts as unset, because the checks further down skip anything equal to 0.
        int titleColor = t.getColor(13, 0);
        int leftIcon = t.getResourceId(2, 0);
        int deleteIcon = t.getResourceId(3, 0);
        int rightTvDrawableLeft = t.getResourceId(4, 0);

        // When the attribute is missing, this falls back to the app's white color resource.
        int actionBarColor = t.getColor(0, context.getResources().getColor(R.color.color_white));
        int actionBarType = t.getInteger(6, 0);



        // Only types 1, 2 and 4 override values. Any other value, including the default 0, keeps
        // the attribute values. Type 1 forces the primary color and a white title, so color
        // attributes are ignored, and it falls back to the white back icon only when no left icon
        // was given.
        if (actionBarType == 1) {

            actionBarColor = context.getResources().getColor(R.color.colorPrimary);
            titleColor = context.getResources().getColor(R.color.color_white);
            leftIcon = leftIcon == 0 ? R.drawable.icon_left_actionbar_white : leftIcon;

            viewStatusBarPlaceholder.setVisibility(View.VISIBLE);
            // The cast throws ClassCastException when the context is not a BaseActivity. The
            // exception is printed and inflation carries on without the immersive flag.
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (actionBarType == 2) {
            // Type 2 makes the bar and the placeholder transparent but keeps the title color from
            // the attributes.
            actionBarColor = context.getResources().getColor(R.color.color_transparent);
            viewStatusBarPlaceholder.setVisibility(View.VISIBLE);
            viewStatusBarPlaceholder.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
            if (isShowSearch)
            editText.setBackgroundResource(R.drawable.shape_white_angle15);

            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (actionBarType == 4) {
            if (isShowSearch)
                editText.setBackgroundResource(R.drawable.shape_white_angle15);
            actionBarColor = context.getResources().getColor(R.color.color_transparent);
            viewStatusBarPlaceholder.setVisibility(View.VISIBLE);
            viewStatusBarPlaceholder.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
            titleColor = context.getResources().getColor(R.color.color_white);
            leftIcon = leftIcon == 0 ? R.drawable.icon_left_actionbar_white : leftIcon;
            try {
                ((BaseActivity) getContext()).isImmersive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The one resolved color is applied to both the title and the right text.
        if (titleColor != 0) {
            mTvTiTle.setTextColor(titleColor);
            mTvRight.setTextColor(titleColor);
        }

        if (leftIcon != 0) {
            // The back icon is drawn as a drawable on the title text, not on mIvLeft.
            mTvTiTle.setDrawableLeft(leftIcon);

        }
        if (rightTvDrawableLeft != 0) {
            mTvRight.setDrawableLeft(rightTvDrawableLeft);

        }

        if (deleteIcon != 0) {
            // The deleteIcon attribute becomes the background of the right image button.
            mIbRight.setBackgroundResource(deleteIcon);
        }
        if (actionBarColor != 0) {
            // If the resolved color is 0, the layout's own background stays.
            mRootView.setBackgroundColor(actionBarColor);
        }



        if (isShowSearch) {
            editText.setVisibility(View.VISIBLE);
            editText.setHint(searchHint);

            // When true, the field is editable and submits on the search key. Otherwise it only
            // acts as a tap target.
            if (searchOnAction) {
                editText.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String keyword = editText.getText().toString();
                        RxBusUtil.postEvent(new ResultEvent("search", keyword));
                        // Hiding the keyboard is posted 200 ms later. The cast requires the
                        // context to be an Activity.
                        editText.postDelayed(() -> {
                            SoftKeyboardUtils.hideSoftKeyboard((Activity) getContext());
                        },200);

                        // Returning true consumes the search action. Every other action returns
                        // false so the default handling runs.
                        return true;
                    }
                    return false;
                });
            }else {
                // With focus and cursor off, a tap does not open the keyboard and goes straight to
                // the listener from setOnSearchListener.
                editText.setCursorVisible(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }

        }

        // Runs after the last attribute read. The TypedArray must not be read once it is recycled.
        t.recycle();
    }

    public void setSingleTitle(String text) {
        mTvTiTle.setText(text);
        // Clears the title's drawables, removing both the back icon and any dropdown arrow.
        mTvTiTle.setDrawableNone();
    }


    public void setTvRightText(String text, View.OnClickListener onClickListener) {
        // Makes the text visible even if the attribute hid it, and replaces any earlier click
        // listener.
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setText(text);
        mTvRight.setOnClickListener(onClickListener);
    }


    public void setTvRightIcon(int drawableRight, View.OnClickListener onClickListener) {
        mTvRight.setVisibility(VISIBLE);
        mTvRight.setDrawableRight(drawableRight, 15, 0);
        mTvRight.setOnClickListener(onClickListener);
    }

    public void setIbRight(int res, OnClickListener onClickListener) {
        mIbRight.setVisibility(VISIBLE);
        // Replaces any background set from the deleteIcon attribute.
        mIbRight.setBackgroundResource(res);
        mIbRight.setOnClickListener(onClickListener);
    }

    public ImageButton getIbRight(){
        return mIbRight;
    }

    public MyTextView getTvRight(){
        return mTvRight;
    }
    public MyEditText getEtSearch(){
        return editText;
    }

    public void setOnSearchListener(OnClickListener onClickListener){
        // In the unfocusable mode, chosen when searchOnAction is false, a tap on the field reaches
        // this listener directly.
        editText.setOnClickListener(onClickListener);
    }

    public MyTextView getTvTiTle() {
        return mTvTiTle;
    }

    public View getIvLeft() {
        return mIvLeft;
    }

    public <T extends PickerView.PickerItem> void setTransData(List<T> data, OnSingleSelectListener onSelect) {
        // A null or empty list returns with nothing changed. With one item, only the arrow and the
        // title click are cleared, and the title text is left as it was.
        if (Utils.isEmptyList(data)) return;
        if (data.size() == 1) {
            mTvTiTle.setDrawableNone();
            mTvTiTle.setOnClickListener(null);

        } else {
            mTvTiTle.setDrawableRight(R.drawable.icon_open_down);
            // The items are converted to PickerItemBean and the first one becomes the title. For
            // example, [A, B, C] sets the title to A and, further down, calls onSelect with A.
            List<PickerItemBean> transData = Utils.transData(data);
            PickerItemBean pickerItemBean = transData.get(0);
            mTvTiTle.setText(pickerItemBean.getText());
            // The popup is built once and reused. Later calls swap the list data and the click listener.
            if (mPopupWindow == null) {
                mPopupWindow = new PopupWindow(getContext());
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_trans_bar, null, false);
                RecyclerView rv = inflate.findViewById(R.id.rv);
                // Tapping the container around the list dismisses the popup.
                inflate.findViewById(R.id.ll_container).setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                });
                mPopupWindow.setContentView(inflate);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // Sized to the display height minus 76 dp and anchored below the bar when shown.
                mPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76));
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                mPopupWindow.setFocusable(true);
                // Being focusable and outside-touchable with a background drawable lets a touch
                // outside the popup dismiss it.
                mPopupWindow.setOutsideTouchable(true);

                rv.setLayoutManager(new LinearLayoutManager(getContext()));
                // The first item is marked checked only when the popup is first built. Lists
                // passed on later calls keep whatever check state the conversion gave them.
                pickerItemBean.setChecked(true);
                mTransBarAdapter = new TransBarAdapter(transData);

                rv.setAdapter(mTransBarAdapter);
                // The title's click listener is attached only on the first build and keeps opening
                // the same popup afterwards.
                mTvTiTle.setOnClickListener(v -> {
                    mPopupWindow.showAsDropDown(mRootView);
                });
            } else {
                mTransBarAdapter.setNewData(transData);
            }
            // Replaced on every call so that clicks reach the latest onSelect.
            mTransBarAdapter.setOnItemClickListener((adapter, view, position) -> {
                mPopupWindow.dismiss();

                // The item is read from the adapter by position, so it reflects the list from the
                // latest setNewData.
                PickerItemBean pickerItemBean1 = mTransBarAdapter.getData().get(position);
                mTransBarAdapter.setChecked(position);
                mTvTiTle.setText(pickerItemBean1.getText());
                if (onSelect != null)
                    onSelect.onSelect(pickerItemBean1.getValue(), pickerItemBean1.getText());
            });

            // Reports the first item right away on every call that has two or more items.
            if (onSelect != null)
                onSelect.onSelect(pickerItemBean.getValue(), pickerItemBean.getText());


        }
    }

    public <D extends PickerView.PickerItem, T extends BaseQuickAdapter<D, BaseViewHolder>> void setTransAdapter(T adapter, OnGetDataListener<D> onGetData) {
        // Defaults to reporting the first item immediately.
        setTransAdapter(adapter, onGetData, true);
    }

    public <D extends PickerView.PickerItem, T extends BaseQuickAdapter<D, BaseViewHolder>> void setTransAdapter(T adapter, OnGetDataListener<D> onGetData, boolean isTriggerFirstItem) {
        // An empty adapter clears the arrow and the title click and returns. A single item clears
        // them too, and no callback fires even when isTriggerFirstItem is true.
        if (Utils.isEmptyList(adapter.getData())) {
            mTvTiTle.setDrawableNone();
            mTvTiTle.setOnClickListener(null);
            return;
        }else if (adapter.getData().size() == 1){
            mTvTiTle.setDrawableNone();
            mTvTiTle.setOnClickListener(null);
        } else {
            // The popup is built once. The adapter and its click listener are attached on every call.
            if (mPopupWindow == null) {
                mPopupWindow = new PopupWindow(getContext());
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_trans_bar, null, false);
                RecyclerView rv = inflate.findViewById(R.id.rv);
                inflate.findViewById(R.id.ll_container).setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                });
                mPopupWindow.setContentView(inflate);
                mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels - Utils.dp2px(76));
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                mPopupWindow.setFocusable(true);
                mPopupWindow.setOutsideTouchable(true);

                rv.setLayoutManager(new LinearLayoutManager(getContext()));

                rv.setAdapter(adapter);
                mTvTiTle.setOnClickListener(v -> {
                    mPopupWindow.showAsDropDown(mRootView);
                });
            } else {
                // On reuse, only the popup's list gets the new adapter. The title click listener
                // from the first build still opens it.
                RecyclerView rv = mPopupWindow.getContentView().findViewById(R.id.rv);
                rv.setAdapter(adapter);
            }

            // This sets the title and calls back but keeps no checked state, unlike setTransData.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                mPopupWindow.dismiss();

                D d = adapter.getData().get(position);
                mTvTiTle.setText(d.getText());
                if (onGetData != null) onGetData.onGetData(d);

            });

            // With three items and isTriggerFirstItem true, onGetData receives item 0 at once,
            // before any tap.
            if (isTriggerFirstItem && onGetData != null)
                onGetData.onGetData(adapter.getData().get(0));

        }
    }


}
