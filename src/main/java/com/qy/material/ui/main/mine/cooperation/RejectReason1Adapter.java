/*
 * Binds each first-level reject reason row. It picks an icon by matching the reason's name against
 * four fixed names, sets the name, and sets an expand marker and a divider from the item's
 * children and its position in the list.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.RejectReasonBean;

import java.util.List;

public class RejectReason1Adapter extends BaseQuickAdapter<RejectReasonBean, BaseViewHolder> {
    public RejectReason1Adapter(List<RejectReasonBean> list) {
        super(R.layout.item_reject_reason1, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RejectReasonBean bean) {
        // Holders are recycled, so an unmatched name must clear the drawable below; without that,
        // a row could keep the icon of a reason it showed earlier.
        String title = bean.getName();
        int resId;
        // resId 0 is the marker that the branch below reads as no match.
        switch (title){
            case "公司产品结构调整":
                resId = R.drawable.icon_hezuo1;
                break;
            case "综合分过低":
                resId = R.drawable.icon_hezuo2;
                break;
            case "存在严重分歧":
                resId = R.drawable.icon_hezuo3;
                break;
            case "货款支付不及时":
                resId = R.drawable.icon_hezuo4;
                break;
            default:
                resId = 0;
        }
        // unknown reasons show no icon
        if (resId != 0) {
            GlideUtil.showWithRes(resId, (ImageView) holder.getView(R.id.view_icon));
        } else {
            ((ImageView) holder.getView(R.id.view_icon)).setImageDrawable(null);
        }
        // The first setGone flag is true when the reason has children. The second is true for
        // every row except the last: with 4 items, positions 0 to 2 get true and position 3 gets
        // false.
        holder.setText(R.id.tv_name, bean.getName())
                .setGone(R.id.view_open, bean.getChildrenList().size() != 0)
                .setGone(R.id.view_divider, holder.getLayoutPosition() != getData().size() - 1);
    }
}
