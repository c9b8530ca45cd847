/*
 * init stores the project id in SpUtil, builds the three adapters and the two switches, then calls
 * getData. getData fires four independent requests whose results each fill one part of the screen:
 * the material head and categories, the stage nodes, the robot line and the roles. Pull-to-refresh
 * and a "mainProcess" RefreshEvent rerun all four, and the speak button reruns only the robot
 * line. One RecyclerView is swapped between the material and node adapters by showMaterial, which
 * also keeps the two switches opposite. A node tap becomes a DataMsgBean for JumpUtil, while a
 * role tap first fetches the role's jump type. The RxBus registration in init is paired with
 * unRegister in onDestroy.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.InterceptClickRelativeLayout;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DataMsgBean;
import com.qy.material.bean.JoinJumpTypeBean;
import com.qy.material.bean.JoinPersonBean;
import com.qy.material.bean.JoinPersonEchoBean;
import com.qy.material.bean.MainProcessBroadcastBean;
import com.qy.material.bean.MainProcessInfoBean;
import com.qy.material.bean.MainProcessLevel1Bean;
import com.qy.material.bean.MainProcessLevel2Bean;
import com.qy.material.bean.MainProcessMaterialBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.FromType;
import com.qy.material.ui.mainprocess.menu.JoinPersonAdapter;
import com.qy.material.ui.mainprocess.menu.task.MainProcessTaskList2Activity;
import com.qy.material.ui.mainprocess.participant.JoinPersonListActivity;
import com.qy.material.ui.mainprocess.projectinfo.ProjectInfoMenuActivity;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.InterceptClickFrameLayout;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SwitchView;
import com.qy.material.widget.bottomscroll.ScrollLayout;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A project's process map (opened from the home list, project search and the 404/408 notices).
 * Two views of the same project, switched at the top: the material categories with their nodes
 * (测量, 出图, 复尺 …; MainProcessMaterialAdapter) and the base decoration stages with their nodes
 * (MultiMainProcessAdapter). A node opens its screen through JumpUtil. The bottom sheet lists the
 * project's roles; a role opens its holders. The project becomes the current one (SpUtil homeId)
 * and the screen where node submissions return to (main-process from-type).
 */
