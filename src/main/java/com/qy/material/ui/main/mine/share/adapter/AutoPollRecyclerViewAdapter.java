/*
 * Binds each PlayListBean to the auto-poll row layout, showing its remarks as text and its head
 * image as a circle through GlideUtil, over a partly transparent background.
 */
package com.qy.material.ui.main.mine.share.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PlayListBean;

import java.util.List;

public class AutoPollRecyclerViewAdapter extends BaseQuickAdapter<PlayListBean, BaseViewHolder> {
    public AutoPollRecyclerViewAdapter(List<PlayListBean> data){
        super(R.layout.my_share_autopoll_recy, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlayListBean item) {
        // The row background's alpha uses the 0 to 255 scale, so 100 leaves it about 39 percent
        // opaque.
        LinearLayout linearLayout = holder.getView(R.id.ll_all);
//透明度
        linearLayout.getBackground().setAlpha(100);
        holder.setText(R.id.tv, item.getRemarks());
        GlideUtil.showCircleImg(item.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv));
    }
}
