/*
 * Base fragment that shows a paged list in a RecyclerView inside a SmartRefreshLayout. It
 * refreshes through the layout and, when canLoadMore is true, pages through the adapter's
 * load-more listener. init caches a default empty view, wires the views, builds the adapter by
 * reflection, creates one shared observer, and loads page 1 unless isLoadData is false. All
 * requests go through getData and the subclass's getApi, and the shared page and isRefresh fields
 * decide whether a result replaces or extends the list. A result under 15 items ends load-more.
 */
package com.qy.material.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装RecyclerView
 */

public abstract class RefreshLoadMoreFragment2<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends BaseFragment {
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRv;
    /**
     * Single empty view reused for every empty result. init assigns the default before anything
     * else, so setEmptyView only sticks when called after init.
     */
    private View mEmptyViewCommon;
    public A mAdapter;
    protected BaseObserver<List<T>> observer;
    /**
     * Page passed to getApi, starting at 1; load-more increments it and a failed load-more
     * decrements it again.
     */
    protected int page = 1;
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    /**
     * Read once in init; when false, the load-more listener is never attached and paging never
     * happens.
     */
    protected boolean canLoadMore = true;

    @Override
    protected void init(View rootView) {
        mEmptyViewCommon = UiHelper.getEmptyViewCommon(mContext);
        mRv = rootView.findViewById(R.id.rv);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRv.setLayoutManager(getLayoutManager());

        // The layout's own pull-up stays off; paging belongs to the adapter's listener.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());

        // mAdapter must exist before the load-more listener is attached to it.
        initAdapter();

        if (canLoadMore) {
            mAdapter.setOnLoadMoreListener(() -> {
                isRefresh = false;
                page++;
                getData();
            }, mRv);
        }

        observer = new BaseObserver<List<T>>(mContext,true) {
            @Override
            public void receiveResult(List<T> lists) {
                if (mAdapter != null) {
                    // An empty result switches on the cached empty view; any items switch it off.
                    if (Utils.isEmptyList(lists)) {
                        mAdapter.setEmptyView(getEmptyView());
                        mAdapter.isUseEmpty(true);
                    } else {
                        mAdapter.isUseEmpty(false);
                    }
                }
                onGetDataSuccess(lists);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                if (!isRefresh) {
                    mRefreshLayout.finishLoadMore();
                    // A failed load-more steps the page back and can be retried.
                    page--;
                    mAdapter.loadMoreFail();
                    return;
                } else {
                    mRefreshLayout.finishRefresh();
                }
                // A failed refresh is handled as an empty page, which ends the adapter's loading
                // state and, through the size check, load-more.
                List lists = new ArrayList();
                onGetDataSuccess(lists);
            }
        };

        // The first load runs in refresh mode with page 1, matching the field defaults.
        if (isLoadData) {
            getData();
        }
    }

    protected View getEmptyView() {
        return mEmptyViewCommon;
    }

    /**
     * A refresh replaces the list and measures against mRv whether the first page fills the
     * screen, turning load-more off if it does not. A load-more appends and ends the loading
     * state.
     */
    protected void onGetDataSuccess(List<T> lists) {
        if (!isRefresh) {
            mAdapter.addData(lists);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.setNewData(lists);
            mAdapter.disableLoadMoreIfNotFullPage(mRv);
            mRefreshLayout.finishRefresh();
        }

        // A result under 15 items is taken as the last page. For example, page 2 returning 6 items
        // is appended and then calls loadMoreEnd(false), while a first page of 6 calls
        // loadMoreEnd(true).
        if (lists.size() < 15) {
            if (page == 1) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    protected void setRefreshWhite() {
        mRefreshLayout.setPrimaryColors(
                getResources().getColor(android.R.color.transparent),
                getResources().getColor(android.R.color.white));
    }

    /**
     * getEmptyView returns this view from then on, and the adapter shows it on the next empty
     * result.
     */
    protected void setEmptyView(View emptyView) {
        mEmptyViewCommon = emptyView;
    }

    protected void initAdapter() {
        // The adapter class is the second type argument of the direct generic superclass, and it
        // needs a constructor taking one List; failures are only printed and leave mAdapter unset.
        Type superClass = getClass().getGenericSuperclass();
        Class<A> t =
                (Class<A>) ((ParameterizedType) superClass).getActualTypeArguments()[1];
        try {
            //实例化，传入空数据
            Constructor constructor = t.getDeclaredConstructor(List.class);
            mAdapter = (A) constructor.newInstance(new ArrayList());
            mRv.setAdapter(mAdapter);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }

    protected void refreshList() {
        // A page the pager keeps off screen has not run init yet (lazy load), so it has no list
        // to refresh; it loads its first page once it is shown.
        if (observer == null) {
            return;
        }
        // Keeps the layout's pull-up off, so paging stays with the adapter.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        isRefresh = true;
        page = 1;
        getData();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * Subclass hook, posted to the UI thread with each response's count; it does nothing by
     * default.
     */
    protected void getCount(int count) {

    }

    protected void getData() {
        // Snapshot of the request kind, compared later with the live isRefresh to spot a load-more
        // overtaken by a refresh.
        final boolean refresh = isRefresh;
        Observable<HttpResult<List<T>>> observable = getApi(page);
        // A null observable from getApi means nothing to load, so only the matching spinner is
        // stopped.
        if (observable == null) {
            if (!isRefresh) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        observable
                .map(listHttpResult -> {
                    requireActivity().runOnUiThread(() -> getCount(listHttpResult.getCount()));
                    return listHttpResult;
                })
                .compose(RxUtil.io_main(lifeSubject))
                // A load-more response that arrives after a refresh has started belongs to a
                // superseded request.
                .filter(e -> refresh || !isRefresh)
                .onErrorResumeNext((Throwable err) -> refresh || !isRefresh
                        ? Observable.<List<T>>error(err)
                        : Observable.<List<T>>empty())
                .subscribe(observer);
    }

    /**
     * Builds the request for the given page; returning null skips the load.
     */
    protected abstract Observable<HttpResult<List<T>>> getApi(int page);
}
