/*
 * Runs a photo form page of the production publishing flow, built by BaseCommonFormHelper from
 * getProductInfo3, or from getProductInfo33 under AddProductionActivity. Tapping a photo slot
 * works out how many of nine places are left and posts a "choosePic" ResultEvent on the RxBus with
 * that count. Each uploaded picture comes back as an UploadPicEvent. It is put at the top of the
 * photo adapter, and the row that was tapped receives the adapter's upload list. Bus registration
 * starts in getViewId and ends in onDestroy.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EditCaseShowBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.UploadPicEvent;
import com.qy.material.ui.common.PicAdapter;
import com.qy.material.util.BaseCommonFormHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;

public class ProductionInfoFragment3 extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private BaseCommonFormHelper mFormHelper;

    @Override
    public boolean checkPrams() {
        return mFormHelper.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        // Unlike the other form pages, it keeps no extra map: every value comes from the form
        // rows.
        return mFormHelper.getParams();
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }

    private EditCaseShowBean mData;

    @Override
    public <T> void setData(T data) {
        super.setData(data);
        mData = (EditCaseShowBean) data;
    }

    @Subscribe
    public void uploadSuccess(UploadPicEvent event) {
        // Acts only while this fragment's user-visible hint is true, so an UploadPicEvent arriving
        // while another page is showing leaves this form unchanged.
        if (getUserVisibleHint()) {
            PicAdapter picAdapter = mFormHelper.getAdapter().getPhotosAdapter();
            if (picAdapter != null) {
                // The newest picture goes at index 0, so it shows first.
                picAdapter.getData().add(0, event.getUrl());
                picAdapter.notifyItemInserted(0);
                CommonFormBean bean = mFormHelper.getAdapter().getData().get(currentPosition);
                // The row value is replaced with the adapter's current upload list, not just the
                // new URL.
                bean.setValue(picAdapter.getUploadPic());
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private int currentPosition;

    @Override
    protected void init(View view) {
        List<StepBean> steps = CustomDataHelper.getProductionStep(2, requireActivity());
        mStepView.setData(steps);

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<CommonFormBean> data = CustomDataHelper.getProductInfo3();
        if (requireActivity() instanceof AddProductionActivity) {
            data = CustomDataHelper.getProductInfo33();
        }
        mFormHelper = new BaseCommonFormHelper(data).bindRecyclerView(mRv, this);
        mFormHelper.getAdapter().setOnSelectPhotoListener(position -> {
            currentPosition = position;
            // Places left are 9 minus the real photos: with 4 photos, "5" is posted; with 9, count
            // is 0 and the toast shows instead. With no photo adapter, count is -1, which is not 0
            // and is posted.
            int count = mFormHelper.getAdapter().getPhotosAdapter() != null ? 9 - mFormHelper.getAdapter().getPhotosAdapter().getRealData().size() : -1;
            if (count != 0) {
                //选择图片
                RxBusUtil.postEvent(new ResultEvent("choosePic", String.valueOf(count)));
            } else {
                ToastUtil.showShortToast("最多上传九张");
            }
        });
    }
}
