/*
 * Shows a paged, two-column list of MainProcessListBean items fetched from dmainCustomerList2,
 * always with stage 0, and filtered by an IndexFilterBean. init builds the list, requests the
 * first page and then attaches a scroll listener that hides or shows the host MainActivity's
 * button. The adapter's load-more callback advances the page in the shared filter bean and fetches
 * again. Filter beans arriving over RxBus replace that bean and reload, but only after the first
 * response. Every response or failure is reported on the "indexFragment" bus tag, and tapping an
 * item opens a screen chosen by its cancel flag, its order type and a server-provided code.
 */
package com.qy.material.ui.main.index;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.IndexFilterBean;
import com.qy.material.bean.IndexMainProcessBean;
import com.qy.material.bean.MainProcessListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.adapter.IndexMainProcessAdapter;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.StopWorkInfoActivity;
import com.qy.material.ui.mainprocess.celiang.OrderCancellationActivity;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndexMainProcessCustomerListFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Stays true until the first fetch succeeds or fails, so onOnRefresh cannot start a request
     * before init has built the adapter and had its own first request answered.
     */
    protected boolean isFirsLoad = true;
    IndexMainProcessAdapter mAdapter;
    /**
     * Shared paging and filter state: loadMoreList advances its page, fetchData reads every filter
     * from it, the response handlers check its refresh flag, and onOnRefresh swaps in a whole new
     * instance.
     */
    private IndexFilterBean mFilterBean = new IndexFilterBean();
    /**
     * Rebuilt on every fetchData call, so a filter cleared since the previous request is not sent
     * again.
     */
    private Map<String, Object> mParams;

    @Override
    protected int getViewId() {
        // Registration happens when the layout id is requested, so bus events can arrive from then
        // until onDestroy unregisters the fragment.
        RxBusUtil.register(this);
        return R.layout.fragment_index_main_process_list;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }


    @Override
    protected void init(View view) {
        // Order matters: fetchData uses mAdapter, which initRv creates.
        initRv();
        fetchData();
        setListener();
    }

    private void setListener() {
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction of the latest scroll step; true after a step with positive dy.
            boolean isToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list keeps moving after a downward step, the host's button is hidden;
                // once scrolling stops, it is shown again. Nothing happens when the host is not
                // MainActivity.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).showButton();
                        }
                        break;
                    default:
                        if (isToLast && getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).hideButton();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isToLast = dy > 0;
            }
        });
    }


    private void initRv() {
        mAdapter = new IndexMainProcessAdapter(new ArrayList<>());

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        View view = View.inflate(mContext, R.layout.layout_view, null);
        mAdapter.addFooterView(view);
        // Stage 0 matches the fixed stage that fetchData sends.
        mAdapter.setStage(0);
        // The adapter calls loadMoreList as the list reaches its end; loadMoreComplete,
        // loadMoreEnd and loadMoreFail in the response handlers report each outcome back to it.
        mAdapter.setOnLoadMoreListener(this::loadMoreList, mRv);


        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A cancelled item (isCancel == 1) opens the cancellation screen whatever its order
            // type, and stops there.
            if (mAdapter.getData().get(position).getIsCancel() == 1) {
                OrderCancellationActivity.startMe(mContext, mAdapter.getData().get(position).getHomeId());
                return;
            }

            MainProcessListBean data = mAdapter.getData().get(position);
            // Only order type 4 asks the server where to go; any other type just shows a toast.
            if (data.getOrderType() == 4) {
                getJumpType(data.getHomeId());
            } else {
                ToastUtils.show("仅装修订单可以查看订单详情");
            }
        });
    }

    /**
     * 查询订单详情的跳转类型并打开对应页面
     * @param homeId
     */
    private void getJumpType(String homeId) {
        ApiUtil.getApi().getMainViemJumpType(homeId).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer data) {
                if (data == 404) {
                    NotPayInfoActivity.startMe(mContext, homeId, true);
                } else if (data == 405) {
                    MainProcessActivity.startMe(mContext, homeId);
                } else if (data == 408) {
                    StopWorkInfoActivity.startMe(mContext, homeId, true);
                }
            }
        });
    }

    /**
     * Turning refresh off makes the response append rather than replace. For example, page 2
     * becomes 3 here, and if that request fails onError steps it back to 2, so the next attempt
     * asks for page 3 again.
     */
    public void loadMoreList() {
        mFilterBean.setRefresh(false);
        mFilterBean.setPage(mFilterBean.getPage() + 1);
        fetchData();
    }

    /**
     * tab页单独查询类型
     */
    public String getQueryType() {
        // Outside IndexFragment this returns an empty string, which fetchData treats as no query
        // type.
        if (getParentFragment() instanceof IndexFragment) {
            return ((IndexFragment) getParentFragment()).getQueryType();
        }
        return "";
    }

    public void fetchData() {
        mParams = new HashMap<>();
        // A page size of 15 is also the threshold the success handler uses to decide that no
        // further pages exist.
        mParams.put("limit", 15);
        mParams.put("page", mFilterBean.getPage());
        mParams.put("stage", 0);

        // queryType precedence: an employee filter forces "1". Otherwise a department filter sends
        // the key with an empty value. Otherwise the parent's query type is sent only if it is
        // non-empty, and failing that the key is left out.
        if (!TextUtils.isEmpty(mFilterBean.getEmployeeId())) {
            mParams.put("queryType", "1");
        } else {
            if (!TextUtils.isEmpty(mFilterBean.getDepartmentId())) {
                mParams.put("queryType", "");
            } else {
                if (!TextUtils.isEmpty(getQueryType())) {
                    mParams.put("queryType", getQueryType());
                }
            }
        }
        if (!TextUtils.isEmpty(mFilterBean.getStartTime())) {
            mParams.put("startTime", mFilterBean.getStartTime());
        }
        if (!TextUtils.isEmpty(mFilterBean.getEndTime())) {
            mParams.put("endTime", mFilterBean.getEndTime());
        }
        if (!TextUtils.isEmpty(mFilterBean.getEmployeeId())) {
            mParams.put("employeeId", mFilterBean.getEmployeeId());
        }

        if (!TextUtils.isEmpty(mFilterBean.getSourceApproach())) {
            mParams.put("sourceApproach", mFilterBean.getSourceApproach());
        }

        if (!TextUtils.isEmpty(mFilterBean.getOrderType())) {
            mParams.put("orderType", mFilterBean.getOrderType());
        }


        if (!TextUtils.isEmpty(mFilterBean.getCategoryIds())) {
            mParams.put("category", mFilterBean.getCategoryIds());
        }

        ApiUtil.getApi().dmainCustomerList2(mParams)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<IndexMainProcessBean>(mContext) {
                    @Override
                    public void receiveResult(IndexMainProcessBean data) {
                        // Bus refreshes in onOnRefresh are ignored until the first response, success or error.
                        isFirsLoad = false;
                        // Refresh mode replaces the list and installs the empty-state view when
                        // the page is empty. Load-more mode appends and ends the adapter's loading
                        // state.
                        if (mFilterBean.isRefresh()) {
                            if (Utils.isEmptyList(data.getData())) {
                                mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_project, null));
                            }
                            mAdapter.setNewData(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                            mAdapter.loadMoreComplete();
                        }
                        // A short page ends paging. For example, page 1 with 9 items calls
                        // loadMoreEnd(true), and page 3 with 7 items calls loadMoreEnd(). A full
                        // page of 15 leaves load-more on. Both short cases also tell the
                        // indexFragment listener that no more can be loaded.
                        if (mFilterBean.getPage() == 1 && data.getData().size() < 15) {
                            mAdapter.loadMoreEnd(true);
                            RxBusUtil.postEvent("indexFragment", new ResultEvent("unableLoadMore"));
                        } else if (data.getData().size() < 15) {
                            mAdapter.loadMoreEnd();
                            RxBusUtil.postEvent("indexFragment", new ResultEvent("unableLoadMore"));

                        }
                        // Sent after every successful response, carrying the response's otherData
                        // serialized to JSON.
                        RxBusUtil.postEvent("indexFragment", new ResultEvent("finishRefresh", GsonUtil.toJson(data.getOtherData())));
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        isFirsLoad = false;
                        // A failed refresh keeps its page. Only a failed load-more undoes the
                        // increment from loadMoreList and marks the adapter's load as failed.
                        if (!mFilterBean.isRefresh()) {
                            mFilterBean.setPage(mFilterBean.getPage() - 1);
                            mAdapter.loadMoreFail();
                        }
                        // Posted without a payload, so listeners still learn that the request
                        // ended.
                        RxBusUtil.postEvent("indexFragment", new ResultEvent("finishRefresh"));
                    }
                });
    }


    @Subscribe
    public void onOnRefresh(IndexFilterBean filterBean) {
        // Ignored before the first response, while the fragment is not in its shown state, or for
        // a null bean. The incoming bean replaces the current one as sent, page and refresh flag
        // included.
        if (!isFirsLoad && isStateShow() && filterBean != null) {
            mFilterBean = filterBean;
            fetchData();
        }
    }


}
