/*
 * Shows a company's organization screen: a header with the company name, logo and head and
 * department counts, a breadcrumb of up to four labels, and either an expandable department tree
 * or the positions and employees of one department. getDepartments fetches the tree,
 * dealDepartmentData tags each node with its depth and its ancestors' ids and names, and
 * initDepartment resets the screen to the tree. Clicking a tree item or a breadcrumb label sets
 * mCurrentDepartmentBean and calls getCareer, which loads positions and then puts the
 * sub-department head first. mCurrentDepartmentBean is the shared state: null means the tree view,
 * and setBt, dispatch and onBackPressed all branch on it. Bus events, onNewIntent and later
 * onResume calls reload data after edits made on other screens.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.CompanyBaseInfoBean;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.organization.adapter.EmployeeListAdapter;
import com.qy.material.ui.main.organization.adapter.OrganizationAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationActivity extends BackActivity {

    /**
     * Top-level departments from the server. getDepartments refills it in place, then
     * dealDepartmentData replaces it with a new list holding the same bean instances, now
     * annotated.
     */
    private List<DepartmentBean> mDepartmentList = new ArrayList<>();
    private OrganizationAdapter mOrganizationAdapter;
    private EmployeeListAdapter mEmployeeAdapter;
    /**
     * Department being viewed; null means the tree is shown. Its item type (0, 1 or 2) is its
     * depth, and pid/pName and gid/gName are its parent and grandparent, which the breadcrumb uses
     * to climb.
     */
    private DepartmentBean mCurrentDepartmentBean;

    public static void startMe(Context context, String from) {
        Intent intent = new Intent(context, OrganizationActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_company_logo)
    NiceImageView mIvCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_population)
    TextView mTvPopulation;
    @BindView(R.id.tv_label0)
    TextView mTvLabel0;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
    @BindView(R.id.tv_label2)
    TextView mTvLabel2;
    @BindView(R.id.tv_label3)
    TextView mTvLabel3;
    @BindView(R.id.iv_edit_department)
    ImageButton mIvEditDepartment;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rv_person)
    RecyclerView mRvPerson;
    /**
     * 批量操作
     */
    @BindView(R.id.fab_batch)
    View mFabBatch;
    @BindView(R.id.tv_add_department)
    TextView mTvAddDepartment;
    @BindView(R.id.tv_add_subdivisions)
    TextView mTvAddSubdivisions;
    @BindView(R.id.ll_add_department)
    LinearLayout mLlAddDepartment;

    @Override
    protected int getLayoutId() {
        // Registered here and unregistered in onDestroy, so onAddSuccess and onDelete can reload
        // the tree while the screen exists.
        RxBusUtil.register(this);
        return R.layout.activity_organization;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Both "AddDepartment" and "AddEmployee" results reload the whole tree; any other result type
     * is ignored.
     */
    @Subscribe
    public void onAddSuccess(ResultEvent resultEvent) {
        if ("AddDepartment".equals(resultEvent.getType())) {//添加部门成功
            getDepartments();
        } else if ("AddEmployee".equals(resultEvent.getType())) {//添加成员成功
            getDepartments();
        }
    }

    /**
     * The string payload is ignored; any event on the "organize_delete" tag reloads the tree.
     */
    @Subscribe(tags = {@Tag("organize_delete")})
    public void onDelete(String s) {
        //删除成功
        getDepartments();
    }

    /**
     * The header request and the tree request are independent and run side by side.
     */
    @Override
    protected void init() {
        super.init();
        getCompanyInfo();
        getDepartments();
    }

    /**
     * 加载部门
     */
    private void initDepartment() {
        // Each reload lands here, so the screen always returns to the tree with an unselected
        // "所有部门" label, even if a department was open.
        mRvDepartment.setVisibility(View.VISIBLE);
        mRvPerson.setVisibility(View.GONE);
        mTvLabel0.setText("所有部门");
        mTvLabel0.setSelected(false);
        mTvLabel1.setVisibility(View.GONE);
        mTvLabel2.setVisibility(View.GONE);
        mTvLabel3.setVisibility(View.GONE);
        mIvEditDepartment.setVisibility(View.GONE);
        mCurrentDepartmentBean = null;
        setBt();

        mDepartmentList = dealDepartmentData();
        // The adapter and its listener are created only once. Later reloads just swap the data, so
        // the listener keeps reading items by position from the adapter's current data.
        if (mOrganizationAdapter == null) {
            mRvDepartment.setLayoutManager(new LinearLayoutManager(mContext));
            mOrganizationAdapter = new OrganizationAdapter(mDepartmentList);
            mRvDepartment.setAdapter(mOrganizationAdapter);

            // Any child click updates mCurrentDepartmentBean and the edit button, but only a click
            // on tv_department switches to the employee view.
            mOrganizationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                mCurrentDepartmentBean = mOrganizationAdapter.getData().get(position);

                mIvEditDepartment.setVisibility(mCurrentDepartmentBean.isCanModify() ? View.VISIBLE : View.GONE);

                if (view.getId() == R.id.tv_department) {
                    //点击条目事件  0: 一级部门  1: 二级部门  2: 三级部门
                    switch (mCurrentDepartmentBean.getItemType()) {
                        case 0:
                            mTvLabel0.setSelected(true);

                            mTvLabel1.setSelected(false);
                            mTvLabel1.setVisibility(View.VISIBLE);
                            mTvLabel1.setText("  ＞  " + mCurrentDepartmentBean.getDepartmentName());

                            mTvLabel2.setVisibility(View.GONE);
                            mTvLabel3.setVisibility(View.GONE);

                            // Hides the tree now; the person list is shown by initEmployee once
                            // getCareer's request returns.
                            mRvDepartment.setVisibility(View.GONE);

                            setBt();

                            getCareer();
                            break;
                        case 1:
                            mTvLabel0.setSelected(true);

                            mTvLabel1.setSelected(true);
                            mTvLabel1.setVisibility(View.VISIBLE);
                            mTvLabel1.setText("  ＞  " + mCurrentDepartmentBean.getpName());

                            mTvLabel2.setSelected(false);
                            mTvLabel2.setVisibility(View.VISIBLE);
                            mTvLabel2.setText("  ＞  " + mCurrentDepartmentBean.getDepartmentName());

                            mTvLabel3.setVisibility(View.GONE);

                            mRvDepartment.setVisibility(View.GONE);

                            setBt();

                            getCareer();

                            break;
                        case 2:
                            mTvLabel0.setSelected(true);

                            mTvLabel1.setSelected(true);
                            mTvLabel1.setVisibility(View.VISIBLE);
                            mTvLabel1.setText("  ＞  " + mCurrentDepartmentBean.getgName());

                            mTvLabel2.setSelected(true);
                            mTvLabel2.setVisibility(View.VISIBLE);
                            mTvLabel2.setText("  ＞  " + mCurrentDepartmentBean.getpName());

                            mTvLabel3.setVisibility(View.VISIBLE);
                            mTvLabel3.setText("  ＞  " + mCurrentDepartmentBean.getDepartmentName());

                            mRvDepartment.setVisibility(View.GONE);

                            setBt();

                            getCareer();
                            break;
                    }
                }
            });
        } else {
            mOrganizationAdapter.setNewData(mDepartmentList);
        }
        // expandAll is skipped on an empty tree.
        if (mDepartmentList.size() > 0) {
            mOrganizationAdapter.expandAll();
        }

    }

    /**
     * dispatch switches on these exact strings, so any text changed here must also change there.
     */
    private void setBt() {
        if (mCurrentDepartmentBean != null) {
            mTvAddDepartment.setText("职务管理");
            mTvAddSubdivisions.setText("添加人员");
        } else {
            mTvAddDepartment.setText("添加部门");
            mTvAddSubdivisions.setText("添加分部门");
        }
    }

    /**
     * 加载成员
     */
    private void getCareer() {
        // Does nothing when no department is open. On success it fills the list first and only
        // then calls getSonDept, because getSonDept inserts into mEmployeeAdapter, which
        // initEmployee creates.
        if (mCurrentDepartmentBean != null) {
            getLifeObservable(ApiUtil.getApi().positionList(mCurrentDepartmentBean.getDepartmentId()))
                    .subscribe(new BaseObserver<List<CareerBean>>(mContext) {
                        @Override
                        public void receiveResult(List<CareerBean> list) {
                            initEmployee(list);
                            getSonDept();
                        }
                    });
        }
    }

    /**
     * 获取下级部门负责人
     */
    private void getSonDept() {
        if (mCurrentDepartmentBean != null) {
            getLifeObservable(ApiUtil.getApi().sonDeptChargePerson(mCurrentDepartmentBean.getDepartmentId()))
                    .subscribe(new BaseObserver<EmployeeBean>(mContext) {
                        @Override
                        public void receiveResult(EmployeeBean employeeBean) {
                            // The single head is wrapped in a CareerBean flagged as admin and
                            // inserted at index 0, above the positions. A null result adds
                            // nothing.
                            if (employeeBean != null) {
                                CareerBean careerBean = new CareerBean();
                                List<EmployeeBean> list = new ArrayList<>();
                                careerBean.setAdmin(true);
                                list.add(employeeBean);
                                careerBean.setEmployeeList(list);
                                mEmployeeAdapter.addData(0, careerBean);
                            }
                        }
                    });
        }
    }

    /**
     * The first call builds the adapter with the shared empty view. Later calls replace its data,
     * which also drops the head row that getSonDept added earlier.
     */
    private void initEmployee(List<CareerBean> list) {
        mRvPerson.setVisibility(View.VISIBLE);
        if (mEmployeeAdapter == null) {
            mEmployeeAdapter = new EmployeeListAdapter(list);
            mRvPerson.setLayoutManager(new LinearLayoutManager(mContext));
            mEmployeeAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            mRvPerson.setAdapter(mEmployeeAdapter);
        } else {
            mEmployeeAdapter.setNewData(list);
        }
    }


    /**
     * Walks at most three levels and edits the beans in place. Top nodes get type 0. Their
     * children get type 1 and the top node as pid/pName. Grandchildren get type 2, their parent as
     * pid/pName and the top node as gid/gName. Deeper nodes are left untagged. Sub-item lists are
     * set so the adapter can expand nodes. Example: "A"→"B"→"C" gives C pid=B's id, pName="B",
     * gid=A's id, gName="A".
     */
    private List<DepartmentBean> dealDepartmentData() {
        List<DepartmentBean> departmentList = new ArrayList<>();
        for (DepartmentBean bean : mDepartmentList) {
            bean.setItemType(0);
            if (bean.getSonDepartmentList() != null) {
                List<DepartmentBean> pList = new ArrayList<>();
                for (DepartmentBean b2 : bean.getSonDepartmentList()) {
                    if (b2.getSonDepartmentList() != null) {
                        List<DepartmentBean> gList = new ArrayList<>();
                        for (DepartmentBean g : b2.getSonDepartmentList()) {
                            gList.add(
                                    g.setItemType(2)
                                            .setPid(b2.getDepartmentId())
                                            .setpName(b2.getDepartmentName())
                                            .setGid(bean.getDepartmentId())
                                            .setgName(bean.getDepartmentName()));
                        }
                        b2.setSubItems(gList);
                    }
                    pList.add(b2.setItemType(1)
                            .setPid(bean.getDepartmentId())
                            .setpName(bean.getDepartmentName()));
                    bean.setSubItems(pList);
                }
            }
            departmentList.add(bean);
        }
        return departmentList;
    }

    /**
     * Example: 12 people and 3 departments show as "12人  |  3个部门".
     */
    private void getCompanyInfo() {
        getLifeObservable(ApiUtil.getApi().organizationalInfo())
                .subscribe(new BaseObserver<CompanyBaseInfoBean>(mContext) {
                    @Override
                    public void receiveResult(CompanyBaseInfoBean bean) {
                        mTvCompanyName.setText(bean.getCompanyName());
                        GlideUtil.showWithUrl(bean.getLogo(), mIvCompanyLogo);
                        mTvPopulation.setText(bean.getPeopleNum() + "人  |  " + bean.getDepartmentNum() + "个部门");
                    }
                });
    }

    private void getDepartments() {
        getLifeObservable(ApiUtil.getApi().departmentList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> list) {
                        // The shared list is filled before initDepartment because
                        // dealDepartmentData reads mDepartmentList.
                        mDepartmentList.clear();
                        mDepartmentList.addAll(list);
                        initDepartment();
                    }
                });
    }

    @OnClick({R.id.tv_label0, R.id.tv_label1, R.id.tv_label2, R.id.iv_edit_department, R.id.fab_batch,
            R.id.tv_add_department, R.id.tv_add_subdivisions})
    public void onViewClicked(View view) {
        // The breadcrumb cases act only when their label is selected, that is, when the label
        // names an ancestor of the open department.
        switch (view.getId()) {
            case R.id.tv_label0:
                // Returns to the tree already loaded without fetching it again.
                if (mTvLabel0.isSelected()) {
                    //点击的是公司所以  查询公司部门
                    mTvLabel0.setSelected(false);
                    mCurrentDepartmentBean = null;

                    mRvPerson.setVisibility(View.GONE);
                    mRvDepartment.setVisibility(View.VISIBLE);
                    mTvLabel0.setText("所有部门");
                    mTvLabel1.setVisibility(View.GONE);
                    mTvLabel2.setVisibility(View.GONE);
                    mTvLabel3.setVisibility(View.GONE);
                    mIvEditDepartment.setVisibility(View.GONE);

                    setBt();
                }
                break;
            case R.id.tv_label1:
                if (mTvLabel1.isSelected()) {
                    mTvLabel1.setSelected(false);

                    // Climbs to the top-level ancestor by building a bare bean with only an id and
                    // name: the parent for type 1, the grandparent for type 2. Example: type-2 "C"
                    // with gName "A" becomes a type-0 bean named "A".
                    if (mCurrentDepartmentBean.getItemType() == 1) {
                        mCurrentDepartmentBean = new DepartmentBean()
                                .setDepartmentId(mCurrentDepartmentBean.getPid())
                                .setDepartmentName(mCurrentDepartmentBean.getpName());
                    } else if (mCurrentDepartmentBean.getItemType() == 2) {
                        mCurrentDepartmentBean = new DepartmentBean()
                                .setDepartmentId(mCurrentDepartmentBean.getGid())
                                .setDepartmentName(mCurrentDepartmentBean.getgName());
                    }
                    // Type 0 makes a later back press go through label0 to the tree.
                    mCurrentDepartmentBean.setItemType(0);

                    mTvLabel2.setVisibility(View.GONE);
                    mTvLabel3.setVisibility(View.GONE);
                    mRvDepartment.setVisibility(View.GONE);
                    mIvEditDepartment.setVisibility(View.GONE);

                    setBt();
                    getCareer();
                }
                break;
            case R.id.tv_label2:

                if (mTvLabel2.isSelected()) {
                    // Label2 is selected only while a level-2 department is open. This builds a
                    // type-1 bean for its parent and keeps the grandparent as that bean's
                    // pid/pName, so label1 can still climb one more level.
                    mCurrentDepartmentBean = new DepartmentBean()
                            .setDepartmentId(mCurrentDepartmentBean.getPid())
                            .setDepartmentName(mCurrentDepartmentBean.getpName())
                            .setPid(mCurrentDepartmentBean.getGid())
                            .setpName(mCurrentDepartmentBean.getgName())
                            .setItemType(1);

                    mTvLabel2.setSelected(false);
                    mTvLabel3.setVisibility(View.GONE);
                    mRvDepartment.setVisibility(View.GONE);
                    mIvEditDepartment.setVisibility(View.GONE);

                    setBt();
                    getCareer();
                }

                break;
            // Passes 1 only while label2 is selected, which means a level-2 department was opened
            // from the tree; otherwise it passes 0.
            case R.id.iv_edit_department:
                //编辑部门
                EditDepartmentActivity.startMe(mContext, mTvLabel2.isSelected() ? 1 : 0, mCurrentDepartmentBean);
                break;
            case R.id.fab_batch:
                EmployeeBatchOperateActivity.startMe(mContext);
                break;
            case R.id.tv_add_department:
                dispatch(mTvAddDepartment.getText().toString());
                break;
            case R.id.tv_add_subdivisions:
                dispatch(mTvAddSubdivisions.getText().toString());
                break;
        }
    }

    private void dispatch(String text) {
        // Chooses the action from the button text set by setBt. "添加人员" and "职务管理" appear only when
        // a department is open, so mCurrentDepartmentBean is non-null in those branches.
        switch (text) {
            case "添加部门":
                //添加部门
                AddDepartmentActivity.startMe(mContext, 0, mDepartmentList.isEmpty() ? "" : mDepartmentList.get(0).getDepartmentId());
                break;
            case "添加分部门":
                //添加分部门
                AddDepartmentActivity.startMe(mContext, 1);
                break;
            case "添加人员":
                //添加人员
                CareerBean careerBean = new CareerBean();
                careerBean.setDepartmentId(mCurrentDepartmentBean.getDepartmentId());
                careerBean.setDepartmentName(mCurrentDepartmentBean.getDepartmentName());
                EmployeeAddActivity.startMe(mContext, careerBean);
                break;
            case "职务管理":
                //职务管理
                PositionManageActivity.startMe(mContext, mCurrentDepartmentBean);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the tree when an existing instance receives a new intent, which also resets the
        // view to the tree.
        getDepartments();
    }

    @Override
    public void onBackPressed() {
        // Climbs one level by simulating a breadcrumb click matching the open department's depth.
        // onViewClicked acts only if that label is selected; otherwise the press does nothing.
        if (mCurrentDepartmentBean == null) {
            super.onBackPressed();
        } else {
            if (mCurrentDepartmentBean.getItemType() == 0) {
                mTvLabel0.performClick();
            } else if (mCurrentDepartmentBean.getItemType() == 1) {
                mTvLabel1.performClick();
            } else if (mCurrentDepartmentBean.getItemType() == 2) {
                mTvLabel2.performClick();
            } else {
                super.onBackPressed();
            }
        }
    }

    //是否执行onResume方法
    private boolean shouldExecuteOnResume = false;

    @Override
    public void onResume() {
        super.onResume();
        if (shouldExecuteOnResume) {
            getCareer();
        } else {
            shouldExecuteOnResume = true;
        }

    }
}
