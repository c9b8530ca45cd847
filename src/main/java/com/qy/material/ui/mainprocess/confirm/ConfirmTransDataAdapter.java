/*
 * Displays a single-choice list of confirmation entries. Tapping a row toggles its checked flag
 * and unchecks the row recorded in prePosition, so at most one row stays checked. Each row also
 * shows one of two layouts: an image and VR grid built from getOutImageMsg, or, when there is no
 * image message and getDataMsg is non-empty, a nested room list. setNewData resets prePosition and
 * trims an incoming multiple selection, and getCheckedItem reads the selection back.
 */
package com.qy.material.ui.mainprocess.confirm;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ConfirmDetailItemBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;

import java.util.List;

@Deprecated
public class ConfirmTransDataAdapter extends BaseQuickAdapter<ConfirmDetailItemBean, BaseViewHolder> {
    //存储单选按钮的之前的选择状态
    private int prePosition = -1;

    public ConfirmTransDataAdapter(List<ConfirmDetailItemBean> data) {
        super(R.layout.item_confirm_trans_data, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmDetailItemBean item) {
        // setGone shows the view when the flag is true, so the divider appears under every row but
        // the last.
        holder.setGone(R.id.view_divider, holder.getLayoutPosition() != getData().size() - 1)
                .setText(R.id.tv_name, item.getHistoryName());
        holder.getView(R.id.tv_name).setSelected(item.isChecked());
        holder.getView(R.id.ll_container).setOnClickListener(v -> {
            ConfirmDetailItemBean bean = getData().get(holder.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(holder.getLayoutPosition());

            // This runs after the toggle. If prePosition is 2 and row 5 is tapped, only row 5
            // stays checked. If the checked row is tapped again, it is cleared twice and no row
            // stays checked.
            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            // The row is recorded only if the toggle left it checked; otherwise -1 means there is
            // no selection.
            prePosition = bean.isChecked() ? holder.getLayoutPosition() : -1;
        });

        holder.setGone(R.id.layout_img, item.getOutImageMsg() != null);
        holder.setGone(R.id.tv_title, item.getOutImageMsg() != null);
        // The room list appears only when there is no image message, so the two layouts never show
        // together.
        holder.setGone(R.id.rv_room, item.getOutImageMsg() == null && !Utils.isEmptyList(item.getDataMsg()));

        RecyclerView rv_room = holder.getView(R.id.rv_room);
        RecyclerView rv_vr = holder.getView(R.id.rv_vr);
        RecyclerView rv_img = holder.getView(R.id.rv_img);


        // Nested scrolling is off on the inner lists so they move with the outer list; images and
        // VR entries each use three columns.
        if (item.getOutImageMsg() != null) {
            rv_vr.setNestedScrollingEnabled(false);
            rv_img.setNestedScrollingEnabled(false);
            RecyclerViewUtil.str2PhotoVideoList(mContext, rv_img, 3,
                    GsonUtil.toJson(item.getOutImageMsg().getIamge()));
            RecyclerViewUtil.setGridManager(mContext, rv_vr, 3);
            rv_vr.setAdapter(new ConfirVrAdapter(item.getOutImageMsg().getVrUrl()));
        } else if (!Utils.isEmptyList(item.getDataMsg())) {
            rv_room.setNestedScrollingEnabled(false);
            rv_room.setLayoutManager(new LinearLayoutManager(mContext));
            rv_room.setAdapter(new ConfirmRoomAdapter(item.getDataMsg()));
        }

    }


    /**
     * Returns the first checked item in list order, or null when none is checked.
     */
    public ConfirmDetailItemBean getCheckedItem() {
        for (ConfirmDetailItemBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }


    @Override
    public void setNewData(List<ConfirmDetailItemBean> data) {
        super.setNewData(data);
        // This is cleared before scanning so a position from the old list never carries over.
        prePosition = -1;
        if (data == null) return;
        // When several incoming items are checked, each earlier one is unchecked and only the last
        // stays checked; if items 1 and 3 are checked, item 1 is cleared and prePosition becomes
        // 3.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                if (prePosition != -1) {
                    data.get(prePosition).setChecked(false);
                }
                prePosition = i;
            }
        }

    }
}
