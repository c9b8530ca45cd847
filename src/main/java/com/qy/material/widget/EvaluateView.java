/*
 * Shows a named rating row: each rating change from the bar is cast to an int, turned into a
 * status word and passed to an optional outside listener. setIndicator makes the row read-only and
 * hides the status label.
 */
package com.qy.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

public class EvaluateView extends LinearLayout {
    private TextView mTvName;
    private AndRatingBar mRb;
    private TextView mTvStatus;
    private AndRatingBar.OnRatingChangeListener listener;

    //---------评分状态文字列表----------
    private String[] status = {"", "非常差", "差", "一般", "满意", "非常满意"};

    public EvaluateView(Context context) {
        this(context, null);
    }

    public EvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_evaluate, this);
        mTvName = findViewById(R.id.tv_name);
        mRb = findViewById(R.id.rb);
        mTvStatus = findViewById(R.id.tv_status);
        // The status text is updated before the outside listener runs; a rating of 3.5 is cast to
        // 3 and shows status[3].
        mRb.setOnRatingChangeListener((ratingBar, rating) -> {
            if (mTvStatus != null) {
                mTvStatus.setText(getStatus((int) rating));
            }
            if (listener != null) {
                listener.onRatingChanged(ratingBar, rating);
            }
        });
    }

    /**
     * Any index outside 0 to 5 is caught and yields an empty string instead of throwing.
     */
    private String getStatus(int index) {
        try {
            return status[index];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setName(String name) {
        if (mTvName != null) {
            mTvName.setText(name);
        }
    }

    /**
     * Values outside 0 to 5 are ignored; the label is also set here directly, not left to the
     * bar's change callback.
     */
    public void setRating(int rating) {
        if (rating < 0 | rating > 5) return;
        mRb.setRating(rating);
        mTvStatus.setText(getStatus(rating));
    }

    public int getRating() {
        return mRb != null ? (int) mRb.getRating() : 0;
    }

    public void setIndicator() {
        if (mRb != null) {
            mRb.setIsIndicator(true);
            mTvStatus.setVisibility(GONE);
        }
    }

    public void setOnRatingChangeListener(AndRatingBar.OnRatingChangeListener listener) {
        this.listener = listener;
    }

}
