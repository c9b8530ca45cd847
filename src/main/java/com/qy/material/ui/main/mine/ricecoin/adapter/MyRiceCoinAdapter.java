/*
 * Binds each rice-coin row with fixed title, content, time and coin texts, and reads none of the
 * item's fields.
 */
package com.qy.material.ui.main.mine.ricecoin.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MyRiceCoinBean;

import java.util.List;

public class MyRiceCoinAdapter extends BaseQuickAdapter<MyRiceCoinBean, BaseViewHolder> {


    public MyRiceCoinAdapter(List<MyRiceCoinBean> data) {
        super(R.layout.item_ricecoin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRiceCoinBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        GlideUtil.showWithUrl("", imageView);

        // The four labels are the same literal strings for every row, so all rows look alike
        // whatever the data holds.
        helper.setText(R.id.tv_title, "标题");
        helper.setText(R.id.tv_content, "内容");
        helper.setText(R.id.tv_time, "时间");
        helper.setText(R.id.tv_ricecoin, "米币");
    }
}
