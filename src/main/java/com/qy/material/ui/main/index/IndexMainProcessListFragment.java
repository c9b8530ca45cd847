/*
 * Shows one stage of the main-process list, paged 15 at a time from dmainProessList2 and filtered
 * by an IndexFilterBean. The stage comes from the "stage" argument in init. It decides the layout,
 * a single column for stages 1 and 2 and a two-column grid otherwise, and it is sent with each
 * request. Page state lives in the filter bean: load-more advances it, RxBus filter events replace
 * it, and onResume resets it to page 1 when a DataHelper value is present. Responses and failures
 * are reported on the "indexFragment" bus tag. Tapping an item opens a screen chosen by its cancel
 * flag and a server code.
 */
package com.qy.material.ui.main.index;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.IndexFilterBean;
import com.qy.material.bean.IndexMainProcessBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.adapter.IndexMainProcessAdapter;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.StopWorkInfoActivity;
import com.qy.material.ui.mainprocess.celiang.OrderCancellationActivity;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;
import com.qy.material.util.DataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 装修主流程列表
 */
public class IndexMainProcessListFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Cleared by the first successful response; while true, onOnRefresh ignores bus filters, so
     * they cannot run before init's own request has been answered.
     */
    protected boolean isFirsLoad = true;
    IndexMainProcessAdapter mAdapter;
    /**
     * Shared paging and filter state, read by fetchData and both response handlers, advanced by
     * loadMoreList and replaced wholesale by onOnRefresh.
     */
    private IndexFilterBean mFilterBean = new IndexFilterBean();
    /**
     * 0 when no arguments are supplied, since both the field default and getInt for a missing key
     * give 0.
     */
    private int stage;
    private Map<String, Object> mParams;

    @Override
    protected int getViewId() {
        // Registering here, when the layout id is requested, lets bus events arrive until
        // onDestroy unregisters the fragment.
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
        // Read before initRv, because the choice of layout manager depends on stage.
        if (getArguments() != null) {
            stage = getArguments().getInt("stage");
        }
        initRv();
        fetchData();
        setListener();
    }

    private void setListener() {
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After a downward step the host's button is hidden while the list keeps moving;
                // it is shown again when scrolling stops. Nothing happens for hosts other than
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

        // Stages 1 and 2 get a single-column list. Every other stage, including the default 0,
        // gets a two-column staggered grid.
        if (stage == 1 || stage == 2) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            mRv.setLayoutManager(manager);
        } else {
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mRv.setLayoutManager(manager);
        }
        mRv.setAdapter(mAdapter);
        View view = View.inflate(mContext, R.layout.layout_view, null);
        mAdapter.addFooterView(view);
        // The adapter calls loadMoreList as the list reaches its end; the response handlers report
        // back through loadMoreComplete, loadMoreEnd and loadMoreFail.
        mAdapter.setOnLoadMoreListener(this::loadMoreList, mRv);


        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A cancelled item opens the cancellation screen and skips the lookup. Every other
            // item, of any order type, asks the server for its jump code.
            if (mAdapter.getData().get(position).getIsCancel() == 1) {
                OrderCancellationActivity.startMe(mContext, mAdapter.getData().get(position).getHomeId());
                return;
            }

            getJumpType(mAdapter.getData().get(position).getHomeId());
        });
    }

    /**
     * Turning refresh off makes the response append. For example, page 4 becomes 5 here, and on
     * failure onError returns it to 4, so the retry requests page 5 again.
     */
    public void loadMoreList() {
        mFilterBean.setRefresh(false);
        mFilterBean.setPage(mFilterBean.getPage() + 1);
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a value is stored under this key, then clears it so later resumes do
        // not reload again. A stage tab never shown has no list yet (init is lazy) and leaves it.
        if (mAdapter != null && DataHelper.getInstance().getData("测量删除") != null) {
            // Back to page 1 in refresh mode, so the response replaces the list instead of
            // appending to it.
            mFilterBean.setPage(1);
            mFilterBean.setRefresh(true);
            fetchData();
            // Cleared as soon as the request starts, not when it completes, so the reload happens
            // on one resume only, whatever its outcome.
            DataHelper.getInstance().saveData("测量删除", null);
        }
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
        // 15 is also the page size below which the success handler ends paging.
        mParams.put("limit", 15);
        mParams.put("page", mFilterBean.getPage());
        // The stage is sent and also pushed to the adapter on every call, so fetchData must not
        // run before initRv has created mAdapter.
        mParams.put("stage", stage);
        mAdapter.setStage(stage);
        if (!TextUtils.isEmpty(mFilterBean.getOrderType())) {
            mParams.put("orderType", mFilterBean.getOrderType());
        }


        // queryType precedence: an employee filter forces "1". Otherwise a department filter sends
        // the key with an empty value. Otherwise the parent's query type is sent only when
        // non-empty, and failing that the key is omitted.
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


        if (!TextUtils.isEmpty(mFilterBean.getEmployeeId())) {
            mParams.put("employeeId", mFilterBean.getEmployeeId());
        }


        if (!TextUtils.isEmpty(mFilterBean.getStartTime())) {
            mParams.put("startTime", mFilterBean.getStartTime());
        }
        if (!TextUtils.isEmpty(mFilterBean.getEndTime())) {
            mParams.put("endTime", mFilterBean.getEndTime());
        }


        // Each remaining filter is sent only when non-empty, so a blank value in the bean leaves
        // its key out of the request.
        if (!TextUtils.isEmpty(mFilterBean.getGoodsPidPlatformTypeId())) {
            mParams.put("goodsPidPlatformTypeId", mFilterBean.getGoodsPidPlatformTypeId());
        }
        if (!TextUtils.isEmpty(mFilterBean.getIsSale())) {
            mParams.put("isSale", mFilterBean.getIsSale());
        }

        if (!TextUtils.isEmpty(mFilterBean.getIsSettlement())) {
            mParams.put("isSettlement", mFilterBean.getIsSettlement());
        }
        if (!TextUtils.isEmpty(mFilterBean.getIsWorking())) {
            mParams.put("isWorking", mFilterBean.getIsWorking());
        }

        if (!TextUtils.isEmpty(mFilterBean.getIsOverdue())) {
            mParams.put("isOverdue", mFilterBean.getIsOverdue());
        }



        if (!TextUtils.isEmpty(mFilterBean.getMainSource())) {
            mParams.put("mainSource", mFilterBean.getMainSource());
        }

        if (!TextUtils.isEmpty(mFilterBean.getSourceApproach())) {
            mParams.put("sourceApproach", mFilterBean.getSourceApproach());
        }

        if (!TextUtils.isEmpty(mFilterBean.getTalkResult())) {
            mParams.put("talkResult", mFilterBean.getTalkResult());
        }

        if (!TextUtils.isEmpty(mFilterBean.getCategory())) {
            mParams.put("category", mFilterBean.getCategory());
        }

        if (!TextUtils.isEmpty(mFilterBean.getType())) {
            mParams.put("type", mFilterBean.getType());
        }

        if (!TextUtils.isEmpty(mFilterBean.getWarrantyStatus())) {
            mParams.put("warrantyStatus", mFilterBean.getWarrantyStatus());
        }

        ApiUtil.getApi().dmainProessList2(mParams)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<IndexMainProcessBean>(mContext) {
                    @Override
                    public void receiveResult(IndexMainProcessBean data) {
                        isFirsLoad = false;
                        // Refresh replaces the list and shows the empty-state view for an empty
                        // page. Load-more appends and closes the adapter's loading state.
                        if (mFilterBean.isRefresh()) {
                            if (Utils.isEmptyList(data.getData())) {
                                mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_project, null));
                            }
                            mAdapter.setNewData(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                            mAdapter.loadMoreComplete();
                        }
                        // A short page ends paging. For example, page 1 with 12 items calls
                        // loadMoreEnd(true), and page 2 with 3 items calls loadMoreEnd(). Exactly
                        // 15 keeps load-more enabled. Each short case also posts "unableLoadMore".
                        if (mFilterBean.getPage() == 1 && data.getData().size() < 15) {
                            mAdapter.loadMoreEnd(true);
                            RxBusUtil.postEvent("indexFragment", new ResultEvent("unableLoadMore"));
                        } else if (data.getData().size() < 15) {
                            mAdapter.loadMoreEnd();
                            RxBusUtil.postEvent("indexFragment", new ResultEvent("unableLoadMore"));
                        }
                        // Posted after every success, carrying otherData serialized to JSON.
                        RxBusUtil.postEvent("indexFragment", new ResultEvent("finishRefresh", GsonUtil.toJson(data.getOtherData())));
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // Only a failed load-more rolls the page back and marks the adapter's load
                        // as failed; a failed refresh leaves the page as it was.
                        if (!mFilterBean.isRefresh()) {
                            mFilterBean.setPage(mFilterBean.getPage() - 1);
                            mAdapter.loadMoreFail();
                        }
                        // Posted with no payload, so the indexFragment listener still learns that
                        // the request ended.
                        RxBusUtil.postEvent("indexFragment", new ResultEvent("finishRefresh"));
                    }
                });
    }


    public int getStage() {
        return stage;
    }

    /**
     * Takes effect on the next fetchData, but init overwrites it whenever the fragment has
     * arguments.
     */
    public void setStage(int stage) {
        this.stage = stage;
    }


    @Subscribe
    public void onOnRefresh(IndexFilterBean filterBean) {
        // Skipped before the first success, while the fragment is not in its shown state, or for a
        // null bean. The incoming bean is used as sent, page and refresh flag included.
        if (!isFirsLoad && isStateShow() && filterBean != null) {
            mFilterBean = filterBean;
            fetchData();
        }
    }


    /**
     * 查询订单详情的跳转类型并打开对应页面
     *
     * @param homeId
     */
    private void getJumpType(String homeId) {
        // The returned code picks the screen: 404, 408 and 405 each open a different activity for
        // the same homeId, and any other code opens nothing.
        ApiUtil.getApi().getMainViemJumpType(homeId).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<Integer>(mContext) {
            @Override
            public void receiveResult(Integer data) {
                if (data == 404) {
                    NotPayInfoActivity.startMe(mContext, homeId, true);
                } else if (data == 408) {
                    StopWorkInfoActivity.startMe(mContext, homeId, true);
                } else if (data == 405) {
                    MainProcessActivity.startMe(mContext, homeId);
                }
            }
        });
    }
}
