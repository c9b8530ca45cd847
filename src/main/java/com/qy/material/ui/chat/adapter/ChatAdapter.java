/*
 * Renders chat messages in a multi-type list, with one layout registered per message type code.
 * Each bind parses the message's JSON content into a MsgContentBean. It then toggles the left or
 * right half and the avatar for two-sided layouts and fills in the type-specific views. Last, it
 * shows the sending spinner or failure mark on the user's own messages. The isWait flag, set
 * through setIsWait, greys out and disables the cooperation buttons; it is read only while
 * binding, so rows already on screen change only when they are rebound.
 */
package com.qy.material.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.Message;
import com.qy.material.bean.MsgContentBean;
import com.qy.material.bean.MsgSendStatus;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 聊天
 */
public class ChatAdapter extends BaseMultiItemQuickAdapter<Message, BaseViewHolder> {

//////////////消息类型//////////////////
    private static final int TYPE_SEND_TEXT = 1;//文字
    /**
     * Type codes compared with each message's item type; the constructor pairs each code with a
     * layout.
     */
    private static final int TYPE_SEND_AUDIO = 2;//语音
    private static final int TYPE_SEND_IMAGE = 3;//图片
    private static final int TYPE_SEND_VIDEO = 4;//视频
    private static final int TYPE_SEND_GOODS = 5;//商品
    private static final int TYPE_SEND_CORPORATION = 113;//厂商
    private static final int TYPE_SEND_LOCATION = 7;//地址
    private static final int TYPE_SEND_GOODS_LINK = 112;//商品链接
    private static final int TYPE_SEND_COOPERATION = 6;//合作
    private static final int TYPE_SEND_CHECK_COOPERATION = 11;//是否合作
    private static final int TYPE_SEND_RECRUIT_WORKERS = 13;//招工
    private static final int TYPE_SEND_TIME = 10;//时间
    //////////////自己发送//////////////////
    private static final int SEND_TEXT = R.layout.item_text_send;//文字
    /**
     * These layouts hold both the own and the other side of a message, and setContent hides one of
     * them at bind time.
     */
    private static final int SEND_AUDIO = R.layout.item_audio_send;//语音
    private static final int SEND_IMAGE = R.layout.item_image_send;//图片
    private static final int SEND_VIDEO = R.layout.item_video_send;//视频
    private static final int SEND_GOODS = R.layout.item_goods_send;//商品
    private static final int SEND_CORPORATION = R.layout.item_goods_corporation;//厂商
    private static final int SEND_LOCATION = R.layout.item_location_send;//地址
    private static final int SEND_GOODS_LINK = R.layout.item_goods_link;//商品链接
    private static final int SEND_COOPERATION = R.layout.item_cooperation;//合作
    private static final int SEND_CHECK_COOPERATION = R.layout.item_check_cooperation;//是否合作
    /**
     * The time and recruitment layouts are single-sided, so setContent skips side toggling for
     * them.
     */
    private static final int SEND_TIME = R.layout.item_text_send_time;
    private static final int SEND_RECRUIT_WORKERS = R.layout.item_recruit_workers;
    /**
     * When true, cooperation rows show grey, unclickable buttons even while their status is not
     * "1".
     */
    private boolean isWait = false;

    /**
     * 构造
     *
     * @param list     数据源
     */

    public ChatAdapter(Context context, List<Message> list) {
        // The list becomes the adapter's data source; rows are built from its entries in order.
        super(list);
        // addItemType pairs a type code with a layout; the library inflates the layout matching
        // each item's getItemType.
        addItemType(TYPE_SEND_TEXT, SEND_TEXT);
        addItemType(TYPE_SEND_AUDIO, SEND_AUDIO);
        addItemType(TYPE_SEND_IMAGE, SEND_IMAGE);
        addItemType(TYPE_SEND_VIDEO, SEND_VIDEO);
        addItemType(TYPE_SEND_GOODS, SEND_GOODS);
        addItemType(TYPE_SEND_CORPORATION, SEND_CORPORATION);
        addItemType(TYPE_SEND_LOCATION, SEND_LOCATION);
        addItemType(TYPE_SEND_GOODS_LINK, SEND_GOODS_LINK);
        addItemType(TYPE_SEND_COOPERATION, SEND_COOPERATION);
        addItemType(TYPE_SEND_CHECK_COOPERATION, SEND_CHECK_COOPERATION);
        addItemType(TYPE_SEND_TIME, SEND_TIME);
        addItemType(TYPE_SEND_RECRUIT_WORKERS, SEND_RECRUIT_WORKERS);
    }

