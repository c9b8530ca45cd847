/*
 * Runs the first step of an employee edit form. It restores and edits a main department and
 * position, a list of part-time department rows, an optional set of branch departments, a generic
 * info form and two ID card photos, then validates them and turns them into request parameters.
 * The department list from threeDeptList feeds one shared department picker and the branch tag
 * list, while position pickers are built on each call from the chosen department. The field
 * currentPosition records which target the next picker or upload result writes to. Images use an
 * RxBus round trip: a "choosePic" event goes out and an "upload" ResultEvent comes back; setData
 * must run before init.
 */
package com.qy.material.ui.main.organization;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.FormFragment;
import com.qy.material.bean.BounusItemBean;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.DeptPostStrBean;
import com.qy.material.bean.UserAllInfoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDeleteListener;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmployeeInfoEditFragment1 extends FormFragment {


    @BindView(R.id.tv_main_department)
    MyTextView mTvMainDepartment;
    @BindView(R.id.tv_main_position)
    MyTextView mTvMainPosition;
    @BindView(R.id.ib_add_part)
    ImageButton mIbAddPart;
    @BindView(R.id.rv_part)
    RecyclerView mRvPart;
    @BindView(R.id.ll_batch)
    LinearLayout mLlBatch;
    @BindView(R.id.tfl_branched_department)
    TagFlowLayout mTflBranchedDepartment;
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_id_card1)
    ImageView mIvIdCard1;
    @BindView(R.id.iv_id_card2)
    ImageView mIvIdCard2;
    private CommonFormAdapter mAdapter;
    private UserAllInfoBean mData;
    private BaseBottomSheetDialog mDepartmentPicker;
    private BaseBottomSheetDialog mSexPicker;
    private BaseBottomSheetDialog mNationPicker;
    /**
     * Target of the next picker or upload result: -1 is the main department/position, -2 the front
     * ID card, -3 the back ID card, and 0 or more a row index. The row belongs to mAdapter or
     * mPartDepartmentAdapter, depending on which listener set it last.
     */
    private int currentPosition;
    /**
     * Department list from the last threeDeptList response; findPosition and showPositionPicker
     * index into it, and it stays null until the first response arrives.
     */
    private List<DepartmentBean> mDepList;

    private PartDepartmentAdapter mPartDepartmentAdapter;
    private String mMainDepartmentId;
    private String mMainPositionId;
    private String mIdCard1;
    private String mIdCard2;
    /**
     * Starts empty, is replaced in init by the employee's saved assignment if one exists, and is
     * overwritten in place by getDeptPostStr before each serialization.
     */
    private DeptPostStrBean mDeptPostStrBean=new DeptPostStrBean();
    /**
     * Admin flag of the main position, combined with the part-time rows' flag in setAdmin and used
     * to decide whether the branch department section shows.
     */
    private boolean isAdmin1;
    private boolean isAdmin2;
    /**
     * Built once from the first department response; its tag order is what the selected indices in
     * mTflBranchedDepartment refer to.
     */
    private TagAdapter<DepartmentBean> mSonAdapter;
    private String mMainDepartmentName;

    public EmployeeInfoEditFragment1() {

    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own toast,
     * except the generic form check, which is left to mAdapter. Only when all pass is the
     * comma-joined post id list posted as a "setPosId" event.
     */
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
        if (!mAdapter.checkParams()) {
            return false;
        }
        if (TextUtils.isEmpty(mIdCard1) || TextUtils.isEmpty(mIdCard2)) {
            ToastUtil.showShortToast("身份证照片未录入");
            return false;
        }
        RxBusUtil.postEvent(new ResultEvent("setPosId", getSelectedPos()));
        return true;
    }

    @Override
    public HashMap<String, String> getParams() {
        // Starts from the generic form's values and adds the ID card URLs and the serialized
        // department/position JSON on top.
        HashMap<String, String> params = mAdapter.getParams();

        params.put("frontIcard", mIdCard1);
        params.put("reverseIcard", mIdCard2);
        /**
         * 联系地址的省份、城市以及区域使用户籍地址的省市区
         */
        params.put("contactSheng", params.get("sheng"));
        params.put("contactShi", params.get("shi"));
        params.put("contactQu", params.get("qu"));
        params.put("deptPostStr", getDeptPostStr());
        return params;
    }

    /**
     * Refreshes mDeptPostStrBean first, then joins the main post id with each part-time post id.
     * For example, main "12" with part-time "30" and "31" gives "12,30,31", and with no part-time
     * rows it gives just "12".
     */
    private String getSelectedPos() {
        getDeptPostStr();
        StringBuilder builder = new StringBuilder();
        builder.append(mDeptPostStrBean.getMain().getPostId());
        List<DeptPostStrBean.MainBean> partTime = mDeptPostStrBean.getPartTime();
        if (partTime.size() != 0) {
            for (DeptPostStrBean.MainBean bean : partTime) {
                builder.append(",").append(bean.getPostId());
            }

        }
        return builder.toString();
    }

    /**
     * Rebuilds all three parts of the assignment from current UI state. The branch list is sent
     * empty whenever the branch section is hidden, so stale tag selections are dropped once the
     * main department or admin status no longer qualifies.
     */
    private String getDeptPostStr() {
        mDeptPostStrBean.setMain(new DeptPostStrBean.MainBean(mMainDepartmentId, mMainPositionId, isAdmin1));
        mDeptPostStrBean.setPartTime(mPartDepartmentAdapter.getUsefulData());
        if (mLlBatch.getVisibility() == View.GONE) {
            mDeptPostStrBean.setSon(new ArrayList<>());
        } else {
            List<DeptPostStrBean.MainBean> list = new ArrayList<>();
            // Selected indices are positions in mSonAdapter's tag data, so selection 1 maps to the
            // second branch department that is not "总经办".
            Set<Integer> selectedList = mTflBranchedDepartment.getSelectedList();
            List<DepartmentBean> tagDatas = mSonAdapter.getTagDatas();
            for (Integer integer : selectedList) {
                DepartmentBean item = tagDatas.get(integer);
                list.add(new DeptPostStrBean.MainBean(item.getDepartmentId()));
            }
            mDeptPostStrBean.setSon(list);
        }

        return new Gson().toJson(mDeptPostStrBean);
    }


    @Override
    protected int getViewId() {
        // Registration happens here because getViewId is called during view setup, and it is
        // paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_employee_edit_info1;
    }

    @Subscribe
    public void uploadSuccess(ResultEvent resultEvent) {
        // Only "upload" events are handled, and only while isStateShow() is true, so other bus
        // traffic and results for a fragment that is not showing are ignored.
        if (TextUtils.isEmpty(resultEvent.getType()) || !resultEvent.getType().equals("upload"))
            return;
        if (!isStateShow()) return;
        // -2 and -3 come from the two ID card clicks in onViewClicked; a non-negative value comes
        // from the form's photo listener and is treated as a row in mAdapter.
        if (currentPosition == -2) {
            mIdCard1 = resultEvent.getData();
            GlideUtil.showWithUrl(mIdCard1, mIvIdCard1, R.drawable.pic_idcard2);
        } else if (currentPosition == -3) {
            mIdCard2 = resultEvent.getData();
            GlideUtil.showWithUrl(mIdCard2, mIvIdCard2, R.drawable.pic_idcard1);

        } else if (currentPosition >= 0) {

            // Stores the uploaded URL as the row's value and redraws only that row.
            mAdapter.getData().get(currentPosition).setValue(resultEvent.getData());
            mAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Depends on setData having been called, since mData is read without a null check.
     */
    @Override
    protected void init(View view) {
        mStepView.setData(CustomDataHelper.getEditEmployeeStep(0));
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(CustomDataHelper.getPersonInfo1(mData));
        mRv.setAdapter(mAdapter);
        // With a saved assignment, setPartRv must run before setAdmin so that isAdmin2 is read
        // from the restored part-time rows.
        if (mData.getDeptPosition() != null) {
            mDeptPostStrBean = mData.getDeptPosition();
            setPartRv();
            DeptPostStrBean.MainBean mainBean = mDeptPostStrBean.getMain();
            if (mainBean != null) {
                isAdmin1 = mainBean.isAdmin();
                setAdmin();
                mMainDepartmentId = mainBean.getDepartmentId();
                mMainPositionId = mainBean.getPostId();
                mMainDepartmentName = mainBean.getDepartmentName();
                mTvMainDepartment.setText(mainBean.getDepartmentName());
                mTvMainPosition.setText(mainBean.getPostName());
                // Restores the branch section's visibility from the saved main department name and
                // admin flag, before the department list has loaded.
                isShowBranchedDepartment(mMainDepartmentName, isAdmin1);
            }
        } else {
            // Still needed without saved data, because checkPrams and getDeptPostStr use
            // mPartDepartmentAdapter.
            setPartRv();
        }
        // Loads departments without opening the picker; the response also preselects saved branch
        // departments, which only happens when isShow is false.
        getDepartment(false);
        mAdapter.setOnSelectPhotoListener(position -> {
            currentPosition = position;
            RxBusUtil.postEvent(new ResultEvent("choosePic"));
        });
        // Rows are told apart by title text, so only rows titled "性别" or "民族" open a picker, and
        // any other row click is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            currentPosition = position;
            CommonFormBean commonFormBean = mAdapter.getData().get(position);
            if (commonFormBean.getTitle().equals("性别")) {
                showSexPicker();
            } else if (commonFormBean.getTitle().equals("民族")) {
                showNationPicker();
            }
        });

        // Restores the saved ID card URLs; checkPrams fails if either is still empty.
        mIdCard1 = mData.getFrontIcard();
        mIdCard2 = mData.getReverseIcard();
        GlideUtil.showWithUrl(mIdCard1, mIvIdCard1, R.drawable.pic_idcard2);
        GlideUtil.showWithUrl(mIdCard2, mIvIdCard2, R.drawable.pic_idcard1);

    }

    /**
     * Creates a fresh part-time adapter each time and fills it with one CareerBean per saved
     * part-time entry. When partTime is null, the list is left empty.
     */
    private void setPartRv() {
        mRvPart.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPart.setNestedScrollingEnabled(false);
        mPartDepartmentAdapter = new PartDepartmentAdapter(new ArrayList<>());
        // Deleting a row can remove the only admin part-time position, so the cached admin flag is
        // recomputed.
        mPartDepartmentAdapter.setOnDeleteListener(new OnDeleteListener() {
            @Override
            public void deleteDate(int position) {
                setAdmin();
            }
        });
        mRvPart.setAdapter(mPartDepartmentAdapter);
        List<DeptPostStrBean.MainBean> part = mDeptPostStrBean.getPartTime();
        if (part != null) {
            List<CareerBean> list = new ArrayList<>();
            for (DeptPostStrBean.MainBean model : part) {
                list.add(new CareerBean(model));
            }
            mPartDepartmentAdapter.setNewData(list);
        }
        // The tapped row index goes into currentPosition so the shared department picker and the
        // position picker write to that row.
        mPartDepartmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            switch (view.getId()) {
                case R.id.tv_select_department:
                    if (mDepartmentPicker != null) {
                        mDepartmentPicker.show();
                    } else {
                        // Before the department list has loaded there is no picker yet; passing
                        // true opens it as soon as the response arrives.
                        getDepartment(true);
                    }
                    break;
                case R.id.tv_select_position:
                    showPositionPicker();
                    break;
            }
        });
    }


    /**
     * The nation picker is built from a server request on first use and reused afterwards;
     * showSexPicker follows the same pattern.
     */
    private void showNationPicker() {
        if (mNationPicker == null) {
            getOptions(2);
        } else {
            mNationPicker.show();
        }
    }

    private void showSexPicker() {
        if (mSexPicker == null) {
            getOptions(5);
        } else {
            mSexPicker.show();
        }
    }

    /**
     * Sends the given type to selectBounusItems. Type 2 builds the nation picker and any other
     * value builds the sex picker, and the new dialog is shown at once.
     */
    private void getOptions(int type) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        getLifeObservable(ApiUtil.getApi().selectBounusItems(map))
                .subscribe(new BaseObserver<List<BounusItemBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BounusItemBean> list) {
                        if (type == 2) {
                            mNationPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, (value, showValue) -> {
                                // Writes to the row held in currentPosition when the user picks,
                                // not when the dialog was built, so one cached dialog serves
                                // whichever row opened it.
                                mAdapter.getData().get(currentPosition).setValue(value).setShowValue(showValue);
                                mAdapter.notifyItemChanged(currentPosition);
                            });
                            mNationPicker.show();
                        } else {
                            mSexPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, (value, showValue) -> {
                                mAdapter.getData().get(currentPosition).setValue(value).setShowValue(showValue);
                                mAdapter.notifyItemChanged(currentPosition);
                            });
                            mSexPicker.show();
                        }
                    }
                });
    }


    /**
     * Each response replaces mDepList and rebuilds the department picker, but the branch tag list
     * is only built on the first response.
     */
    private void getDepartment(boolean isShow) {
        getLifeObservable(ApiUtil.getApi().threeDeptList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> list) {
                        mDepList = list;
                        initMainPicker(list, isShow);
                        initBranchedDepartment(list, isShow);
                    }
                });

    }

    /**
     * Shows the branch department section only when the main department is named "总经办" and the
     * main position is an admin one; any other case hides it.
     */
    private void isShowBranchedDepartment(String mainDepartmentName, boolean isAdmin1) {
        mLlBatch.setVisibility("总经办".equals(mainDepartmentName) && isAdmin1 ? View.VISIBLE : View.GONE);
    }

    /**
     * One picker serves both the main department and the part-time rows; currentPosition decides
     * which one a selection updates.
     */
    private void initMainPicker(List<DepartmentBean> list, boolean isShow) {
        mDepartmentPicker = BottomSheetDialogHelper.getSinglePicker(mContext, list, (departmentId, departmentName, position)
                -> {

            if (currentPosition == -1) {
                mMainDepartmentId = departmentId;
                mMainDepartmentName = departmentName;
                mTvMainDepartment.setText(departmentName);
                // Changing the department clears the chosen position because positions belong to a
                // department, and it hides the branch section until an admin position is chosen
                // again.
                mMainPositionId = "";
                mTvMainPosition.setText("");
                mLlBatch.setVisibility(View.GONE);
            } else {
                // A part-time row likewise loses its position when its department changes.
                mPartDepartmentAdapter.getData().get(currentPosition).setDepartmentId(departmentId).setDepartmentName(departmentName).setPositionId("").setPositionName("");
                mPartDepartmentAdapter.notifyItemChanged(currentPosition);
            }

        });
        if (mDepartmentPicker != null && isShow) {
            mDepartmentPicker.show();
        }
    }

    private void initBranchedDepartment(List<DepartmentBean> list, boolean isShow) {
        List<DepartmentBean> branchDepartments = new ArrayList<>();
        // Once the tags exist, later responses leave them and their selection untouched.
        if (mSonAdapter != null) return;
        for (DepartmentBean item : list) {
            // The "总经办" department itself is excluded, so tag indices count only the other
            // departments.
            if (!item.getDepartmentName().equals("总经办")) {
                branchDepartments.add(item);
            }
        }


        mSonAdapter = new TagAdapter<DepartmentBean>(branchDepartments) {

            @Override
            public View getView(FlowLayout parent, int position, DepartmentBean o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, mTflBranchedDepartment, false);
                tv.setText(o.getDepartmentName());
                return tv;
            }


        };
        mTflBranchedDepartment.setAdapter(mSonAdapter);
        List<DeptPostStrBean.MainBean> son = mDeptPostStrBean.getSon();
        // Saved selections are applied only on the initial silent load, and only entries marked
        // isHas are selected. For example, branch tags [A, B, C] with saved B marked isHas select
        // index {1}.
        if (!isShow && son != null && son.size() != 0) {
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < branchDepartments.size(); i++) {
                DepartmentBean itemc = branchDepartments.get(i);
                for (DeptPostStrBean.MainBean item : son) {
                    if (item.getDepartmentId().equals(itemc.getDepartmentId()) && item.isHas()) {
                        set.add(i);
                    }
                }
            }
            mSonAdapter.setSelectedList(set);
        }


    }

    @OnClick({R.id.iv_id_card1, R.id.iv_id_card2, R.id.ib_add_part, R.id.tv_main_department, R.id.tv_main_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card1:
                currentPosition = -2;
                RxBusUtil.postEvent(new ResultEvent("choosePic"));
                break;
            case R.id.iv_id_card2:
                currentPosition = -3;
                RxBusUtil.postEvent(new ResultEvent("choosePic"));

                break;
            case R.id.ib_add_part:
                // A new empty row is added only when every existing row is complete, so at most
                // one incomplete row exists at a time.
                if (mPartDepartmentAdapter.checkedInfo()) {
                    mPartDepartmentAdapter.getData().add(new CareerBean());
                    mPartDepartmentAdapter.notifyItemInserted(mPartDepartmentAdapter.getData().size() - 1);
                } else {
                    ToastUtil.showShortToast("请先完善兼职部门");
                }


                break;
            case R.id.tv_main_department:
                currentPosition = -1;
                if (mDepartmentPicker != null) {
                    mDepartmentPicker.show();
                } else {
                    getDepartment(true);
                }
                break;
            case R.id.tv_main_position:
                // -1 makes showPositionPicker look up the main department and write the result to
                // the main position.
                currentPosition = -1;

                if (TextUtils.isEmpty(mMainDepartmentId)) {
                    ToastUtil.showShortToast("请先选主部门");
                    break;
                }
                showPositionPicker();
                break;

        }
    }

    /**
     * Finds the department in mDepList and builds a new picker from that department's positions
     * each time, so the dialog is not cached like the others.
     */
    private void showPositionPicker() {
        int position;
        if (currentPosition == -1) {
            position = findPosition(mMainDepartmentId);
        } else {
            position = findPosition(mPartDepartmentAdapter.getData().get(currentPosition).getDepartmentId());
        }

        // A negative index means either no department is chosen for the target or the department
        // list has not loaded yet.
        if (position < 0) {
            ToastUtil.showShortToast("请先选择部门");
            return;
        }
        List<CareerBean> positionList = mDepList.get(position).getPositionList();
        if (positionList.size() == 0) {
            ToastUtil.showShortToast("该部门下没有可选择的职位");
        } else {
            BaseBottomSheetDialog dialog = BottomSheetDialogHelper.getSinglePicker(mContext, positionList, (id, positionName, pickedIndex) -> {
                if (currentPosition == -1) {

                    // Conflicts are checked by position name: the main position may not match any
                    // part-time row, and a part-time row may not match the main position's
                    // displayed text.
                    if (mPartDepartmentAdapter.isContain(positionName)) {
                        ToastUtil.showShortToast("职位冲突");
                        return;
                    }
                    mMainPositionId = id;
                    // pickedIndex is the index of the picked entry in positionList, used here to
                    // read its admin flag.
                    isAdmin1 = positionList.get(pickedIndex).isAdmin();
                    setAdmin();
                    mTvMainPosition.setText(positionName);
                    // Choosing an admin position under "总经办" is what reveals the branch section.
                    isShowBranchedDepartment(mMainDepartmentName, isAdmin1);
                } else {
                    String mainPosition = mTvMainPosition.getText().toString();
                    if (!TextUtils.isEmpty(mainPosition) && mainPosition.equals(positionName)) {
                        ToastUtil.showShortToast("职位冲突");
                        return;
                    }
                    // The row takes the admin flag of the picked position, and setAdmin then folds
                    // it into the cached flag.
                    mPartDepartmentAdapter.getData().get(currentPosition).setAdmin(positionList.get(pickedIndex).isAdmin()).setPositionId(id).setPositionName(positionName);
                    mPartDepartmentAdapter.notifyItemChanged(currentPosition);
                    setAdmin();
                }
            });
            if (dialog != null) {
                dialog.show();
            }
        }

    }


    /**
     * Linear search over mDepList that returns -1 when the list has not loaded or no department id
     * matches.
     */
    private int findPosition(String departmentId) {
        for (int i = 0; mDepList != null && i < mDepList.size(); i++) {
            if (mDepList.get(i).getDepartmentId().equals(departmentId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns this so it can be chained when the fragment is created; the bean is read later in
     * init.
     */
    public EmployeeInfoEditFragment1 setData(UserAllInfoBean data) {
        this.mData = data;
        return this;
    }


    /**
     * Stores whether any held position is an admin one. For example, a non-admin main position
     * with one admin part-time row stores true. Before the part-time adapter exists, the previous
     * isAdmin2 value is kept.
     */
    private void setAdmin() {
        if (mPartDepartmentAdapter != null) {
            isAdmin2 = mPartDepartmentAdapter.getIsAdmin();
        }
        ACache.get(mContext).put("isAdmin", isAdmin1 || isAdmin2);
    }
}
