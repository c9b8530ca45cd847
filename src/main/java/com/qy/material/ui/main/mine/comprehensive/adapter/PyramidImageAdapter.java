/*
 * Shows each pyramid image bean by loading its cover URL through GlideUtil into one image view.
 * The adapter keeps no state and registers no click handlers.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PyramidImageBean;

import java.util.List;

/**
 * 金字塔图片
 */
public class PyramidImageAdapter extends BaseQuickAdapter<PyramidImageBean, BaseViewHolder> {

    public PyramidImageAdapter(List<PyramidImageBean> list) {
        super(R.layout.item_pyramind_image, list);
    }
    @Override
    protected void convert(final BaseViewHolder holder, PyramidImageBean item) {
        GlideUtil.showWithUrl(item.getCoverImg(), (ImageView) holder.getView(R.id.miv_img));
    }
}
