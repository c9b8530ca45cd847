/*
 * Binds each system announcement row with its image, title, content, time and delete button, and
 * puts a pink dot on the title based on the adapter-wide allRead flag and the item's isRead value.
 * Tapping the row container opens the message detail screen. Delete taps go to the owner through
 * the adapter's child-click callback.
 */
package com.qy.material.ui.main.mine.msg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.MessageVOBean;
import com.qy.material.ui.main.mine.msg.SystemMsgDetailActivity;

import java.util.List;

/**
 * des:系统公告adapter
 */
public class SystemMessageAdapter extends BaseQuickAdapter<MessageVOBean, BaseViewHolder> {
    private boolean allRead = false;//是否点击全部已读
    public SystemMessageAdapter(List<MessageVOBean> data) {
        super(R.layout.item_message_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVOBean item) {
        GlideUtil.showWithUrl(item.getImg(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .addOnClickListener(R.id.tv_delete)
                .setText(R.id.tv_time, item.getCreateTime());

        MyTextView title = helper.getView(R.id.tv_title);
        // The dot appears only when allRead is true and isRead is 1. If allRead is false or isRead
        // is 0, the drawable is cleared, so a recycled row never keeps an old dot.
        if(allRead){
            if(item.getIsRead()==1){
                title.setDrawableRight(R.drawable.shape_oval_pink);
            }else {
                title.setDrawableNone();
            }
        }else {
            title.setDrawableNone();
        }
        helper.getView(R.id.ll_container).setOnClickListener(view ->
                SystemMsgDetailActivity.startMe(mContext, item.getId(), item.getMessageTypeId()));

    }
    /**
     * The new value is used only as rows are rebound, because this setter does not refresh the
     * list.
     */
    public void setIsAllRead(boolean isAllRead){
        this.allRead = isAllRead;
    }
}
