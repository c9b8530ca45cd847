/*
 * Drives a two-level process timeline in one list. Level-1 rows are stage headers with an icon
 * chosen by stage name. Level-2 rows are the nodes inside a stage, showing status, dates, task
 * notices and an employee strip. Every level-2 bind first resets its optional views, because
 * holders are reused between rows. Three lookups scan the same data by index so the screen can
 * scroll to a named stage, find the first unfinished node, and read the stage name at a position.
 */
package com.qy.material.ui.mainprocess;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MainProcessLevel1Bean;
import com.qy.material.bean.MainProcessLevel2Bean;
import com.qy.material.bean.StaringVO;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.util.List;

public class MultiMainProcessAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These type codes must match what each item's getItemType returns; convert and the lookups
     * below cast on them.
     */
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public MultiMainProcessAdapter(List<MultiItemEntity> data) {
        super(data);
        // Maps each type code to its row layout. Any other type code would have no layout
        // registered.
        addItemType(TYPE_LEVEL_1, R.layout.item_multi_main_process_type1);
        addItemType(TYPE_LEVEL_2, R.layout.item_multi_main_process_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (multiItemEntity.getItemType()) {

            case TYPE_LEVEL_1:
                // The cast relies on type 1 items being MainProcessLevel1Bean, and type 2 below
                // relies on MainProcessLevel2Bean.
                MainProcessLevel1Bean lv0 = (MainProcessLevel1Bean) multiItemEntity;
                GlideUtil.showWithRes(getRes(lv0.getName()), helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_node_name, lv0.getName());
                // The connector line is shown only when the stage has child nodes.
                helper.setGone(R.id.iv_line, lv0.isHasChild());
                break;
            case TYPE_LEVEL_2:
                // Hides every optional task view and restores the grey time colour, so a recycled
                // holder starts blank before this node's flags are applied.
                helper.setGone(R.id.view_node_warning, false);
                helper.setGone(R.id.tv_task_normal, false);
                helper.setGone(R.id.tv_task_warning, false);
                helper.setGone(R.id.ll_other, false);
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_999));
                MainProcessLevel2Bean lv1 = (MainProcessLevel2Bean) multiItemEntity;
                StaringVO staringVO = lv1.getStaringVO();
                // Warnings and task notices apply only to nodes with status 1, the state the code
                // labels 进行中 below.
                if (staringVO != null && lv1.getStatus() == 1) {
                    // Node type 2 adds the warning marker and turns the date range red.
                    if (staringVO.getNodeType() == 2) {
                        helper.setGone(R.id.view_node_warning, true);
                        helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.text_red));
                    }
                    // Task type 2 uses the normal deadline text and type 3 the warning one. Type 4
                    // shows who is handling the node, with a tap to dial their phone. Any other
                    // value leaves all three hidden.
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
                        helper.getView(R.id.tv_other_phone).setOnClickListener(view -> {
                            Utils.toDial(mContext, staringVO.getPhone());
                        });
                    }
                }
                // The divider turns INVISIBLE on the last node, keeping its space, while the
                // trailing line is removed entirely.
                helper.setVisible(R.id.view_divider, !lv1.isLast());
                helper.setGone(R.id.iv_line2, !lv1.isLast());

                // 完成状态信息
                if (lv1.getStatus() == 2) {
                    // A finished node (status 2) shows exactly one of the two completion badges.
                    // The overdue badge is used when isItOverdue is 3.
                    if (lv1.getIsItOverdue() == 3) {
                        helper.setGone(R.id.view_overdue_complete, true);
                        helper.setGone(R.id.view_complete, false);
                    } else {
                        helper.setGone(R.id.view_overdue_complete, false);
                        helper.setGone(R.id.view_complete, true);
                    }
                } else {
                    helper.setGone(R.id.view_complete, false);
                    helper.setGone(R.id.view_overdue_complete, false);
                }
                // 进行中状态信息
                helper.setGone(R.id.view_in_progress, lv1.getStatus() == 1);

                // 未开始状态信息
                helper.setGone(R.id.view_un_start, lv1.getStatus() == 0);

                // The category name and node name are joined with no separator.
                helper.setText(R.id.tv_node_name, lv1.getCateName() + lv1.getName());
                helper.setText(R.id.tv_position, getPosition(lv1.getPosition()));
                // Both dates are formatted and joined with " ~ ", and the whole string is then
                // passed through removeNull.
                helper.setText(R.id.tv_time, Utils.removeNull(TimeUtils.transTimeStr(lv1.getStartDate()) + " ~ " + TimeUtils.transTimeStr(lv1.getEndDate())));
                helper.getView(R.id.tv_msg).setSelected(lv1.isTalkOver());
                helper.getView(R.id.tv_tips).setSelected(lv1.isPromptMessage());
                helper.getView(R.id.tv_tips).setOnClickListener(view -> {
                    // TODO: 节点提示
                });
                // A node with employees gets a horizontal strip built from a fresh adapter. With
                // no employees the strip is made invisible, which still keeps its space.
                if (!Utils.isEmptyList(lv1.getEmpList())) {
                    RecyclerView rv_emp = helper.getView(R.id.rv_emp);
                    rv_emp.setNestedScrollingEnabled(false);
                    helper.setVisible(R.id.rv_emp, true);
                    rv_emp.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    rv_emp.setAdapter(new MainProcessNodeEmpAdapter(lv1.getEmpList()));
                } else {
                    helper.setVisible(R.id.rv_emp, false);
                }
                // Taps on the node container are reported through the adapter's item-child click
                // listener rather than the item click listener.
                helper.addOnClickListener(R.id.ll_node);
                break;
        }
    }

    /**
     * Turns a 0-based index into a two-digit 1-based label. For example, 0 becomes 1 and gives
     * "01", while 9 becomes 10 and gives "10".
     */
    private String getPosition(int position) {
        if (++position < 10) {
            return "0" + position;
        }
        return String.valueOf(position);
    }

    private int getRes(String name) {
        switch (name) {
            case "测量":
            // Any name not listed, including "测量", falls back to the first icon.
            default:
                return R.drawable.icon_material_node1;
            case "出图":
                return R.drawable.icon_material_node2;
            case "复尺":
                return R.drawable.icon_material_node3;
            case "确认":
                return R.drawable.icon_material_node4;
            case "下单":
                return R.drawable.icon_material_node5;
            case "备货":
                return R.drawable.icon_material_node6;
            case "送货":
            case "初送":
                return R.drawable.icon_material_node7;
            case "安装":
            case "初装":
                return R.drawable.icon_material_node8;
        }
    }

    /**
     * 获取到节点列表后要滚动到指定节点
     */
    public int getNodeScrollPosition(String scrollNodeName) {
        // Scans in list order and returns the first match. Headers match on their own name and
        // nodes match on their category name, so a stage name can land on either kind of row.
        for (int i = 0; i < getData().size(); i++) {
            MultiItemEntity multiItemEntity = getData().get(i);
            if (multiItemEntity.getItemType() == TYPE_LEVEL_1) {
                if (TextUtils.equals(scrollNodeName, ((MainProcessLevel1Bean) multiItemEntity).getName())) {
                    return i;
                }
            } else if (multiItemEntity.getItemType() == TYPE_LEVEL_2) {
                if (TextUtils.equals(scrollNodeName, ((MainProcessLevel2Bean) multiItemEntity).getCateName())) {
                    return i;
                }
            }
        }
        // Returns -1 when nothing matches; getNodeName treats -1 as "".
        return -1;
    }

    /**
     * 获取正在进行中的节点
     */
    public int getOngoingPosition() {
        // Finds the first level-2 node whose status is not 2 and returns its index plus one. For
        // example, with [header, done node, status-1 node] the match is at 2, so 3 is returned.
        for (int i = 0; i < getData().size(); i++) {
            MultiItemEntity multiItemEntity = getData().get(i);
            if (multiItemEntity.getItemType() == TYPE_LEVEL_2) {
                if (((MainProcessLevel2Bean) multiItemEntity).getStatus() != 2) {
                    return ++i;
                }
            }
        }
        return -1;
    }

    /**
     * Headers yield their own name and nodes yield their largeNodeName; any other item type yields
     * "".
     */
    public String getNodeName(int position) {
        if (position == -1) {
            return "";
        }
        MultiItemEntity multiItemEntity = getData().get(position);
        if (multiItemEntity.getItemType() == TYPE_LEVEL_1) {
            return ((MainProcessLevel1Bean) multiItemEntity).getName();
        } else if (multiItemEntity.getItemType() == TYPE_LEVEL_2) {
            return ((MainProcessLevel2Bean) multiItemEntity).getLargeNodeName();
        }
        return "";
    }


}
