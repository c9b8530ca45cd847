/*
 * Shows a list of image URL strings, one picture per row, each loaded into the row's image view
 * through GlideUtil.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;

import java.util.List;

/**
 * 图片展示适配器
 */
public class SimplePictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SimplePictureAdapter(List<String> data) {
        super(R.layout.item_simple_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.showWithUrl(item, (ImageView) helper.getView(R.id.iv_img));
    }
}
