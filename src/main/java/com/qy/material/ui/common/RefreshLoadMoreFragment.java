/*
 * Base fragment that shows a paged list in a RecyclerView, with pull-to-refresh and pull-up
 * load-more both handled by a TwinklingRefreshLayout. init sets the header and footer views and
 * the refresh listener, builds the adapter by reflection, creates one shared observer, and loads
 * page 1 unless isLoadData is false. Each request goes through getData and the subclass's getApi,
 * and the shared page and isRefresh fields decide whether results replace or extend the list. A
 * result under 15 items switches pull-up off until refreshList restores it from canLoadMore.
 */
package com.qy.material.ui.common;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.util.UiHelper;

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

public abstract class RefreshLoadMoreFragment<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends BaseFragment {
    public TwinklingRefreshLayout mRefreshLayout;
    public RecyclerView mRv;
    /**
     * Kept so setRefreshWhite can recolour the header text after init.
     */
    private SinaRefreshView mSinaRefreshView;
    public A mAdapter;
    protected BaseObserver<List<T>> observer;
    /**
     * Page passed to getApi, starting at 1; onLoadMore increments it and a failed load-more
     * decrements it again.
     */
    protected int page = 1;
    /**
     * Read once in init; set it false before init to skip the automatic first load.
     */
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    /**
     * Decides whether pull-up load-more is enabled. It is read in init and on every refresh, so a
     * subclass sets it before init.
     */
    protected boolean canLoadMore = true;

    @Override
    protected void init(View rootView) {
        mRv = rootView.findViewById(R.id.rv);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRv.setLayoutManager(getLayoutManager());

        mSinaRefreshView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(mSinaRefreshView);
        mRefreshLayout.setBottomView(new LoadingView(mContext));
        mRefreshLayout.setEnableLoadmore(canLoadMore);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Switches to append mode and advances the page before the request reads it.
                isRefresh = false;
                page++;
                getData();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // Both finish callbacks forward to the finishLoadData hook when the layout reports
                // a refresh or load-more finished.
                finishLoadData();
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
                finishLoadData();
            }
        });

        // mAdapter is created here and must exist before any result reaches onGetDataSuccess.
        initAdapter();

        observer = new BaseObserver<List<T>>(mContext) {
            @Override
            public void receiveResult(List<T> lists) {
                // Results go straight to onGetDataSuccess, which also sets the empty view.
                onGetDataSuccess(lists);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                if (!isRefresh) {
                    mRefreshLayout.finishLoadmore();
                    // A failed load-more steps the page back and can be retried.
                    page--;
                    mAdapter.loadMoreFail();
                    return;
                } else {
                    mRefreshLayout.finishRefreshing();
                }
                // A failed refresh goes through the success path as an empty page. This turns
                // load-more off until the next refresh and sets the empty view.
                List lists = new ArrayList();
                onGetDataSuccess(lists);
            }
        };

        if (isLoadData) {
            getData();
        }
    }

    protected View getEmptyView() {
        return UiHelper.getEmptyViewCommon(mContext);
    }

    /**
     * A refresh replaces the list and a load-more appends; each case then stops its matching
     * spinner on the layout.
     */
    protected void onGetDataSuccess(List<T> lists) {
        if (!isRefresh) {
            mAdapter.addData(lists);
            mRefreshLayout.finishLoadmore();
        } else {
            mAdapter.setNewData(lists);
            mRefreshLayout.finishRefreshing();
        }

        // A short result ends paging. For example, a refresh that returns 10 items disables
        // pull-up, and it stays off until refreshList enables it again from canLoadMore.
        if (lists.size() < 15) {
            mRefreshLayout.setEnableLoadmore(false);
        }
        if (mAdapter != null) {
            // Assigned on every result from getEmptyView, which builds a new view each call unless
            // overridden, so the view is in place whenever the list ends up empty.
            mAdapter.setEmptyView(getEmptyView());
        }

    }

    /**
     * Subclass hook run from the layout's finish callbacks; empty by default.
     */
    protected void finishLoadData() {

    }

    protected void initAdapter() {
        // The adapter class is the second type argument of the direct generic superclass, and it
        // must have a constructor taking one List; failures are only printed and leave mAdapter
        // unset.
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

    /**
     * Restores pull-up from canLoadMore, undoing a switch-off by an earlier short page, then
     * reloads page 1 in refresh mode.
     */
    protected void refreshList() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadmore(canLoadMore);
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
        // Snapshot of the request kind, compared later with the live isRefresh so a load-more
        // overtaken by a refresh is ignored.
        final boolean refresh = isRefresh;
        Observable<HttpResult<List<T>>> observable = getApi(page);
        // A null observable from getApi means nothing to load, so only the matching spinner is
        // stopped.
        if (observable == null) {
            if (!isRefresh) {
                mRefreshLayout.finishLoadmore();
            } else {
                mRefreshLayout.finishRefreshing();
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

    /**
     * Only recolours the header text, and does nothing before init has created the header.
     */
    protected void setRefreshWhite() {
        if (mSinaRefreshView != null) {
            mSinaRefreshView.setTextColor(Color.WHITE);
        }
    }
}
