/*
 * Binds each ClientBean into an item_client_event row with avatar, name, house count, phone, a
 * source label, a sex marker and creation time. getSourceName builds the label from the bean's
 * type and category.
 */
package com.qy.material.ui.main.mine.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ClientBean;

import java.util.List;

/**
 * 客户列表
 */
public class ClientAdapter extends BaseQuickAdapter<ClientBean, BaseViewHolder> {
    public ClientAdapter(List<ClientBean> data) {
        super(R.layout.item_client_event, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_user_head));
        // The house count is concatenated with an empty string, so setText receives text.
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_num, item.getHouseNumt() + "")
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_event_name, getSourceName(item))
                .setGone(R.id.view_sex, item.getSex() != 2)
                .setText(R.id.tv_time, item.getCreateTime());
        // The sex marker is gone when sex is 2 and shown otherwise. Selection separates 0
        // (unselected) from other values, so sex 1 shows selected.
        helper.getView(R.id.view_sex).setSelected(item.getSex() != 0);
    }

    // 未匹配到 category 时继续向下一个类型的判断落下
    private String getSourceName(ClientBean data) {
        // Types 0 and 1 always return. Types 2, 3 and 4 return only on a listed category and
        // otherwise run into the next case, and type 5 gives an empty string for anything
        // unlisted. For example, type 3 with category 21 misses case 3, falls into case 4 and
        // yields 共享端分享客户; type 2 with category 99 ends with an empty string.
        switch (data.getType()) {
            case 0:
                return "公海引入";
            case 1:
                if (data.getCategory() == 1 || data.getCategory() == 2) {
                    return "平台首页预算引入";
                } else {
                    return "预算引入";
                }
            case 2:
                if (data.getCategory() == 6) {
                    return "公司主页预约引入";
                } else if (data.getCategory() == 7) {
                    return "3D作品《" + data.getTitle() + "》预约引入";
                } else if (data.getCategory() == 8) {
                    return "实景案例《" + data.getTitle() + "》预约引入";
                } else if (data.getCategory() == 9) {
                    return "样板工程《" + data.getTitle() + "》预约引入";
                }
            case 3:
                if (data.getCategory() == 11) {
                    return "3D作品《" + data.getTitle() + "》引流";
                } else if (data.getCategory() == 12) {
                    return "实景案例《" + data.getTitle() + "》引流";
                } else if (data.getCategory() == 13) {
                    return "样板工程《" + data.getTitle() + "》引流";
                } else if (data.getCategory() == 14) {
                    return "直播《" + data.getTitle() + "》引流";
                } else if (data.getCategory() == 15) {
                    return "视频《" + data.getTitle() + "》引流";
                } else if (data.getCategory() == 16) {
                    return "粉丝";
                }
            case 4:
                if (data.getCategory() == 12) {
                    return "业主端分享客户";
                } else if (data.getCategory() == 21) {
                    return "共享端分享客户";
                }
            case 5:
                if (data.getCategory() == 26) {
                    return "后台录入";
                } else if (data.getCategory() == 27) {
                    return "主动转单";
                } else if (data.getCategory() == 28) {
                    return "私池管理员录入";
                } else {
                    return "";
                }
            default:
                return "";
        }
    }

}
