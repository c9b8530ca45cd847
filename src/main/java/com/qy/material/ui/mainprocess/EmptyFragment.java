/*
 * Fragment that shows a single tip line. Text passed through setText takes priority, then the
 * "title" argument, and with neither the view keeps its layout text. setText must be called before
 * init runs, because the text is read only there.
 */
package com.qy.material.ui.mainprocess;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;

/**
 * 空
 */

public class EmptyFragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    private String mText;

    @Override
    protected void init(View view) {
        if (!TextUtils.isEmpty(mText)) {
            mTvTips.setText(mText);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mTvTips.setText(bundle.getString("title"));
            }
        }
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public EmptyFragment setText(String mText) {
        this.mText = mText;
        return this;
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_empty;
    }
}
