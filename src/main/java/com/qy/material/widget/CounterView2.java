/*
 * A quantity stepper like CounterView, but its count is a double so the input field can hold up to
 * two decimals. Clicks go through onClick to addNumber or subNumber, then to updateGoodsNumber,
 * which dims only the minus button, rewrites the label and the field and notifies the listener.
 * The watcher from showEditText rewrites the typed text into a normal form before parsing it. It
 * cuts extra decimals, puts a zero before a bare dot and drops digits after a leading zero. The
 * setGoodsNumber overloads that take isHide skip updateGoodsNumber, so the listener and the input
 * field stay as they were.
 */
package com.qy.material.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qy.material.R;

@SuppressWarnings("unused")
public class CounterView2 extends FrameLayout {


    public interface UpdateGoodsNumberListener {

        void updateGoodsNumber(double itemCount);
    }

    private UpdateGoodsNumberListener mUpdateGoodsNumberListener;
    /**
     * Steps are whole units, so a typed 2.5 becomes 3.5 on plus or 1.5 on minus.
     */
    double mGoodsNumber = 1;
    int mMaxCount = -1;
    int mMinCount = 1;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_input)
    EditText etNumber;
    @BindView(R.id.ib_sub)
    ImageButton mIbSub;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    private boolean isShowEditText;
    private TextWatcher mTextWatcher;

    public CounterView2(@NonNull Context context) {
        this(context, null);
    }

    public CounterView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_number_add_sub_layout, this, false);
        ButterKnife.bind(this, inflate);
        addView(inflate);
    }


    @OnClick({R.id.ib_add, R.id.ib_sub})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_add:
                addNumber();
                break;
            case R.id.ib_sub:
                subNumber();
                break;
        }

        updateGoodsNumber();
    }

    public void updateGoodsNumber() {
        // Only the minus button's alpha tracks the bounds here. String.valueOf on a double always
        // shows a decimal, so 2 is shown as "2.0".
        mIbSub.setAlpha(mGoodsNumber <= mMinCount ? 0.4f : 1);
        tvNumber.setText(String.valueOf(mGoodsNumber));
        if (isShowEditText) {
            // Writing the field re-enters the watcher, which parses the text again and notifies
            // the listener a second time.
            etNumber.setText(String.valueOf(mGoodsNumber));
            etNumber.clearFocus();
        }
        if (mUpdateGoodsNumberListener != null) {
            mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
        }
    }

    public void addNumber() {

        // The check runs before the increment and only for a positive maximum; a count of 3 with
        // max 3 stays 3.
        if (mMaxCount > 0 && mGoodsNumber >= mMaxCount) {
            return;
        }

        mGoodsNumber++;
    }

    public void subNumber() {

        // With min 1, a count of 1.5 drops to 1, not 0.5, because the result is clamped to the
        // minimum.
        if (mGoodsNumber <= mMinCount) {
            return;
        }

        mIbSub.setAlpha(1f);

        // The count does not go below the minimum, nor below 0.
        mGoodsNumber = Math.max(mGoodsNumber - 1, Math.max(mMinCount, 0));
    }

    public double getGoodsNumber() {
        return mGoodsNumber;
    }

    /**
     * The int is widened to double; the display refreshes and the listener fires.
     */
    public void setGoodsNumber(int goodsNumber) {
        mGoodsNumber = goodsNumber;
        updateGoodsNumber();
    }

    public void setGoodsNumber(double goodsNumber) {
        mGoodsNumber = goodsNumber;
        updateGoodsNumber();
    }

    /**
     * The label shows the int form "2", while the double overload shows "2.0".
     */
    public void setGoodsNumber(int goodsNumber, boolean isHide) {
        mGoodsNumber = goodsNumber;
        tvNumber.setText(String.valueOf(goodsNumber));

        if (isHide) {
            mIbAdd.setVisibility(GONE);
            mIbSub.setVisibility(GONE);
        }
    }

    public void setGoodsNumber(double goodsNumber, boolean isHide) {
        mGoodsNumber = goodsNumber;
        tvNumber.setText(String.valueOf(mGoodsNumber));

        if (isHide) {
            mIbAdd.setVisibility(GONE);
            mIbSub.setVisibility(GONE);
        }
    }

    public void setUpdateGoodsNumberListener(UpdateGoodsNumberListener updateGoodsNumberListener) {
        mUpdateGoodsNumberListener = updateGoodsNumberListener;
    }

    /**
     * The value is only stored: nothing is refreshed, and the plus button's alpha is never tied to
     * it.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public void setEditable(boolean editable) {

        mIbSub.setClickable(editable);
        mIbSub.setAlpha(editable ? 1f : 0.4f);

        mIbAdd.setClickable(editable);
        mIbAdd.setAlpha(editable ? 1f : 0.4f);
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    public void showButton(boolean isShow) {
        mIbAdd.setVisibility(isShow ? VISIBLE : GONE);
        mIbSub.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showEditText(boolean isShow) {
        isShowEditText = isShow;
        etNumber.setVisibility(isShow ? VISIBLE : GONE);
        tvNumber.setVisibility(isShow ? GONE : VISIBLE);
        // Each call replaces the previously added watcher.
        if (mTextWatcher != null) etNumber.removeTextChangedListener(mTextWatcher);
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than two decimals are cut, so "1.234" becomes "1.23". Writing it back
                // re-enters this watcher with the shorter text, and the cursor moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().
                                indexOf(".") + 3);
                        etNumber.setText(s);
                        etNumber.setSelection(etNumber.length());
                    }
                }

                // A lone "." becomes "0.", with the cursor placed after the dot at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etNumber.setText(s);
                    etNumber.setSelection(2);
                }

                // A leading zero not followed by a dot collapses to "0": "05" becomes "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0") &&
                        s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        s = s.subSequence(0, 1);
                        etNumber.setText(s);
                        etNumber.setSelection(1);
                    }
                }


                // Empty text gives 0 regardless of the minimum; any other text is parsed as a
                // double.
                if (TextUtils.isEmpty(s.toString())) {
                    mGoodsNumber = 0;
                } else {
                    mGoodsNumber = Double.parseDouble(s.toString());
                }
                if (mUpdateGoodsNumberListener != null) {
                    mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etNumber.addTextChangedListener(mTextWatcher);
    }

    public EditText getEditText() {
        return etNumber;
    }
}
