/*
 * Base activity that shows a paged list in a RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh reloads page 1, and the adapter's load-more listener fetches the next page. init
 * wires the views, builds the adapter by reflection from the subclass's second type argument,
 * creates one shared observer, and loads the first page unless isLoadData is false. Every request
 * goes through getData and the subclass's getApi. The shared page and isRefresh fields tell the
 * observer whether to replace or append the result, and a result under 15 items ends load-more.
 */
package com.qy.material.ui.common;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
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

public abstract class RefreshLoadMoreActivity2<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends BackActivity {
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRv;
    public A mAdapter;
    /**
     * One observer serves every request, so it learns which kind of request finished by reading
     * isRefresh, not by being rebuilt per request.
     */
    protected BaseObserver<List<T>> observer;
    /**
     * Page number passed to getApi, starting at 1; refreshList resets it to 1, load-more
     * increments it before requesting, and a failed load-more decrements it again.
     */
    protected int page = 1;
    /**
     * Read once in init; a subclass sets it false before init to skip the automatic first load.
     */
    protected boolean isLoadData = true;
    /**
     * True for a refresh (page 1, replace the list), false for a load-more (append).
     */
    protected boolean isRefresh = true;
    /**
     * Passed to the observer's constructor when init builds it, so changing it after init has no
     * effect.
     */
    protected boolean isShow = true;

    @Override
    protected void init() {
        super.init();
        mRv = findViewById(R.id.rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRv.setLayoutManager(getLayoutManager());
        // The refresh layout's own pull-up stays off; paging is driven by the adapter's load-more
        // listener instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());

        // mAdapter is assigned here, so this must run before the load-more listener is attached to
        // it.
        initAdapter();

        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);

        observer = new BaseObserver<List<T>>(mContext, isShow) {
            @Override
            public void receiveResult(List<T> lists) {
                if (mAdapter != null) {
                    // An empty result switches the adapter's empty view on; any items switch it
                    // off.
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
                // A failed refresh is treated as an empty page. That ends the adapter's loading
                // state and, through the size check, load-more until the next refresh.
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
        return UiHelper.getEmptyViewCommon(mContext);
    }

    /**
     * A refresh replaces the list, turns load-more off when the first page does not fill the
     * screen, and stops the spinner. A load-more appends and ends the adapter's loading state.
     */
    protected void onGetDataSuccess(List<T> lists) {
        if (!isRefresh) {
            mAdapter.addData(lists);
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.setNewData(lists);
            mAdapter.disableLoadMoreIfNotFullPage();
            mRefreshLayout.finishRefresh();
        }

        // A result shorter than 15 items is taken as the last page. For example, a first page of 8
        // items calls loadMoreEnd(true), which in BaseQuickAdapter hides the end footer, and a
        // third page of 8 calls loadMoreEnd(false).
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

    protected void initAdapter() {
        // The adapter class comes from the second type argument of the direct generic superclass,
        // so a subclass must extend this class directly with concrete type arguments.
        Type superClass = getClass().getGenericSuperclass();
        Class<A> t = (Class<A>) ((ParameterizedType) superClass).getActualTypeArguments()[1];
        try {
            //实例化，传入空数据
            Constructor constructor = t.getDeclaredConstructor(List.class);
            mAdapter = (A) constructor.newInstance(new ArrayList());
            mRv.setAdapter(mAdapter);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the pull-to-refresh listener. It returns to refresh mode and page 1 before
     * requesting, so the observer replaces the list.
     */
    protected void refreshList() {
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
        // Snapshot of the request kind when the request starts, compared later with the live
        // isRefresh to spot superseded load-mores.
        final boolean refresh = isRefresh;
        Observable<HttpResult<List<T>>> observable = getApi(page);
        // A null observable from getApi means there is nothing to load. Only the matching spinner
        // is stopped, and the observer is not called.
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
                    runOnUiThread(() -> getCount(listHttpResult.getCount()));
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
