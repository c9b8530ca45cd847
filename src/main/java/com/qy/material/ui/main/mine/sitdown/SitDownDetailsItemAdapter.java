/*
 * Binds one person row: name, an avatar loaded from the image URL, a position line shown only for
 * type "3", and a phone area that starts dialing when tapped.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.SitDownItemBean;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * 连坐任务人员适配器
 */

public class SitDownDetailsItemAdapter extends BaseQuickAdapter<SitDownItemBean.SublevelBean, BaseViewHolder> {

    public SitDownDetailsItemAdapter(List<SitDownItemBean.SublevelBean> data) {
        super(R.layout.item_sit_down_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SitDownItemBean.SublevelBean item) {
        // setGone keeps tv_position visible only when type equals "3" and hides it otherwise;
        // getType must not be null, since equals is called on it.
        helper.setText(R.id.tv_name, item.getName()).setGone(R.id.tv_position, item.getType().equals("3"));
        if (item.getType().equals("3")) {
            helper.setText(R.id.tv_position, item.getPosition());
        }
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_head));
        helper.setOnClickListener(R.id.view_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty phone the tap does nothing.
                if (!TextUtils.isEmpty(item.getPhone())) {
                    Utils.toDial(mContext, item.getPhone());
                }

            }
        });
    }
}
