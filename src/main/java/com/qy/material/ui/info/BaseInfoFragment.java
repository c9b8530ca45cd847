/*
 * Shows the first step of the company information form, marked as step 0 in the step indicator.
 * init builds the rows, pre-filled from setData when it was called first. Photo rows post
 * "choosePic", and "upload0" results write the returned URL into the row stored in
 * currentPosition. The address lives in row 9: AreaBean events on the bus fill it, tapping its map
 * or value opens SelectPointActivity, and GetLocationService is started when no address was given.
 * Bus registration happens in getViewId and is removed in onDestroy.
 */
package com.qy.material.ui.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.AreaBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.service.GetLocationService;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.common.SelectPointActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

/**
 * 基础信息
 */
public class BaseInfoFragment extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private CommonFormAdapter mAdapter;
    private int currentPosition;
    private CompanyInfoBean mData;

    @Override
    public boolean checkPrams() {
        // The short company name under key "name" may be at most 5 chars: a 6-char name shows a
        // toast and returns false before the adapter's own checks run.
        String companyName = mAdapter.getParams().get("name");
        if (companyName != null && companyName.length() > 5) {
            ToastUtils.show("公司简称不能超过5个字");
            return false;
        }
        return mAdapter.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        return mAdapter.getParams();
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }

    @Subscribe
    public void uploadSuccess(ResultEvent event) {
        // Only "upload0" events are handled; a result that does not parse to a PhotoVideoBean
        // changes nothing.
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("upload0")) {
            PhotoVideoBean photoVideoBean = GsonUtil.parseJsonToBean(event.getData(), PhotoVideoBean.class);
            if (photoVideoBean != null) {
                mAdapter.getData().get(currentPosition).setValue(photoVideoBean.getUrl());
                mAdapter.notifyItemChanged(currentPosition);
            }
        }
    }
    @Subscribe
    public void onGetLocation(AreaBean bean) {
        // Position 9 is fixed, so the address row must stay at index 9 of the list from
        // getCompanyBaseInfo. setArea returns the row, which lets setValue be chained to store the
        // detail address as the shown text.
        mAdapter.getData().get(9)
                .setArea(new CommonFormBean.AreaBean(bean))
                .setValue(bean.getAddressDetail());
        mAdapter.notifyItemChanged(9);
    }
    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View parent) {
        List<StepBean> list = CustomDataHelper.getCompanyInfoStep(0);
        mStepView.setData(list);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(mData == null ? CustomDataHelper.getCompanyBaseInfo() : CustomDataHelper.getCompanyBaseInfo(mData));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnSelectPhotoListener(position -> {
            currentPosition = position;
            RxBusUtil.postEvent(new ResultEvent("choosePic"));
        });
        // The location service is started only when no address was pre-filled.
        if (mData == null || TextUtils.isEmpty(mData.getAddress())) {
            requireActivity().startService(new Intent(mContext, GetLocationService.class));
        }
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks also update currentPosition, which is the same index upload results
            // use.
            currentPosition = position;
            // Both the static map image and the value text open the point picker.
            if (view.getId()==R.id.iv_static_map||view.getId()==R.id.tv_value){
                SelectPointActivity.startMe(mContext);
            }
        });
    }

    public BaseInfoFragment setData(CompanyInfoBean data) {
        mData = data;
        return this;
    }
}
