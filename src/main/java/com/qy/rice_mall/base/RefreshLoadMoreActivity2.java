/*
 * Base activity for paged lists. On init it wires a RecyclerView and a SmartRefreshLayout, builds
 * the adapter by reflection and, unless isLoadData is false, requests page 1. Pull-to-refresh goes
 * through refreshList, and the adapter's load-more callback increments page. Both paths end in
 * getData, which calls the subclass's getApi(page) and feeds every response into one shared
 * observer. That observer hands each list to onGetDataSuccess, which replaces or appends data and
 * ends load-more when a page has fewer than 15 items; page and isRefresh are shared state that all
 * of these read and change.
 */
package com.qy.rice_mall.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.R;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/*
 * 封装好的加载更多模块  只要给list 添加下一页即可
 * 需要分页的Activity 继承此类
 * */
public abstract class RefreshLoadMoreActivity2<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends BackActivity {
    protected RecyclerView mRv;
    protected A mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    protected int page = 1;
    /**
     * Read only at the end of init, so it must already be false when init runs to skip the
     * automatic first request.
     */
    protected boolean isLoadData = true;  //是否需要加载数据
    /**
     * True for page-1 loads that replace the list, false for load-more appends; onError,
     * onGetDataSuccess and the filter in getData all branch on it.
     */
    protected boolean isRefresh = true;  //是否下拉刷新  否则就是加载更多
    /**
     * Passed to the observer's constructor once in init, so changing it afterwards does not affect
     * that observer.
     */
    protected boolean isShow = true;  //在执行接口的过程，要不要显示dialog
    /**
     * Built once in init and subscribed to every request, so it reads isRefresh and page when each
     * response arrives, not when the request was made.
     */
    protected BaseObserver<List<T>> observer;

    @Override
    protected void init() {
        super.init();
        mRv = findViewById(R.id.rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRv.setLayoutManager(getLayoutManager());
        // Paging is driven by the adapter's load-more listener rather than the refresh layout, so
        // the layout's own load-more stays off.
        mRefreshLayout.setEnableLoadMore(false);  //先置为false
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        initAdapter();
        // Switches to append mode and asks for the next page; onError steps page back if this
        // request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);
        observer = new BaseObserver<List<T>>(mContext, isShow) {

            @Override
            public void receiveResult(List<T> list) {
                if (mAdapter != null){
                    // An empty result turns on the adapter's empty view; a non-empty one turns it
                    // off again.
                    if (Utils.isEmptyList(list)){
                        //只添加了一个空界面，并没有添加头尾
                        mAdapter.setEmptyView(getEmptyView());
                        mAdapter.isUseEmpty(true);
                    }else {
                        mAdapter.isUseEmpty(false);
                    }
                }
                onGetDataSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                super.onError(throwable);
                // Closes the indicator for the current mode. A failed load-more steps the page
                // back and marks the load as failed so it can be retried; a failed refresh feeds
                // an empty list so the adapter leaves its loading state.
                if (!isRefresh) {
                    mRefreshLayout.finishLoadMore();
                    page--;
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                    return;
                } else {
                    mRefreshLayout.finishRefresh();
                }
                //发生异常的时候，直接显示空界面
                onGetDataSuccess(new ArrayList<>());
            }
        };
        if (isLoadData) {
            getData();
        }
    }

    /**
     * Overridable; called for each empty result to supply the view the adapter shows.
     */
    protected View getEmptyView(){
        return UiHelper.getEmptyViewCommon(mContext);
    }

    /**
     * Refresh replaces the list and lets disableLoadMoreIfNotFullPage turn off load-more when the
     * items don't fill the RecyclerView, while load-more appends. A result shorter than 15 is
     * treated as the last page. For example, page 1 returning 8 items calls loadMoreEnd(false),
     * and page 4 returning 3 calls loadMoreEnd(true).
     */
    protected void onGetDataSuccess(List<T> list) {
        if (!isRefresh) {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        } else {
            if (Utils.isEmptyList(list)){
                mAdapter.setEmptyView(getEmptyView());
            }
            mAdapter.setNewData(list);
            mAdapter.disableLoadMoreIfNotFullPage(mRv);  //自动判断  是否页面没有撑满
            mRefreshLayout.finishRefresh();
        }
        if (list.size() < 15) {
            if (page == 1) {
                mAdapter.loadMoreEnd(false);
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Sets the refresh header colours to transparent then white.
     */
    protected void setRefreshWhite() {
        mRefreshLayout.setPrimaryColors(getResources().getColor(android.R.color.transparent),
                getResources().getColor(android.R.color.white));
    }

    /**
     * Takes the second type argument of the concrete class's direct generic superclass. That
     * superclass must therefore be this class, or a subclass keeping A second, with concrete type
     * arguments. The adapter class needs a constructor taking a List. Reflection exceptions are
     * only printed, and mAdapter is left unassigned.
     */
    protected void initAdapter() {
        //从泛型参数中获取适配器类型
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Class c = (Class) params[1];
        try {
            mAdapter = (A) c.getDeclaredConstructor(List.class).newInstance( new ArrayList<T>());
            mAdapter.setHeaderAndEmpty(true);  //空界面显示自定义view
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
     * Called by pull-to-refresh and by subclasses to reload from page 1 in replace mode.
     */
    protected void refreshList() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(false);  //改变page之前先置为false  请求接口数据之前
        }
        isRefresh = true;
        page = 1;
        getData();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected void getData() {
        // Captures the mode at request time so the filter below can compare it with the mode when
        // the response arrives.
        final boolean refresh = isRefresh;
        Observable<HttpResult<List<T>>> api = getApi(page);
        // A null Observable means nothing to load; only the spinner for the current mode is
        // closed, and the observer is never called.
        if (api == null) {
            if (!isRefresh) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        // map may run off the main thread, so the total from getCount() is posted to the UI
        // thread; the transformer then yields the List<T> the observer takes. Errors from a
        // superseded load-more become an empty stream. Otherwise onError would run page-- after
        // refreshList had reset page to 1, leaving it at 0.
        api.map(httpResult -> {
            runOnUiThread(() -> {
                //在主线程回调总数
                getCount(httpResult.getCount());
            });
            return httpResult;
        }).compose(RxUtil.io_main(lifeSubject))
                // A load-more response that arrives after a refresh has started belongs to a
                // superseded request.
                .filter(e -> refresh || !isRefresh)
                .onErrorResumeNext((Throwable err) -> refresh || !isRefresh
                        ? Observable.<List<T>>error(err)
                        : Observable.<List<T>>empty())
                .subscribe(observer);

    }

    /**
     * Builds the request for the given page, starting at 1, or returns null to skip loading.
     */
    protected abstract Observable<HttpResult<List<T>>> getApi(int page);

    /**
     * Hook receiving each response's total count on the UI thread; empty by default.
     */
    protected void getCount(int count) {

    }

}
