/*
 * Shows one star-level template, taken from the intent, as a fully expanded department tree. init
 * sets the title and an edit button, creates the adapter for the template's id, and requests the
 * department list; dealDepartmentData prepares the tree for that adapter. The activity listens on
 * RxBus from getLayoutId until onDestroy. A "refresh" event renames the template, and a
 * "changeTemp" event, posted after a level performance save, makes the adapter update.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.StarLevelTemplateBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.comprehensive.adapter.TempDetailLevelAdapter;
import com.qy.material.ui.main.mine.performance.StarLevelTemplateAddEditActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class LevelTemplateDetailsActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    private TempDetailLevelAdapter mAdapter;
    private StarLevelTemplateBean mData;

    public static void startMe(Context mContext, StarLevelTemplateBean data) {
        Intent intent = new Intent(mContext, LevelTemplateDetailsActivity.class);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        mData = (StarLevelTemplateBean) getIntent().getSerializableExtra("data");
        // Registration here is paired with unRegister in onDestroy; removing either side would
        // leave events unheard or the activity still registered.
        RxBusUtil.register(this);
        return R.layout.activity_level_template_details;
    }

    @Subscribe
    public void onGetData(ResultEvent event){
        // The new name arrives in the event data; mData is updated too, so the edit button later
        // passes the renamed template.
        if ("refresh".equals(event.getType())) {
            mData.setName(event.getData());
            mActionBar.setTitle(mData.getName());
        }
        // Posted by LevelPerformanceSettingActivity after a successful save.
        if ("changeTemp".equals(event.getType())) {
            mAdapter.notifyTemp();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        if (mData != null) {
            mActionBar.setTitle(mData.getName());
            // Mode 2 is passed to the add/edit screen together with the current template.
            mActionBar.setIbRight(R.drawable.icon_edit, v -> {
                StarLevelTemplateAddEditActivity.startMe(mContext, mData, 2);
            });
            getDeptList();
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            mRv.setAdapter(mAdapter = new TempDetailLevelAdapter(new ArrayList<>()).setTempId(mData.getId()));
        }
    }

    private void getDeptList() {
        getLifeObservable(ApiUtil.getApi().selectTemplateDestaiLevel())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> t) {
                        mAdapter.setNewData(dealDepartmentData(t));
                        mAdapter.expandAll();
                    }
                });
    }
    /**
     * Marks tree depth as item type and copies ancestor ids and names down; only three levels are
     * handled. Example: A with child B with child C gives A type 0, B type 1 with pid A, C type 2
     * with pid B and gid A. A node whose child list is null gets no sub items.
     */
    private List<DepartmentBean> dealDepartmentData(List<DepartmentBean> departmentTree) {
        List<DepartmentBean> list = new ArrayList<>();
        for (DepartmentBean departmentBean : departmentTree) {
            departmentBean.setItemType(0);
            if (departmentBean.getSonDepartmentList() != null) {
                //二级部门
                List<DepartmentBean> seconLevelList = new ArrayList<>();
                for (DepartmentBean secondtDepartmentBean : departmentBean.getSonDepartmentList()) {
                    //如果二级还有三级
                    if (secondtDepartmentBean.getSonDepartmentList() != null) {
                        //三级部门
                        List<DepartmentBean> thridLevelList = new ArrayList<>();
                        for (DepartmentBean thridDepartmentBean : secondtDepartmentBean.getSonDepartmentList()) {
                            thridLevelList.add(thridDepartmentBean.setItemType(2).setPid(secondtDepartmentBean.getDepartmentId()).setpName(secondtDepartmentBean.getDepartmentName())
                                    .setGid(departmentBean.getDepartmentId()).setgName(departmentBean.getDepartmentName()));
                        }
                        secondtDepartmentBean.setSubItems(thridLevelList);
                    }
                    seconLevelList.add(secondtDepartmentBean.setItemType(1).setPid(departmentBean.getDepartmentId()).setpName(departmentBean.getDepartmentName()));
                    // Set once per child with the same growing list, so after the loop it holds
                    // every second-level child.
                    departmentBean.setSubItems(seconLevelList);
                }
            }
            list.add(departmentBean);
        }
        return list;
    }
}
