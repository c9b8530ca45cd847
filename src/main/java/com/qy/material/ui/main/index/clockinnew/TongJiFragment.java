/*
 * Decides which panel of the statistics tab to show from one permissions-and-team request. init
 * binds the menu and button handlers and makes the first request; onVisible repeats the request on
 * later showings, so changes made on other screens appear when the tab returns. Each response is
 * stored in mPermission, and showState derives from it the panel visibility, the two set-up
 * buttons and the joined-group text.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PermissionAndTeamBean;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.ui.main.index.clockin.AddAttendanceGroupActivity;
import com.qy.material.ui.main.index.clockin.AskLeaveStatisticsActivity;
import com.qy.material.ui.main.mine.performance.PerformanceIndexActivity;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 考勤统计 tab of the clock-in screen. Without a pay cycle only the no-cycle page shows (with the
 * button to set one for performance managers); without team statistics or an attendance group
 * only the no-group page shows (with the button to create one for managers); otherwise the list
 * of statistics: attendance (团队 and 我的) and leave.
 */
public class TongJiFragment extends BaseFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_setting_menu)
    RecyclerView mRvSettingMenu;
    @BindView(R.id.tv_set_group)
    TextView mTvSetGroup;
    @BindView(R.id.ll_no_group)
    LinearLayout layoutNoGroup;
    @BindView(R.id.ll_no_cycle)
    LinearLayout layoutNoCycle;
    @BindView(R.id.tv_set_cycle)
    TextView mTvSetCycle;
    @BindView(R.id.tv_has_join_team)
    TextView mTvHasJoinTeam;

    /**
     * Holds the latest response; it is read only by showState, which runs right after it is
     * assigned.
     */
    private PermissionAndTeamBean mPermission;

    @Override
    protected int getViewId() {
        return R.layout.fragment_tong_ji;
    }

    @Override
    protected void init(View rootView) {
        // Finishes the whole host activity, not just this fragment.
        mActionBar.getTvTiTle().setOnClickListener(v -> requireActivity().finish());
        setTitleBarMarginTop(mActionBar, 0);
        setStatusBarColor(requireActivity(), R.color.light_gray);
        setStatusBarTextBlack(requireActivity());

        mRvSettingMenu.setLayoutManager(new LinearLayoutManager(mContext));
        ClickableAdapter adapter = new ClickableAdapter(getMenuList());
        mRvSettingMenu.setAdapter(adapter);
        // Position follows getMenuList: 0 opens attendance statistics and every other position
        // opens leave statistics, so a new menu item needs its own branch here.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (position == 0) {
                AttendanceStatisticsActivity.startMe(mContext);
            } else {
                AskLeaveStatisticsActivity.startMe(mContext);
            }
        });
        mTvSetGroup.setOnClickListener(v -> AddAttendanceGroupActivity.startMe(mContext, ""));
        getPermissions();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Guarded by isInit; init itself already styles the status bar and sends the first
        // request.
        if (isInit) {
            setStatusBarColor(requireActivity(), R.color.light_gray);
            setStatusBarTextBlack(requireActivity());
            getPermissions();
        }
    }

    private static List<CommonFormBean> getMenuList() {
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean("考勤统计", R.drawable.icon_face_setting));
        list.add(new CommonFormBean("请假统计", R.drawable.icon_face_setting));
        return list;
    }

    private void getPermissions() {
        getLifeObservable(ApiUtil.getApi().getAttendancePermissionAndTeam())
                .subscribe(new BaseObserver<PermissionAndTeamBean>(mContext, isFirst) {
                    @Override
                    public void receiveResult(PermissionAndTeamBean result) {
                        mPermission = result;
                        showState();
                    }
                });
    }

    /** Exactly one of the menu, the no-cycle page and the no-group page shows. */
    private void showState() {
        // A null cycle id and an empty one both count as no pay cycle.
        boolean hasCycle = mPermission.getCycleId() != null && !mPermission.getCycleId().isEmpty();
        boolean hasContent = mPermission.getHasTeamTongJi() == 1 || mPermission.getHasJoinTeam() == 1;
        layoutNoCycle.setVisibility(hasCycle ? View.GONE : View.VISIBLE);
        // The three visibilities exclude each other: with no cycle only the no-cycle page shows,
        // and with a cycle hasContent picks the menu or the no-group page. Example: cycle id 12
        // with hasTeamTongJi 0 and hasJoinTeam 0 shows the no-group page; hasJoinTeam 1 shows the
        // menu instead.
        layoutNoGroup.setVisibility(hasCycle && !hasContent ? View.VISIBLE : View.GONE);
        mRvSettingMenu.setVisibility(hasCycle && hasContent ? View.VISIBLE : View.GONE);
        // Only performance managers may set the pay cycle; only managers outside a group may
        // create an attendance group.
        mTvSetCycle.setVisibility(mPermission.getHasJiXiao() == 1 ? View.VISIBLE : View.GONE);
        // hasJoinTeam is tested against 2 here, so the values 0 and 1 both let a manager see the
        // create button.
        mTvSetGroup.setVisibility(mPermission.getHasPermission() == 1 && mPermission.getHasJoinTeam() != 2 ? View.VISIBLE : View.GONE);
        // Any value but 1, including 2, shows the not-joined text.
        mTvHasJoinTeam.setText(mPermission.getHasJoinTeam() == 1 ? "已加入考勤组" : "您还未加入考勤组");
    }

    /**
     * Bound to tv_set_cycle only, so the view argument is not checked.
     */
    @OnClick(R.id.tv_set_cycle)
    public void onClick(View view) {
        PerformanceIndexActivity.startMe(mContext);
    }
}
