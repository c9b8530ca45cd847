/*
 * Shows and collects the second step of the person-info form as a list of rows. Photo rows are
 * filled through the event bus: a tap records the row and posts "choosePic", and a later "upload"
 * event writes the result into that row. The education and school rows open pickers whose options
 * are fetched once and then reused. setData and setEditable must be called before the view is
 * built.
 */
package com.qy.material.ui.main.person;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.BounusItemBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.organization.EmployeeEditActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息录入（第二步）
 */
public class PersonInfoFragment2 extends FormFragment {


    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private CommonFormAdapter mAdapter;
    private UserAllInfoBean mData;
    private boolean editable;
    /**
     * Index of the row waiting for an upload or picker result; it is overwritten by every photo or
     * picker tap.
     */
    private int currentPosition;


    @Override
    protected int getViewId() {
        // Registered when the layout is requested and unregistered in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }

    @Subscribe
    public void uploadSuccess(ResultEvent event) {
        // Only "upload" events received while isStateShow() is true are applied, to the row at
        // currentPosition.
        if (!TextUtils.isEmpty(event.getType())
                && event.getType().equals("upload") && isStateShow()) {
            mAdapter.getData().get(currentPosition).setValue(event.getData());
            mAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        List<StepBean> data = CustomDataHelper.getPersonStep(1);
        // When hosted by EmployeeEditActivity, the employee-edit step list replaces the person
        // step list; step index 1 is used either way.
        if(getActivity() instanceof EmployeeEditActivity){
            data = CustomDataHelper.getEditEmployeeStep(1);
        }
        mStepView.setData(data);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // mData must already be set through setData, because the rows are built from it here.
        mAdapter = new CommonFormAdapter(CustomDataHelper.getPersonInfo2(mData));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnSelectPhotoListener(position -> {
            currentPosition = position;
            RxBusUtil.postEvent(new ResultEvent("choosePic"));
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            currentPosition = position;
            CommonFormBean bean = mAdapter.getData().get(position);
            // Rows are matched by title text; taps on other rows are ignored.
            if (bean.getTitle().equals("学历")) {
                showEduPicker();
            } else if (bean.getTitle().equals("毕业院校")) {
                showSchoolPicker();
            }
        });
        mAdapter.setEditable(editable);
    }

    private void showEduPicker() {
        // The first tap fetches options of type 1 and shows the picker when they arrive; later
        // taps reuse the stored picker.
        if (mEduPicker == null) {
            getOptions(1);
        } else {
            mEduPicker.show();
        }
    }

    private void showSchoolPicker() {
        if (mSchoolPicker == null) {
            getOptions(4);
        } else {
            mSchoolPicker.show();
        }
    }

    /**
     * Requests options for the given type and builds a single-choice picker from them; type 1
     * builds the education picker and any other type builds the school picker.
     */
    private void getOptions(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        getLifeObservable(ApiUtil.getApi().selectBounusItems(map)).subscribe(
                new BaseObserver<List<BounusItemBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BounusItemBean> data) {
                        if (type == 1) {
                            mEduPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data, (id, name) -> {
                                // The selection is written to the row at currentPosition when
                                // chosen, with the id as the value and the name as the displayed
                                // text.
                                mAdapter.getData().get(currentPosition).setValue(id).setShowValue(name);
                                mAdapter.notifyItemChanged(currentPosition);
                            });
                            mEduPicker.show();
                        } else {
                            mSchoolPicker = BottomSheetDialogHelper.getSinglePicker(mContext, data, (id, name) -> {
                                mAdapter.getData().get(currentPosition).setValue(id).setShowValue(name);
                                mAdapter.notifyItemChanged(currentPosition);
                            });
                            mSchoolPicker.show();
                        }
                    }
                });
    }

    private BaseBottomSheetDialog mSchoolPicker, mEduPicker;

    public PersonInfoFragment2 setData(UserAllInfoBean data) {
        this.mData = data;
        return this;
    }

    public PersonInfoFragment2 setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    @Override
    public boolean checkPrams() {
        // Read-only mode always passes; otherwise validation is left entirely to the adapter's row
        // rules.
        if (!editable) {
            return true;
        }
        return mAdapter.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        return mAdapter.getParams();
    }
}
