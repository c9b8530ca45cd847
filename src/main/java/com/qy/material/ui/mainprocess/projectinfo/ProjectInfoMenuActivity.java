/*
 * Shows a project's information menu as an expandable two-level list and routes taps on its
 * entries. initView reads the home id that startMe put in the intent, and getDetail sends it with
 * its request. convertData turns the response into header rows (type 0) and child rows (type 1)
 * for ProjectInfoMenuAdapter. A child tap either opens a fixed screen chosen by its parent group's
 * name, or asks the server for a jump type and node id and hands them to JumpUtil.disPatch.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DataMsgBean;
import com.qy.material.bean.JumpAndNodeIdBean;
import com.qy.material.bean.ProjectInfoMenuBean;
import com.qy.material.ui.mainprocess.change.ChangeOrderListActivity;
import com.qy.material.util.JumpUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程资料
 */
public class ProjectInfoMenuActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private ProjectInfoMenuAdapter mAdapter;

    private String mHomeId;

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, ProjectInfoMenuActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_manage;
    }

    @Override
    protected void init() {
        super.init();
        // initView must run first because it fills mHomeId, which getDetail puts in the request.
        initView();
        getDetail();

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ProjectInfoMenuAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.expand(0);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Branches on the parent name that convertData copied into pName. Every child under
            // "变更列表" opens the change order list, and every child under "材料图纸" opens the material
            // drawings screen. Any other child is resolved through the server by its own name.
            ProjectInfoMenuBean item = mAdapter.getData().get(position);
            if ("变更列表".equals(item.getpName())) {
                ChangeOrderListActivity.startMe(mContext, mHomeId);
            } else if ("材料图纸".equals(item.getpName())) {
                MaterialDrawingsActivity.startMe(mContext, mHomeId);
            } else {
                getProjectInfoJumpAndNodeId(item.getName());
            }
        });

    }

    private void initView() {
        mActionBar.setTitle("工程资料");
        mHomeId = getIntent().getStringExtra("homeId");
    }

    /**
     * 工程资料内接口根据不同工程节点跳转到不同逻辑下
     */
    private void getProjectInfoJumpAndNodeId(String nodeName) {
        getLifeObservable(ApiUtil.getApi().getJumpAndNodeId(mHomeId, nodeName))
                .subscribe(new BaseObserver<JumpAndNodeIdBean>(mContext) {
                    @Override
                    public void receiveResult(JumpAndNodeIdBean data) {
                        // Copies the returned name, home id and node id into the bean that
                        // JumpUtil.disPatch uses, together with the jump type, to pick the next
                        // screen.
                        DataMsgBean dataMsg = new DataMsgBean();
                        dataMsg.setNodeName(data.getName());
                        dataMsg.setHomeId(data.getHomeId());
                        dataMsg.setNodeId(data.getId());

                        JumpUtil.disPatch(ProjectInfoMenuActivity.this.mContext, dataMsg, data.getJumpType());
                    }
                });
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getEngineeringInformation(mHomeId))
                .subscribe(new BaseObserver<List<ProjectInfoMenuBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ProjectInfoMenuBean> data) {
                        mAdapter.setNewData(convertData(data));
                    }
                });
    }

    /**
     * Marks each top-level bean as a header and each bean in its nextList as a child carrying the
     * parent's name, then attaches nextList as sub items so the adapter can expand it. Beans are
     * changed in place and the same list is returned; e.g. group "A" with children "x" and "y"
     * gives both x and y pName "A".
     */
    public static List<ProjectInfoMenuBean> convertData(List<ProjectInfoMenuBean> data) {
        for (ProjectInfoMenuBean item : data) {
            item.setItemType(0);
            List<ProjectInfoMenuBean> nextList = item.getNextList();
            for (ProjectInfoMenuBean item2 : nextList) {
                item2.setItemType(1);
                item2.setpName(item.getName());
            }
            item.setSubItems(nextList);
        }
        return data;
    }
}
