/*
 * Shows each hot brand as one image, loaded from its image URL into a single-picture row.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.HotBrandBean;

import java.util.List;

public class HotBrandAdapter extends BaseQuickAdapter<HotBrandBean, BaseViewHolder> {

    public HotBrandAdapter(List<HotBrandBean> data) {
        super(R.layout.item_single_pic,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotBrandBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // FIT_CENTER fits the whole image inside the view without cropping and keeps its aspect
        // ratio. It is set on every bind, so whatever scale type the layout declares is replaced.
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.showWithUrl(item.getImg(),(ImageView) helper.getView(R.id.iv));

    }
}
