/*
 * Shows a product quantity between a minus and a plus button and keeps it in mGoodsNumber, which
 * starts at 1. A click runs addNumber or subNumber, which respect mMaxCount and mMinCount, and
 * then updateGoodsNumber writes the value to the label and passes it to the optional listener.
 * setGoodsNumber takes the same display-and-notify path but skips the limits. The view fields are
 * only usable after init has bound them.
 */
package com.qy.rice_mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qy.rice_mall.R;

public class CounterView extends FrameLayout {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ib_sub)
    ImageButton mIbSub;
    @BindView(R.id.ib_add)
    ImageButton mIbAdd;
    int mGoodsNumber = 1;


    public CounterView(Context context) {
        this(context, null);
    }

    public CounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 加载Layout
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_number_add_sub_layout, this, false);
        ButterKnife.bind(this, root);
        addView(root);
    }

    /**
     * 增加或减少商品数量
     */
    @OnClick({R.id.ib_add, R.id.ib_sub})
    public void onClick(View view) {
        // Both buttons share this handler, and the count is redisplayed and reported even when a
        // limit blocked the step.
        switch (view.getId()) {
            case R.id.ib_add:
                addNumber();
                break;
            case R.id.ib_sub:
                subNumber();
                break;
        }
        updateGoodsNumber();
    }

    /**
     * 更新数量
     */
    public void updateGoodsNumber() {
        tvNumber.setText(String.valueOf(mGoodsNumber));
        if (mUpdateGoodsNumberListener != null) {
            mUpdateGoodsNumberListener.updateGoodsNumber(mGoodsNumber);
        }
    }

    /**
     * A mMaxCount of zero or below, such as the default -1, means no upper limit; with a max of 5
     * and a count of 5 the call returns with nothing changed.
     */
    public void addNumber(){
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
    public void subNumber(){
        // Do nothing once the current count has reached the min count
        if (mGoodsNumber <= mMinCount ) {
            return;
        }
        mGoodsNumber--;
        // The floor of 0 only matters when mMinCount is negative: with min -3 and count 0 the
        // decrement gives -1, which is raised back to 0.
        mGoodsNumber = Math.max(mGoodsNumber, 0);
    }

    public int getGoodsNumber() {
        return mGoodsNumber;
    }


    /**
     * Stores the value without checking either limit, then redisplays and notifies as a click
     * would.
     */
    public void setGoodsNumber(int goodsNumber) {
        mGoodsNumber = goodsNumber;
        updateGoodsNumber();
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    /**
     * Lower bound for subNumber; the minus button cannot take the count below it.
     */
    int mMinCount = 1;



    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    int mMaxCount = -1;

    public interface UpdateGoodsNumberListener {
        public void updateGoodsNumber(int count);
    }

    private UpdateGoodsNumberListener mUpdateGoodsNumberListener;

    public void setUpdateGoodsNumberListener(UpdateGoodsNumberListener updateGoodsNumberListener) {
        mUpdateGoodsNumberListener = updateGoodsNumberListener;
    }

    /**
     * 设置可编辑
     */
    public void setEditable(boolean editable) {
        // Disabled buttons stay visible but are drawn at 40% opacity and ignore clicks.
        mIbSub.setClickable(editable);
        mIbSub.setAlpha(editable ? 1 : .4f);
        mIbAdd.setClickable(editable);
        mIbAdd.setAlpha(editable ? 1f : .4f);
    }
}
