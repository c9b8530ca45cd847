/*
 * Lists event templates with type, label and status filters, pull-to-refresh paging and a search
 * button that opens a separate search screen. The "type" extra chooses the mode: "task" or
 * "reward" makes it a picker, where tapping a row posts the EventBean on the bus and finishes;
 * otherwise a tap opens the add/edit screen. getData builds its query from the current filter
 * fields and mPage. Its callback reads isRefresh to choose between replacing and appending rows,
 * so every filter change resets both fields before calling it. Bus handlers remove deleted rows,
 * patch edited rows in place or reload, and close the screen on a "reward" FinishEvent.
 * Registration happens in getLayoutId and ends in onDestroy.
 */
package com.qy.material.ui.main.mine.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.EventBean;
import com.qy.material.bean.EventBean2;
import com.qy.material.bean.EventLabelBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.FiltrateHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件模板库
 */
public class IncidentActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_type)
    MyTextView mTvType;
    @BindView(R.id.tv_lable)
    MyTextView mTvLable;
    @BindView(R.id.tv_status)
    MyTextView mTvStatus;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private IncidentAdapter mAdapter;

    /**
     * Raw mode from the intent extra. It becomes null when the extra is absent; the TextUtils
     * checks treat null as empty.
     */
    private String type = "";
    /**
     * Set only in the two picker modes, so the item click can tell picking apart from editing.
     */
    private String task = "";
    /**
     * Current filter values: event type, label id, isUse status and keyword. Empty or null means
     * the filter is not sent.
     */
    private String mType;
    private String mLable;
    private String mStatus;
    private String mKeyword;
    private boolean isHasPermission;

    /**
     * Page to request next. Load-more increments it before the call, and onError rolls it back.
     */
    private int mPage = 1;
    /**
     * Tells the getData callback whether to replace the list (refresh or filter change) or append
     * to it (load-more).
     */
    protected boolean isRefresh = true;
    private List<PickerItemBean> mItemBeans = new ArrayList<>();//类型筛选
    private List<PickerItemBean> mStatusBeans = new ArrayList<>();//状态筛选
    /**
     * Stays null until labelList returns, and is replaced on every getLabelList call.
     */
    private List<EventLabelBean> mLabelBeans;//标签筛选

    /**
     * Closes this screen when a FinishEvent is posted under the "reward" tag.
     */
    @Subscribe(tags = {
            @Tag("reward")
    })
    public void onFinishEvent(FinishEvent event) {
        if (event != null) {
            finish();
        }
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, IncidentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the mode and registers with the bus while supplying the layout id.
        if (getIntent() != null) type = getIntent().getStringExtra("type");
        RxBusUtil.register(this);
        return R.layout.activity_incident;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        // Paging is driven by the adapter's own load-more listener below, so the refresh layout
        // only handles pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);

        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals(type, "task") || TextUtils.equals(type, "reward")) {
                task = getIntent().getStringExtra("type");
                mActionBar.setTitle("");
                mActionBar.setTvCenterText("选择事件");
            }
        }
        // The search screen receives the permission flag and, when set, the mode as "tag", so it
        // can act with the same permission and mode.
        mActionBar.setTvRightIcon(R.drawable.icon_search_black, view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isHasPermission", isHasPermission);
            if (!TextUtils.isEmpty(type)) bundle.putString("tag", type);
            SearchResultActivity.startMe(mContext, "事件库", bundle);
        });
        // In "task" mode the permission call is skipped. isHasPermission stays false and no add
        // button is shown.
        if (!TextUtils.equals(type, "task"))
            getPermission();
        initFiltrate();
        // At start mType is unset, so the full label list is loaded.
        getLabelList();

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new IncidentAdapter(null);
        mRv.setAdapter(mAdapter);
        // Pull-to-refresh always restarts from page 1 and replaces the rows.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            mPage = 1;
            getData();
        });

        // Example: showing page 2, a scroll to the end sets mPage to 3 and appends. If that
        // request fails, onError sets it back to 2.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            mPage++;
            getData();
        }, mRv);
        getData();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // task is only non-empty in picker modes, so this choice decides between returning the
            // bean and opening the editor with the current permission.
            if (TextUtils.equals(Utils.removeNull(task), "task") || TextUtils.equals(Utils.removeNull(task), "reward")) {
                RxBusUtil.postEvent(mAdapter.getData().get(position));
                finish();
            } else {
                EventBaseAddEditActivity.startMe(mContext, mAdapter.getData().get(position), isHasPermission);
            }
        });
    }

    private void initFiltrate() {
        mItemBeans.clear();
        // Listed in display order; the second value is what getData sends as type.
        mItemBeans.add(new PickerItemBean("项目", "2"));
        mItemBeans.add(new PickerItemBean("日常", "1"));
        mItemBeans.add(new PickerItemBean("临时", "3"));//1日常    2项目    3临时

        mStatusBeans.clear();
        // These values are sent as isUse.
        mStatusBeans.add(new PickerItemBean("启用", "1"));
        mStatusBeans.add(new PickerItemBean("未启用", "0"));
    }

    private void getPermission() {
        getLifeObservable(ApiUtil.getApi().isHasEventManagePermisson2())
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer result) {
                        // Only a result of 1 grants permission. It then adds the create button and
                        // posts the same ResultEvent type that EventBaseFragment.onSearch reads as
                        // "isHasPermission".
                        if (result == 1) {
                            isHasPermission = true;
                            mActionBar.setIbRight(R.drawable.icon_add_circle, view -> EventBaseAddEditActivity.startMe(mContext));
                            RxBusUtil.postEvent(new ResultEvent("isHasPermission", result + ""));
                        }
                    }
                });
    }

    private void getLabelList() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mType)) params.put("type", mType);
        getLifeObservable(ApiUtil.getApi().labelList(params))
                .subscribe(new BaseObserver<List<EventLabelBean>>(mContext) {
                    @Override
                    public void receiveResult(List<EventLabelBean> list) {
                        mLabelBeans = new ArrayList<>();
                        // With no type chosen, or an empty reply, the server list is kept as is.
                        // Otherwise only labels whose type matches are kept; for example, mType
                        // "2" keeps labels with getType() 2.
                        if (Utils.isEmptyList(list) || TextUtils.isEmpty(mType)) {
                            mLabelBeans = list;
                        } else {
                            for (EventLabelBean labelBean : list) {
                                if (TextUtils.equals(mType, labelBean.getType() + "")) {
                                    mLabelBeans.add(labelBean);
                                }
                            }
                        }
                    }
                });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mPage);
        if (!TextUtils.isEmpty(mType)) params.put("type", mType);
        if (!TextUtils.isEmpty(mLable)) params.put("label", mLable);
        if (!TextUtils.isEmpty(mStatus)) params.put("isUse", mStatus);
        if (!TextUtils.isEmpty(mKeyword)) params.put("keyword", mKeyword);
        getLifeObservable(ApiUtil.getApi().eventList(params))
                .subscribe(new BaseObserver<List<EventBean>>(mContext) {
                    @Override
                    public void receiveResult(List<EventBean> list) {
                        // The empty view is set before any data, so it only appears once a request
                        // has finished.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        if (isRefresh) {
                            mAdapter.setNewData(list);
                            // After a refresh, a list shorter than one screen turns load-more off
                            // so the footer does not trigger straight away.
                            mAdapter.disableLoadMoreIfNotFullPage(mRv);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.addData(list);
                            mAdapter.loadMoreComplete();
                            mRefreshLayout.finishLoadMore();
                        }
                        // Fewer than 15 rows marks the last page. On page 1 loadMoreEnd(true)
                        // hides the footer. Example: a second page of 7 rows calls
                        // loadMoreEnd(false), which shows the end-of-list footer.
                        if (list.size() < 15) {
                            if (mPage == 1) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreEnd(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Both indicators are stopped, because the failed call may have come from
                        // either path.
                        mRefreshLayout.finishLoadMore();
                        mRefreshLayout.finishRefresh();
                        // Only load-more failures undo the page step, so the next scroll asks for
                        // the same page again.
                        if (!isRefresh) {
                            mPage--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    @OnClick({R.id.tv_type, R.id.tv_lable, R.id.tv_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type://事件类型：日常，项目，临时
                // A new type clears the chosen label because labels depend on type. The label list
                // is then refetched for the new type, and the list reloads from page 1.
                FiltrateHelper.showFiltrate(mContext, "事件类型", mItemBeans, mTvType, mTvType.getText().toString(),
                        (typeText, typeValue, selected) -> {
                            mTvType.setSelected(selected);
                            mTvType.setText(!selected ? "事件类型" : typeText);
                            mType = !selected ? "" : typeValue;
                            mTvLable.setText("事件标签");
                            mTvLable.setSelected(false);
                            mLable = "";
                            isRefresh = true;
                            mPage = 1;
                            getLabelList();
                            getData();
                        });
                break;
            case R.id.tv_lable://事件标签
                // The label picker returns both a type and a label, so both chips and both filter
                // fields follow the selection. Deselecting clears both.
                FiltrateHelper.showFiltrateLabel(mContext, mLabelBeans, mTvLable, mTvLable.getText().toString(),
                        (typeText, typeValue, labelText, labelValue, selected) -> {
                            mTvLable.setSelected(selected);
                            mTvLable.setText(!selected ? "事件标签" : labelText);
                            mTvType.setSelected(selected);
                            mTvType.setText(!selected ? "事件类型" : typeText);
                            mLable = !selected ? "" : labelValue;
                            mType = !selected ? "" : typeValue;
                            isRefresh = true;
                            mPage = 1;
                            getLabelList();
                            getData();
                        });
                break;
            case R.id.tv_status://状态：启用，未启用
                // Status only changes isUse, so labels are not refetched.
                FiltrateHelper.showFiltrate(mContext, "状态", mStatusBeans, mTvStatus, mTvStatus.getText().toString(),
                        (typeText, typeValue, selected) -> {
                            mTvStatus.setSelected(selected);
                            mTvStatus.setText(!selected ? "状态" : typeText);
                            mStatus = !selected ? "" : typeValue;
                            isRefresh = true;
                            mPage = 1;
                            getData();
                        });
                break;
        }
    }

    @Subscribe(tags = {
            @Tag("IncidentDelete")
    })
    public void onDeleteEvent(ResultEvent result) {
        // The ResultEvent's type field carries the deleted eventId. Each matching row is removed
        // and the adapter is told its position.
        if (result != null) {
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                EventBean bean = mAdapter.getData().get(j);
                if (TextUtils.equals(result.getType(), bean.getEventId())) {
                    mAdapter.getData().remove(j);
                    mAdapter.notifyItemRemoved(j);
                }
            }
        }
    }

    @Subscribe(tags = {
            @Tag("IncidentCommit")
    })
    public void onCommitEvent(ResultEvent result) {
        // Here the type field holds the edited event as JSON, parsed into EventBean2 whose numeric
        // fields are strings.
        if (result != null) {//result.getType():修改后的JSON串
            LogUtil.e(result.getType());
            EventBean2 bean2 = GsonUtil.jsonToBean(result.getType(), EventBean2.class);
            // With no eventId the change cannot be matched to a row, so the whole list is reloaded
            // from page 1.
            if (TextUtils.isEmpty(bean2.getEventId())) {//eventId为空,重新请求数据
                isRefresh = true;
                mPage = 1;
                getData();
            } else {//eventId相同的item就地更新
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    EventBean bean = mAdapter.getData().get(i);
                    if (TextUtils.equals(bean2.getEventId(), bean.getEventId())) {
                        // The row is patched in place: string numbers go through Utils.string2Int,
                        // and isUse becomes true only for "1". Then only that position is redrawn.
                        bean.setEventId(bean2.getEventId());
                        bean.setType(Utils.string2Int(bean2.getType()));
                        bean.setLabel(bean2.getLabel());
                        bean.setRiceCoin(Utils.string2Int(bean2.getRiceCoin()));
                        bean.setRiceCoinFa(Utils.string2Int(bean2.getRiceCoinFa()));
                        bean.setName(bean2.getName());
                        bean.setOney(bean2.getOney());
                        bean.setOneyFa(bean2.getOneyFa());
                        bean.setIsUse(TextUtils.equals(bean2.getIsUse(), "1"));
                        bean.setIsContinuous(Utils.string2Int(bean2.getIsContinuous()));
                        bean.setIntegration(Utils.string2Int(bean2.getIntegration()));
                        bean.setIntegrationFa(Utils.string2Int(bean2.getIntegrationFa()));
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops bus events from reaching a destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
