/*
 * Shows the department tree as an expandable list and hands the tapped department back through
 * RxBus. init requests the department list. dealDepartmentData reshapes the response into three
 * typed levels, which are then bound to an OrganizationAdapter and fully expanded. A tap on a
 * child view posts the department at that position as an event and closes the screen, so the
 * caller must be subscribed on RxBusUtil to receive the choice.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.ui.main.organization.adapter.OrganizationAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门
 */
public class OrganizationTreeActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;

    private OrganizationAdapter mOrganizationAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, OrganizationTreeActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        getDepartments();
    }

    private void getDepartments() {
        getLifeObservable(ApiUtil.getApi().departmentList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> dataList) {
                        initDepartment(dataList);
                    }
                });
    }

    /**
     * Runs on each successful response, and nothing is shown until then. The layout manager and
     * adapter are built here because the data only exists once the request returns.
     */
    private void initDepartment(List<DepartmentBean> data) {
        mRvDepartment.setLayoutManager(new LinearLayoutManager(mContext));
        mOrganizationAdapter = new OrganizationAdapter(dealDepartmentData(data));
        mRvDepartment.setAdapter(mOrganizationAdapter);
        // The position indexes the adapter's data list. The posted bean carries the item type and
        // the parent and grandparent ids set in dealDepartmentData.
        mOrganizationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RxBusUtil.postEvent(mOrganizationAdapter.getData().get(position));
            finish();
        });

        //默认全部展开
        mOrganizationAdapter.expandAll();
    }

    /**
     * Marks roots as type 0, their children as type 1 and grandchildren as type 2. Children get
     * pid and pName from their parent, and grandchildren also get gid and gName from the root. Son
     * lists become sub items so the adapter can expand them. Example: root A with child B with
     * child C yields A(0), then B(1, pid=A), then C(2, pid=B, gid=A). Lists below the third level
     * are not converted. The beans are changed in place and the same objects are returned.
     */
    private List<DepartmentBean> dealDepartmentData(List<DepartmentBean> data) {
        List<DepartmentBean> list = new ArrayList<>();
        for (DepartmentBean bean : data) {
            bean.setItemType(0);//一级
            if (bean.getSonDepartmentList() != null) {
                List<DepartmentBean> tempList = new ArrayList<>();
                for (DepartmentBean child : bean.getSonDepartmentList()) {
                    // A null son list sets no sub items, so that node shows as a leaf.
                    if (child.getSonDepartmentList() != null) {
                        List<DepartmentBean> tempList2 = new ArrayList<>();
                        for (DepartmentBean t2 : child.getSonDepartmentList()) {
                            tempList2.add(t2.setItemType(2).setPid(child.getDepartmentId()).setpName(child.getDepartmentName())
                                    .setGid(bean.getDepartmentId()).setgName(bean.getDepartmentName()));
                        }
                        child.setSubItems(tempList2);
                    }
                    tempList.add(child.setItemType(1).setPid(bean.getDepartmentId()).setpName(bean.getDepartmentName()));
                    bean.setSubItems(tempList);
                }
            }
            list.add(bean);
        }
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_tree;
    }

}
