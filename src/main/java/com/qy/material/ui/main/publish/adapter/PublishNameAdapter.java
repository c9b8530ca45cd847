/*
 * Renders the publish options as rows with the button title, subtitle and an icon loaded by URL
 * through GlideUtil, taking each field straight from ButtonListBean.
 */
package com.qy.material.ui.main.publish.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ButtonListBean;

import java.util.List;

public class PublishNameAdapter extends BaseQuickAdapter<ButtonListBean, BaseViewHolder> {

    public PublishNameAdapter(List<ButtonListBean> list) {
        super(R.layout.item_publish_name, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonListBean item) {
        helper.setText(R.id.tv_name, item.getButtonTitle());
        helper.setText(R.id.tv_value, item.getButtonSubTitle());
        // The icon is loaded on every bind, so a recycled row gets the current item's image.
        GlideUtil.showWithUrl(item.getButtonIcon(), helper.getView(R.id.iv_icon));
    }
}