public class MainProcessActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_project)
    NiceImageView mIvProject;
    @BindView(R.id.tv_project_name1)
    TextView mTvProjectName1;
    @BindView(R.id.tv_speak_content)
    TextView mTvSpeakContent;
    @BindView(R.id.ib_speak)
    ImageButton mIbSpeak;
    @BindView(R.id.iv_robot)
    ImageView mIvRobot;
    @BindView(R.id.view_top1)
    InterceptClickFrameLayout mViewTop1;
    @BindView(R.id.view_top3)
    InterceptClickRelativeLayout mViewTop3;
    @BindView(R.id.rv_main_process)
    RecyclerView mRvMainProcess;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_task_num2)
    TextView mTvTaskNum2;
    @BindView(R.id.tv_project_name2)
    TextView mTvProjectName2;
    @BindView(R.id.tv_time_countdown2)
    TextView mTvTimeCountdown2;
    @BindView(R.id.et_search)
    MyEditText mEtSearch;
    @BindView(R.id.rv_staff)
    RecyclerView mRvStaff;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.sv_base_decoration2)
    SwitchView mSvBaseDecoration2;
    @BindView(R.id.sv_material2)
    SwitchView mSvMaterial2;

    /**
     * Read from the intent; every request and every node jump carries it.
     */
    private String mHomeId;
    private MainProcessMaterialAdapter mMaterialAdapter;
    private MultiMainProcessAdapter mNodeAdapter;
    private JoinPersonAdapter mStaffAdapter;
    /** The material view shows (true) or the base decoration stages (false). */
    private boolean isMaterial = true;

    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, MainProcessActivity.class);
        intent.putExtra("homeId", homeId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        mHomeId = getIntent().getStringExtra("homeId");
        return R.layout.activity_main_process;
    }

    @Override
    protected void init() {
        // Paired with unRegister in onDestroy, which ties RefreshEvent delivery to this activity's
        // lifetime.
        RxBusUtil.register(this);
        setStatusBarTextBlack();
        // Node screens read the current project from SpUtil and return here after a submission.
        SpUtil.putValue(SpUtil.HOME_ID, mHomeId);
        SpUtil.putMainProcessFromType(FromType.MAIN_PROCESS);

        // The material adapter receives the project id before any data arrives.
        mMaterialAdapter = new MainProcessMaterialAdapter(new ArrayList<>());
        mMaterialAdapter.setHomeId(mHomeId);
        mNodeAdapter = new MultiMainProcessAdapter(new ArrayList<>());
        // Only the ll_node child reacts; openNode also ignores stage headers.
        mNodeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_node) {
                openNode((MultiItemEntity) adapter.getData().get(position));
            }
        });
        mRvMainProcess.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMainProcess.setNestedScrollingEnabled(false);

        mStaffAdapter = new JoinPersonAdapter(new ArrayList<>());
        mRvStaff.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvStaff.setAdapter(mStaffAdapter);
        // A role tap makes a request before its list opens (see openRole).
        mStaffAdapter.setOnItemClickListener((adapter, view, position) -> openRole(mStaffAdapter.getData().get(position)));

        // Both switches start out matching the material view; showMaterial(true) below sets them
        // again and attaches the adapter.
        mSvMaterial2.setOpened(true);
        mSvBaseDecoration2.setOpened(false);
        // Turning the material switch on and turning the base decoration switch off both lead to
        // the material view, and the reverse holds too, so the two switches always end up
        // opposite.
        mSvMaterial2.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                showMaterial(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showMaterial(false);
            }
        });
        mSvBaseDecoration2.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                showMaterial(false);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showMaterial(true);
            }
        });
        showMaterial(true);

        // Typing a stage or category name scrolls the base decoration view to it.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke; scrollToNode ignores empty text and the material view.
                scrollToNode(s.toString().trim());
            }
        });

        // Only pull-down refresh is used; the lists are not paged.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull reloads all four parts, but only the material request ends the refresh
                // animation.
                getData();
            }
        });
        getData();
    }

    /** Switches between the material view and the base decoration view. */
    private void showMaterial(boolean material) {
        isMaterial = material;
        mSvMaterial2.setOpened(material);
        mSvBaseDecoration2.setOpened(!material);
        // Both datasets stay loaded in their own adapters, so switching views costs no request.
        mRvMainProcess.setAdapter(material ? mMaterialAdapter : mNodeAdapter);
        // Search works only on stage nodes, so it is hidden in the material view.
        mEtSearch.setVisibility(material ? View.GONE : View.VISIBLE);
    }

    /**
     * The four requests run side by side and fill separate views; none waits for another.
     */
    private void getData() {
        getMaterialData();
        getNodeData();
        getBroadcast();
        getStaff();
    }

    /** Project head, countdown, task count and the material categories. */
    private void getMaterialData() {
        getLifeObservable(ApiUtil.getApi().dmainProessList(mHomeId))
                .subscribe(new BaseObserver<MainProcessMaterialBean>(mContext) {
                    @Override
                    public void receiveResult(MainProcessMaterialBean bean) {
                        // The refresh is finished on success, even with a null bean, and in
                        // onError, so a pull ends either way.
                        mRefreshLayout.finishRefreshing();
                        if (bean == null) {
                            return;
                        }
                        if (bean.getMainPorcess() != null) {
                            String name = bean.getMainPorcess().getProjectName();
                            mTvProjectName1.setText(Utils.removeNull(name));
                            mTvProjectName2.setText(Utils.removeNull(name));
                            GlideUtil.showWithUrl(bean.getMainPorcess().getImg(), mIvProject);
                        }
                        mTvTaskNum2.setText(Utils.removeNullToZero(bean.getNumberOfTasks()));
                        // A count of "3" shows the badge with 3; a count that parses to 0 or less
                        // hides it.
                        mTvTaskNum2.setVisibility(Utils.string2Int(bean.getNumberOfTasks()) > 0 ? View.VISIBLE : View.GONE);
                        mTvTimeCountdown2.setText(getCountdown(bean));
                        // The whole response is a single item of the material adapter.
                        mMaterialAdapter.setNewData(Collections.singletonList(bean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRefreshLayout.finishRefreshing();
                    }
                });
    }

    /** "距竣工 N天M小时", or the end date once there is no time left. */
    private String getCountdown(MainProcessMaterialBean bean) {
        // Days "2" and hours "5" give 距竣工 2天5小时. When both are 0, an end time gives 竣工日期 followed
        // by it, and no end time gives empty text.
        if (Utils.string2Int(bean.getDaysAwary()) > 0 || Utils.string2Int(bean.getHoursAway()) > 0) {
            return "距竣工 " + Utils.string2Int(bean.getDaysAwary()) + "天" + Utils.string2Int(bean.getHoursAway()) + "小时";
        }
        return TextUtils.isEmpty(bean.getEndTime()) ? "" : "竣工日期 " + bean.getEndTime();
    }

    /** The base decoration stages with their nodes. */
    private void getNodeData() {
        getLifeObservable(ApiUtil.getApi().viewDecorationOrderJieDuan(mHomeId))
                .subscribe(new BaseObserver<MainProcessInfoBean>(mContext, false) {
                    @Override
                    public void receiveResult(MainProcessInfoBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // Flattens the tree into one list: each stage header is followed by its
                        // nodes.
                        List<MultiItemEntity> list = new ArrayList<>();
                        // Counts nodes across all stages and skips headers. For stage A with 2
                        // nodes and stage B with 3, the nodes get 0 and 1, then 2, 3 and 4, while
                        // their list indices are 1, 2, 4, 5 and 6.
                        int position = 0;
                        if (bean.getNodeList() != null) {
                            for (MainProcessLevel1Bean level1 : bean.getNodeList()) {
                                list.add(level1);
                                List<MainProcessLevel2Bean> children = level1.getChildList();
                                // A stage without a child list still appears as a header with
                                // nothing under it.
                                if (children == null) {
                                    continue;
                                }
                                for (int i = 0; i < children.size(); i++) {
                                    MainProcessLevel2Bean node = children.get(i);
                                    // Marks the final node of each stage.
                                    node.setLast(i == children.size() - 1);
                                    node.setPosition(position++);
                                    // A node with no large-node name takes its stage's name.
                                    if (TextUtils.isEmpty(node.getLargeNodeName())) {
                                        node.setLargeNodeName(level1.getName());
                                    }
                                    list.add(node);
                                }
                            }
                        }
                        mNodeAdapter.setNewData(list);
                    }
                });
    }

    /** The project's roles: the main participants, then the main suppliers. */
    private void getStaff() {
        getLifeObservable(ApiUtil.getApi().selectProjectByHomeId(mHomeId))
                .subscribe(new BaseObserver<JoinPersonEchoBean>(mContext, false) {
                    @Override
                    public void receiveResult(JoinPersonEchoBean bean) {
                        // Participants come first, then suppliers; either list may be absent.
                        List<JoinPersonBean> staff = new ArrayList<>();
                        if (bean.getComList() != null) {
                            staff.addAll(bean.getComList());
                        }
                        if (bean.getSupList() != null) {
                            staff.addAll(bean.getSupList());
                        }
                        mStaffAdapter.setNewData(staff);
                    }
                });
    }

    /** A role's holders; its jump type tells the list whether the role takes several people ("1") or one. */
    private void openRole(JoinPersonBean role) {
        // The role's name is sent to get its jump type before its holder list opens.
        getLifeObservable(ApiUtil.getApi().getJoinJumpType(mHomeId, role.getProjectFunctionName()))
                .subscribe(new BaseObserver<JoinJumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JoinJumpTypeBean bean) {
                        JoinPersonListActivity.startMe(mContext, mHomeId, role.getProjectFunctionName(), bean.getJumpType());
                    }
                });
    }

    /** The robot's line about the project's state. */
    private void getBroadcast() {
        getLifeObservable(ApiUtil.getApi().mainProcessBroadcast(mHomeId))
                .subscribe(new BaseObserver<MainProcessBroadcastBean>(mContext, false) {
                    @Override
                    public void receiveResult(MainProcessBroadcastBean bean) {
                        // A null response clears the robot's line.
                        mTvSpeakContent.setText(bean == null ? "" : Utils.removeNull(bean.getContent()));
                    }
                });
    }

    private void scrollToNode(String name) {
        // Nothing scrolls in the material view or for empty text.
        if (isMaterial || TextUtils.isEmpty(name)) {
            return;
        }
        int position = mNodeAdapter.getNodeScrollPosition(name);
        // -1 means no match, and the list stays where it is.
        if (position != -1) {
            ((LinearLayoutManager) mRvMainProcess.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    private void openNode(MultiItemEntity entity) {
        // Only nodes open screens; stage headers fall through here.
        if (!(entity instanceof MainProcessLevel2Bean)) {
            return;
        }
        MainProcessLevel2Bean node = (MainProcessLevel2Bean) entity;
        DataMsgBean dataMsg = new DataMsgBean();
        dataMsg.setHomeId(mHomeId);
        dataMsg.setNodeId(node.getId());
        dataMsg.setNodeName(node.getName());
        // The node's jump type goes in as a string, and JumpUtil picks the screen from it.
        JumpUtil.disPatch(mContext, dataMsg, String.valueOf(node.getJumpType()));
    }

    @OnClick({R.id.tv_project_name1, R.id.ib_speak, R.id.tv_project_name2, R.id.tv_time_countdown2,
            R.id.ll_open, R.id.iv_close, R.id.fl_task_num2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_project_name1 || id == R.id.tv_project_name2) {
            ProjectInfoMenuActivity.startMe(mContext, mHomeId);
        } else if (id == R.id.ib_speak) {
            getBroadcast();
        } else if (id == R.id.tv_time_countdown2) {
            // Tapping the countdown switches views, just as the switches do.
            showMaterial(!isMaterial);
        } else if (id == R.id.ll_open) {
            // Opens the bottom sheet of roles; iv_close hides it again.
            mScrollLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_close) {
            mScrollLayout.setVisibility(View.GONE);
        } else if (id == R.id.fl_task_num2) {
            MainProcessTaskList2Activity.startMe(mContext, mHomeId);
        }
    }

    /** A submission in a node screen ("mainProcess") reloads the map. */
    @Subscribe
    public void onRefresh(RefreshEvent event) {
        // Reloads only for events typed "mainProcess"; other types and null events are ignored.
        if (event != null && TextUtils.equals("mainProcess", event.getType())) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no bus event reaches a destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
