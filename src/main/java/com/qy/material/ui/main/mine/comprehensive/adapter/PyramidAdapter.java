/*
 * Shows pyramids as cards with a cover image, a date range, an amount with a layer count, a title,
 * a slogan and state badges. Edit and delete icons appear only on the row whose position was
 * passed to setCoordinate with true, and only for states that allow them. Every other row hides
 * both icons. setCoordinate does not notify, so the caller must refresh the list to show the
 * change.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PyramidBean;
import com.qy.material.util.DigitalConversionUtil;

import java.util.List;

/**
 * 金字塔列表
 */
public class PyramidAdapter extends BaseQuickAdapter<PyramidBean, BaseViewHolder> {

    /**
     * -1 means no row has been chosen.
     */
    private int coordinate = -1;
    /**
     * When false, no row shows the edit or delete icons, whatever coordinate holds.
     */
    private boolean so = false;

    public PyramidAdapter(List<PyramidBean> list) {
        super(R.layout.item_pyramid, list);
    }

    public void setCoordinate(int pos, boolean bl) {
        coordinate = pos;
        so = bl;
    }

    public int getCoordinate() {
        return coordinate;
    }

    @Override
    protected void convert(BaseViewHolder holder, PyramidBean item) {
        if (item.getCoverImg() != null) {
            // When the cover holds several comma-separated URLs, only the first is shown. A null
            // cover leaves the image view as it was.
            if (item.getCoverImg().contains(",")) {
                GlideUtil.showWithUrl(item.getCoverImg().split(",")[0], (ImageView) holder.getView(R.id.iv_pic));
            } else {
                GlideUtil.showWithUrl(item.getCoverImg(), (ImageView) holder.getView(R.id.iv_pic));
            }
        }
        holder.setVisible(R.id.tv_high, true);
        // State 1 shows the tv_state badge and state 3 shows the tv_end badge.
        holder.setVisible(R.id.tv_state, item.getPyramidState() == 1);
        holder.setVisible(R.id.tv_end, item.getPyramidState() == 3);


        holder.setText(R.id.tv_time, item.getStartDate() + " - " + item.getEndDate());
        // The amount is formatted by DigitalConversionUtil with a "w" suffix and followed by the
        // layer count.
        holder.setText(R.id.tv_high, DigitalConversionUtil.formatBigNum(item.getTaskMoney(), "", "w") + " - " + item.getLevelNum()+"层");
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_content, item.getPublicitySlogan());
        holder.addOnClickListener(R.id.iv_edit).addOnClickListener(R.id.iv_del);
        final ImageView delete = holder.getView(R.id.iv_edit);
        final ImageView ivDel = holder.getView(R.id.iv_del);
        if (so) {
            if (coordinate == holder.getLayoutPosition()) {
                // Edit is shown for states 1 and 2, and delete for states 2 and 3. Example: a
                // state 3 row shows only delete.
                delete.setVisibility(item.getPyramidState() == 2 || item.getPyramidState() == 1 ? View.VISIBLE : View.GONE);
                ivDel.setVisibility(item.getPyramidState() == 2 || item.getPyramidState() == 3 ? View.VISIBLE : View.GONE);
            } else {
                delete.setVisibility(View.GONE);
                ivDel.setVisibility(View.GONE);
            }
        } else {
            delete.setVisibility(View.GONE);
            ivDel.setVisibility(View.GONE);
        }
    }

}
