/*
 * Renders a points history that mixes month header rows (type 1) with single entry rows (type 2).
 * Each item's getItemType picks both the layout registered in addItemTypes and the branch in
 * convert. That branch casts the item to MultiEntityIntegrateBean1 or MultiEntityIntegrateBean2 to
 * read its fields.
 */
package com.qy.material.ui.main.mine.integrate;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.material.R;
import com.qy.material.base.BaseHeaderAdapter;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class MultiIntegrateAdapter extends BaseHeaderAdapter<MultiItemEntity> {
    public MultiIntegrateAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        // These type numbers must match what the entity classes report; an item reporting 1 that
        // is not a MultiEntityIntegrateBean1 fails the cast in convert.
        addItemType(1, R.layout.item_integrate_title);
        addItemType(2, R.layout.item_integrate_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        int viewType = item.getItemType();
        switch (viewType) {
            case 1:
                MultiEntityIntegrateBean1 title = (MultiEntityIntegrateBean1) item;
                // Reformats the header's yyyy-MM month string into the yyyy年MM月 form shown to the
                // user.
                holder.setText(R.id.tv_time, TimeUtils.getStringFromString(title.getCreateDate(), "yyyy-MM", "yyyy年MM月"));
                holder.setText(R.id.tv_income, "奖励：" + title.getRewardIntegralNum());
                holder.setText(R.id.tv_cost, "惩罚：" + title.getPunishmentIntegralNum());
                // Registers the header container as a clickable child, so the host's item-child
                // click listener receives taps on month headers.
                holder.addOnClickListener(R.id.ll_title);
                break;
            case 2:
                MultiEntityIntegrateBean2 content = (MultiEntityIntegrateBean2) item;
                holder.setText(R.id.tv_name, content.getEventName());
                holder.setText(R.id.tv_remark, content.getRemark());
                holder.setText(R.id.tv_time, content.getCreateTime());
                // The sign and colour depend on the entry's type, not on the sign of the stored
                // number.
                dealIntegration((TextView) holder.getView(R.id.tv_num), content.getType(), content.getIntegration());
                break;
        }
    }

    /**
     * Type 1 means a gain shown as "+num" in the primary colour, and any other type is shown as
     * "-num" in dark grey. For example, type 2 with num 5 shows "-5", so num is expected to be
     * non-negative.
     */
    private void dealIntegration(TextView tv, int type, int num) {
        if (type == 1) {
            tv.setText("+" + num);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            tv.setText("-" + num);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        }
    }


}
