/*
 * Shows the advertising step of the company information form, marked as step 2 in the step
 * indicator. init builds a CommonFormAdapter from CustomDataHelper, pre-filled from the
 * CompanyInfoBean passed to setData when there is one. Tapping a photo row stores that row's index
 * in currentPosition and posts a pick request on the RxBus. The upload result comes back as a
 * ResultEvent of type "upload2", and uploadSuccess writes it into the stored row. The bus
 * subscription made in getViewId is dropped in onDestroy.
 */
package com.qy.material.ui.info;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.CompanyInfoBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

/**
 * 广告相关信息
 */
public class AdInfoFragment extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private CommonFormAdapter mAdapter;
    /**
     * Index of the photo row last tapped, shared between the select listener and uploadSuccess so
     * an upload result lands in the row that asked for it; it starts at 0.
     */
    private int currentPosition;
    private CompanyInfoBean mData;

    @Override
    public boolean checkPrams() {
        // Validation is left entirely to the adapter, which owns the form rows.
        return mAdapter.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        return mAdapter.getParams();
    }

    @Override
    protected int getViewId() {
        // Subscribes this fragment to the RxBus so uploadSuccess receives events; onDestroy undoes
        // it.
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }

    @Subscribe
    public void uploadSuccess(ResultEvent event) {
        // Only "upload2" events are handled, so upload results meant for other form steps
        // (BaseInfoFragment listens for "upload0") leave this form untouched.
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("upload2")) {
            // Row 0 holds a single image, so a new URL replaces its value; any other row adds the
            // new item at index 0 of that row's photo list adapter, looked up by the row key. If
            // the JSON does not parse to a PhotoVideoBean, nothing changes.
            if (currentPosition == 0) {
                PhotoVideoBean photoVideoBean = GsonUtil.parseJsonToBean(event.getData(), PhotoVideoBean.class);
                if (photoVideoBean != null) {
                    mAdapter.getData().get(currentPosition).setValue(photoVideoBean.getUrl());
                    mAdapter.notifyItemChanged(currentPosition);
                }
            } else {
                String key = mAdapter.getData().get(currentPosition).getKey();
                PhotoVideoBean photoVideoBean = GsonUtil.parseJsonToBean(event.getData(), PhotoVideoBean.class);
                if (photoVideoBean != null && mAdapter.getPhotoVideoAdapter(key) != null) {
                    mAdapter.getPhotoVideoAdapter(key).addData(0, photoVideoBean);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View parent) {
        List<StepBean> list = CustomDataHelper.getCompanyInfoStep(2);
        mStepView.setData(list);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // With no data set before init, the rows start empty; otherwise they are filled from
        // mData.
        mAdapter = new CommonFormAdapter(mData == null ? CustomDataHelper.getCompanyAdInfo() : CustomDataHelper.getCompanyAdInfo(mData));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnSelectPhotoListener(position -> {
            currentPosition = position;
            if (position == 1) {//展示图片类型
                String key = mAdapter.getData().get(currentPosition).getKey();
                if (mAdapter.getPhotoVideoAdapter(key) != null) {
                    // Free slots are 9 minus the items already present: with 6 items this gives 3,
                    // which is sent as text in the "chooseMedia" event to cap the selection, and
                    // at 9 or more the toast is shown instead.
                    int spaceCount = 9 - mAdapter.getPhotoVideoAdapter(key).getRealData().size();
                    if (spaceCount <= 0) {
                        ToastUtil.showShortToast("最多上传九张");
                    } else {
                        RxBusUtil.postEvent(new ResultEvent("chooseMedia", String.valueOf(spaceCount)));
                    }
                }
            } else {
                // Every row other than 1 asks for a single picture.
                RxBusUtil.postEvent(new ResultEvent("choosePic"));
            }
        });
    }

    /**
     * Returns this for chaining; it must be called before init, because init reads mData only
     * once.
     */
    public AdInfoFragment setData(CompanyInfoBean data) {
        mData = data;
        return this;
    }
}
