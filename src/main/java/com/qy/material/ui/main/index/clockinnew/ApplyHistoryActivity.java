/*
 * Paged list of past applications with two filters, status and type. The base class fetches pages
 * through getApi, which sends a page size of 15, the page index and the current filter values.
 * Each filter button opens a picker through FiltrateHelper. Its callback updates the button's text
 * and selected state and the matching field, then calls refreshList so the list reloads with the
 * new filter.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.index.clockinnew.adapter.ClockInApplyHistoryAdapter;
import com.qy.material.util.FiltrateHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyHistoryActivity extends RefreshLoadMoreActivity2<ApplyRecordBean, ClockInApplyHistoryAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_state)
    MyTextView mTvState;
    @BindView(R.id.tv_type)
    MyTextView mTvType;

    private String mType = "";//类型：1-外勤；2请假
    private String mStatus = "";//状态：1-待审批；2-审批通过；3-审批拒绝
    /**
     * Each option pairs the name shown with the value sent to the API; choosing "请假", for example,
     * sets mType to "2".
     */
    List<PickerItemBean> mTypeList = new ArrayList<>();
    List<PickerItemBean> mStatusList = new ArrayList<>();

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ApplyHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setTitle("申请记录");
        initFiltrate();
        // The adapter gets type "1" once here, and the type filter chosen later changes only
        // mType, never this setting.
        mAdapter.setType("1");
    }

    /**
     * Fills the option lists. The lists are never cleared, so a second call would add every option
     * again.
     */
    private void initFiltrate() {
        mTypeList.add(new PickerItemBean("请假", "2"));
        mTypeList.add(new PickerItemBean("外勤", "1"));
        mStatusList.add(new PickerItemBean("待审批", "1"));
        mStatusList.add(new PickerItemBean("审批通过", "2"));
        mStatusList.add(new PickerItemBean("审批拒绝", "3"));
    }

    @Override
    protected Observable<HttpResult<List<ApplyRecordBean>>> getApi(int pageIndex) {
        // mStatus and mType start as "" and are never set to null, so they always reach
        // removeNullValue as values. For example, page 2 with no filter builds limit 15, page 2,
        // flag "" and approvalType "" before that pruning.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageIndex);
        map.put("flag", mStatus);
        map.put("approvalType", mType);
        return ApiUtil.getApi().applyRecords(Utils.removeNullValue(map));
    }

    @OnClick({R.id.tv_state, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                // The button's current text is passed as the current choice. When the choice is
                // cleared (hasChecked false), the text goes back to "状态" and mStatus to "", which
                // drops the filter. In both cases refreshList reloads the list.
                FiltrateHelper.showFiltrate(mContext, "状态", mStatusList, mTvState, mTvState.getText().toString(),
                        (name, value, hasChecked) -> {
                            mTvState.setSelected(hasChecked);
                            mTvState.setText(hasChecked==false ? "状态" : name);
                            mStatus = hasChecked==false ? "" : value;
                            refreshList();
                        });
                break;
            case R.id.tv_type:
                // Same flow for the type filter: picking "外勤" sets mType to "1", shows "外勤" and
                // marks the button selected.
                FiltrateHelper.showFiltrate(mContext, "类型", mTypeList, mTvType, mTvType.getText().toString(),
                        (name, value, hasChecked) -> {
                            mTvType.setSelected(hasChecked);
                            mTvType.setText(hasChecked==false ? "类型" : name);
                            mType = hasChecked==false ? "" : value;
                            refreshList();
                        });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_history;
    }

}
