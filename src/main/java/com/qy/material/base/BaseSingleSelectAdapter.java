/*
 * Single-selection adapter base that keeps one selected index. setChecked compares each row's
 * position to that index to pick the checked or unchecked icon. Tapping a row's icon selects that
 * row and redraws the whole list.
 */
package com.qy.material.base;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;

import java.util.List;

/**
 * <p>单选的adapter</p>
 *
 */

public abstract class BaseSingleSelectAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * -1 means nothing selected; getSelectItem needs a valid index, so call it only after a
     * selection has been made.
     */
    private int selectPos = -1;//默认为从未选择过

    public BaseSingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(K helper, T item) {
        //基类无该功能 由子类添加
    }

    public void setSelectPos(int pos) {
        this.selectPos = pos;
        // A full refresh redraws both the old and the new selected rows.
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return this.selectPos;
    }


    public T getSelectItem() {
        return getData().get(selectPos);
    }


    protected void setChecked(int position, ImageView imageView) {
        if (selectPos == position) {
            GlideUtil.showWithRes(R.drawable.icon_checked, imageView);
        } else {
            GlideUtil.showWithRes(R.drawable.icon_un_checked, imageView);
        }
        imageView.setOnClickListener(v -> setSelectPos(position));
    }
}
