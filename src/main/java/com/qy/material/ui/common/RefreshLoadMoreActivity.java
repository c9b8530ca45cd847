/*
 * Base screen for a paged list with pull-to-refresh and load-more. init wires the refresh layout,
 * builds the adapter reflectively from the subclass's second type argument and fires the first
 * request. Each request goes through getData, which calls the subclass's getApi with the current
 * page and sends the result to one shared observer. page and isRefresh together mark the current
 * request: a refresh resets page to 1 and replaces the list, while a load-more increments page and
 * appends. A page with fewer than 15 items turns load-more off until the next pull-to-refresh.
 */
package com.qy.material.ui.common;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 下拉刷新，上拉加载 基类
 */

public abstract class RefreshLoadMoreActivity<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends BackActivity {
    /**
     * Created in initAdapter; it is null before init and when the reflective construction fails.
     */
    public A mAdapter;
    protected TwinklingRefreshLayout mRefreshLayout;
    protected RecyclerView mRv;
    /**
     * 1-based page number passed to getApi. Load-more increments it, a failed load-more decrements
     * it again, and refreshList resets it to 1.
     */
    protected int page = 1;
    /**
     * Subclasses can clear this before init to skip the automatic first request and call
     * refreshList later.
     */
    protected boolean isLoadData = true;
    private SinaRefreshView mSinaRefreshView;
    /**
     * True while the current request reloads the first page and false for load-more; it decides
     * whether results replace or append and which spinner is stopped.
     */
    protected boolean isRefresh = true;
    /**
     * Shared by every request, so its onError reads isRefresh when the result is delivered, not
     * when the request was made.
     */
    protected BaseObserver<List<T>> observer;

    @Override
    protected void init() {
        super.init();
        mRv = findViewById(R.id.rv);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRv.setLayoutManager(getLayoutManager());
        mSinaRefreshView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(mSinaRefreshView);
        mRefreshLayout.setBottomView(new LoadingView(mContext));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is turned back on because an earlier short page may have switched it
                // off.
                mRefreshLayout.setEnableLoadmore(true);
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                getData();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                finishLoadData();
            }
        });
        // Runs after mRv is found, because initAdapter attaches the new adapter to it.
        initAdapter();

        observer = new BaseObserver<List<T>>(mContext, true) {
            @Override
            public void receiveResult(List<T> t) {
               onGetDataSuccess(t);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                super.onError(ex);
                if (!isRefresh) {
                    mRefreshLayout.finishLoadmore();
                    // A failed load-more steps the page back and can be retried.
                    page--;
                    mAdapter.loadMoreFail();
                    return;
                } else {
                    mRefreshLayout.finishRefreshing();
                }
                // A failed refresh is handled as an empty result: it clears the list, shows the
                // empty view and switches load-more off.
                onGetDataSuccess(new ArrayList<>());
            }
        };
        if (isLoadData) {
            getData();
        }
    }

    protected View getEmptyView() {
        return UiHelper.getEmptyViewCommon(mContext);
    }

    protected void onGetDataSuccess(List<T> data) {
        if (!isRefresh) {
            mAdapter.addData(data);
            mRefreshLayout.finishLoadmore();
        } else {
            mAdapter.setNewData(data);
            mRefreshLayout.finishRefreshing();
            if (Utils.isEmptyList(data)) {
                mAdapter.setEmptyView(getEmptyView());
                mAdapter.isUseEmpty(true);
            } else {
                mAdapter.isUseEmpty(false);
            }
        }
        // The check uses only the page just received: e.g. a refresh of 8 items turns load-more
        // off, while exactly 15 leaves it on, and a following empty page then turns it off.
        if (data.size() < 15) {
            mRefreshLayout.setEnableLoadmore(false);
        }
    }

    protected void initAdapter() {
        // Requires the concrete screen to extend this class directly with real type arguments,
        // because the superclass is cast to ParameterizedType, and requires the adapter type to
        // declare a constructor taking a List. A missing constructor or failed construction only
        // prints a stack trace.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType type1 = (ParameterizedType) type;
        Type[] types = type1.getActualTypeArguments();
        Class<A> a = (Class) types[1];
        try {
            Constructor constructor = a.getDeclaredConstructor(List.class);
            mAdapter = (A) constructor.newInstance(new ArrayList<>());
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

    private void finishLoadData() {

    }

    protected void refreshList() {
        isRefresh = true;
        page = 1;
        getData();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * Returns the request for the given 1-based page, or null to skip loading.
     */
    protected abstract Observable<HttpResult<List<T>>> getApi(int page);

    protected void getData() {
        // Captured when the request starts, so the steps below can tell a superseded load-more
        // from the current request.
        final boolean refresh = isRefresh;
        Observable<HttpResult<List<T>>> observable = getApi(page);
        // A null from getApi means there is nothing to load: the running spinner is stopped and
        // the observer is never called.
        if (observable == null) {
            if (!isRefresh) {
                mRefreshLayout.finishLoadmore();
            } else {
                mRefreshLayout.finishRefreshing();
            }
            return;
        }
        // getCount runs on the UI thread for each raw response before the staleness check, so it
        // also sees superseded load-more responses. The error of a superseded load-more is
        // replaced by an empty stream, so it cannot roll back page or clear the list; e.g. page 3
        // is loading, the user refreshes, and page 3 then fails: nothing happens.
        observable
                .map(e -> {
                    runOnUiThread(() -> {
                        getCount(e.getCount());
                    });
                    return e;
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
     * Hook for subclasses that receives the HttpResult count of every response.
     */
    protected void getCount(int count) {

    }


    /**
     * Has no effect before init, because the header view is created there.
     */
    protected void setRefreshWhite() {
        if (mSinaRefreshView != null) {
            mSinaRefreshView.setTextColor(Color.WHITE);
        }
    }

}
