/*
 * Binds a list of strings to item_list_hierarchy rows, giving all four text views the same fixed
 * text without reading the item, and making the delete icon show a short toast.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;

import java.util.List;

public class SideslipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SideslipAdapter(List<String> data) {
        super(R.layout.item_list_hierarchy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_level, "哈哈哈哈");
        helper.setText(R.id.tv_pyramid, "哈哈哈哈");
        helper.setText(R.id.tv_standard, "哈哈哈哈");
        helper.setText(R.id.tv_bonus, "哈哈哈哈");
        ImageView deleteImg = helper.getView(R.id.iv_delete);
        // A new listener replaces the one set on a recycled row's icon at each bind, so one tap
        // shows one toast.
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showShortToast("哈哈哈哈");
            }
        });
    }
}
