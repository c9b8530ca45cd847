/*
 * Shows an editable list of employee pay grouped by department for one salary cycle, and saves or
 * schedules changes to it. getList fetches the cycle's data, convertData turns it into department
 * header rows that hold employee rows in mList, and setData filters that tree by the search text
 * without replacing mList. Row taps edit values in place until save() posts them all, post a
 * future adjustment for one employee, show adjusted data, or open the history screen. mCycId is
 * shared state: getTimes and the picker set it, and getList sends it when it is set.
 */
package com.qy.material.ui.main.mine.performance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.bean.MultiEntitySalaryManage;
import com.qy.material.bean.SalaryBasicPriceBean;
import com.qy.material.bean.SalaryManageEchoBean;
import com.qy.material.bean.WageAdjustmentBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnEditThreeListener;
import com.qy.material.ui.main.mine.performance.adapter.SalaryManageListAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SalaryManageActivity extends BackActivity {
    @BindView(R.id.iv_left)
    MyTextView mIvLeft;
    @BindView(R.id.et_title_search)
    MyEditText mEtSearch;
    @BindView(R.id.rl_actionbar)
    RelativeLayout mRlActionbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_save)
    TextView btSave;
    private SalaryManageListAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private BaseBottomSheetDialog mTimePicker;
    /**
     * Empty until getTimes(false) or a picker confirm fills it; while empty, getList sends no
     * cycle parameter at all.
     */
    private String mCycId;
    /**
     * The full, unfiltered tree: department headers (item type 1) whose sub items are employee
     * rows (item type 2). convertData rebuilds it on each load, and setData and save both read it.
     */
    private List<MultiEntitySalaryManage> mList = new ArrayList<>();
    /**
     * Row most recently tapped; the tv_change path replaces it with a detached copy, which
     * adjustment() then serializes.
     */
    private MultiEntitySalaryManage mSalaryManage;
    private boolean isEdit = false;
    private SalaryManageEchoBean mResults;
    /**
     * Current search text; null or empty means the adapter shows mList unfiltered.
     */
    private String mKeyWords;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Subscribe
    public void onGetData(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if (event.getType().equals("addTaskRefresh")) {

            }
        }
    }

    @Override
    protected void init() {
        super.init();
        // Pressing search on the keyboard reruns the filter with the field's current text and
        // returns true to mark the action as handled.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyWords = Objects.requireNonNull(mEtSearch.getText()).toString();
                setData();
                return true;
            }
            return false;
        });
        // Filtering also runs on every keystroke, so the search action only repeats a filter that
        // is already applied.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mKeyWords = s.toString();
                setData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // initView must run before getList, because the response handler uses mAdapter.
        initView();
        getList();
    }

    private void initView() {
        initRv();
    }

    private void initTimePicker() {
        mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm", true, s -> tvTime.setText(s));
    }

    /**
     * Loads the page for the cycle in mCycId, or sends no cycle when it is empty, then switches
     * the screen between editable and read-only mode from the response's isShow flag.
     */
    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mCycId)) {
            map.put("cycId", mCycId);
        }
        getLifeObservable(ApiUtil.getApi().echoPayrollManagement(map))
                .subscribe(new BaseObserver<SalaryManageEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SalaryManageEchoBean results) {
                        // Kept for the isShow check in the row click handler.
                        mResults = results;
                        if (results != null) {
                            // Editable mode shows the save button and tips; read-only mode hides
                            // both and shows the cycle label instead.
                            if (results.getIsShow()) {
                                btSave.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(results.getTitMsg())) {
                                    tvTips.setVisibility(View.VISIBLE);
                                }
                                // The text is set even when empty; in that case tvTips keeps
                                // whatever visibility it already had.
                                tvTips.setText(results.getTitMsg());
                            } else {
                                // Fills the cycle label and mCycId from the first history entry;
                                // the list is not reloaded for that cycle here.
                                getTimes(false);
                                tvTime.setVisibility(View.VISIBLE);
                                btSave.setVisibility(View.GONE);
                                tvTips.setVisibility(View.GONE);
                            }
                            mAdapter.setIsShow(results.getIsShow());
                            convertData(results.getDepartList());
                            if (!Utils.isEmptyList(results.getDepartList())) {
                                // Only the first department starts expanded; the others stay
                                // collapsed until tapped.
                                mAdapter.expand(0);
                            }
                        }
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    /**
     * Filters mList by mKeyWords. An employee matches when its user name, position name or
     * department name contains the text (case-sensitive). For example, the keyword "Li" turns a
     * department holding "Li Wei" and "Zhao" into one new header with only "Li Wei"; a department
     * with no match is dropped.
     */
    private void setData() {
        // Before the first load there is nothing to filter, so the adapter is left as it is.
        if (Utils.isEmptyList(mList)) {
            return;
        }
        if (TextUtils.isEmpty(mKeyWords)) {
            // The empty keyword is passed on to the adapter as well, so it is reset before the
            // full list is shown again.
            mAdapter.setKeywords(mKeyWords);
            mAdapter.setNewData(mList);
            return;
        }
        // Filtered headers are new objects; the employee rows under them are the objects held in
        // mList, so values edited while filtering stay in mList.
        List<MultiEntitySalaryManage> list = new ArrayList<>();
        for (MultiEntitySalaryManage department : mList) {
            if (department.getItemType() == 1 && department.getSubItems() != null) {
                MultiEntitySalaryManage salaryManage = new MultiEntitySalaryManage();
                salaryManage.setItemType(1);
                salaryManage.setDepartmentName(department.getDepartmentName());
                List<MultiEntitySalaryManage> salaryManages = new ArrayList<>();
                for (MultiEntitySalaryManage children : department.getSubItems()) {
                    if (children.getUserName().contains(mKeyWords) || children.getCumPostionName().contains(mKeyWords) || children.getDepartmentName().contains(mKeyWords)) {
                        salaryManages.add(children);
                    }
                }
                if (salaryManages.size() > 0) {
                    salaryManage.setSubItems(salaryManages);
                    list.add(salaryManage);
                }
            }
        }
        mAdapter.setKeywords(mKeyWords);
        mAdapter.setNewData(list);
        // Every filtered header is expanded so that the matches are visible right away.
        mAdapter.expandAll();
    }

    /**
     * Mirrors each department DTO as a type-1 header and each employee DTO as a type-2 row,
     * copying every field shown. A null or empty result leaves mList empty and clears the adapter.
     */
    private void convertData(List<SalaryManageEchoBean.DepartListDTO> results) {
        // Clearing first makes a reload replace the rows instead of appending to them.
        mList.clear();
        if (!Utils.isEmptyList(results)) {
            for (SalaryManageEchoBean.DepartListDTO bean : results) {
                MultiEntitySalaryManage salaryManage = new MultiEntitySalaryManage();
                salaryManage.setItemType(1);
                salaryManage.setDepartmentName(bean.getDepartmentName());
                List<MultiEntitySalaryManage> salaryManages = new ArrayList<>();
                for (SalaryManageEchoBean.DepartListDTO.EmpListDTO empListDTO : bean.getEmpList()) {
                    MultiEntitySalaryManage children = new MultiEntitySalaryManage();
                    children.setItemType(2);
                    children.setBasicWage(empListDTO.getBasicWage());
                    children.setCumPostionName(empListDTO.getCumPostionName());
                    children.setDepartmentName(empListDTO.getDepartmentName());
                    children.setEmployeeId(empListDTO.getEmployeeId());
                    children.setHeadImgUrl(empListDTO.getHeadImgUrl());
                    children.setHistoryName(empListDTO.getHistoryName());
                    children.setId(empListDTO.getId());
                    children.setIsAdmin(empListDTO.getIsAdmin());
                    children.setMianPostionName(empListDTO.getMianPostionName());
                    children.setPersonalCommission(empListDTO.getPersonalCommission());
                    children.setPhone(empListDTO.getPhone());
                    children.setStatus(empListDTO.getStatus());
                    children.setTeamCommission(empListDTO.getTeamCommission());
                    children.setUserName(empListDTO.getUserName());
                    salaryManages.add(children);
                }
                salaryManage.setSubItems(salaryManages);
                mList.add(salaryManage);
            }
        }
        // mList is built from headers only. save() takes the sub items of each header in mList,
        // so it sees every employee whether or not its department is expanded.
        mAdapter.setNewData(mList);
    }


    private void initRv() {
        RecyclerViewUtil.setVerticalManager(mContext, mRv);
        RecyclerViewUtil.removeAnimate(mRv);
        // Starts with no data; getList fills it.
        mAdapter = new SalaryManageListAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mSalaryManage = mAdapter.getData().get(i);
                // Editing in place is allowed only when the last response had isShow set; the
                // changed values stay local until save().
                if (view.getId() == R.id.ll_container) {
                    if (mResults.getIsShow()) {
                        // The boolean argument is true only when the row's isAdmin is exactly the
                        // string "1".
                        DialogHelper.showEditThreeDialog(mContext, "修改", "基本工资", mSalaryManage.getBasicWage(), "元",
                                "个人提成", mSalaryManage.getPersonalCommission(), "%", mSalaryManage.getIsAdmin().equals("1"),"团队提成", mSalaryManage.getTeamCommission(), "%", 2, 2, 2, new OnEditThreeListener() {
                                    @Override
                                    public void onConfirm(String content, String content2, String content3) {
                                        isEdit = true;
                                        mSalaryManage.setBasicWage(content);
                                        mSalaryManage.setPersonalCommission(content2);
                                        mSalaryManage.setTeamCommission(content3);
                                        // Only this row is redrawn; because the row object is also
                                        // held in mList, save() will include the change.
                                        mAdapter.notifyItemChanged(i);
                                    }
                                });
                    }
                } else if (view.getId() == R.id.tv_change) {
                    DialogHelper.showEditThreeDialog(mContext, "本月之后", "基本工资", mSalaryManage.getBasicWage(), "元",
                            "个人提成", mSalaryManage.getPersonalCommission(), "%", mSalaryManage.getIsAdmin().equals("1"),"团队提成", mSalaryManage.getTeamCommission(), "%", 2, 2, 2, new OnEditThreeListener() {
                                @Override
                                public void onConfirm(String content, String content2, String content3) {
                                    // Posts a copy of the row holding the values typed for after this month;
                                    // the row itself keeps this month's pay.
                                    mSalaryManage = new Gson().fromJson(new Gson().toJson(mSalaryManage), MultiEntitySalaryManage.class);
                                    mSalaryManage.setBasicWage(content);
                                    mSalaryManage.setPersonalCommission(content2);
                                    mSalaryManage.setTeamCommission(content3);
                                    // The position is passed so that the original row in the
                                    // adapter, not the copy, gets its status updated.
                                    adjustment(i);
                                }
                            });
                } else if (view.getId() == R.id.tv_red) {
                    viewAdjustedData();
                } else if (view.getId() == R.id.iv_avatar) {
                    // Opens the history screen with the employee id and the row itself.
                    WageSetHistoryActivity.startMe(mContext, mSalaryManage.getEmployeeId(), mSalaryManage);
                }
            }
        });
    }

    /**
     * Reads mSalaryManage both for the request and again when the response arrives, to pass the
     * isAdmin flag to the dialog.
     */
    private void viewAdjustedData() {
        getLifeObservable(ApiUtil.getApi().viewAdjustedData(mSalaryManage.getId()))
                .subscribe(new BaseObserver<WageAdjustmentBean>(mContext) {
                    @Override
                    public void receiveResult(WageAdjustmentBean results) {
                        DialogHelper.showWageAdjustment(mContext, results, mSalaryManage.getIsAdmin().equals("1"));
                    }
                });
    }

    /**
     * Posts mSalaryManage as JSON: the copy made in the tv_change handler, with the new pay values
     * and every other field of the original row, including its id.
     */
    private void adjustment(int i) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mSalaryManage));
        getLifeObservable(ApiUtil.getApi().setAdjustmentSalary(requestBody))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object results) {
                        // Status "4" is written onto the adapter row at position i, so the list
                        // reflects the submitted adjustment without a reload.
                        mAdapter.getData().get(i).setStatus("4");
                        mAdapter.notifyItemChanged(i);
                    }
                });
    }

    /**
     * Registers with the event bus here, while the layout is being requested; onDestroy
     * unregisters it, so the two calls stay paired.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_salary_manage;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_time, R.id.bt_save})
    public void onViewClicked(View view) {
       switch (view.getId()){
           case R.id.tv_time:
               // Reuses a picker already built from the cycle history; otherwise fetches the
               // history and shows the picker once it has been built.
               if (mTimePicker != null) {
                   mTimePicker.show();
               } else {
                   getTimes(true);
               }
               break;
           case R.id.bt_save:
               save();
               break;
       }
    }

    /**
     * Sends basic wage, commissions and admin flag for every employee under the headers in mList.
     */
    private void save() {
        List<SalaryBasicPriceBean> lists = new ArrayList<>();
        for (MultiEntitySalaryManage department : mList) {
            // Skips anything that is not a header, and headers without sub items.
            if (department.getItemType() != 1 || department.getSubItems() == null) {
                continue;
            }
            for (MultiEntitySalaryManage employee : department.getSubItems()) {
                SalaryBasicPriceBean bean = new SalaryBasicPriceBean();
                bean.setBasicWage(employee.getBasicWage());
                bean.setEmployeeId(employee.getEmployeeId());
                bean.setIsAdmin(employee.getIsAdmin());
                bean.setPersonalCommission(employee.getPersonalCommission());
                bean.setTeamCommission(employee.getTeamCommission());
                lists.add(bean);
            }
        }
        // The body is a JSON array with one object per employee; for example, departments of 3 and
        // 2 employees give an array of 5 entries.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(lists));
        getLifeObservable(ApiUtil.getApi().savePriceTiCheng(requestBody))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object results) {
                        isEdit = false;
                        // Reloading rebuilds mList from the server, replacing the locally edited
                        // rows.
                        getList();
                    }
                });
    }

    /**
     * Fetches the cycle history and rebuilds the picker from it. With isClick true it shows the
     * picker; with false it selects the first sub-entry of the first entry as the current cycle.
     */
    private void getTimes(boolean isClick) {
        getLifeObservable(ApiUtil.getApi().querySalaryCycHistory())
                .subscribe(new BaseObserver<List<MonthCycleBean>>(mContext,false) {
                    @Override
                    public void receiveResult(List<MonthCycleBean> results) {
                        // The picker is rebuilt on each call and replaces the previous
                        // mTimePicker, but only when the history is not empty.
                        initTimePicker(results);
                        if (isClick) {
                            // the picker is not built when the history is empty
                            if (mTimePicker != null) {
                                mTimePicker.show();
                            }
                        } else {
                            if (results.size() > 0) {
                                MonthCycleBean bean = results.get(0);
                                // Takes the first sub-entry of the first history entry as the
                                // default cycle.
                                MonthCycleBean.NextListBean nextListBean = bean.getNextList().get(0);
                                mCycId = nextListBean.getId();
                                // The label is the entry text, then "年", then the sub-entry text.
                                tvTime.setText(bean.getText() + "年" + nextListBean.getText());
                            }
                        }
                    }
                });
    }

    /**
     * Builds a two-column picker from the history: the first column lists the entries, and the
     * second lists the nextList of the entry chosen in the first.
     */
    private void initTimePicker(List<MonthCycleBean> listBeans) {
        if (Utils.isEmptyList(listBeans)) {
            return;
        }
        PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);
        PickerView pickerViewMonth = new PickerView(mContext);
        PickerView pickerViewDay = new PickerView(mContext);
        // Choosing a first-column entry replaces the second column's items with that entry's
        // nextList.
        pickerViewMonth.setItems(listBeans, bean -> pickerViewDay.setItems(bean.getNextList(), null));
        // Fills the second column from the first entry before any choice is made.
        pickerViewDay.setItems(listBeans.get(0).getNextList(), null);
        pickerViewGroup.settlePickerView(pickerViewMonth, true);
        pickerViewGroup.settlePickerView(pickerViewDay, true);
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pickerViewGroup)
                .setOnConfirmListener(() -> {
                    MonthCycleBean monthBean = pickerViewMonth.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean nextListBean = pickerViewDay.getSelectedItem(MonthCycleBean.NextListBean.class);
                    // With no second-column item selected, confirming changes nothing.
                    if (nextListBean == null) {
                        return;
                    }
                    tvTime.setText(monthBean.getText() + "年" + nextListBean.getText());
                    mCycId = nextListBean.getId();
                    // Confirming a choice stores the new cycle id and reloads the list for it.
                    getList();
                });

    }
}
