/*
 * Hosts a RecyclerView that shows all steps in one row and drives their states. setData builds a
 * fresh StepAdapter over the given list, setStep rewrites each bean's state around the chosen
 * index and refreshes, and setOnStepClickListener attaches to whichever adapter exists at that
 * moment, so it has to follow setData.
 */
package com.qy.material.widget.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.util.Utils;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.List;

public class StepView extends LinearLayout {

    private Context mContext;
    private RecyclerView mRvStep;
    private StepAdapter mStepAdapter;

    private OnStepClickListener mOnStepClickListener;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_step, this);

        mRvStep = this.findViewById(R.id.rv_step);
    }

    public void setData(List<StepBean> stepData) {
        if (Utils.isEmptyList(stepData)) {
            mRvStep.setVisibility(GONE);
        } else {
            mRvStep.setVisibility(VISIBLE);
            // The span count equals the number of steps, so each step takes one column of a single
            // row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, stepData.size());
            mRvStep.setLayoutManager(layoutManager);
            mStepAdapter = new StepAdapter(stepData);
            mRvStep.setAdapter(mStepAdapter);
        }

    }

    public void setStep(int step) {
        // A step equal to the list size passes this check and marks every step passed; a negative
        // step marks every step not reached.
        if (mStepAdapter == null || mStepAdapter.getData().size() < step) {
            return;
        }
        // State per step: 1 = passed, 0 = current, -1 = not reached yet
        List<StepBean> stepData = mStepAdapter.getData();
        for (int i = 0; i < stepData.size(); i++) {
            StepBean stepBean = stepData.get(i);
            // With three steps and step 1, the states become 1, 0, -1.
            if (i < step) {
                stepBean.setState(1);
            } else if (i == step) {
                stepBean.setState(0);
            } else {
                stepBean.setState(-1);
            }
        }
        mStepAdapter.notifyDataSetChanged();
    }

    public void setOnStepClickListener(OnStepClickListener listener) {
        // With no adapter yet the listener is dropped, not stored; a later setData creates a new
        // adapter without it, so it must be set again.
        if (mStepAdapter == null) {
            return;
        }
        this.mOnStepClickListener = listener;
        mStepAdapter.setOnItemClickListener((adapter, view, position) -> mOnStepClickListener.onStepClick(position));
    }

    public interface OnStepClickListener {
        void onStepClick(int position);
    }

}