    /**
     * Runs on every bind, including recycled holders, so each branch must set every view state it
     * depends on.
     */
    @Override
    protected void convert(BaseViewHolder holder, Message item) {
        setContent(holder, item);
        setStatus(holder, item);
    }


    /**
     * Only the user's own messages show the spinner or the failure mark, one at a time, or neither
     * once sent; received messages and other statuses leave both views untouched.
     */
    private void setStatus(BaseViewHolder holder, Message item) {
        MsgSendStatus sentStatus = item.getSentStatus();
        // Any isown value other than 1 is treated as a received message.
        boolean isOwn = item.getIsown() == 1;
        //发送方才有进度条和失败感叹号
            if (isOwn) {
                    if (sentStatus == MsgSendStatus.SENDING) {
                        holder.setVisible(R.id.chat_item_progress,true)
                                .setVisible(R.id.chat_item_fail,false);
                } else if (sentStatus == MsgSendStatus.FAILED) {
                        holder.setVisible(R.id.chat_item_progress,false)
                                .setVisible(R.id.chat_item_fail,true);
                } else if (sentStatus == MsgSendStatus.SENT) {
                        holder.setVisible(R.id.chat_item_progress,false)
                                .setVisible(R.id.chat_item_fail,false);
                }
            }
    }




    private void setContent(final BaseViewHolder helper, final Message item) {
        // The message JSON is parsed once per bind, and every branch below reads from this bean.
        final MsgContentBean msgBody = GsonUtil.jsonToBean(item.getMsgContent(), MsgContentBean.class);
        // Time, recruitment, goods-link and manufacturer cards have no left/right halves, so only
        // the other types get side toggling and an avatar.
        if (item.getItemType() != TYPE_SEND_TIME && item.getItemType() != TYPE_SEND_RECRUIT_WORKERS && item.getItemType() != TYPE_SEND_GOODS_LINK && item.getItemType() !=TYPE_SEND_CORPORATION) {
            // setGone with true shows the view: own messages show rl_right and hide rl_left,
            // others the reverse, so exactly one side appears.
            helper.setGone(R.id.rl_right, item.getIsown() == 1);
            helper.setGone(R.id.rl_left, item.getIsown() != 1);
            if (item.getIsown() == 1) {
                GlideUtil.showWithUrl(item.getUserHeadimg(), (ImageView) helper.getView(R.id.chat_item_header));
            } else {
                GlideUtil.showWithUrl(item.getUserHeadimg(), (ImageView) helper.getView(R.id.chat_item_header_left));
            }
        }
        // Time rows just show the bean's msg text.
        if (item.getItemType() == TYPE_SEND_TIME) {
                helper.setText(R.id.item_tv_time, msgBody.getMsg());
        } else if (item.getItemType() == TYPE_SEND_TEXT) {
            if (item.getIsown() == 1) {
                helper.setText(R.id.chat_item_content_text, msgBody.getMsg());
            } else {
                helper.setText(R.id.chat_item_content_text_left, msgBody.getMsg());
            }
        } else if (item.getMsgType() == TYPE_SEND_IMAGE) {
            // The picture goes on the half that matches the sender; the other half stays hidden.
            if (item.getIsown() == 1) {
                GlideUtil.showWithUrl(msgBody.getUrl(), (ImageView) helper.getView(R.id.bivPic));
            } else {
                GlideUtil.showWithUrl(msgBody.getUrl(), (ImageView) helper.getView(R.id.bivPic_left));
            }
            // Both halves get a listener that opens the URL full size; it is set again on every
            // bind, so it uses this message's bean.
            helper.getView(R.id.bivPic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImageUtil.toBigNetImage(mContext, (ImageView) helper.getView(R.id.bivPic), msgBody.getUrl());
                }
            });
            helper.getView(R.id.bivPic_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImageUtil.toBigNetImage(mContext, (ImageView) helper.getView(R.id.bivPic_left), msgBody.getUrl());
                }
            });
        } else if (item.getMsgType() == TYPE_SEND_VIDEO) {
            //设置视频图片
            if (item.getIsown() == 1) {
                // Video rows only load the thumbnail from the URL and register no click.
                GlideUtil.showWithUrl(msgBody.getUrl(), (ImageView) helper.getView(R.id.bivPic));
            } else {
                GlideUtil.showWithUrl(msgBody.getUrl(), (ImageView) helper.getView(R.id.bivPic_left));
            }

        } else if (item.getItemType() == TYPE_SEND_GOODS) {
            if (item.getIsown() == 1) {
                // The spec line joins brand and spec, e.g. brand "A" and spec "B" give "品牌：A
                // 属性：B". The price gets a "/unit" suffix, and the placeholder shows when no
                // thumbnail loads.
                GlideUtil.showWithUrl(msgBody.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods), R.drawable.icon_goods_none);
                helper.setText(R.id.tv_name, msgBody.getGoodsName()).setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_333))
                    .setText(R.id.tv_spec, "品牌：" + msgBody.getBrandName() + "  属性：" + msgBody.getGoodsSpecName())
                    .setText(R.id.tv_price, HtmlUtils.getAmountBlackWithUnit(msgBody.getRetailPrice(), "/" + msgBody.getUnit()));
            } else {
                GlideUtil.showWithUrl(msgBody.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods_left), R.drawable.icon_goods_none);
                helper.setText(R.id.tv_name_left, msgBody.getGoodsName()).setTextColor(R.id.tv_name_left, mContext.getResources().getColor(R.color.color_333))
                    .setText(R.id.tv_spec_left, "品牌：" + msgBody.getBrandName() + "  属性：" + msgBody.getGoodsSpecName())
                    .setText(R.id.tv_price_left, HtmlUtils.getAmountBlackWithUnit(msgBody.getRetailPrice(), "/" + msgBody.getUnit()));
            }
        } else if (item.getItemType() == TYPE_SEND_COOPERATION) {
            // These taps are reported through the adapter's item-child click listener, not handled
            // here.
            helper.addOnClickListener(R.id.btn_no, R.id.btn_cooperation,R.id.tv_phone);
            GlideUtil.showWithUrl(item.getUserHeadimg(), (ImageView) helper.getView(R.id.chat_item_header_left), R.drawable.icon_goods_none);
            helper.setText(R.id.tv_name, msgBody.getMsg()).setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_333))
                .setText(R.id.tv_phone, msgBody.getSendName()+"   "+msgBody.getSendPhone());
            TextView btn_no = helper.getView(R.id.btn_no);
            TextView btn_cooperation = helper.getView(R.id.btn_cooperation);
            TextView tv_phone = helper.getView(R.id.tv_phone);
            // The status must be non-null for equals. Status "0" with isWait false gives coloured,
            // clickable buttons; status "1" or isWait true gives grey, inert ones.
            if (!msgBody.getStatus().equals("1") && !isWait) {//未操作且不在等待回复
                btn_no.setBackgroundResource(R.drawable.shape_orange_angle10);
                btn_cooperation.setBackgroundResource(R.drawable.shape_primary_angle10);
                btn_no.setTextColor(mContext.getResources().getColor(R.color.white));
                btn_cooperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btn_no.setClickable(true);
                btn_cooperation.setClickable(true);
                tv_phone.setClickable(true);
            } else {
                // Both branches set every background, colour and clickable flag, so a recycled
                // holder carries no state from a previous row.
                btn_no.setBackgroundResource(R.drawable.shape_light_gray_angle10);
                btn_cooperation.setBackgroundResource(R.drawable.shape_light_gray_angle10);
                btn_no.setTextColor(mContext.getResources().getColor(R.color.color_666));
                btn_cooperation.setTextColor(mContext.getResources().getColor(R.color.color_666));
                btn_no.setClickable(false);
                btn_cooperation.setClickable(false);
                tv_phone.setClickable(false);
            }
        } else if (item.getItemType() == TYPE_SEND_LOCATION) {
            if (item.getIsown() == 1) {
                // The map image comes from a "lon,lat" string; e.g. lon 120.1 and lat 30.2 pass
                // "120.1,30.2" to getStaticMap.
                GlideUtil.showWithUrl(Utils.getStaticMap(msgBody.getLon() + "," + msgBody.getLat()), (ImageView) helper.getView(R.id.iv_map), R.drawable.icon_goods_none);
                helper.setText(R.id.tv_name, msgBody.getName()).setText(R.id.tv_address, msgBody.getAddress());
            } else {
                GlideUtil.showWithUrl(Utils.getStaticMap(msgBody.getLon() + "," + msgBody.getLat()), (ImageView) helper.getView(R.id.iv_map_left), R.drawable.icon_goods_none);
                helper.setText(R.id.tv_name_left, msgBody.getName()).setText(R.id.tv_address_left, msgBody.getAddress());
            }
            // Both content areas report taps, since only the side matching the sender is visible.
            helper.addOnClickListener(R.id.chat_item_layout_content, R.id.chat_item_layout_content_left);
        } else if (item.getItemType() == TYPE_SEND_CHECK_COOPERATION) {
            // The text is written to both halves, and side visibility from above decides which one
            // shows.
            helper.addOnClickListener(R.id.chat_item_content_text_left, R.id.chat_item_content_text);
            helper.setText(R.id.chat_item_content_text_left, msgBody.getMsg()).setText(R.id.chat_item_content_text, msgBody.getMsg());
        } else if (item.getItemType() == TYPE_SEND_GOODS_LINK) {
            // Same fields as a goods card but single-sided, with a send button reported as a child
            // click.
            GlideUtil.showWithUrl(msgBody.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods), R.drawable.icon_goods_none);
            helper.setText(R.id.tv_name, msgBody.getGoodsName()).setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_333))
                .setText(R.id.tv_spec, "品牌：" + msgBody.getBrandName() + "  属性：" + msgBody.getGoodsSpecName())
                .setText(R.id.tv_price, HtmlUtils.getAmountBlackWithUnit(msgBody.getRetailPrice(), "/" + msgBody.getUnit()));
            helper.addOnClickListener(R.id.btn_send_link);
        } else if (item.getItemType() == TYPE_SEND_CORPORATION) {
            // The follower line appends a suffix to the cooperation count, e.g. 12 gives "12人已合作".
            GlideUtil.showWithUrl(msgBody.getLogo(), (ImageView) helper.getView(R.id.iv_logo), R.drawable.icon_goods_none);
            helper.setText(R.id.tv_name, msgBody.getName()).setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_333))
                .setText(R.id.tv_star_level, msgBody.getCompositeIndex())
                .setText(R.id.tv_follower_num, msgBody.getCooperationNum() + "人已合作");
            helper.addOnClickListener(R.id.btn_send_corporation);
        } else if (item.getItemType() == TYPE_SEND_RECRUIT_WORKERS) {
            // The price text depends on the category. Category 1 puts the unit after each bound; 2
            // gives e.g. low 100, high 200, unit "天" as "100-200元/天"; 3 uses a fixed per-day
            // suffix; any other value leaves it empty.
            String price = "";
            if (msgBody.getJobCategory() == 1) {
                price = msgBody.getJobLowMonney() + msgBody.getJobMoneyUnit() + "-" + msgBody.getJobHightMonney() + msgBody.getJobMoneyUnit();
            } else if (msgBody.getJobCategory() == 2) {
                price = msgBody.getJobLowMonney() + "-" + msgBody.getJobHightMonney() + "元/" + msgBody.getJobMoneyUnit();
            } else if (msgBody.getJobCategory() == 3) {
                price = msgBody.getJobLowMonney() + "-" + msgBody.getJobHightMonney() + "元/工";
            }
            helper.setText(R.id.tv_title, msgBody.getTitle())
                .setText(R.id.tv_price, price)
                .setText(R.id.tv_address, msgBody.getAddressName() + msgBody.getAddressDistance());

            // Arrays.asList is fixed-size, so it is copied into an ArrayList before the inserts.
            // E.g. "a,b" with category 3 gives [点工, <begin>开始, a, b]. An empty benefits string
            // still yields one empty tag.
            List<String> tags = new ArrayList<>(Arrays.asList(msgBody.getSocialBenefits().split(",")));
            tags.add(0, getJobCategory(msgBody.getJobCategory()));
            tags.add(1, msgBody.getRecruitBeginTime() + "开始");
            TagFlowLayout flowLayout = helper.getView(R.id.tfl);
            // A new tag adapter is built on every bind, and each tag is inflated from the grey
            // text layout.
            flowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text_gray, parent, false);
                    tv.setText(s);
                    return tv;
                }
            });
            flowLayout.setMaxSelectCount(0);
        }
    }

    /**
     * Maps categories 1 to 3 to labels; any other value returns an empty string, which becomes an
     * empty first tag.
     */
    private String getJobCategory(int category) {
        String categoryStr = "";
        switch (category) {
            case 1:
                categoryStr = "包工";
                break;
            case 2:
                categoryStr = "计量";
                break;
            case 3:
                categoryStr = "点工";
                break;
        }
        return categoryStr;
    }

    /**
     * Only stores the flag; cooperation rows pick it up on their next bind.
     */
    public void setIsWait(boolean isWait) {
        this.isWait = isWait;
    }
}
