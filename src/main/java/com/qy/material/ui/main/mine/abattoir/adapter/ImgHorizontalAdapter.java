/*
 * Shows a horizontal list of people with avatar and name, each with a delete button that removes
 * that entry from the adapter's own data list and animates the removal.
 */
package com.qy.material.ui.main.mine.abattoir.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ApprovalListBean;

import java.util.List;

public class ImgHorizontalAdapter extends BaseQuickAdapter<ApprovalListBean, BaseViewHolder> {

    public ImgHorizontalAdapter(@Nullable List<ApprovalListBean> data) {
        super(R.layout.item_imge_h, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalListBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUsername())
                .setVisible(R.id.iv_delete, true);
        helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so deleting earlier
                // rows doesn't make later buttons remove the wrong entry.
                getData().remove(helper.getLayoutPosition());
                notifyItemRemoved(helper.getLayoutPosition());
            }
        });
    }

}
