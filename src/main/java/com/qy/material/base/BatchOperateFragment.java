package com.qy.material.base;

import com.qy.common.base.BaseFragment;
import com.qy.material.event.SetNumberEvent;
import com.qy.rice_mall.util.RxBusUtil;

/**
 * One page of a batch operation: it holds its data and its page number, and tells the host
 * activity when it has been submitted, so that the host can drop the page.
 */
public abstract class BatchOperateFragment<T> extends BaseFragment {
    protected T mData;
    private int pageNum;

    public void setData(T data) {
        mData = data;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Posts SetNumberEvent("commitSuccess", pageNum) for the host.
     */
    protected void commitSuccess() {
        RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", getPageNum()));
    }
}
