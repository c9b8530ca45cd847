/*
 * Lists saved phrases in swipeable rows, showing each phrase's text and a sort handle in sort
 * mode, and reports delete taps as child clicks.
 */
package com.qy.material.ui.chat.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.TermListBean;
import com.qy.material.ui.common.BaseSwipeAdapter2;

import java.util.List;

/**
 * 设置常用词
 */

public class ManageTermAdapter extends BaseSwipeAdapter2<TermListBean, BaseViewHolder> {

    public ManageTermAdapter(List<TermListBean> data) {
        super(R.layout.item_mangeterm, data);
    }

    private boolean isSort = false;

    @Override
    protected void convert(BaseViewHolder helper, TermListBean item) {
        // The base swipe adapter binds its part of the row first.
        super.convert(helper, item);

        helper.setText(R.id.tv_content, item.getSpeakContent());
        // setGone with true shows the handle. setSort reaches rows already drawn only after a
        // refresh.
        helper.setGone(R.id.iv_sort, isSort);
        helper.addOnClickListener(R.id.tv_delete);
    }

    public void setSort(boolean sort) {
        isSort = sort;
    }
}
