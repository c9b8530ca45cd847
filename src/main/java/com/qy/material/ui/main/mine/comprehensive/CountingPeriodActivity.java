/*
 * Lets the user set an inventory counting cycle, an ordered chain of approvers and a list of
 * people to copy, then saves all three to the server. On start it loads the current settings from
 * getCountingSettingsList and fills in the period text, the approver rows and the copy avatars.
 * After that, edits arrive through click handlers and through RxBus events posted back after
 * SelectEmployeeActivity is opened. The shared row index mPosition links a click on an approver
 * row to the later EmployeeBean event that fills that row, so the row click must come before the
 * event. The copy list is kept twice: every selected person in mAllCCList, and only the first
 * three in mCCList for display.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.ApprovalProcessBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ExamineApproveBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.comprehensive.adapter.ApprovalProcessAdapter;
import com.qy.material.ui.main.mine.comprehensive.adapter.ApprovalProcessPhotoAdapter;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点周期设置
 */
public class CountingPeriodActivity extends BaseActivity {

    @BindView(R.id.et_counting_period)
    MyTextView etCountingPeriod;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_add)
    NiceImageView ivAdd;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    /**
     * Bottom sheet built once in initDialog and shown on each tap of the period field.
     */
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Index of the approver row clicked last; getReceiveId writes the chosen employee into this
     * row.
     */
    private int mPosition;
    private ApprovalProcessAdapter mAdapter;
    private ApprovalProcessPhotoAdapter mPhotoAdapter;

    /**
     * Rebuilt by save on every attempt, with one entry per approver row and the row index as its
     * order.
     */
    private List<ApprovalProcessBean> mList;
    /**
     * Rebuilt by save from mAllCCList, with one entry per copy recipient and its list index as
     * order.
     */
    private List<ApprovalProcessBean> mList2;
    /**
     * At most three copy recipients, the ones shown in the avatar strip.
     */
    private final List<ExamineApproveBean.CcListBean> mCCList = new ArrayList<>();
    /**
     * Every selected copy recipient; this list, not mCCList, is what save sends and what
     * preselects people when the picker reopens.
     */
    private final List<ExamineApproveBean.CcListBean> mAllCCList = new ArrayList<>();
    private ExamineApproveBean mDate;
    /**
     * Cycle kept as "day,hour,minute,second", set by the picker or by loaded data; save refuses to
     * send while it is empty.
     */
    private String period;

    /**
     * 选择员工的回调
     *
     * @param bean 选中的员工
     */
    @Subscribe
    public void getReceiveId(EmployeeBean bean) {
        // Copies id, photo and name into the row at mPosition, then refreshes only that row; the
        // index is not range-checked, so that row must still exist.
        mAdapter.getData().get(mPosition).setUserId(bean.getEmployeeId());
        mAdapter.getData().get(mPosition).setUserPhoto(bean.getHeadImgUrl());
        mAdapter.getData().get(mPosition).setUsername(bean.getUsername());
        mAdapter.notifyItemChanged(mPosition);
    }

    /**
     * 获取抄送人
     */
    @Subscribe
    public void getCCList(ResultEvent event) {
        // Only events of type "selectUser" are handled, and both copy lists are replaced rather
        // than appended to.
        if (event.getType().equals("selectUser")) {
            mCCList.clear();
            mAllCCList.clear();
            List<EmployeeBean> employeeBeans =
                    GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<EmployeeBean>>() {
                    }.getType());

            // Each employee goes to mAllCCList, but only indices 0 to 2 also go to mCCList, so
            // picking five people shows three avatars and keeps all five.
            for (int i = 0; i < employeeBeans.size(); i++) {
                mAllCCList.add(new ExamineApproveBean.CcListBean(employeeBeans.get(i).getEmployeeId(),
                        employeeBeans.get(i).getUsername(), employeeBeans.get(i).getHeadImgUrl()));
                if (i < 3)
                    mCCList.add(new ExamineApproveBean.CcListBean(employeeBeans.get(i).getEmployeeId(),
                            employeeBeans.get(i).getUsername(), employeeBeans.get(i).getHeadImgUrl()));
            }
            // With three or more recipients the add icon is hidden.
            isOverLength(mAllCCList);
            mPhotoAdapter.setNewData(mCCList);
            // The step label is the approver row count plus two; for example, two approver rows
            // give "STEP 4".
            tvStep.setText("STEP " + (mAdapter.getData().size() + 2));
        }
    }

    @Override
    protected int getLayoutId() {
        // Registers for RxBus events when the base class asks for the layout; onDestroy
        // unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_counting_period;
    }

    @Override
    protected void init() {

        setStatusBarColor(R.color.light_gray);
        backbar.getTvTiTle().setOnClickListener(v -> finish());

        // The dialog and adapters are created before getDate, because its result reaches setDate,
        // which uses both adapters.
        initDialog();
        initRV();
        getDate();
    }

    private void initRV() {
        mList = new ArrayList<>();
        mList2 = new ArrayList<>();

        // Starts with one empty approver row so the chain is never empty on screen.
        List<ExamineApproveBean.ApproverListBean> list = new ArrayList<>();
        list.add(new ExamineApproveBean.ApproverListBean());

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ApprovalProcessAdapter(list);
        mAdapter.setStateType(false);
        rv.setAdapter(mAdapter);

        rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPhotoAdapter = new ApprovalProcessPhotoAdapter(new ArrayList<>());
        rvPhoto.setAdapter(mPhotoAdapter);

        // Stores the clicked row index first, since both picker branches rely on it when the
        // chosen employee comes back.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            switch (view.getId()) {
                // An empty row opens the single-select picker with nothing preselected.
                case R.id.iv_add:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isShowDepartment", true);
                    bundle.putBoolean("isShowMultiSelect", false);
                    bundle.putString("selectIds", "");
                    SelectEmployeeActivity.startMe(mContext, bundle);
                    break;
                // A filled row reopens the single-select picker with the row's current user id
                // preselected.
                case R.id.ll1:
                    bundle = new Bundle();
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isShowDepartment", true);
                    bundle.putBoolean("isShowMultiSelect", false);
                    bundle.putString("selectIds", mAdapter.getData().get(position).getUserId());
                    SelectEmployeeActivity.startMe(mContext, bundle);
                    break;
                case R.id.tv_delete:
                    // The last remaining row cannot be deleted, so at least one approver row
                    // always stays.
                    if (mAdapter.getData().size() == 1) return;
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                    tvStep.setText("STEP " + (mAdapter.getData().size() + 2));
                    break;
            }
        });

        // Tapping any avatar reopens the multi-select picker with every current recipient
        // preselected.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMultiSelect", true);
            bundle.putBoolean("isShowDepartment", true);
            bundle.putBoolean("isShowMultiSelect", true);
            StringBuilder userId = new StringBuilder();
            // Joins ids with commas and drops the trailing comma; for example, ids 4 and 9 give
            // "4,9", and an empty list gives an empty string.
            for (int i = 0; i < mAllCCList.size(); i++) {
                userId.append(mAllCCList.get(i).getUserId());
                userId.append(",");
            }
            if (userId.length() > 1) {
                userId.deleteCharAt(userId.length() - 1);
            }
            bundle.putString("selectIds", userId.toString());
            SelectEmployeeActivity.startMe(mContext, bundle);
        });
    }

    /**
     * 初始化选择控件
     */
    private void initDialog() {

        //选择日期
        mTimePicker = BottomSheetDialogHelper.getCycle(mContext, (day, hour, minute, second, time) -> {
            // Stores the four picker values joined by commas, the format setDate later splits,
            // while the field shows the picker's own text.
            period = day + "," + hour + "," + minute + "," + second;
            etCountingPeriod.setText(time);
        });
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().getCountingSettingsList())
                .subscribe(new BaseObserver<ExamineApproveBean>(mContext) {
                    @Override
                    public void receiveResult(ExamineApproveBean result) {
                        // Keeps the response in mDate and then applies it to the screen.
                        mDate = result;
                        setDate();
                    }
                });
    }

    private void setDate() {
        if (mDate == null) return;
        // Splits the stored period and needs at least four parts; for example, "5,9,0,0" is shown
        // as 每月5号9点0分0秒.
        if (mDate.getPeriod() != null && !TextUtils.isEmpty(mDate.getPeriod())) {
            String[] split = mDate.getPeriod().split(",");
            etCountingPeriod.setText("每月" + split[0] + "号" + split[1] + "点" + split[2] + "分" + split[3] + "秒");
            period = mDate.getPeriod();
        }
        // An empty approver list from the server leaves the default single empty row in place.
        if (mDate.getApproverList().size() > 0) {
            mAdapter.setNewData(mDate.getApproverList());
        }


        // Both copy lists are cleared before the refill, so a reload never duplicates recipients.
        mAllCCList.clear();
        mCCList.clear();
        mAllCCList.addAll(mDate.getCcList());

        // Up to three recipients are shown straight from mAllCCList; with more, only the first
        // three are copied into mCCList for display.
        if (mAllCCList.size() <= 3) {
            mPhotoAdapter.setNewData(mAllCCList);
        } else {
            mCCList.add(mAllCCList.get(0));
            mCCList.add(mAllCCList.get(1));
            mCCList.add(mAllCCList.get(2));

            mPhotoAdapter.setNewData(mCCList);
        }

        isOverLength(mAllCCList);
        tvStep.setText("STEP " + (mAdapter.getData().size() + 2));
    }

    @OnClick({R.id.et_counting_period, R.id.iv_add, R.id.bt_save, R.id.iv_add_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_counting_period:
                mTimePicker.show();

                break;
            case R.id.iv_add:
                // Appends an empty approver row at the end and refreshes only that row and the
                // step label.
                mAdapter.getData().add(new ExamineApproveBean.ApproverListBean());
                mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
                tvStep.setText("STEP " + (mAdapter.getData().size() + 2));
                break;
            case R.id.bt_save:
                save();
                break;

            case R.id.iv_add_photo:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", true);
                bundle.putBoolean("isShowDepartment", true);
                bundle.putBoolean("isShowMultiSelect", true);

                // Builds the comma-joined preselection from mAllCCList, as the avatar handler
                // does; with no approver rows it sends an empty selection instead.
                if (mAdapter.getData().size() > 0) {
                    StringBuilder userId = new StringBuilder();
                    for (int i = 0; i < mAllCCList.size(); i++) {
                        userId.append(mAllCCList.get(i).getUserId());
                        userId.append(",");
                    }
                    if (userId.length() > 1) {
                        userId.deleteCharAt(userId.length() - 1);
                    }
                    bundle.putString("selectIds", userId.toString());
                } else {
                    bundle.putString("selectIds", "");
                }
                SelectEmployeeActivity.startMe(mContext, bundle);
                break;
        }
    }

    /**
     * 保存
     */
    private void save() {
        // Both lists are cleared first so that repeated save attempts start fresh.
        mList.clear();
        mList2.clear();

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Any approver row without a user stops the save before anything is sent.
            if (TextUtils.isEmpty(mAdapter.getData().get(i).getUserId())) {
                ToastUtil.showShortToast("请设置审批人");
                return;
            }
            mList.add(new ApprovalProcessBean(mAdapter.getData().get(i).getUserId(),
                    mAdapter.getData().get(i).getUsername(), i));
        }

        for (int i = 0; i < mAllCCList.size(); i++) {
            mList2.add(new ApprovalProcessBean(mAllCCList.get(i).getUserId(),
                    mAllCCList.get(i).getUsername(), i));
        }

        // Checks run in this order: every approver row filled, period chosen, approvers present,
        // copy recipients present. Each failure shows a toast and returns.
        if (TextUtils.isEmpty(period)) {
            ToastUtil.showShortToast("请选择盘点周期!");
            return;
        }

        if (mList == null || mList.size() == 0) {
            ToastUtil.showShortToast("请选择审批人!");
            return;
        }

        if (mList2 == null || mList2.size() == 0) {
            ToastUtil.showShortToast("请选择抄送人!");
            return;
        }

        // Both lists go to the server as JSON strings, together with the raw period string.
        String audit = new Gson().toJson(mList);
        String copy = new Gson().toJson(mList2);

        getLifeObservable(ApiUtil.getApi().setCountingSettingsDate(audit, copy, period))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // Only a successful response closes the screen.
                        ToastUtil.showShortToast("保存成功");
                        CountingPeriodActivity.this.finish();
                    }
                });
    }


    /**
     * 判断抄送人是否超数
     */
    private void isOverLength(List<ExamineApproveBean.CcListBean> list) {
        // Hides the add-recipient icon once three or more people are selected and shows it again
        // below three.
        if (list.size() >= 3) {
            ivAddPhoto.setVisibility(View.GONE);
        } else {
            ivAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops RxBus delivery so events no longer reach this closed screen.
        RxBusUtil.unRegister(this);
    }
}
