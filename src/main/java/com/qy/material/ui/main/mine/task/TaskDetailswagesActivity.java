/*
 * Shows two lists, wages and rewards, each filled with three empty placeholder beans. Tapping the
 * first wages row opens a number-entry dialog for the wage amount, and tapping any reward row
 * opens a bottom sheet with the reward/punishment layout. Both adapters are wired up once in init,
 * and nothing is loaded from outside the screen.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.base.BaseActivity;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.RewardBean;
import com.qy.material.bean.WagesBean;
import com.qy.material.ui.main.mine.task.adapter.RewardAdapter;
import com.qy.material.ui.main.mine.task.adapter.WagesAdapter;
import com.qy.material.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailswagesActivity extends BaseActivity {
    private RecyclerView rvReb, rvReward;
    private List<WagesBean> wagesList;
    private WagesAdapter wagesAdapter;
    private RewardAdapter rewardAdapter;
    private List<RewardBean> rewardList;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TaskDetailswagesActivity.class));
    }

    @Override
    protected void init() {
        rvReb = findViewById(R.id.rv_rmb);
        rvReward = findViewById(R.id.rv_reward);
        wagesList = new ArrayList<>();
        rewardList = new ArrayList<>();
        // Both lists get three placeholder beans, so each adapter starts with exactly three rows.
        for (int i = 0; i < 3; i++) {
            wagesList.add(new WagesBean());
            rewardList.add(new RewardBean());
        }
        wagesAdapter = new WagesAdapter(wagesList);
        rewardAdapter = new RewardAdapter(rewardList);
        rvReb.setLayoutManager(new LinearLayoutManager(mContext));
        rvReward.setLayoutManager(new LinearLayoutManager(mContext));
        rvReb.setAdapter(wagesAdapter);
        rvReward.setAdapter(rewardAdapter);
        wagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row at position 0 reacts; taps on other wages rows do nothing.
                if (position == 0) {
                    // The result callback is empty, so the number that is entered is not stored or
                    // sent anywhere.
                    DialogHelper.showEditNumberDialog(mContext, "修改工资金额(元)", "", data -> {
                    });
                }
            }
        });
        rewardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Inflated with a null parent and no attachment, because the bottom sheet takes
                // the view through setView.
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_reward_punishment, null, false);
                // Each tap builds a new sheet and overwrites mSubscribeDialog, so the field only
                // points to the last one shown.
                mSubscribeDialog = new BaseBottomSheetDialog(mContext).setTitle("").setView(dialogView);
                mSubscribeDialog.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detailswages;
    }

    private BaseBottomSheetDialog mSubscribeDialog;

}
