package com.qy.material.ui.main.mine.msg.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MessageListBean;
import com.qy.material.bean.MessageVOBean;
import com.qy.material.bean.MsgContentBean;
import com.qy.material.ui.common.BaseSwipeAdapter3;
import com.qy.material.ui.main.mine.msg.SystemMessageActivity;
import com.qy.material.ui.main.mine.msg.SystemNotificationActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.widget.MaterialBadgeTextView;

import java.util.List;

/**
 * des:消息类型
 */
public class MessageTypeAdapter extends BaseSwipeAdapter3<MessageListBean, BaseViewHolder> {

    /**
     * Item type 0 is a message category row and type 1 is a chat row. The value from
     * MessageListBean.getItemType() picks the layout, and both layouts use the same view ids.
     */
    public MessageTypeAdapter(List<MessageListBean> data) {
        super(data);
        addItemType(0, R.layout.item_message_type);//系统消息类型
        addItemType(1, R.layout.item_message);//消息
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {

        if (item.getItemType() == 0) {
            //最近消息内容类型
            final String messageClassify = item.getMessageClassify();
            // Only the three known classify values get a title and icon. Any other value gives a
            // null title and resource 0.
            helper.setText(R.id.tv_title, getTitle(messageClassify));
            GlideUtil.showWithRes(getRes(messageClassify), helper.getView(R.id.iv_type));
            //最近消息内容
            if (item.getMessageVO() != null) {
                MessageVOBean item1 = item.getMessageVO();
                // An empty content falls back to the "暂无消息" placeholder.
                helper.setText(R.id.tv_new_msg, TextUtils.isEmpty(item1.getContent()) ? "暂无消息" : item1.getContent())
                        .setText(R.id.tv_time, item.getLatestMsgShowTime());
                helper.setGone(R.id.view_unread, item1.getIsRead() == 1);
            }

            // This listener is set directly on the view, so type-0 row clicks never reach the
            // adapter's item-child listener. An unknown classify does nothing on click.
            helper.getView(R.id.rl_container).setOnClickListener(view -> {
                switch (messageClassify) {
                    case "system-reminder":
                    case "appointment-notice":
                        SystemNotificationActivity.startMe(mContext, messageClassify);
                        break;
                    case "system-notification":
                        SystemMessageActivity.startMe(mContext);
                        break;
                }
            });
        } else if (item.getItemType() == 1) {
            //删除
            helper.addOnClickListener(R.id.rl_container,R.id.tv_delete);

            //头像
            GlideUtil.showWithUrl(item.getAnotherHeadimg(), helper.getView(R.id.iv_type));
            //最近消息内容
            MsgContentBean msgContentBean = GsonUtil.jsonToBean(item.getLatestMsgContent(), MsgContentBean.class);
            // The badge shows the unread count as text, and the dot stays hidden while the count
            // is 0.
            MaterialBadgeTextView badgeTextView = helper.getView(R.id.view_unread);
            badgeTextView.setBadgeCount(item.getUnread() + "", true);
            helper.setText(R.id.tv_title, item.getAnotherName())
                    .setGone(R.id.view_unread, item.getUnread() > 0)
                    .setText(R.id.tv_time, item.getLatestMsgShowTime());
            // Types 1, 9 and 10 show the parsed msg text. The other known types show a fixed
            // label, and any unlisted type leaves tv_new_msg unchanged.
            switch (item.getLatestMsgType()) {
                case 1://文本
                case 9:
                case 10:
                    helper.setText(R.id.tv_new_msg, msgContentBean.getMsg());
                    break;
                case 2://录音
                    helper.setText(R.id.tv_new_msg, "[语音]");
                    break;
                case 3://图片
                    helper.setText(R.id.tv_new_msg, "[图片]");
                    break;
                case 4://视频
                    helper.setText(R.id.tv_new_msg, "[视频]");
                    break;
                case 5://商品链接
                    helper.setText(R.id.tv_new_msg, "[商品链接]");
                    break;
                case 6://合作链接
                    helper.setText(R.id.tv_new_msg, "[合作链接]");
                    break;
                case 7://位置
                    helper.setText(R.id.tv_new_msg, "[位置]");
                    break;
                case 8://红包
                    helper.setText(R.id.tv_new_msg, "[红包]");
                    break;
            }

        }
    }

    /**
     * Maps a classify value to its icon, or 0 when it is not one of the three.
     */
    private int getRes(String messageClassify) {
        switch (messageClassify) {
            case "system-reminder":
                return R.drawable.icon_msg1;
            case "appointment-notice":
                return R.drawable.icon_msg2;
            case "system-notification":
                return R.drawable.icon_msg3;
            default:
                return 0;
        }
    }

    /**
     * Maps a classify value to its title, or null when it is not one of the three.
     */
    private String getTitle(String messageClassify) {
        switch (messageClassify) {
            case "system-reminder":
                return "任务消息";
            case "appointment-notice":
                return "预约通知";
            case "system-notification":
                return "系统公告";
            default:
                return null;
        }
    }

}
