/*
 * Shows a step of the person form as a CommonFormAdapter list built from UserAllInfoBean, with a
 * different row set when the user is a designer. Picking a photo is a round trip over the RxBus:
 * the adapter's photo callback remembers the row and posts "choosePic", and a later "upload"
 * ResultEvent writes its data into that row. Validation and parameters come straight from the
 * adapter.
 */
package com.qy.material.ui.main.person;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.organization.EmployeeEditActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

public class PersonInfoFragment4 extends FormFragment {

    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private UserAllInfoBean mData;
    private CommonFormAdapter mAdapter;
    /**
     * Row whose photo is being chosen; it is set before choosePic is posted and read when the
     * upload result returns.
     */
    private int currentPosition;
    private boolean editable;


    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }

    @Subscribe
    public void uploadSuccess(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("upload")) {
            // Results that arrive while isStateShow() is false are dropped, and the row keeps its
            // old value.
            if (isStateShow()) {
                mAdapter.getData().get(currentPosition).setValue(event.getData());
                mAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View rootView) {
        // Step index 3 marks this step; EmployeeEditActivity hosts use the edit-employee step list
        // instead.
        List<StepBean> newsStep = CustomDataHelper.getPersonStep(3);
        if (getActivity() instanceof EmployeeEditActivity) {
            newsStep = CustomDataHelper.getEditEmployeeStep(3);
        }
        mStepView.setData(newsStep);
        mRv.setNestedScrollingEnabled(false);

        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        // isDesigner() chooses between the two row builders, and setData must run before init for
        // either to be used.
        if (mData != null) {
            if (mData.isDesigner()) {
                mAdapter = new CommonFormAdapter(CustomDataHelper.getPersonInfo44(mData));
            } else {
                mAdapter = new CommonFormAdapter(CustomDataHelper.getPersonInfo4(mData));
            }
        }
        mRv.setAdapter(mAdapter);
        mAdapter.setOnSelectPhotoListener(position -> {
            currentPosition = position;
            RxBusUtil.postEvent(new ResultEvent("choosePic"));
        });

        mAdapter.setEditable(editable);
    }

    public PersonInfoFragment4 setData(UserAllInfoBean data) {
        mData = data;
        return this;
    }


    public PersonInfoFragment4 setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    @Override
    public boolean checkPrams() {
        return !editable || mAdapter.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        // Delegates directly to the adapter without checking editable.
        return mAdapter.getParams();
    }


}
