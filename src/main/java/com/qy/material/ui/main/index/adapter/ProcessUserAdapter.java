/*
 * Binds approver rows, loading each person's head image from its URL into cv_head and showing the
 * username.
 */
package com.qy.material.ui.main.index.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ApprovalListBean;

import java.util.List;

public class ProcessUserAdapter extends BaseQuickAdapter<ApprovalListBean, BaseViewHolder> {
    public ProcessUserAdapter(List<ApprovalListBean> data) {
        super(R.layout.item_process_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalListBean item) {

        // The cast requires cv_head in item_process_user to be an ImageView or a subclass.
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.cv_head));
        helper.setText(R.id.tv_name, item.getUsername());
    }
}
