/*
 * Shows the leave menu built by CustomDataHelper.getLeaveList, passing a permission flag derived
 * from the stored "authAndApp" string, and routes each tap by the item's title to the apply,
 * record, approval or statistics screen.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.util.CustomDataHelper;

public class AskLeaveActivity extends BackActivity {


    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Starts true and is cleared only when a stored auth string exists and lacks "请假设置", so a
     * missing or empty value keeps the flag true.
     */
    private boolean hasPermission = true;

    public static void startMe(Context context) {
        context.startActivity(
                new Intent(context, AskLeaveActivity.class)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_leave;
    }

    @Override
    protected void init() {
        super.init();
        String auth = SpUtil.getValue("authAndApp");
        if (!TextUtils.isEmpty(auth)) hasPermission = auth.contains("请假设置");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        ClickableAdapter adapter;
        mRv.setAdapter(
                adapter = new ClickableAdapter(
                        CustomDataHelper.getLeaveList(hasPermission)
                )
        );
        // The title is first turned into an index and then dispatched; a title outside the four
        // cases leaves -1 and the tap does nothing, e.g. "我的审批" gives 2 and opens
        // MyApprovalActivity with "2".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            int index = -1;
            switch (adapter.getData().get(position).getTitle()) {
                case "我要请假":
                    index = 0;
                    break;
                case "我的审批":
                    index = 2;
                    break;
                case "请假记录":
                    index = 1;
                    break;
                case "请假统计":
                    index = 3;
                    break;
            }
            switch (index) {
                case 0:
                    ApplyLeaveActivity.startMe(mContext);
                    break;
                case 1:
                    ApplyRecordActivity.startMe(mContext, "请假");
                    break;
                case 2:
                    MyApprovalActivity.startMe(mContext, "2");
                    break;
                case 3:
                    // 请假统计
                    AskLeaveStatisticsActivity.startMe(mContext);
                    break;
            }
        });
    }

}
