/*
 * Binds system notification rows on a swipe adapter base. Each row gets its text fields and an
 * unread dot, and types 3 and 4 also get a block with a user name, head image and count. Taps on
 * the container, delete, view-task and start-reward all go to the owner's child-click listener and
 * are not handled here.
 */
package com.qy.material.ui.main.mine.msg.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.SystemNotificatioBean;
import com.qy.material.ui.common.BaseSwipeAdapter;

import java.util.List;

/**
 * des:系统通知adapter
 */
public class SystemNotificatioAdapter extends BaseSwipeAdapter<SystemNotificatioBean, BaseViewHolder> {

    private boolean allRead = false;//是否点击全部已读
    public SystemNotificatioAdapter(List<SystemNotificatioBean> data) {
        super(R.layout.item_systemnotification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotificatioBean item) {
       super.convert(helper,item);
         // setGone shows a view when its flag is true. Type 3 shows all three action views, type 4
         // hides only start-reward, and other types hide all three. The unread dot shows only when
         // allRead is false and isRead is 1.
         helper.setGone(R.id.ll_lianzuo, item.getType() == 3||item.getType() == 4)
                 .setGone(R.id.tv_view_task, item.getType() == 3||item.getType() == 4)
                 .setGone(R.id.tv_start_reward, item.getType() == 3)
                 .setGone(R.id.view_unread, !allRead&&item.getIsRead() ==1)
                 .setText(R.id.tv_time, item.getCreateTimeStr())
                 .setText(R.id.tv_new_msg,item .getContent())
                 .setText(R.id.tv_title,item.getTitle());
         if(item.getType() == 3||item.getType() == 4){
             // Appending "" makes the count a string, so setText does not treat the int as a
             // string resource id.
             helper.setText(R.id.tv_name, item.getUsername())
                     .setText(R.id.tv_count, item.getLiableNum() + "");
             GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_head));
         }

        helper.addOnClickListener(R.id.ll_container,R.id.tv_delete,R.id.tv_view_task,R.id.tv_start_reward);

    }
    public void setIsAllRead(boolean isAllRead){
        this.allRead = isAllRead;
    }
}
