/*
 * Third step of the employee add and edit form, collecting company-side fields in a list of
 * CommonFormBean rows. The rows come from CustomDataHelper, filled from mData in edit mode.
 * getIsOpenStar then asks the server for commission settings and inserts either commission rows or
 * star and management-level rows; the latter get pickers built from further server lists. Results
 * from other screens (master employee, attendance group, phone number) arrive over RxBus and are
 * written into the row at currentPosition. The host reads checkPrams and getParams, and each time
 * the fragment is shown again resetData rebuilds the rows.
 */
package com.qy.material.ui.main.organization;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ManagementLevelBean2;
import com.qy.material.bean.ResumeBean;
import com.qy.material.bean.StarLevelBean;
import com.qy.material.bean.StarOpenBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.organization.adapter.ResumeAdapter;
import com.qy.rice_mall.util.ACache;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 员工新增和修改页面第3步
 *
 * 主要填写公司信息
 */
public class EmployeeInfoFragment3 extends FormFragment {

    @BindView(R.id.step_view)
    StepView mStepView;
    private CommonFormAdapter mAdapter;
    /**
     * Index of the row last clicked or toggled; RxBus handlers and picker callbacks write into
     * this row, so it must still point at the same row when their results arrive.
     */
    private int currentPosition;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Null until the first fetch of stars or levels returns; the show methods use null to decide
     * whether to fetch or just show.
     */
    private BaseBottomSheetDialog mStarPicker,mManagePicker;
    /**
     * Null in add mode, the employee being edited otherwise; init, resetData and every server call
     * branch on it.
     */
    private UserAllInfoBean mData;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;

    @BindView(R.id.tv_show)
    MyTextView tvShow;
    @BindView(R.id.rv_Resume)
    RecyclerView rvResume;
    private ResumeAdapter resumeAdapter;
    private List<ManagementLevelBean2> mLevelList;
    /**
     * Set only by a ResultEvent of type "phone"; it decides whether resumes are fetched.
     */
    private String phone;

    /**
     * Index of the entry-date row, used as the insertion point for the commission rows; keeps its
     * previous value (0 at first) if no such row exists.
     */
    private int setPosition;

    /**
     * "0" for the attendance choice with id "-1", "1" for any other group, null until a choice
     * arrives in this fragment.
     */
    private String isKaoQin;

    private final String mTag = "EmployeeInfoFragment3";

    @Override
    public boolean checkPrams() {
        // An attendance choice is required only in add mode; in edit mode validation goes straight
        // to the adapter's per-row checks.
        if (mData==null&&TextUtils.isEmpty(isKaoQin)){
            ToastUtil.showShortToast("请选择考勤");
            return false;
        }
        return mAdapter.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = mAdapter.getParams();

        // Added only after onSelectAttendance has run, so in edit mode without a new choice the
        // adapter map is returned unchanged.
        if (!TextUtils.isEmpty(isKaoQin)) {
            params.put("isKaoQin", isKaoQin);
        }
        return params;
    }

    @Override
    protected int getViewId() {
        // Registration happens when the base class asks for the layout, before init, so picker
        // results can reach the subscribers; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_company_info;
    }


    /**
     * 获取手机号
     * @param event
     */
    @Subscribe
    public void getPhone(ResultEvent event){
        // Only events typed "phone" are kept; the number is read by setEmployeeResume on its next
        // run, such as the resetData that follows showing the fragment.
        if(!TextUtils.isEmpty(event.getType())&& "phone".equals(event.getType())){
            phone = event.getData();
        }
    }

