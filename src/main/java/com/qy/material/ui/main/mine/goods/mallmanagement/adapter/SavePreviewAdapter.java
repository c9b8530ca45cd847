/*
 * Renders a preview list of goods in which each row shows a QR code built from the item's URL, the
 * goods name and spec text.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class SavePreviewAdapter extends BaseQuickAdapter<MallPutOffBean, BaseViewHolder> {
    public SavePreviewAdapter(List<MallPutOffBean> data) {
        super(R.layout.save_preview_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean item) {
        // The QR bitmap is generated afresh on every bind, at 150 by 150, and then scaled to the
        // same 150 by 150 size.
        final Bitmap bitmap = Utils.createQRImage2(item.getQrCodeUrl(), 150,150);
        Bitmap b = Utils.scaleBitmap(bitmap,150,150);
        NiceImageView niceImageView = helper.getView(R.id.iv_code);
        niceImageView.setImageBitmap(b);
        helper.setText(R.id.tv_title,item.getGoodsName());
        helper.setText(R.id.tv_attr,item.getGoodsSpecNameDesc());
        // tv_attr receives its text but is always hidden.
        helper.setGone(R.id.tv_attr,false);

    }
}
