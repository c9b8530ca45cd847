/*
 * First step of the add-employee form. It gathers generic form fields through CommonFormAdapter,
 * plus a main department and position, any number of part-time department and position rows, and
 * an optional set of sub-departments. All of these are serialized to JSON under "deptPostStr". The
 * department list comes from threeDeptList, fetched when a picker first needs it, or at init when
 * setNormalDepartment supplied a preset department. currentPosition is shared between the click
 * handlers and the picker callbacks that run later: -1 means the main row, and any other value is
 * an index into the part-time adapter. setAdmin recomputes the admin flags and caches their OR in
 * ACache under "isAdmin".
 */
package com.qy.material.ui.main.organization;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.DeptPostStrBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.organization.adapter.PartDepartmentAdapter;
import com.qy.rice_mall.util.ACache;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.material.widget.stepview.StepView;
import com.qy.material.widget.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeInfoFragment1 extends FormFragment {
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_main_department)
    MyTextView mTvMainDepartment;
    @BindView(R.id.tv_main_position)
    MyTextView mTvMainPosition;
    @BindView(R.id.tfl_branched_department)
    TagFlowLayout mTflBranchedDepartment;
    @BindView(R.id.rv_part)
    RecyclerView mRvPart;
    @BindView(R.id.ib_add_part)
    ImageButton mIbAddPart;
    @BindView(R.id.ll_batch)
    LinearLayout mLlBatch;
    private CommonFormAdapter mAdapter;
    private BaseBottomSheetDialog mDepartmentPicker;
    /**
     * Null until threeDeptList responds; while it is null, findPosition returns -1 and the
     * position picker silently does nothing.
     */
    private List<DepartmentBean> mDepList;
    private String mMainDepartmentId;
    private String mMainPositionId;
    /**
     * Set by a click before a picker is shown and read inside that picker's callback. A value of
     * -1 targets the main department and position, and an index such as 2 targets the third
     * part-time row.
     */
    private int currentPosition;
    private PartDepartmentAdapter mPartDepartmentAdapter;
    /**
     * The chosen main position; its isAdmin value becomes isAdmin1 in setAdmin.
     */
    private CareerBean mEmpPositionBean;
    /**
     * Preset through setNormalDepartment. While it is non-null, main position choices come from
     * the empty-position API for that department. Any department pick resets it to null, which
     * switches main position taps over to the mDepList path.
     */
    private CareerBean mMainDepartmentBean;
    /**
     * The son list is written only by the tag selection listener; main and partTime are
     * overwritten on every getDeptPostStr call.
     */
    private DeptPostStrBean mDeptPostStrBean = new DeptPostStrBean();
    private boolean isAdmin1;//主岗位是不是管理，若是管理，则可以批量添加员工到子部门
    private boolean isAdmin2;//兼职岗位是不是管理

    @Override
    public boolean checkPrams() {
        if (TextUtils.isEmpty(mMainDepartmentId)) {
            ToastUtil.showShortToast("请选择主部门");
            return false;
        }
        if (TextUtils.isEmpty(mMainPositionId)) {
            ToastUtil.showShortToast("请选择主职位");
            return false;
        }
        if (!mPartDepartmentAdapter.checkedInfo()) {
            ToastUtil.showShortToast("请完善兼职部门");
            return false;
        }
        // getSelectedPos rebuilds mDeptPostStrBean as a side effect.
        RxBusUtil.postEvent(new ResultEvent("setPosId", getSelectedPos()));
        return mAdapter.checkParams();
    }

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = mAdapter.getParams();
        params.put("deptPostStr", getDeptPostStr());
        return params;
    }

    /**
     * Calls getDeptPostStr first so that main and partTime hold the current selections. For main
     * post p1 with part-time posts p2 and p3, it returns "p1,p2,p3".
     */
    private String getSelectedPos() {
        getDeptPostStr();
        StringBuilder selectedPos = new StringBuilder();
        selectedPos.append(mDeptPostStrBean.getMain().getPostId());
        List<DeptPostStrBean.MainBean> partTime = mDeptPostStrBean.getPartTime();
        if (partTime.size() != 0) {
            for (DeptPostStrBean.MainBean bean : partTime) {
                selectedPos.append(",").append(bean.getPostId());
            }
        }
        return selectedPos.toString();
    }

    /**
     * setAdmin runs first so that the isAdmin1 written into the main entry is current.
     */
    private String getDeptPostStr() {
        setAdmin();
        mDeptPostStrBean.setMain(new DeptPostStrBean.MainBean(mMainDepartmentId, mMainPositionId, isAdmin1));
        mDeptPostStrBean.setPartTime(mPartDepartmentAdapter.getUsefulData());
        if (mLlBatch.getVisibility() == View.GONE) {
            //若不需要批量添加员工到子部门，则设置下级部门为空
            mDeptPostStrBean.setSon(new ArrayList<>());
        }
        return new Gson().toJson(mDeptPostStrBean);
    }

    /**
     * Each flag keeps its previous value when its source is still null. The cached value is true
     * if either the main position or a part-time position is an admin position.
     */
    private void setAdmin() {
        if (mEmpPositionBean != null) {
            isAdmin1 = mEmpPositionBean.isAdmin();
        }
        if (mPartDepartmentAdapter != null) {
            isAdmin2 = mPartDepartmentAdapter.getIsAdmin();
        }
        ACache.get(mContext).put("isAdmin", isAdmin1 || isAdmin2);
    }

    @Override
    protected int getViewId() {
        // Registration is tied to layout creation here and paired with the unregister call in
        // onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_employee_info1;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        List<StepBean> stepBeans = CustomDataHelper.getAddEmployeeStep(0);
        mStepView.setData(stepBeans);

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(CustomDataHelper.getEmployeeInfo1());
        mRv.setAdapter(mAdapter);


        mRvPart.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPart.setNestedScrollingEnabled(false);
        mPartDepartmentAdapter = new PartDepartmentAdapter(new ArrayList<>());
        mRvPart.setAdapter(mPartDepartmentAdapter);
        mPartDepartmentAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            //用于区分是不是改主部门和主职位
            currentPosition = position;
            switch (view1.getId()) {
                case R.id.tv_select_position:
                    showPositionPicker();
                    break;
                case R.id.tv_select_department:
                    // The department picker is reused once built; on the first tap it is fetched,
                    // built and shown.
                    if (mDepartmentPicker != null) {
                        mDepartmentPicker.show();
                    } else {
                        getDepartment(true);
                    }
                    break;
            }
        });

        if (mMainDepartmentBean != null) {
            mTvMainDepartment.setText(mMainDepartmentBean.getDepartmentName());
            mMainDepartmentId = mMainDepartmentBean.getDepartmentId();
            mTvMainPosition.setText(mMainDepartmentBean.getPositionName());
            mMainPositionId = mMainDepartmentBean.getPositionId();
            getDepartment(false);
            getNormalPos(false);
        }

    }

    /**
     * Each response replaces mDepList and rebuilds the sub-department tags. The picker is built
     * only when showPicker is true, so after the preset path (false) mDepartmentPicker stays null
     * and the first department tap fetches again.
     */
    private void getDepartment(boolean showPicker) {
        getLifeObservable(ApiUtil.getApi()
                .threeDeptList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> bean) {
                        mDepList = bean;
                        if (showPicker) {
                            initMainPicker(bean);
                        }
                        initBranchedDepartment(bean);
                    }
                });
    }

    //是否显示是否同时添加下级部门
    private void isShowBranchedDepartment(String departmentName, boolean isAdmin) {
        //若添加的是总经办，则可以批量添加下级部门
        mLlBatch.setVisibility("总经办".equals(departmentName) && isAdmin ? View.VISIBLE : View.GONE);
    }

    /**
     * Only called while mMainDepartmentBean is non-null, since it reads that bean's department id.
     * An empty result shows a toast and stops, so neither a picker nor the admin match happens.
     */
    private void getNormalPos(boolean showPicker) {
        getLifeObservable(ApiUtil.getApi()
                .threeDeptEmptyPositionList(mMainDepartmentBean.getDepartmentId()))
                .subscribe(new BaseObserver<List<CareerBean>>(mContext) {
                    @Override
                    public void receiveResult(List<CareerBean> bean) {
                        if (bean.size() == 0) {
                            ToastUtil.showShortToast("该部门下没有空闲职位");
                            return;
                        }

                        if (showPicker) {
                            BaseBottomSheetDialog positionPicker = BottomSheetDialogHelper.getSinglePicker(mContext, bean, (selectedId, selectedValue, selectedIndex) -> {
                                //显示是否添加下级部门
                                mEmpPositionBean = bean.get(selectedIndex);
                                mMainPositionId = selectedId;
                                mTvMainPosition.setText(selectedValue);
                                isShowBranchedDepartment(mMainDepartmentBean.getDepartmentName(), bean.get(selectedIndex).isAdmin());
                            });
                            // getSinglePicker may return null, so the dialog is shown only when
                            // one was built.
                            if (positionPicker != null) {
                                positionPicker.show();
                            }
                        } else {
                            // Matches the preset position by name rather than by id; if several
                            // positions share the name, the last one wins.
                            if (mMainDepartmentBean != null && mMainDepartmentBean.getPositionName() != null) {
                                for (CareerBean positionBean : bean) {
                                    if (TextUtils.equals(positionBean.getPositionName(), mMainDepartmentBean.getPositionName())) {
                                        mEmpPositionBean = positionBean;
                                        isShowBranchedDepartment(mMainDepartmentBean.getDepartmentName(), mEmpPositionBean.isAdmin());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The callback reads currentPosition at selection time. Choosing a department for the main row
     * clears the main position and hides the batch row, because the old position belonged to
     * another department. Choosing one for a part-time row blanks that row's position.
     */
    private void initMainPicker(List<DepartmentBean> bean) {
        mDepartmentPicker = BottomSheetDialogHelper.getSinglePicker(
                mContext,
                bean,
                (selectedId, selectedValue, selectedIndex) -> {
                    mMainDepartmentBean = null;
                    if (currentPosition == -1) {
                        mMainDepartmentId = selectedId;
                        mTvMainDepartment.setText(selectedValue);
                        mMainPositionId = "";
                        mTvMainPosition.setText("");
                        mLlBatch.setVisibility(View.GONE);
                    } else {
                        mPartDepartmentAdapter.getData().get(currentPosition)
                                .setDepartmentId(selectedId)
                                .setDepartmentName(selectedValue)
                                .setPositionId("")
                                .setPositionName("");
                        mPartDepartmentAdapter.notifyItemChanged(currentPosition);
                    }
                }
        );
        if (mDepartmentPicker != null) {
            mDepartmentPicker.show();
        }
    }

    /**
     * The tag positions index tagList, not bean. For bean = [A, 总经办, B], tag index 1 maps to B.
     * Each selection change replaces the son list as a whole, while a null set leaves the previous
     * list in place.
     */
    private void initBranchedDepartment(List<DepartmentBean> bean) {
        //在这一步就需要去除总经办
        List<DepartmentBean> tagList = new ArrayList<>();
        for (DepartmentBean temp : bean) {
            if (!temp.getDepartmentName().equals("总经办")) {
                tagList.add(temp);
            }
        }
        mTflBranchedDepartment.setAdapter(new TagAdapter<DepartmentBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, DepartmentBean departmentBean) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, mTflBranchedDepartment, false);
                textView.setText(departmentBean.getDepartmentName());
                return textView;
            }
        });
        mTflBranchedDepartment.setOnSelectListener(selectPosSet -> {
            if (selectPosSet != null) {
                List<DeptPostStrBean.MainBean> sonList = new ArrayList<>();
                for (Integer pos : selectPosSet) {
                    sonList.add(new DeptPostStrBean.MainBean(tagList.get(pos).getDepartmentId()));
                }
                mDeptPostStrBean.setSon(sonList);
            }
        });
    }

    @OnClick({R.id.tv_main_department, R.id.tv_main_position, R.id.ib_add_part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_main_department:
                currentPosition = -1;
                if (mDepartmentPicker != null) {
                    mDepartmentPicker.show();
                } else {
                    getDepartment(true);
                }
                break;
            case R.id.tv_main_position:
                if (mMainDepartmentBean == null) {
                    currentPosition = -1;
                    if (!TextUtils.isEmpty(mMainDepartmentId)) {
                        showPositionPicker();
                    } else {
                        ToastUtil.showShortToast("请先选主部门");
                        showPositionPicker();
                    }
                } else {
                    //获取所选部门下的所有空闲职位
                    getNormalPos(true);
                }
                break;
            case R.id.ib_add_part:
                // A new empty CareerBean row is appended only when checkedInfo accepts the
                // existing rows, and notifyItemInserted targets the new last index.
                if (mPartDepartmentAdapter.checkedInfo()) {
                    mPartDepartmentAdapter.getData().add(new CareerBean());
                    mPartDepartmentAdapter.notifyItemInserted(mPartDepartmentAdapter.getData().size() - 1);
                } else {
                    ToastUtil.showShortToast("请先完善兼职部门");
                }
                break;
        }
    }

    /**
     * Resolves the department's index in mDepList by id, and returns without a message if the list
     * is not loaded or the id is absent. Positions come from that department's positionList, not
     * from the empty-position API.
     */
    private void showPositionPicker() {
        int position;
        if (currentPosition == -1) {
            position = findPosition(mMainDepartmentId);
        } else {
            position = findPosition(mPartDepartmentAdapter.getData().get(currentPosition).getDepartmentId());
        }
        if (position < 0) {
            return;
        }

        //通过部门id查找其下属职位
        List<CareerBean> positionList = mDepList.get(position).getPositionList();
        if (positionList.size() == 0) {
            ToastUtil.showShortToast("该部门下没有可选择的职位");
            return;
        }

        //回调中参数也从所选定的部门才算是对的
        int departmentIndex = position;
        BaseBottomSheetDialog positionPicker = BottomSheetDialogHelper.getSinglePicker(
                mContext,
                positionList,
                (selectedId, selectedValue, selectedIndex) -> {
                    // Conflicts are detected by displayed name: a main choice is checked against
                    // the part-time rows through isContain, and a part-time choice against the
                    // main position's text.
                    if (currentPosition == -1) {
                        if (mPartDepartmentAdapter.isContain(selectedValue)) {
                            ToastUtil.showShortToast("职位冲突");
                        } else {
                            mEmpPositionBean = positionList.get(selectedIndex);
                            //添加主部门位置信息时需要主动setAdmin()
                            setAdmin();
                            mMainPositionId = selectedId;
                            mTvMainPosition.setText(selectedValue);
                            //显示是否添加下级部门
                            isShowBranchedDepartment(mDepList.get(departmentIndex).getDepartmentName(), positionList.get(selectedIndex).isAdmin());
                        }
                    } else {
                        String mainPosition = mTvMainPosition.getText().toString();
                        if (!TextUtils.isEmpty(mainPosition) && mainPosition.equals(selectedValue)) {
                            ToastUtil.showShortToast("职位冲突");
                        } else {
                            mPartDepartmentAdapter.getData().get(currentPosition)
                                    .setPositionId(selectedId)
                                    .setPositionName(selectedValue);
                            mPartDepartmentAdapter.notifyItemChanged(currentPosition);
                            // Runs after the row is updated so that isAdmin2 reflects the new
                            // position.
                            setAdmin();
                        }
                    }
                }
        );
        if (positionPicker != null) {
            positionPicker.show();
        }
    }

    /**
     * Linear scan that returns the first matching index, so for ids [d1, d2], looking up d2 gives
     * 1. It returns -1 when the list is unloaded or no id matches.
     */
    private int findPosition(String departmentId) {
        if (mDepList == null) {
            return -1;
        }
        for (int i = 0; i < mDepList.size(); i++) {
            if (mDepList.get(i).getDepartmentId().equals(departmentId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Must be called before init for the preset to be shown and loaded; it returns this so calls
     * can be chained.
     */
    public EmployeeInfoFragment1 setNormalDepartment(CareerBean bean) {
        mMainDepartmentBean = bean;
        return this;
    }

    /**
     * True only when both flags are true, using their values from the last setAdmin call.
     */
    public boolean isAdmin() {
        return isAdmin1 & isAdmin2;
    }
}