    @Subscribe
    public void setTeacher(EmployeeBean bean) {
        // Result of the employee picker opened from the master row: the id becomes the row value
        // and the username its displayed text.
        mAdapter.getData().get(currentPosition).setValue(bean.getEmployeeId())
                .setShowValue(bean.getUsername());
        mAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Receives only posts tagged with mTag, the tag handed to SelectAttendanceActivity.
     */
    @Subscribe(tags = {@Tag("EmployeeInfoFragment3")})
    public void onSelectAttendance(AttendanceGroupBean bean) {
        // Events are dropped while isStateShow() returns false.
        if (!isStateShow()) {
            return;
        }
        String flag;
        // Id "-1" gives flag "0" and changes only the displayed text, keeping the row's earlier
        // value; any other id gives "1" and stores the group id as the value.
        if ("-1".equals(bean.getId())) {
            flag = "0";
        } else {
            flag = "1";
        }
        isKaoQin = flag;
        if (TextUtils.equals("1", flag)) {
            mAdapter.getData().get(currentPosition).setValue(bean.getId())
                    .setShowValue(bean.getTeamName());
        } else {
            mAdapter.getData().get(currentPosition).setShowValue(bean.getTeamName());
        }
        mAdapter.notifyItemChanged(currentPosition);
    }

    /**
     * Same setup as init but reuses the adapter: rows are reloaded from CustomDataHelper, dropping
     * unsaved edits and inserted rows, then resume and commission checks run again to reinsert
     * rows; currentPosition goes back to 0.
     */
    private void resetData(){
        currentPosition = 0;
        List<StepBean> temp;
        if (mData == null) {
            temp = CustomDataHelper.getAddEmployeeStep(2);
        } else {
            temp = CustomDataHelper.getEditEmployeeStep(5);
        }
        mStepView.setData(temp);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.setNewData(mData == null ? CustomDataHelper.getEmployeeInfo3() :
                CustomDataHelper.getEmployeeInfo3(mData));
        setEmployeeResume();
        getIsOpenStar();

    }

    /**
     * Needs mData already set through setData, since the step data and initial rows depend on it.
     */
    @Override
    protected void init(View view) {

        List<StepBean> temp;
        if (mData == null) {
            temp = CustomDataHelper.getAddEmployeeStep(2);
        } else {
            temp = CustomDataHelper.getEditEmployeeStep(5);
        }
        mStepView.setData(temp);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(mData == null ? CustomDataHelper.getEmployeeInfo3() :
                CustomDataHelper.getEmployeeInfo3(mData));
        mRv.setAdapter(mAdapter);
        // Clicks are dispatched by row title; currentPosition is saved first so the asynchronous
        // result finds its row, and titles not listed do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            currentPosition = position;
            CommonFormBean bean = (CommonFormBean) adapter.getData().get(position);
            switch (bean.getTitle()) {
                case "员工星级":
                    showStarPicker();
                    break;
                case "管理级别":
                    showManagePicker();
                    break;
                case "师傅":
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isShowDepartment", true);
                    bundle.putBoolean("isShowMultiSelect", false);
                    // The current value is passed as selectIds so the picker can mark the employee
                    // already chosen.
                    bundle.putString("selectIds", bean.getValue());
                    SelectEmployeeActivity.startMe(mContext, bundle);
                    break;
                case "考勤":
                    // mTag is passed so the result comes back on the channel onSelectAttendance
                    // listens to.
                    SelectAttendanceActivity.startMe(mContext, bean.getValue(), mTag);
                    break;
            }
        });
        mAdapter.setOnCheckChangedListener((position, isChecked) -> {
            currentPosition = position;
            // A checked value of "1" inserts a base salary row right below the switch; any other
            // value removes the row below, which relies on it being the row inserted earlier.
            if ("1".equals(isChecked)) {
                mAdapter.addData(currentPosition + 1, new CommonFormBean(109, "基本工资"
                        , "baseMoney", true)
                        .setHint("请输入基本工资").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                        .setShowValue("元"));
            } else {
                mAdapter.remove(currentPosition+1);
            }
            // Rows after the switch are refreshed; toggling row 4 on inserts at 5, then redraws
            // rows 5 and 6.
            mAdapter.notifyItemChanged(currentPosition+1);

            mAdapter.notifyItemChanged(currentPosition+2);
        });
        setEmployeeResume();
        getIsOpenStar();
    }

    //获取是否开启提成这个功能
    private void getIsOpenStar() {
        // Requests commission settings with the employee id in edit mode or an empty string in add
        // mode. An isEnabled of 0 inserts commission rows before the entry-date row; any other
        // value inserts star and level rows at the top, in add mode only. hasNotInit keeps reruns
        // from resetData from adding duplicates.
        getLifeObservable(ApiUtil.getApi().getStarOpen(mData != null ? mData.getEmployeeId() : ""))
                .subscribe(new BaseObserver<StarOpenBean>(mContext) {
                    @Override
                    public void receiveResult(StarOpenBean bean) {
                        if (bean != null) {
                            try {
                                Log.d("EliTest", "receiveResult: " + bean);
                                if (bean.getIsEnabled() == 0) {
                                    // Stops at the first row titled with the entry-date title.
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if ("入职时间".equals(mAdapter.getData().get(i).getTitle())) {
                                            setPosition = i;
                                            break;
                                        }
                                    }
                                    if (mData == null) {
                                        if (hasNotInit("个人提成")) {
                                            mAdapter.addData(setPosition, new CommonFormBean(103, "个人提成"
                                                    , "personalCommission", true)
                                                    .setHint("请输入个人提成").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                                    .setShowValue("%"));
                                        }
                                        if (isAdmin()&& hasNotInit("团队提成")) {
                                            // Team commission goes right after personal commission
                                            // and only for admins; with the entry-date row at
                                            // index 3, personal lands at 3, team at 4 and entry
                                            // date moves to 5.
                                            mAdapter.addData(setPosition + 1, new CommonFormBean(103, "团队提成"
                                                    , "teamCommission", true)
                                                    .setHint("请输入团队提成").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                                    .setShowValue("%"));
                                        }
                                    } else {
                                        // Edit mode pre-fills both commission rows with the values
                                        // returned for this employee.
                                        if (hasNotInit("个人提成")) {
                                            mAdapter.addData(setPosition, new CommonFormBean(103, "个人提成"
                                                    , "personalCommission", true)
                                                    .setHint("请输入个人提成").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                                    .setShowValue("%")
                                                    .setValue(bean.getPersonalCommission()));
                                        }
                                        if (isAdmin()&& hasNotInit("团队提成")) {
                                            mAdapter.addData(setPosition + 1, new CommonFormBean(103, "团队提成"
                                                    , "teamCommission", true)
                                                    .setHint("请输入团队提成").setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                                    .setShowValue("%")
                                                    .setValue(bean.getTeamCommission()));
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // In edit mode this branch inserts nothing; the star and level
                                    // rows there come from getEmployeeInfo3(mData).
                                    if (mData == null) {
                                        if (hasNotInit("员工星级")) {
                                            // Star row at index 0 and level row at 1, so they head
                                            // the form.
                                            mAdapter.addData(0, new CommonFormBean(2, "员工星级",
                                                    "starId", true).setDealInAdapter(false));
                                        }
                                        // Fetched even if the row already existed, so an empty
                                        // star row is filled with the first star and the picker is
                                        // built.
                                        getEmployeeStars();
                                        if (isAdmin()) {
                                            if (hasNotInit("管理级别")) {
                                                mAdapter.addData(1, new CommonFormBean(2, "管理级别",
                                                        "manageLevelId", true).setDealInAdapter(false));
                                            }
                                            getManagementLevels();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onError(e);
                            }
                        }
                    }
                });
    }

    //设置员工的简历
    private void setEmployeeResume() {
        // The panel is shown in edit mode when the employee has a phone, but is hidden again below
        // unless the phone field from RxBus is non-empty; resumes only appear when resumeAdapter
        // was created in this branch.
        if (mData != null&&mData.getPhone()!=null) {
            llResume.setVisibility(View.VISIBLE);
            rvResume.setLayoutManager(new LinearLayoutManager(mContext));
            rvResume.setNestedScrollingEnabled(false);
            // A fresh adapter starts empty, so the size check below hides tvShow each time this
            // branch runs.
            resumeAdapter = new ResumeAdapter(new ArrayList<>());
            if (resumeAdapter.getData().size() <= 1) {
                tvShow.setVisibility(View.GONE);
            }
            rvResume.setAdapter(resumeAdapter);
        }else {
            llResume.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(phone)) {
            getResumeData();
        }else {
            llResume.setVisibility(View.GONE);
        }
    }

    //根据手机号从服务器获取简历
    private void getResumeData() {
        // Shows at most the first resume: a list of 3 becomes subList(0, 1); a null or empty list,
        // or no adapter, leaves the panel as it is.
        getLifeObservable(ApiUtil.getApi().employeeResumes(phone))
                .subscribe(new BaseObserver<List<ResumeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ResumeBean> list) {
                        if (!Utils.isEmptyList(list) && resumeAdapter != null) {
                            resumeAdapter.setNewData(list.size() > 1 ? list.subList(0, 1) : list);
                        }
                    }
                });
    }

    //判断是否为老板
    private boolean isAdmin(){
        // Reads the cached isAdmin flag; a missing entry counts as not admin.
        Boolean isAdmin = (Boolean) ACache.get(mContext).getAsObject("isAdmin");
        return isAdmin!=null&&isAdmin;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every return to view rebuilds the form from mData.
        if (!hidden) {
            resetData();
        }
    }

    /**
     * The first tap only fetches and builds the picker, which opens at once in edit mode; in add
     * mode a later tap shows it.
     */
    private void showStarPicker() {
        if (mStarPicker == null) {
            getEmployeeStars();
        } else {
            mStarPicker.show();
        }
    }

    private void showManagePicker() {
        if (mManagePicker == null) {
            getManagementLevels();
        } else {
            mManagePicker.show();
        }
    }

    /**
     * Fluent setter; passing null selects add mode, and it must run before init.
     */
    public EmployeeInfoFragment3 setData(UserAllInfoBean data) {
        mData = data;
        return this;
    }

    /**
     * Fills every star row with an empty value with the first star in the list, then builds the
     * picker, whose choice goes to the row at currentPosition. The picker is rebuilt on each call,
     * even for an empty list, and opens right away in edit mode.
     */
    private void getEmployeeStars() {
        getLifeObservable(ApiUtil.getApi().getEmployeeStars())
                .subscribe(new BaseObserver<List<StarLevelBean>>(mContext) {
                    @Override
                    public void receiveResult(List<StarLevelBean> list) {
                        if (!Utils.isEmptyList(list)) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                CommonFormBean bean = mAdapter.getData().get(i);
                                if ("员工星级".equals(bean.getTitle())&&TextUtils.isEmpty(bean.getValue())) {
                                    bean.setValue(list.get(0).getId());
                                    bean.setShowValue(list.get(0).getStarName());
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                        mStarPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, (value,
                                                                                               showValue) -> {
                            mAdapter.getData().get(currentPosition)
                                    .setValue(value).setShowValue(showValue);
                            mAdapter.notifyItemChanged(currentPosition);
                        });
                        if (mData != null) {
                            mStarPicker.show();
                        }
                    }
                });
    }

    /**
     * Same pattern as getEmployeeStars for management levels; mLevelList keeps the latest list,
     * null included.
     */
    private void getManagementLevels() {
        getLifeObservable(ApiUtil.getApi().getManagementLevels())
                .subscribe(new BaseObserver<List<ManagementLevelBean2>>(mContext) {
                    @Override
                    public void receiveResult(List<ManagementLevelBean2> list) {
                        mLevelList = list;
                        if (!Utils.isEmptyList(list)) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                CommonFormBean bean = mAdapter.getData().get(i);
                                if ("管理级别".equals(bean.getTitle())&&TextUtils.isEmpty(bean.getValue())) {
                                    bean.setValue(list.get(0).getManageLevelId());
                                    bean.setShowValue(list.get(0).getLevelName());
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                        mManagePicker = BottomSheetDialogHelper.getSinglePicker(mContext, list,
                                (value, showValue) -> {
                            mAdapter.getData().get(currentPosition)
                                    .setValue(value).setShowValue(showValue);
                            mAdapter.notifyItemChanged(currentPosition);
                        });
                        if (mData != null) {
                            mManagePicker.show();
                        }
                    }
                });
    }

    /**
     * Only flips the label between the expand and collapse texts; the null check covers a call
     * after unbind.
     */
    @OnClick(R.id.tv_show)
    public void onClick() {
        if (tvShow != null) {
            if (tvShow.getText().toString().equals("展开")) {
                tvShow.setText("收起");
            } else {
                tvShow.setText("展开");
            }
        }
    }


    /**
     * True when no row has exactly this title; the insert code uses it to keep each inserted row
     * unique.
     */
    private boolean hasNotInit(String title){
        for (int i = 0;i<mAdapter.getData().size();i++){
            if(TextUtils.equals(title,mAdapter.getData().get(i).getTitle())){
                return false;
            }
        }
        return true;
    }

}
