/*
 * Shows a paged list of history records and lets the user filter it by start time, end time and
 * keyword, chosen in a bottom sheet. init builds both time pickers before the sheet, and the
 * sheet's click handlers show them. The pickers' callbacks write into the sheet's text views and
 * the startTime and endTime fields. Confirm or reset stores the filter fields, sets page back to 1
 * and calls refreshList. getApi then reads those same fields to build each request, so the filter
 * state lives only in these fields.
 */
package com.qy.material.ui.main.index;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.HistoryBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.index.adapter.IndexHistoryAdapter;
import com.qy.material.util.BottomSheetDialogHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestActivity extends RefreshLoadMoreActivity2<HistoryBean, IndexHistoryAdapter> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * The filter sheet is built once in initDialog and reshown by the filter button, so typed text
     * and picked times stay between openings.
     */
    private BottomSheetDialog mDialog;
    private BaseBottomSheetDialog startTimePicker, endTimePicker;
    private MyTextView timeStart, timeEnd;
    private MyEditText tvContent;
    private String startTime, endTime, mRemark;

    @Override
    protected void init() {
        super.init();

        // Pull-up loading is switched off, so new data comes only from refreshes, though each
        // request still carries a page number and a limit of 15.
        mRefreshLayout.setEnableLoadMore(false);
        //开始时间时间选择
        startTime();
        //结束时间时间选择
        endTime();
        initDialog();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            view.getId();
        });
        // Opens the detail screen with the tapped record's id and creation time.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryBean bean = (HistoryBean) adapter.getData().get(position);
            IndexHistoryDeatilActivity.startMe(mContext, bean.getId(), bean.getCreateTime());
        });

    }

    @OnClick({R.id.tv_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                mDialog.show();
                break;

        }
    }

    /**
     * The lambda parameter shadows the field, hence the TestActivity.this qualifier. timeStart is
     * only assigned in initDialog, so this callback relies on init having run initDialog before
     * the user picks a time.
     */
    private void startTime() {
        startTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, startTime -> {
            timeStart.setText(startTime);
            TestActivity.this.startTime = startTime;
        }, "");
    }

    private void endTime() {
        endTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, endTime -> {
            timeEnd.setText(endTime);
            TestActivity.this.endTime = endTime;
        }, "");
    }

    private void initDialog() {
        mDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_select_history, null, false);
        timeStart = view.findViewById(R.id.tv_time_start);
        timeEnd = view.findViewById(R.id.tv_time_end);
        tvContent = view.findViewById(R.id.tv_content);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        timeStart.setOnClickListener(v -> startTimePicker.show());
        timeEnd.setOnClickListener(v -> endTimePicker.show());

        // Reset clears all three filters to empty strings, which getApi treats as absent, then
        // reloads the list and closes the sheet.
        tvReset.setOnClickListener(v -> {
            startTime = "";
            endTime = "";
            mRemark = "";
            page = 1;
            timeStart.setText(startTime);
            timeEnd.setText(endTime);
            tvContent.setText(mRemark);
            refreshList();
            mDialog.dismiss();
        });

        // Confirm first reads the keyword, then rejects a half-filled range. For example, a start
        // time with no end time shows a toast and returns, leaving the sheet open and the list
        // unchanged.
        tvConfirm.setOnClickListener(v -> {
            page = 1;
            mRemark = tvContent.getText().toString();
            if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                ToastUtil.showShortToast("请选择结束时间");
                return;
            }
            if (!TextUtils.isEmpty(endTime) && TextUtils.isEmpty(startTime)) {
                ToastUtil.showShortToast("请选择开始时间");
                return;
            }

            // The time label is hidden when no start time is set. Otherwise it reads start, a
            // dash, then end.
            tvTime.setVisibility(TextUtils.isEmpty(startTime) ? View.GONE : View.VISIBLE);
            tvTime.setText(startTime + "-" + endTime);
            refreshList();
            mDialog.dismiss();
        });

        mDialog.setContentView(view);

    }

    @Override
    protected Observable<HttpResult<List<HistoryBean>>> getApi(int pageNum) {
        // Only non-empty filters are added to the request. After a reset, for example, the map
        // holds just page and limit 15.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("limit", 15);

        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(mRemark)) {
            map.put("keyword", mRemark);
        }
        return ApiUtil.getApi().updoorHistoryList(map);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }


}
