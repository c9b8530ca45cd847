/*
 * Quantity stepper with the same display, limit and typed-input logic as CounterView2, except that
 * button clicks leave the count alone. onClick only forwards to AddNumberListener or
 * SubNumberListener; the count moves when the caller later calls updateNumber or setGoodsNumber,
 * or when text is typed. updateNumber applies addNumber or subNumber, and updateGoodsNumber then
 * dims the buttons at the limits, refreshes the label and edit text and notifies
 * UpdateGoodsNumberListener. showEditText switches edit mode and installs the watcher that parses
 * typed input into mGoodsNumber.
 */
package com.qy.rice_mall.widget;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qy.rice_mall.R;
import com.qy.rice_mall.util.Utils;

public class CounterView4 extends FrameLayout {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_input)
    EditText etNumber;
    @BindView(R.id.ib_sub)
    ImageButton mIbSub;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    int mGoodsNumber = 1;


    public CounterView4(Context context) {
        this(context, null);
    }

    public CounterView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 加载Layout
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_number_add_sub_layout2, this, false);
        ButterKnife.bind(this, root);
        addView(root);
    }

    /**
     * 加减按钮点击，交给外部监听处理
     */
    @OnClick({R.id.ib_add, R.id.ib_sub})
    public void onClick(View view) {
        // If the matching listener is not set, a click does nothing and the display stays as it
        // is.
        switch (view.getId()) {
            case R.id.ib_add:
                if (mAddNumberListener != null){
                    mAddNumberListener.addNumber();
                }
                break;
            case R.id.ib_sub:
                if (mSubNumberListener != null){
                    mSubNumberListener.subNumber();
                }
                break;
        }
    }

    /**
     * True runs addNumber and false runs subNumber; the result is then shown and reported, even
     * when a limit blocked the step.
     */
    public void updateNumber(boolean add){
        if (add){
            addNumber();
        }else {
            subNumber();
        }
        updateGoodsNumber();
    }

    /**
     * 更新数量
     */
    public void updateGoodsNumber() {
        // Minus dims at or below the minimum; plus dims only on an exact match with mMaxCount.
        mIbSub.setAlpha(mGoodsNumber <= mMinCount ? .4f : 1f);
        mIbAdd.setAlpha(mGoodsNumber == mMaxCount ? .4f : 1f);
        tvNumber.setText(String.valueOf(mGoodsNumber));
        if (isShowEditText) {
            // This setText reruns the watcher, which stores the same value and calls the listener
            // before the call below; clearing focus ends any typing.
            etNumber.setText(String.valueOf(mGoodsNumber));
            etNumber.clearFocus();
        }
        if (mUpdateGoodsNumberListener != null) {
            mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
        }
    }

    /**
     * A max of zero or less, such as the default -1, means no cap; with a max of 3 and a count of
     * 3 nothing changes.
     */
    public void addNumber() {
        // If the config max count is greater than zero
        // and the current count has reached the max count
        // just do nothing.
        if (mMaxCount > 0 && mGoodsNumber >= mMaxCount) {
            return;
        }
        mGoodsNumber++;
    }

    /**
     * 减少商品数量
     */
    public void subNumber() {
        // Do nothing once the current count has reached the min count
        if (mGoodsNumber <= mMinCount) {
            return;
        }
        // Full opacity is restored here, and updateGoodsNumber dims it again if the count reaches
        // the minimum.
        mIbSub.setAlpha(1f);
        // The zero floor only applies with a negative minimum: min -1 and count 0 give max(-1, 0)
        // = 0.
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
     * The label is set without dimming, edit text refresh or a listener call; isRefine true hides
     * both buttons, and false leaves their visibility as it was.
     */
    public void setGoodsNumber(int number, boolean isRefine) {
        mGoodsNumber = number;
        tvNumber.setText(String.valueOf(mGoodsNumber));
        if (isRefine){
            mIbAdd.setVisibility(GONE);
            mIbSub.setVisibility(GONE);
        }
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    int mMinCount = 1;


    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    int mMaxCount = -1;

    public interface UpdateGoodsNumberListener {
        public void updateGoodsNumber(int count);
    }

    private UpdateGoodsNumberListener mUpdateGoodsNumberListener;
    /**
     * These two get the raw button clicks, while mUpdateGoodsNumberListener gets count values.
     */
    private AddNumberListener mAddNumberListener;
    private SubNumberListener mSubNumberListener;

    public void setUpdateGoodsNumberListener(UpdateGoodsNumberListener updateGoodsNumberListener) {
        mUpdateGoodsNumberListener = updateGoodsNumberListener;
    }

    public void setAddNumberListener(AddNumberListener listener){
        mAddNumberListener = listener;
    }

    public void setSubNumberListener(SubNumberListener listener){
        mSubNumberListener = listener;
    }

    public interface AddNumberListener{
        void addNumber();
    }

    public interface SubNumberListener{
        void subNumber();
    }

    /**
     * 设置可编辑
     */
    public void setEditable(boolean editable) {
        mIbSub.setClickable(editable);
        mIbSub.setAlpha(editable ? 1 : .4f);
        mIbAdd.setClickable(editable);
        mIbAdd.setAlpha(editable ? 1f : .4f);
    }

    public void showButton(boolean isShow) {
        mIbAdd.setVisibility(isShow ? VISIBLE : GONE);
        mIbSub.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Set by showEditText and read by updateGoodsNumber to decide whether the edit text is
     * rewritten.
     */
    private boolean isShowEditText;

    private TextWatcher mTextWatcher;

    public void showEditText(boolean isShowEditText) {
        this.isShowEditText = isShowEditText;
        etNumber.setVisibility(isShowEditText ? VISIBLE : GONE);
        tvNumber.setVisibility(isShowEditText ? GONE : VISIBLE);
        // The null check skips removal on the first call; replacing the watcher each time leaves a
        // single one attached.
        if (mTextWatcher != null) {
            etNumber.removeTextChangedListener(mTextWatcher);
        }
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At most two decimals are kept: for 3.14159 the dot is at index 1 and 7 - 1 - 1 =
                // 5 exceeds 2, so the text becomes 3.14 with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etNumber.setText(s);
                        etNumber.setSelection(etNumber.length());
                    }
                }
                // A lone dot is turned into "0." and the cursor is placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etNumber.setText(s);
                    etNumber.setSelection(2);
                }

                // A leading zero not followed by a dot is cut back to "0": 07 becomes 0, while 0.7
                // stays.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        s = s.subSequence(0, 1);
                        etNumber.setText(s);
                        etNumber.setSelection(1);
                    }
                }

                // Empty input stores zero; anything else is parsed by Utils.string2Int, with no
                // check against the limits.
                if (TextUtils.isEmpty(s.toString())){
                    mGoodsNumber = 0;
                }else {
                    mGoodsNumber = Utils.string2Int(s.toString());
                }

                // The setText calls above rerun this method first, so one keystroke can reach the
                // listener more than once.
                if (mUpdateGoodsNumberListener != null) {
                    mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The watcher is attached only after the field holds it, so the next removal finds the
        // same instance.
        etNumber.addTextChangedListener(mTextWatcher);
    }

    public EditText getEditText() {
        return etNumber;
    }

    public TextView getText() {
        return tvNumber;
    }
}
