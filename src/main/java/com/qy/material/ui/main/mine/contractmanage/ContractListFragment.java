/*
 * Loads contracts page by page for one status tab, adding keyword, date range and contract type
 * filters gathered from a bottom sheet. SearchFragment drives paging and calls getApi with a page
 * number. The filter fields are read only at that point, so changes take effect through
 * refreshList. A row tap sends design, construction, subcontract and deposit contracts through a
 * flow lookup, and every other type to a contract detail screen by id. The filter sheet opens when
 * the hosting activity broadcasts "showFiltrate".
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ContractBean;
import com.qy.material.bean.JumpAndNodeIdBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.cooperation.AuditContactActivity;
import com.qy.material.ui.mainprocess.design.result.SheJiHeTongDetailActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 合同列表
 */
public class ContractListFragment extends SearchFragment<ContractBean, ContractListAdapter> {

    private String mStartTime;//开始时间
    private String mEndTime;//结束时间
    private String mContractFlag;//合同类型
    /**
     * Zero means all statuses. It is set from the tab index, and the filter sheet's reset leaves
     * it untouched.
     */
    private int mComStatus;//状态 1.-进行中 2.-已完成 3.-已过期 4.-已取消
    private MyEditText mEtSearch;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    /**
     * The time field that the shared picker writes into; it is set just before the picker opens.
     */
    private TextView currentBt;
    private PickerLabelAdapter mTypeAdapter;
    private BaseBottomSheetDialog mTimePicker;
    private BaseBottomSheetDialog mFiltrateDialog;

    @Override
    protected Observable<HttpResult<List<ContractBean>>>
    getApi(int page) {
        // Example: page 2 with keyword "A" and status 3 sends limit 15, page 2, contractTitle A
        // and comStatus 3. Empty filters are left out entirely rather than sent blank.
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);

        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("contractTitle", mKeywords);
        }
        if (!TextUtils.isEmpty(mStartTime)) {
            params.put("startDate", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            params.put("endDate", mEndTime);
        }
        if (!TextUtils.isEmpty(mContractFlag)) {
            params.put("contractFlag", mContractFlag);
        }
        if (mComStatus != 0) {
            params.put("comStatus", mComStatus);
        }
        return ApiUtil.getApi().contractList(params);
    }

    @Override
    protected void init(View v) {
        super.init(v);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_item://跳转
                    ContractBean item = mAdapter.getData().get(position);

                    //跳转 合同类型  1.设计 2.工程 3.分包 5.定金
                    switch (item.getContractFlag()) {
                        case 1://跳设计合同
                        case 2://跳施工合同
                        case 3://分配项目经理
                        case 5://定金跳定金合同
                            GoToDingJinActivity(item.getHomeId(), item.getContractFlag());

                            break;
                        default://跳转合同详情
                            Bundle bundle = new Bundle();
                            bundle.putString("contractId", item.getId());
                            // All other types open by contract id alone; the home id is not used.
                            AuditContactActivity.startMe(mContext, bundle);
                            break;
                    }

                    break;
            }
        });
    }

    //跳转合同列表的合同
    //合同类型  1.设计 2.工程 3.分包 5.定金
    private void GoToDingJinActivity(String homeId, int contractFlag) {
        // The flow name starts as project manager assignment and is replaced for flags 1, 2 and 5,
        // so flag 3 keeps the default.
        String flowName = "分配项目经理";
        if (contractFlag == 1) {//设计合同
            flowName = "设计合同";
        } else if (contractFlag == 2) {//施工合同
            flowName = "施工合同";
        } else if (contractFlag == 5) {//定金合同
            flowName = "定金合同";
        }

        getLifeObservable(ApiUtil.getApi().getJumpAndNodeId(homeId, flowName))
                .subscribe(new BaseObserver<JumpAndNodeIdBean>(mContext) {
                    @Override
                    public void receiveResult(JumpAndNodeIdBean bean) {
                        // The returned node id is passed to the design contract detail screen for
                        // flags 1 and 5.
                        if (contractFlag == 1 || contractFlag == 5) {//设计合同及定金合同
                            SheJiHeTongDetailActivity.startMe(mContext, bean.getId());
                        }
                    }
                });

    }

    /**
     * 显示筛选dialog
     */
    private void showFiltrate() {
        // The sheet and its views are built once and reused, so entered values stay between
        // openings until reset.
        if (mFiltrateDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_filtrate5, null, false);

            mEtSearch = view.findViewById(R.id.et_search);
            // The keyword box is hidden in this sheet, yet the confirm and reset handlers still
            // read and clear it.
            mEtSearch.setVisibility(View.GONE);
            mTvStartTime = view.findViewById(R.id.tv_start_time);
            mTvEndTime = view.findViewById(R.id.tv_end_time);
            RecyclerView rvType = view.findViewById(R.id.rv_type);

            //合同类型
            rvType.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Contract types are laid out three per row.
            rvType.setAdapter(mTypeAdapter = new PickerLabelAdapter(CustomDataHelper.getContractTypeList()).setRadio());

            //开始时间
            mTvStartTime.setOnClickListener(v -> {
                currentBt = mTvStartTime;
                showTimePicker();
            });

            //结束时间
            mTvEndTime.setOnClickListener(v -> {
                currentBt = mTvEndTime;
                showTimePicker();
            });

            mFiltrateDialog = new BaseBottomSheetDialog(mContext)
                    .setBtText("确定", "重置")
                    .setCancelListener(() -> {
                        // Reset clears both the visible inputs and the stored filters, then
                        // reloads. The tab's status code is kept.
                        mEtSearch.setText("");
                        mTvStartTime.setText("");
                        mTvEndTime.setText("");
                        mTypeAdapter.clearChecked();

                        mKeywords = "";
                        mStartTime = "";
                        mEndTime = "";
                        mContractFlag = "";
                        refreshList();
                    })
                    .setOnConfirmListener(() -> {
                        // Confirm copies the sheet's current values into the fields that getApi
                        // reads, then reloads. requireNonNull throws if the edit text returns null
                        // text.
                        mKeywords = Objects.requireNonNull(mEtSearch.getText()).toString();
                        mStartTime = mTvStartTime.getText().toString();
                        mEndTime = mTvEndTime.getText().toString();
                        mContractFlag = mTypeAdapter.getCheckedItem();
                        refreshList();
                    })
                    .setView(view);
        }
        mFiltrateDialog.show();
    }

    private void showTimePicker() {
        if (mTimePicker == null) {
            // The callback reads currentBt when a time is picked, so one picker serves both time
            // fields.
            mTimePicker = BottomSheetDialogHelper.getTimePicker(mContext, time -> currentBt.setText(time), null);
        }
        // Guards against the helper returning no dialog.
        if (mTimePicker != null) {
            mTimePicker.show();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.layout_refresh_margin1;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Every page in the pager receives the same event; the visibility check makes only the
        // page on screen open its sheet.
        if (getUserVisibleHint() && "showFiltrate".equals(event.getType())) {
            showFiltrate();
        }
    }

    /**
     * Called from the hosting activity's onDeal with the tab index.
     */
    public void setComStatus(int comStatus) {
        mComStatus = comStatus;
    }
}
