/*
 * Shows client rows where an entry with an empty id acts as a placeholder tile that opens
 * ClientActionActivity, and every other entry shows the client's name, head image and a type label
 * and opens ClientDetailActivity. convert sets the views and the click handler on each bind, and
 * getType turns the numeric type into its label.
 */
package com.qy.material.ui.main.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ClientBean;
import com.qy.material.ui.main.mine.client.ClientActionActivity;
import com.qy.material.ui.main.mine.client.ClientDetailActivity;

import java.util.List;

public class ClientActionAdapter extends BaseQuickAdapter<ClientBean, BaseViewHolder> {
    public ClientActionAdapter(List<ClientBean> data) {
        super(R.layout.item_client_action, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientBean item) {
        // Rows are recycled, so both branches set the visibility of all three optional views:
        // setGone with false hides a view and with true shows it.
        if (TextUtils.isEmpty(item.getId())) {
            helper.setGone(R.id.view_todo, false);
            helper.setGone(R.id.tv_subscribe, false);
            helper.setGone(R.id.tv_user_name, false);
            GlideUtil.showWithRes(R.drawable.icon_more_gray_dash_circle, helper.getView(R.id.iv_user_head));
        } else {
            helper.setGone(R.id.tv_subscribe, true);
            helper.setGone(R.id.tv_user_name, true);
            helper.setGone(R.id.view_todo, item.getStatus()==0);
            helper.setText(R.id.tv_subscribe, getType(item.getType()));
            helper.setText(R.id.tv_user_name, item.getCustomerName());
            GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_user_head));
        }

        // The listener is replaced on every bind, so it always acts on the item now in this row.
        helper.getView(R.id.rl_container).setOnClickListener(v->{
                if (TextUtils.isEmpty(item.getId())) {
                    ClientActionActivity.startMe(mContext);
                } else {
                    ClientDetailActivity.startMe(mContext, item, 1);
                }
        });
    }

    /**
     * Codes 0 to 6 map to fixed labels; any other code, negatives included, gives an empty string
     * and so a blank label.
     */
    private String getType(int type) {
        switch (type) {
            case 0:
                return "公海";
            case 1:
                return "预算";
            case 2:
                return "预约";
            case 3:
                return "引流";
            case 4:
                return "分享";
            case 5:
                return "私池";
            case 6:
                return "购物车";
            default:
                return "";
        }
    }
}
