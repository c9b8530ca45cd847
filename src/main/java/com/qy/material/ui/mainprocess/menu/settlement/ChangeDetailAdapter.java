/*
 * Renders change records as rows: avatar, change-type label, reason, remark, a signed amount, user
 * name and time. Each row also holds a nested three-column, read-only grid of the remark images.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ConutChangeListBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ChangeDetailAdapter extends BaseQuickAdapter<ConutChangeListBean, BaseViewHolder> {
    public ChangeDetailAdapter(List<ConutChangeListBean> data) {
        super(R.layout.item_change_detail, data);
    }

    //item_change_detail
    @Override
    protected void convert(BaseViewHolder helper, ConutChangeListBean item) {
        GlideUtil.showWithUrl(item.getHeandImage(),((ImageView) helper.getView(R.id.iv_user_head)));
        helper.setText(R.id.tv_change_type, getType(item.getChangeType()))
              .setText(R.id.tv_require, item.getChangeReason())
              .setText(R.id.tv_remark, item.getChangeRemark())
              .setText(R.id.tv_price, getPrice(item.getLossAmount()))
              .setText(R.id.tv_company_name, item.getUserName())
              .setText(R.id.tv_time, item.getCreateTime());

        RecyclerView rv = helper.getView(R.id.rv_pic);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));

        // setEditable returns the adapter, which allows this chain: it starts with an empty list
        // and then adds the item's remark images.
        rv.setAdapter(new PhotoVideoAdapter(new ArrayList<>(), mContext).setEditable(false).addData(item.getChangeRemarkImage()));
    }

    /**
     * Null or empty input is returned as is. A positive amount gets a "+" prefix in the primary
     * style. Zero and negative amounts take the other branch: "-12.5" becomes 12.5 and gets a "-"
     * prefix in the accent style. If parsing throws, the error is logged and the raw text is
     * returned.
     */
    private CharSequence getPrice(String price) {
        if (TextUtils.isEmpty(price)) return price;
        try {
            double money = Utils.string2Double(price);
            if (money > 0)
                return HtmlUtils.getAmountPrimaryPreText(price, "+");
            else {
                return HtmlUtils.getAmountAccentPreText(Utils.double2String(Math.abs(money)), "-");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    private String getType(String type) {
        // Codes "1" to "5" map to fixed change-type labels; any other code gives an empty string.
        switch (type) {
            case "4":
                return "费用变更";
            case "3":
                return "工期变更";
            case "2":
                return "施工项取消变更";
            case "1":
                return "施工项内容变更";
            case "5":
                return "超时操作";
        }
        return "";
    }
}
