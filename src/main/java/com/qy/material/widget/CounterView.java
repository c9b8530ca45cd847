/*
 * A plus/minus quantity stepper that inflates its own layout and keeps an int count between a
 * minimum and an optional maximum. The count is shown in a label or, once enabled, in an input
 * field. Button clicks go through onClick to addNumber or subNumber, then to updateGoodsNumber,
 * which refreshes button alpha and text and notifies the listener. The watcher installed by
 * showEditText writes typed digits straight into the count without touching the buttons. The bound
 * fields are set only by init, which every constructor reaches.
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
public class CounterView extends FrameLayout {


    public interface UpdateGoodsNumberListener {

        void updateGoodsNumber(int itemCount);
    }

    private UpdateGoodsNumberListener mUpdateGoodsNumberListener;
    /**
     * Current count; it starts at 1, matching the default minimum.
     */
    int mGoodsNumber = 1;
    /**
     * The cap applies only when this is positive, so the default -1 leaves the count unbounded.
     */
    int mMaxCount = -1;
    /**
     * subNumber refuses to go below this, and the minus button is dimmed at or under it.
     */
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

    public CounterView(@NonNull Context context) {
        this(context, null);
    }

    public CounterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_number_add_sub_layout, this, false);
        ButterKnife.bind(this, inflate);
        addView(inflate);
    }


    /**
     * Both buttons share this handler; updateGoodsNumber runs even when a bound blocked the
     * change, so the listener still hears the unchanged count.
     */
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
        // The minus button fades at or below the minimum, but the plus button fades only on exact
        // equality with the maximum, so with the default -1 it stays opaque.
        mIbSub.setAlpha(mGoodsNumber <= mMinCount ? 0.4f : 1);
        mIbAdd.setAlpha(mGoodsNumber == mMaxCount ? 0.4f : 1);
        tvNumber.setText(String.valueOf(mGoodsNumber));
        // Setting the field's text also fires the showEditText watcher, so the listener is
        // notified a second time.
        if (isShowEditText) {
            etNumber.setText(String.valueOf(mGoodsNumber));
            etNumber.clearFocus();
        }
        if (mUpdateGoodsNumberListener != null) {
            mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
        }
    }

    public void addNumber() {

        // With max 5, a count of 5 stays 5; with max -1 the count keeps growing.
        if (mMaxCount > 0 && mGoodsNumber >= mMaxCount) {
            return;
        }

        mGoodsNumber++;
    }

    public void subNumber() {

        // With min 1, a count of 1 returns unchanged and a count of 3 becomes 2.
        if (mGoodsNumber <= mMinCount) {
            return;
        }

        mIbSub.setAlpha(1f);

        mGoodsNumber = Math.max(mGoodsNumber - 1, 0);
    }

    public int getGoodsNumber() {
        return mGoodsNumber;
    }

    public void setGoodsNumber(int goodsNumber) {
        mGoodsNumber = goodsNumber;
        updateGoodsNumber();
    }

    /**
     * Only the label changes; the input field, alpha and listener are untouched, and false leaves
     * the buttons' visibility as it was.
     */
    public void setGoodsNumber(int goodsNumber, boolean isHide) {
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
     * Refreshes at once so the plus button's alpha matches the new cap; this also notifies the
     * listener.
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;

        updateGoodsNumber();
    }

    /**
     * A later updateGoodsNumber resets alpha from the bounds but leaves clickability as set here.
     */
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

    /**
     * isShowEditText makes updateGoodsNumber also write into the field.
     */
    public void showEditText(boolean isShow) {
        isShowEditText = isShow;
        etNumber.setVisibility(isShow ? VISIBLE : GONE);
        tvNumber.setVisibility(isShow ? GONE : VISIBLE);
        // The previous watcher is removed first, so only one watcher is registered at a time.
        if (mTextWatcher != null) {
            etNumber.removeTextChangedListener(mTextWatcher);
        }
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text sets 0 regardless of the minimum; text with non-digits such as "-3"
                // leaves the count unchanged but still notifies.
                if (TextUtils.isEmpty(s.toString())) {
                    mGoodsNumber = 0;
                } else if (TextUtils.isDigitsOnly(s)){
                    try {
                        mGoodsNumber = Integer.parseInt(s.toString());
                    } catch (NumberFormatException ignored) {
                        // Too large for an int; the previous count stays.
                    }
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
