/*
 * Renders one process node row with its two-digit order number, name, date range, status marker,
 * connector lines and a horizontal strip of employee avatars. Before its StaringVO branch, each
 * bind hides both task banners and the other-handler block, clears the warning marker and resets
 * the time colour to grey. That branch then re-enables at most one banner, so a recycled row never
 * keeps another node's state. Taps on ll_node are reported as item child clicks for the owning
 * adapter to handle.
 */
package com.qy.material.ui.mainprocess;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MainProcessNodeListBean;
import com.qy.material.bean.StaringVO;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class MainProcessChildAdapter extends BaseQuickAdapter<MainProcessNodeListBean, BaseViewHolder> {

    /**
     * Set through setMaterial; when true, iv_line1 is gone on the first row and visible on the
     * others, otherwise this view is left untouched.
     */
    private boolean isMaterial;

    public MainProcessChildAdapter(List<MainProcessNodeListBean> data) {
        super(R.layout.item_main_process_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainProcessNodeListBean item) {

        // With three rows, positions 0 and 1 show the divider and lower line, while position 2
        // makes the divider invisible and the line gone.
        helper.setVisible(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        helper.setGone(R.id.iv_line2, helper.getLayoutPosition() != getData().size() - 1);
        if (isMaterial) {
            helper.setGone(R.id.iv_line1, helper.getLayoutPosition() != 0);
        }
        // 状态 0未开始；1进行中；2已完成
        helper.setGone(R.id.view_complete, item.getStatus() == 2);
        helper.setGone(R.id.view_in_progress, item.getStatus() == 1);
        helper.setGone(R.id.view_un_start, item.getStatus() == 0);
        helper.setText(R.id.tv_node_name, item.getName());
        helper.setText(R.id.tv_position, getPosition(helper.getLayoutPosition()));

        helper.setText(R.id.tv_time, Utils.removeNull(TimeUtils.transTimeStr(item.getStartDate()) + " ~ "
                + TimeUtils.transTimeStr(item.getEndDate())));

        helper.getView(R.id.tv_msg).setSelected(item.isTalkOver());
        helper.getView(R.id.tv_tips).setSelected(item.isPromptMessage());

        // 我的任务
        helper.setGone(R.id.tv_task_normal, false);
        helper.setGone(R.id.tv_task_warning, false);
        helper.setGone(R.id.ll_other, false);

        // The avatar strip gets a new horizontal adapter on every bind, but only when the employee
        // list is non-empty.
        if (!Utils.isEmptyList(item.getEmpList())) {
            RecyclerView rv = helper.getView(R.id.rv_emp);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            MainProcessNodeEmpAdapter nodeEmpAdapter = new MainProcessNodeEmpAdapter(item.getEmpList());
            rv.setAdapter(nodeEmpAdapter);
        }

        // MainProcessMaterialAdapter listens for this child click to open the node's material
        // page.
        helper.addOnClickListener(R.id.ll_node);

        helper.setGone(R.id.view_node_warning, false);
        helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_999));

        StaringVO staringVO = item.getStaringVO();
        // Applies only to in-progress nodes (status 1) that have a StaringVO. nodeType 2 adds the
        // warning marker and red time text. myTaskType picks one banner: 2 the normal label, 3 the
        // warning label, 4 another person's avatar, name and dial button; any other value leaves
        // all three hidden.
        if (staringVO != null && item.getStatus() == 1) {
            if (staringVO.getNodeType() == 2) {
                helper.setGone(R.id.view_node_warning, true);
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.text_red));
            }

            // 我的任务
            if (staringVO.getMyTaskType() == 2) {
                helper.setGone(R.id.tv_task_normal, true);
                helper.setText(R.id.tv_task_normal, "我的任务：截止" + staringVO.getExpirationTime() + "到期");
            } else if (staringVO.getMyTaskType() == 3) {
                helper.setGone(R.id.tv_task_warning, true);
                helper.setText(R.id.tv_task_warning, "我的任务：截止" + staringVO.getExpirationTime() + "到期");
            } else if (staringVO.getMyTaskType() == 4) {
                helper.setGone(R.id.ll_other, true);
                GlideUtil.showWithUrl(staringVO.getHeadImgUrl(), helper.getView(R.id.iv_other_head));
                helper.setText(R.id.tv_other_name, staringVO.getUsername() + "处理中");
                // The listener captures this row's StaringVO, so the dial uses the phone of the
                // item bound at that moment.
                helper.getView(R.id.tv_other_phone).setOnClickListener(v ->
                        Utils.toDial(mContext, staringVO.getPhone()));
            }
        }
    }

    /**
     * Turns a zero-based position into a one-based label padded to two digits: 0 gives "01", 9
     * gives "10", 99 gives "100".
     */
    private String getPosition(int position) {
        int i = position + 1;
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    public void setMaterial(boolean material) {
        isMaterial = material;
    }
}
