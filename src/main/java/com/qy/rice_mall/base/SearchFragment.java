/*
 * Base for search-result lists built on the paged fragment. setKeywords stores the query, and
 * optionally an action, then reloads from page 1 at once if the fragment is showing. Otherwise it
 * sets needRefresh so the next onVisible reloads. Each result, including the empty list from a
 * failed refresh, clears needRefresh and isFirstLoad. The fragment stays registered with RxBusUtil
 * from onCreate to onDestroy.
 */
package com.qy.rice_mall.base;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

/**
 * Keeps T and A in the parent's order, so the reflection in initAdapter still finds the adapter at
 * type-argument index 1 for subclasses of this class.
 */
public abstract class SearchFragment<T,A extends BaseQuickAdapter<T, BaseViewHolder>> extends RefreshLoadMoreFragment2<T,A> {
    protected String mKeywords;
    protected boolean needRefresh;
    private String mAction;
    private boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        RxBusUtil.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // isFirstLoad blocks a reload here before the first result arrives, since init already
        // makes the initial request.
        if (!isFirstLoad && needRefresh && isStateShow()) {
            refreshList();
        }
    }

    @Override
    protected void init(View view) {
        // Exceptions from the parent init, including failures in building the adapter, are printed
        // instead of thrown.
        try {
            super.init(view);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onGetDataSuccess(List<T> list) {
        super.onGetDataSuccess(list);
        needRefresh = false;
        isFirstLoad = false;
    }

    public void setKeywords(String extraData,String action){
        this.mKeywords = extraData;
        this.mAction = action;
        if (isStateShow()){
            refreshList();
        }else {
            needRefresh = true;
        }
    }

    public void setKeywords(String extraData){
        this.mKeywords = extraData;
        if (isStateShow()){
            refreshList();
        }else {
            needRefresh = true;
        }
    }

    public String getAction() {
        return mAction;
    }

    /**
     * Changes the action without reloading, unlike setKeywords; returns this for chaining.
     */
    public SearchFragment setAction(String action) {
        mAction = action;
        return this;
    }

    public void setBundle(Bundle bundle){
        setArguments(bundle);
    }
}
