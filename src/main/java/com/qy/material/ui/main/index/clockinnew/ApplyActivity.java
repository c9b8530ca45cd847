/*
 * Menu screen for applications that lists the entries from CustomDataHelper.getApplyList
 * vertically. Tapping an entry opens the matching screen. init sets the title, the status bar
 * colour, the layout manager and the adapter, then routes each tap by the tapped item's title
 * string.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.ui.common.ClickableAdapter;
import com.qy.material.ui.main.index.clockin.ApplyLeaveActivity;
import com.qy.material.ui.main.index.clockin.ApplyOutsideActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.widget.BackActionBar;

public class ApplyActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    public static void startMe(Context context){
        Intent intent = new Intent(context, ApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTitle("申请");
        setStatusBarColor(R.color.bg_color);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Routing depends on the titles in this list. Any title that none of the three cases below
        // matches does nothing when tapped.
        ClickableAdapter adapter = new ClickableAdapter(CustomDataHelper.getApplyList());
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The title is the dispatch key, so renaming an entry in CustomDataHelper.getApplyList
            // needs the matching case string here changed as well. The cast assumes every item in
            // the list is a CommonFormBean.
            String title = ((CommonFormBean) adapter1.getData().get(position)).getTitle();
            switch (title) {
                case "外勤申请":
                    ApplyOutsideActivity.startMe(mContext);
                    break;
                case "请假申请":
                    ApplyLeaveActivity.startMe(mContext);
                    break;
                case "申请记录":
                    ApplyHistoryActivity.startMe(mContext);
                    break;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

}
