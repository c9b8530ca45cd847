/*
 * Shows a paged list of approval records for the current user, filtered by approval type and
 * state. The base class pages through getApi, which reads the two filter fields. The filter popups
 * in onClick set those fields and then call refreshList. The fragment also listens on the RxBus
 * tag "ApproveFragment", so other screens can trigger a reload or open the search screen. That
 * requires the register in getViewId to be matched by the unregister in onDestroy.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.index.clockinnew.adapter.ClockInApplyHistoryAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.FiltrateHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApproveFragment extends RefreshLoadMoreFragment2<ApplyRecordBean, ClockInApplyHistoryAdapter> {
    @BindView(R.id.tv_state)
    MyTextView mTvState;
    @BindView(R.id.tv_type)
    MyTextView mTvType;
    /**
     * Filter values sent to the server; an empty string means no filter is chosen, and a cleared
     * popup restores it.
     */
    private String approvalType = "";
    private String mStatus = "";

    /**
     * Label/value pairs offered by the two popups; the value half is what ends up in approvalType
     * or mStatus.
     */
    List<PickerItemBean> mTypeList = new ArrayList<>();
    List<PickerItemBean> mStatusList = new ArrayList<>();

    @Override
    protected int getViewId() {
        // Registering here ties the bus subscription to layout creation; onDestroy holds the
        // matching unregister.
        RxBusUtil.register(this);
        return R.layout.fragment_my_approve;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        initFiltrate();
        mAdapter.setType("2");
    }

    private void initFiltrate() {
        mTypeList.add(new PickerItemBean("请假", "2"));
        mTypeList.add(new PickerItemBean("外勤", "1"));
        mStatusList.add(new PickerItemBean("待审批", "1"));
        mStatusList.add(new PickerItemBean("审批通过", "2"));
        mStatusList.add(new PickerItemBean("审批拒绝", "3"));
    }

    @Override
    protected Observable<HttpResult<List<ApplyRecordBean>>> getApi(int mCurrentCounter) {
        // Builds the query for page mCurrentCounter with 15 rows. Both filter fields go in as they
        // stand, so changing a filter and calling refreshList is enough to reload with it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", mCurrentCounter);
        map.put("approvalType", approvalType);
        map.put("state", mStatus);

        return ApiUtil.getApi().selectMyApproval(Utils.removeNullValue(map));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @OnClick({R.id.tv_type, R.id.tv_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                // The current label is passed as the preselected text. When the choice is cleared,
                // the callback gets isSelected false, resets the label to the placeholder and the
                // value to empty, and then reloads.
                FiltrateHelper.showFiltrate(mContext, "状态", mStatusList, mTvState,  mTvState.getText().toString(), (name, value, isSelected) -> {
                    mTvState.setSelected(isSelected);
                    mTvState.setText(isSelected ? name : "状态");
                    mStatus = isSelected ? value : "";
                    refreshList();
                });
                break;
            case R.id.tv_type:
                FiltrateHelper.showFiltrate(mContext, "类型", mTypeList, mTvType, mTvType.getText().toString(), (name, value, isSelected) -> {
                    mTvType.setSelected(isSelected);
                    mTvType.setText(isSelected ? name : "类型");
                    approvalType = isSelected ? value : "";
                    refreshList();
                });
                break;
        }
    }

    boolean needFresh;

    @Override
    protected void onVisible() {
        super.onVisible();
        // Deferred reload: when needFresh is set, the next time the page becomes visible it clears
        // the flag and reloads once.
        if (needFresh) {
            needFresh = false;
            refreshList();
        }
    }

    @Subscribe(tags = {
            @Tag("ApproveFragment")
    })
    public void setRefresh(ResultEvent event) {
        // Events are ignored unless isStateShow() holds. A "search" event opens the search screen
        // with this label, and any other successful event reloads the list.
        if (isStateShow()) {
            if (TextUtils.equals("search", event.getType())) {
                SearchResultActivity.startMe(mContext, "打卡审批抄送");
            } else if (event.isSuccess()) {
                refreshList();
            }
        }
    }
}
