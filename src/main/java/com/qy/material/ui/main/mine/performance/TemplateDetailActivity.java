/*
 * Shows one template: the title comes from the template passed in, and an edit button opens the
 * add/edit screen in state 1. The department list comes from selectTemplateDestai, is turned into
 * a three-level expandable tree and is shown fully expanded. The adapter also gets the template's
 * id. The screen listens on RxBusUtil from getLayoutId until onDestroy: "refresh" renames the
 * template from the event's data and resets the title, and "changeTemp" calls the adapter's
 * notifyTemp. With no template in the intent, init sets up neither the title nor the list.
 */
package com.qy.material.ui.main.mine.performance;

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
import com.qy.material.ui.main.mine.performance.adapter.TempDetailAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 定级模板
 */
public class TemplateDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private TempDetailAdapter mAdapter;
    /**
     * Read from the intent in getLayoutId, so it is already set when init checks it.
     */
    private StarLevelTemplateBean mData;

    public static void startMe(Context mContext, StarLevelTemplateBean mData) {
        Intent intent = new Intent(mContext, TemplateDetailActivity.class);
        intent.putExtra("data", mData);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mData = (StarLevelTemplateBean) getIntent().getSerializableExtra("data");
        RxBusUtil.register(this);
        return R.layout.activity_template_detail;
    }

    @Subscribe
    public void onGetData(ResultEvent data) {
        if ("refresh".equals(data.getType())) {
            // The name comes from the event's data, which the add/edit screen fills with the
            // submitted name after an update.
            mData.setName(data.getData());
            mActionBar.setTitle(mData.getName());
        }
        if ("changeTemp".equals(data.getType())) {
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
            mActionBar.setIbRight(R.drawable.icon_edit, view -> {
                // The edit button passes this same template object, so the edit form starts from
                // its current values.
                StarLevelTemplateAddEditActivity.startMe(mContext, mData, 1);
            });
            getDeptList();
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            // setTempId returns the adapter itself, which allows construction and configuration in
            // one expression.
            mAdapter = new TempDetailAdapter(new ArrayList<>()).setTempId(mData.getId());
            mRv.setAdapter(mAdapter);
        }
    }

    private void getDeptList() {
        getLifeObservable(ApiUtil.getApi().selectTemplateDestai()).subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
            @Override
            public void receiveResult(List<DepartmentBean> data) {
                mAdapter.setNewData(dealDepartmentData(data));
                // Expanding after setNewData opens every level, so grandchildren are visible
                // without taps.
                mAdapter.expandAll();
            }
        });
    }

    // Builds a three-level tree: item type 0 = top, 1 = child, 2 = grandchild
    private List<DepartmentBean> dealDepartmentData(List<DepartmentBean> list) {
        // Top-level beans are modified in place and kept in input order. For example, top A has
        // child B with grandchildren C and D, and child E with a null son list. A becomes type 0
        // with sub-items [B, E]. B becomes type 1 with A as pid/pName and sub-items [C, D]. C and
        // D become type 2 with B as pid/pName and A as gid/gName. E becomes type 1 with no
        // sub-items.
        List<DepartmentBean> result = new ArrayList<>();
        for (DepartmentBean bean : list) {
            bean.setItemType(0);
            // A null son list leaves the top item without sub-items; it is still added to the
            // result below.
            if (bean.getSonDepartmentList() != null) {
                List<DepartmentBean> children = new ArrayList<>();

                for (DepartmentBean bean1 : bean.getSonDepartmentList()) {
                    // A child's grandchildren, when its son list is non-null, are attached
                    // first, then it is added.
                    if (bean1.getSonDepartmentList() != null) {
                        List<DepartmentBean> grandChildren = new ArrayList<>();
                        for (DepartmentBean bean2 : bean1.getSonDepartmentList()) {
                            // Each grandchild records the child's id and name through
                            // setPid/setpName and the top item's through setGid/setgName.
                            grandChildren.add(bean2.setItemType(2)
                                    .setPid(bean1.getDepartmentId())
                                    .setpName(bean1.getDepartmentName())
                                    .setGid(bean.getDepartmentId())
                                    .setgName(bean.getDepartmentName()));
                        }
                        bean1.setSubItems(grandChildren);
                    }
                    children.add(bean1.setItemType(1).setPid(bean.getDepartmentId()).setpName(bean.getDepartmentName()));
                    // Runs once per child, but always with the same list, so the top item ends up
                    // holding every child. An empty son list leaves its sub-items unset.
                    bean.setSubItems(children);
                }
            }


            // Every top-level entry is returned whether or not it has children, and an empty input
            // gives an empty result.
            result.add(bean);
        }
        return result;
    }
}
