/*
 * Shows a list of handover tasks where each row can be ticked, with a header that switches between
 * "全选" and "取消全选". init picks one of two lists from taskState and fills it with three empty rows,
 * while mslList keeps one SlBean flag per row in the same order. Row child clicks update a single
 * flag and the matching adapter row. The header and bottom-bar clicks in onClick rewrite every
 * flag and push a whole-list mode to the adapter. Any change to the flags is followed by an
 * adapter isAllSl call and a notify so that the list, the flags and the header icons stay in step.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.bean.DailyTaskHandoverBean;
import com.qy.material.bean.SlBean;
import com.qy.material.bean.TaskHandoverBean;
import com.qy.material.ui.main.mine.task.adapter.DailyTaskHandoverAdapter;
import com.qy.material.ui.main.mine.task.adapter.TaskHandoverAdapter;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TaskDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * mRv1 holds the project handover list (taskState 0) and mRv2 the daily or temporary list
     * (taskState 1 or 2); init shows only one of them.
     */
    private RecyclerView mRv1, mRv2;

    private List<TaskHandoverBean> mlist;
    private List<DailyTaskHandoverBean.TaskListBean> mdailyList;
    private TaskHandoverAdapter taskHandoverAdapter;
    /**
     * Chooses the list and title: 0 for project tasks, 1 for daily tasks, 2 for temporary tasks.
     * It starts at 1 and is only read in this class.
     */
    private int taskState = 1;
    private TextView tvsl, cancel, slAll, confirm, btn_sl;
    private RelativeLayout rlbtn;
    /**
     * Selection flags, one per row, indexed by adapter position, so set(position, …) needs the
     * list to be at least as long as the row list.
     */
    private List<SlBean> mslList;
    private ImageView ivAll, ivUnAll;
    private BackActionBar bar;
    private TextView slNum;
    private DailyTaskHandoverAdapter dailyTaskHandoverAdapter;

    /**
     * Starts the screen with a plain Intent and no extras, so the mode always comes from the
     * taskState default.
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TaskDetailsActivity.class));
    }

    @Override
    protected void init() {
        mslList = new ArrayList<>();
        bar = findViewById(R.id.action_bar);
        bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRv1 = findViewById(R.id.rv);
        mRv2 = findViewById(R.id.rv2);
        TextView mtvhandovernumber = findViewById(R.id.mtv_handover_number);
        cancel = findViewById(R.id.mtv_cancel);
        slAll = findViewById(R.id.mtv_sl_all);
        tvsl = findViewById(R.id.tv_sl);
        confirm = findViewById(R.id.confirm);
        rlbtn = findViewById(R.id.rl_btn);
        ivAll = findViewById(R.id.iv_btn_all);
        ivUnAll = findViewById(R.id.iv_btn_un_all);
        slNum = findViewById(R.id.mtv_sl_num);
        btn_sl = findViewById(R.id.tv_btn_sl);
        cancel.setOnClickListener(this);
        slAll.setOnClickListener(this);
        ivUnAll.setOnClickListener(this);
        ivAll.setOnClickListener(this);
        // The title text and the list that becomes visible both follow taskState; states 1 and 2
        // share the daily adapter and differ only in the title.
        if (taskState == 0) {//工程任务
            mRv1.setVisibility(View.VISIBLE);
            mRv2.setVisibility(View.GONE);
            mtvhandovernumber.setText("工程交接");
            initTaskHandoverDate();
        } else if (taskState == 1) {//日常任务
            mRv1.setVisibility(View.GONE);
            mRv2.setVisibility(View.VISIBLE);
            initDailyTaskHandoverDate();
            mtvhandovernumber.setText("日常任务交接");
        } else if (taskState == 2) {//临时任务
            mRv1.setVisibility(View.GONE);
            mRv2.setVisibility(View.VISIBLE);
            initDailyTaskHandoverDate();
            mtvhandovernumber.setText("临时任务交接");
        }


    }

    /**
     * Builds three placeholder daily rows and appends a false flag for each, so the flags line up
     * with positions 0 to 2 before any click can arrive.
     */
    private void initDailyTaskHandoverDate() {
        mdailyList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            mdailyList.add(new DailyTaskHandoverBean.TaskListBean());
            mslList.add(new SlBean(false));
        }
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(new LinearLayoutManager(mContext));
        dailyTaskHandoverAdapter = new DailyTaskHandoverAdapter(mdailyList);
        mRv2.setAdapter(dailyTaskHandoverAdapter);
        dailyTaskHandoverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Ticking one row: its flag becomes true and the adapter gets false, 0, true
                    // and the position. The header is then recomputed from all the flags.
                    case R.id.iv_btn_un://去选中
                        mslList.set(position, new SlBean(true));
                        dailyTaskHandoverAdapter.isAllSl(false, 0, true, position);
                        // Stops at the first unticked flag and shows "全选"; if every flag is true,
                        // the else branch has set "取消全选". For flags [true, false, true], i=0 first
                        // sets "取消全选", then i=1 resets to "全选" and breaks.
                        for (int i = 0; i < mslList.size(); i++) {
                            if (!mslList.get(i).isSl()) {
                                isSl(View.GONE, View.VISIBLE, "全选");
                                break;
                            } else {
                                isSl(View.VISIBLE, View.GONE, "取消全选");
                            }
                        }

                        break;
                    case R.id.iv_btn_sl://取消选中
                        // Once a row is unticked, not every row can be selected, so the header
                        // goes back to "全选" without scanning the flags.
                        isSl(View.GONE, View.VISIBLE, "全选");
                        mslList.set(position, new SlBean(false));
                        dailyTaskHandoverAdapter.isAllSl(false, 0, false, position);

                        break;
                }
                // Runs after both cases so that only the clicked row is rebound to the new adapter
                // state.
                dailyTaskHandoverAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Sets the two header icons and the label together: unAll is the visibility of the "cancel
     * all" icon and all is the visibility of the "select all" icon. Every caller passes one
     * VISIBLE and one GONE.
     */
    private void isSl(int unAll, int all, String sl) {
        ivUnAll.setVisibility(unAll);
        ivAll.setVisibility(all);
        tvsl.setText(sl);
    }

    /**
     * Same setup as the daily list, but for project handover rows on mRv1 with
     * taskHandoverAdapter. It also appends three false flags to the shared mslList.
     */
    private void initTaskHandoverDate() {
        mlist = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            mlist.add(new TaskHandoverBean());
            mslList.add(new SlBean(false));
        }
        mRv1.setNestedScrollingEnabled(false);
        mRv1.setLayoutManager(new LinearLayoutManager(mContext));
        taskHandoverAdapter = new TaskHandoverAdapter(mlist);
        mRv1.setAdapter(taskHandoverAdapter);
        taskHandoverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Same tick logic as the daily list, with the header views set inline instead
                    // of through isSl.
                    case R.id.iv_btn_un://去选中
                        mslList.set(position, new SlBean(true));
                        taskHandoverAdapter.isAllSl(false, 0, true, position);
                        for (int i = 0; i < mslList.size(); i++) {
                            if (!mslList.get(i).isSl()) {
                                ivUnAll.setVisibility(View.GONE);
                                ivAll.setVisibility(View.VISIBLE);
                                tvsl.setText("全选");
                                break;
                            } else {
                                tvsl.setText("取消全选");
                                ivUnAll.setVisibility(View.VISIBLE);
                                ivAll.setVisibility(View.GONE);
                            }
                        }

                        break;
                    case R.id.iv_btn_sl://取消选中
                        ivUnAll.setVisibility(View.GONE);
                        ivAll.setVisibility(View.VISIBLE);
                        tvsl.setText("全选");
                        mslList.set(position, new SlBean(false));
                        taskHandoverAdapter.isAllSl(false, 0, false, position);

                        break;
                }
                taskHandoverAdapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_details;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Select all: the flags are cleared and rebuilt as true, one per row of the active
            // list, so their count again matches the rows. The adapter gets whole-list mode 1.
            case R.id.iv_btn_all://全选
                isSl(View.VISIBLE, View.GONE, "取消全选");
                mslList.clear();
                if (taskState == 0) {
                    taskHandoverAdapter.isAllSl(true, 1, false, 0);
                    taskHandoverAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mlist.size(); i++) {
                        mslList.add(new SlBean(true));
                    }
                } else if (taskState == 1) {
                    dailyTaskHandoverAdapter.isAllSl(true, 1, false, 0);
                    dailyTaskHandoverAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mdailyList.size(); i++) {
                        mslList.add(new SlBean(true));
                    }
                }

                break;
            // Clear all: the flags are rebuilt as false, one per row, and the adapter gets
            // whole-list mode 0.
            case R.id.iv_btn_un_all://取消全选
                isSl(View.GONE, View.VISIBLE, "全选");
                mslList.clear();
                if (taskState == 0) {
                    taskHandoverAdapter.isAllSl(true, 0, false, 0);
                    taskHandoverAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mlist.size(); i++) {
                        mslList.add(new SlBean(false));
                    }
                } else if (taskState == 1) {
                    dailyTaskHandoverAdapter.isAllSl(true, 0, false, 0);
                    dailyTaskHandoverAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mdailyList.size(); i++) {
                        mslList.add(new SlBean(false));
                    }
                }

                break;
            // Leaves selection mode: the cancel link and the bottom bar rl_btn are hidden, the
            // "select" and confirm controls come back, and the adapter gets mode 2. mslList is not
            // changed here.
            case R.id.mtv_cancel://取消
                cancel.setVisibility(View.GONE);
                slAll.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.VISIBLE);
                rlbtn.setVisibility(View.GONE);

                if (taskState == 0) {
                    taskHandoverAdapter.isAllSl(true, 2, false, 0);
                    taskHandoverAdapter.notifyDataSetChanged();
                } else if (taskState == 1) {
                    dailyTaskHandoverAdapter.isAllSl(true, 2, false, 0);
                    dailyTaskHandoverAdapter.notifyDataSetChanged();
                }
                break;
            // Enters selection mode with nothing selected, so the header starts at "全选" and the
            // adapter gets mode 0. Every flag in mslList is reset to false as well.
            case R.id.mtv_sl_all:
                cancel.setVisibility(View.VISIBLE);
                slAll.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                rlbtn.setVisibility(View.VISIBLE);
                isSl(View.GONE, View.VISIBLE, "全选");
                for (int i = 0; i < mslList.size(); i++) {
                    mslList.set(i, new SlBean(false));
                }
                if (taskState == 0) {
                    taskHandoverAdapter.isAllSl(true, 0, false, 0);
                    taskHandoverAdapter.notifyDataSetChanged();
                } else if (taskState == 1) {
                    dailyTaskHandoverAdapter.isAllSl(true, 0, false, 0);
                    dailyTaskHandoverAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
