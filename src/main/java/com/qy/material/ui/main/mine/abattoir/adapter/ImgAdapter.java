package com.qy.material.ui.main.mine.abattoir.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;

import java.util.List;

/**
 * A grid of avatars given by their urls (the two sides of a duel).
 */
public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(List<String> data) {
        super(R.layout.item_aba_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtil.showWithUrl(item, (ImageView) helper.getView(R.id.iv_head));
    }
}
