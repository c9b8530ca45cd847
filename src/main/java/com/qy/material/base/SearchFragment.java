package com.qy.material.base;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

/**
 * List page of a search: it loads for mKeywords and loads again when the keywords change. The
 * fragment is registered on the bus for its whole life, so subclasses only add @Subscribe methods.
 * Type parameters keep the order <T, A>, so the reflective adapter lookup still finds A at index 1
 * in subclasses.
 */
public abstract class SearchFragment<T, A extends BaseQuickAdapter<T, BaseViewHolder>> extends RefreshLoadMoreFragment2<T, A> {
    protected String mKeywords;
    protected boolean needRefresh;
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
        // A refresh runs only if keywords changed while hidden and the first load has already
        // completed.
        if (!isFirstLoad && needRefresh && isStateShow()) {
            refreshList();
        }
    }

    @Override
    protected void onGetDataSuccess(List<T> list) {
        super.onGetDataSuccess(list);
        // Any delivered result clears the pending refresh, including the empty list passed after
        // an error.
        needRefresh = false;
        isFirstLoad = false;
    }

    /**
     * If the fragment is shown, the search runs now; otherwise it is deferred to onVisible.
     */
    public void setKeywords(String keywords) {
        this.mKeywords = keywords;
        if (isStateShow()) {
            refreshList();
        } else {
            needRefresh = true;
        }
    }
}
