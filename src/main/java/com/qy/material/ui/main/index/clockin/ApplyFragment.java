/*
 * A deprecated fragment that shows attendance application entries once the user's setup allows it.
 * It asks the server for permission and team data when created, when it becomes visible and when
 * it resumes. initView then shows one of three states. With no cycle id it shows the no-cycle
 * panel. If the user has not joined a team it shows the no-group panel. Otherwise it shows a menu
 * whose item titles open the matching screens. The setup links on the two empty panels appear only
 * when the matching server flag is 1.
 */
package com.qy.material.ui.main.index.clockin;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.ui.main.mine.performance.PerformanceIndexActivity;
import com.qy.material.util.CustomDataHelper;

@Deprecated
public class ApplyFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_set_group)
    TextView mTvSetGroup;
    @BindView(R.id.ll_no_group)
    LinearLayout layoutNoGroup;
    @BindView(R.id.ll_no_cycle)
    LinearLayout layoutNoCycle;
    @BindView(R.id.tv_set_cycle)
    TextView mTvSetCycle;

    private PermissionAndTeamBean permissionAndTeamBean;
    /**
     * True until the first successful response; passed into BaseObserver so the first request can
     * be handled differently from later refreshes.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int getViewId() {
        return R.layout.fragment_apply;
    }

    @Override
    protected void init(View view) {
        getPermissions();
    }

    private void initView() {
        // Before any response arrives the bean is null, and the layout keeps its inflated
        // visibility.
        if (permissionAndTeamBean != null) {
            // The cycle check comes first, so a user who has neither a cycle nor a team sees only
            // the no-cycle panel. TextUtils.isEmpty treats null the same as "".
            if (TextUtils.isEmpty(permissionAndTeamBean.getCycleId())) {
                layoutNoCycle.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
                layoutNoGroup.setVisibility(View.GONE);
                mTvSetCycle.setVisibility(permissionAndTeamBean.getHasJiXiao() == 1 ? View.VISIBLE : View.GONE);
            } else if (permissionAndTeamBean.getHasJoinTeam() != 1) {
                layoutNoGroup.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
                layoutNoCycle.setVisibility(View.GONE);
                mTvSetGroup.setVisibility(permissionAndTeamBean.getHasPermission() == 1 ? View.VISIBLE : View.GONE);
            } else {
                layoutNoGroup.setVisibility(View.GONE);
                layoutNoCycle.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                // This branch runs on every refresh, so each visit builds a new layout manager and
                // adapter from getApplyList.
                initRv();
            }
        }
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        ClickableAdapter adapter = new ClickableAdapter(CustomDataHelper.getApplyList());
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Menu actions are chosen by the item's title text, so titles in
            // CustomDataHelper.getApplyList must match these literals exactly. An unmatched title
            // maps to -1 and the tap does nothing.
            String title = adapter.getData().get(position).getTitle();
            int type;
            // A switch on a null String throws NullPointerException, so every menu item needs a
            // title.
            switch (title) {
                case "外勤申请":
                    type = 0;
                    break;
                case "申请记录":
                    type = 1;
                    break;
                case "我的审批":
                    type = 2;
                    break;
                case "请假":
                    type = 3;
                    break;
                default:
                    type = -1;
                    break;
            }
            switch (type) {
                case 0:
                    ApplyOutsideActivity.startMe(mContext);
                    break;
                case 1:
                    ApplyRecordActivity.startMe(mContext, "外勤");
                    break;
                case 2:
                    MyApprovalActivity.startMe(mContext, "1");
                    break;
                case 3:
                    AskLeaveActivity.startMe(mContext);
                    break;
            }
        });
    }

    private void getPermissions() {
        getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam())
                .subscribe(new BaseObserver<PermissionAndTeamBean>(mContext,isFirstLoad) {
                    @Override
                    public void receiveResult(PermissionAndTeamBean bean) {
                        // Later refreshes pass false, because this flag is cleared only after a
                        // successful response.
                        isFirstLoad = false;
                        permissionAndTeamBean = bean;
                        initView();
                    }
                });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refreshes only when isStateShow() allows it, so becoming visible does not always trigger
        // a request.
        if (isStateShow()) {
            getPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling onVisible from onResume means coming back from an opened screen also re-fetches,
        // which picks up a newly set team or cycle.
        onVisible();
    }

    @OnClick({R.id.tv_set_group, R.id.tv_set_cycle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_group:
                AddAttendanceGroupActivity.startMe(mContext,"");
                break;
            case R.id.tv_set_cycle:
                PerformanceIndexActivity.startMe(mContext);
                break;
        }
    }
}
