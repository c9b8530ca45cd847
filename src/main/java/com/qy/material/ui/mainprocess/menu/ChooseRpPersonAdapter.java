/*
 * Binds each participant record to a row showing the avatar, the name and phone, the department,
 * position and roles, and three reward and three punishment figures. It also lets the user check
 * one row by tapping it. The row click flips that row's checked flag and unchecks the row
 * remembered in prePosition, so tapping rows acts as a single choice. Tapping the name dials the
 * record's phone. getCheckedItem hands the pick to the screen. setNewData clears prePosition so it
 * never points into a replaced list.
 */
package com.qy.material.ui.mainprocess.menu;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.RpPersonBean;
import com.qy.material.util.Utils;

import java.util.List;

public class ChooseRpPersonAdapter extends BaseQuickAdapter<RpPersonBean, BaseViewHolder> {

    /**
     * Layout position of the row last checked by a tap, or -1 when no tapped row is checked.
     */
    private int prePosition = -1;

    public ChooseRpPersonAdapter(List<RpPersonBean> data) {
        super(R.layout.item_choose_rp_person, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RpPersonBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv_user_head));
        holder.setText(R.id.tv_user_name, item.getUsername() + "  " + item.getPhone())//
                .setText(R.id.tv_des, item.getDepartmentName() + "-" + item.getPostionName() + "  角色: " + item.getRoles())//
                .setText(R.id.tv1, "+ " + item.getRiceCoinReward())//
                .setText(R.id.tv2, "+ " + item.getIntegrationReward())//
                .setText(R.id.tv3, "+ " + item.getMoneyReward())//
                .setText(R.id.tv4, "- " + item.getRiceCoinPunishment())//
                .setText(R.id.tv5, "- " + item.getIntegrationPunishment())//
                .setText(R.id.tv6, "- " + item.getMoneyPunishment());
        holder.getView(R.id.view_checked).setSelected(item.isChecked());
        holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so the record
                // matches the row's current place in the list.
                RpPersonBean clicked = ChooseRpPersonAdapter.this.getData().get(holder.getLayoutPosition());
                clicked.setChecked(!clicked.isChecked());
                notifyItemChanged(holder.getLayoutPosition());

                // Example: with prePosition 2, a tap on row 5 checks row 5, unchecks and redraws
                // row 2, and sets prePosition to 5. A second tap on row 5 unchecks it, and
                // prePosition goes back to -1.
                if (prePosition != -1 && prePosition != holder.getLayoutPosition()) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
                prePosition = clicked.isChecked() ? holder.getLayoutPosition() : -1;
            }
        });
        holder.getView(R.id.tv_user_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.toDial(mContext, item.getPhone());
            }
        });
    }

    /**
     * Returns the first checked record in list order, or null when none is checked; the confirm
     * button uses null to show its warning.
     */
    public RpPersonBean getCheckedItem() {
        for (RpPersonBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void setNewData(List<RpPersonBean> data) {
        // Reset before the new list arrives, or a later tap could uncheck a row of the new data at
        // the old position.
        prePosition = -1;
        super.setNewData(data);
    }

}
