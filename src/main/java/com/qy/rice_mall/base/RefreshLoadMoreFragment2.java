/*
 * Fragment counterpart of the same paging scheme. init, given the fragment's root view, finds the
 * RecyclerView and SmartRefreshLayout, builds the adapter by reflection and loads page 1 unless
 * isLoadData is false. Refresh and load-more both go through getData, which asks getApi(page) for
 * a request and subscribes one shared observer that always shows the loading dialog. Responses
 * reach onGetDataSuccess, which replaces or appends data and ends paging on short pages. Load-more
 * can be switched off through canLoadMore, and the empty view is created once in init and can be
 * swapped with setEmptyView.
 */
package com.qy.rice_mall.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.R;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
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
 * 需要分页的Fragment 继承此类
 * */
public abstract class RefreshLoadMoreFragment2<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends BaseFragment {
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRv;
    protected A mAdapter;
    protected int page = 1;
    /**
     * Read only at the end of init; it must be false by then to skip the first automatic request.
     */
    protected boolean isLoadData = true;  //是否需要加载数据
    /**
     * True for page-1 loads that replace the list, false for appends; onError, onGetDataSuccess
     * and the filter in getData branch on it.
     */
    protected boolean isRefresh = true;  //是否下拉刷新  否则就是加载更多
    /**
     * Built once in init and reused for every request, so it sees isRefresh and page as they are
     * when each response arrives.
     */
    protected BaseObserver<List<T>> observer;
    /**
     * Checked only in init; when false, the adapter never gets a load-more listener.
     */
    protected boolean canLoadMore = true;  //是否可上拉加载更多  不可以就是禁用的
    /**
     * Created at the start of init, which overwrites any view set earlier through setEmptyView.
     */
    private View mEmptyViewCommon;  //空布局

    @Override
    protected void init(View view) {
        mEmptyViewCommon = UiHelper.getEmptyViewCommon(mContext);
        mRv = view.findViewById(R.id.rv);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRv.setLayoutManager(getLayoutManager());
        // Paging runs through the adapter's load-more listener, so the refresh layout's own
        // load-more stays off.
        mRefreshLayout.setEnableLoadMore(false);  //先置为false
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        initAdapter();
        if (canLoadMore) {
            // Switches to append mode and asks for the next page; onError steps page back if the
            // request fails.
            mAdapter.setOnLoadMoreListener(() -> {
                isRefresh = false;
                page++;
                getData();
            });
        }
        // The true argument means the loading dialog is always shown; this class has no switch for
        // it.
        observer = new BaseObserver<List<T>>(mContext, true) {
            @Override
            public void receiveResult(List<T> list) {
                if (mAdapter != null) {
                    // An empty result turns on the adapter's empty view; a non-empty one turns it
                    // off again.
                    if (Utils.isEmptyList(list)) {
                        //只添加了一个空界面，并没有添加头尾
                        mAdapter.setEmptyView(getEmptyView());
                        mAdapter.isUseEmpty(true);
                    } else {
                        mAdapter.isUseEmpty(false);
                    }
                }
                onGetDataSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                super.onError(throwable);
                // A failed load-more steps page back, so the next attempt retries the same page,
                // and marks the adapter's load as failed. A failed refresh closes the spinner and
                // falls through to show an empty list.
                if (!isRefresh) {
                    page--;
                    mRefreshLayout.finishLoadMore();
                    mAdapter.loadMoreFail();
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

    protected View getEmptyView() {
        return mEmptyViewCommon;
    }

    /**
     * Refresh replaces the list and may turn off load-more when the items don't fill the
     * RecyclerView; load-more appends. The 15-item threshold ends paging. For example, page 2
     * returning 15 items leaves load-more open, while 14 items call loadMoreEnd(true).
     */
    protected void onGetDataSuccess(List<T> list) {
        if (isRefresh) {
            mAdapter.setNewData(list);
            mAdapter.disableLoadMoreIfNotFullPage(mRv);
            mRefreshLayout.finishRefresh();
        }  else {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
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
     * Takes effect only for results arriving after init, since init replaces the field;
     * receiveResult reads it through getEmptyView each time.
     */
    protected void setEmptyView(View emptyView) {
        this.mEmptyViewCommon = emptyView;
    }

    /**
     * Reads the adapter class from the second type argument of the concrete class's direct generic
     * superclass, which needs a constructor taking a List. Reflection exceptions are only printed,
     * and mAdapter is left unassigned.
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
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads from page 1 in replace mode; used by pull-to-refresh and by SearchFragment when its
     * keywords change.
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
        // A null Observable means nothing to load; only the current mode's spinner is closed.
        if (api == null) {
            if (!isRefresh) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        // map may run off the main thread, so the total is posted to getCount through the
        // activity's UI thread. Errors from a superseded load-more become an empty stream, so
        // onError cannot run page-- after refreshList has reset page to 1.
        api.map(httpResult -> {
            requireActivity().runOnUiThread(() -> {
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
