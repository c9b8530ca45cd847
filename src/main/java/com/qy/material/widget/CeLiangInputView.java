/*
 * Compound input row that shows one measurement's name, numeric value, unit and a remove control,
 * backed by a CeLiangInputBean. setValue copies the bean into the views and keeps it, and
 * setEditable enables the field and installs the text watcher. On each edit the watcher normalizes
 * the text, parses it into mResult, writes it back to the bean and, while the field has focus,
 * reports it to the listener.
 */
package com.qy.material.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qy.material.R;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.util.Utils;

import java.math.BigDecimal;

public class CeLiangInputView extends FrameLayout {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ib_remove)
    View ivRemove;

    /**
     * The watcher writes every parsed value into this bean, so setValue must run before any text
     * change reaches the watcher.
     */
    private CeLiangInputBean mInputBean;
    private boolean isEditable;

    public View getIvRemove() {
        return ivRemove;
    }

    public CeLiangInputView(@NonNull Context context) {
        this(context, null);
    }

    public CeLiangInputView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CeLiangInputView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_celiang_input_view, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public CeLiangInputView setValue(CeLiangInputBean celiangBean) {
        mInputBean = celiangBean;
        tvName.setText(celiangBean.getName());
        tvUnit.setText(celiangBean.getUnit());
        tvUnit.setVisibility(TextUtils.isEmpty(celiangBean.getUnit()) ? View.GONE : View.VISIBLE);
        // mInputBean is assigned first because, once the watcher is installed, this setText fires
        // it and it writes back to the bean.
        etInput.setText(Utils.toPlainString(celiangBean.getResult()));
        ivRemove.setVisibility(celiangBean.isShowDelete() ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Sends mResult regardless of focus, covering values set in code that the watcher skips
     * because the field was not focused.
     */
    public void updateGoodsNumber() {
        if (mUpdateGoodsNumberListener != null) {
            mUpdateGoodsNumberListener.updateGoodsNumber(mResult);
        }
    }

    public interface UpdateGoodsNumberListener {
        void updateGoodsNumber(double result);
    }

    private UpdateGoodsNumberListener mUpdateGoodsNumberListener;
    double mResult = 0;

    public double getResult() {
        return mResult;
    }

    public void setUpdateGoodsNumberListener(UpdateGoodsNumberListener updateGoodsNumberListener) {
        mUpdateGoodsNumberListener = updateGoodsNumberListener;
    }

    public CeLiangInputView setEditable(boolean editable) {
        isEditable = editable;
        etInput.setEnabled(isEditable);
        etInput.setHint(isEditable ? "请输入" : "");
        initEditText();
        return this;
    }


    public void initEditText() {
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The tag holds the last installed watcher, so repeated calls remove it before adding it
        // again and the field never carries two copies.
        etInput.removeTextChangedListener((TextWatcher) etInput.getTag());
        etInput.addTextChangedListener(mTextWatcher);
        etInput.setTag(mTextWatcher);
        if (isEditable) {
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222));
            etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222));
        } else {
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999));
            tvUnit.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999));
            etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999));
        }
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 单独的"."不是合法数字，交给下面补0处理
            if (!TextUtils.isEmpty(s.toString()) && !s.toString().trim().equals(".")) {
                // Only the local copy is normalized, not the field, e.g. "007" becomes "7".
                s = new BigDecimal(s.toString()).toPlainString();
            }
            // 判断小数点后数字的长度 小数点后最多保留两位
            if (s.toString().contains(".")) {
                // Digits after the point are length minus one minus its index: "1.234" gives 5-1-1
                // = 3, so it is cut to indexOf+3 = "1.23". setText re-enters this watcher with the
                // shorter text.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    etInput.setText(s);
                    etInput.setSelection(s.length());
                }
            }
            // 如果第一个是.则前面加上0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                etInput.setText(s);
                etInput.setSelection(2);
            }
            // 如果第一个数字是0,第二个数字不是小数点的时候则不能输入
            String typed = etInput.getText().toString();
            if (typed.startsWith("0") && typed.trim().length() > 1) {
                if (typed.charAt(1) != '.') {
                    etInput.setText("0");
                    etInput.setSelection(1);
                    return;
                }
            }
            if (TextUtils.isEmpty(s.toString())) {
                mResult = 0;
            } else {
                String promises = new BigDecimal(s.toString()).toPlainString();
                mResult = Double.parseDouble(promises);
            }
            // The bean gets the double's string form, e.g. "12" is stored as "12.0".
            mInputBean.setResult(String.valueOf(mResult));
            // Text set through setValue or setResult while the field is unfocused does not reach
            // the listener.
            if (etInput.isFocused() && mUpdateGoodsNumberListener != null) {
                mUpdateGoodsNumberListener.updateGoodsNumber(mResult);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void setResult(String result) {
        etInput.setText(Utils.toPlainString(result));
    }

    public CeLiangInputBean getInputBean() {
        return mInputBean;
    }
}
