/*
 * Binds the home page's in-progress project list, picking one of two row layouts per item type.
 * Type 0 rows show a project card with a horizontal goods list and a dial button, then return
 * early. Type 1 rows show a project entry whose content depends on the stage field, which convert
 * reads on every bind, so call setStage before the list is bound or refreshed. On type 1 rows, the
 * more button opens showPop, a bubble menu anchored to that button. The menu routes to the task
 * list or the reward and punishment list by home id and shows three unread counts.
 */
package com.qy.material.ui.main.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MainProcessListBean;
import com.qy.material.ui.common.BaseKeyHighLightMultiAdapter;
import com.qy.material.ui.mainprocess.menu.RewardPunishmentListActivity;
import com.qy.material.ui.mainprocess.menu.task.MainProcessTaskList2Activity;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BadgeTextView;
import com.qy.material.widget.CircleProgressBar;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.List;

/**
 * @describe 首页-进行中项目
 */
public class IndexMainProcessAdapter extends BaseKeyHighLightMultiAdapter<MainProcessListBean, BaseViewHolder> {

    /**
     * Each item's getItemType picks its layout: 0 maps to the goods card and 1 to the plain
     * project row. A type without a registered layout has no view to inflate here.
     */
    public IndexMainProcessAdapter(List<MainProcessListBean> data) {
        super(data);
        addItemType(0, R.layout.item_main_process_list_goods);
        addItemType(1, R.layout.item_main_process_list);
    }

    /**
     * Starts at -1, and every value other than 0 takes the non-stage-0 branch in convert. Until
     * setStage(0) is called, rows render with the progress bar, unread badge and more button.
     */
    private int stage = -1;

    public void setStage(int stage) {
        this.stage = stage;
    }

    @Override
    protected void convert(BaseViewHolder holder, MainProcessListBean item) {

        // The goods card fills its own views and returns early, so the visibility rules further
        // down apply only to type 1 rows.
        if (item.getItemType() == 0) {
            holder.setText(R.id.tv_title, item.getProjectName());
            // The count comes from the goods list size, so 3 goods show as "商品(3)". The list must
            // not be null here.
            holder.setText(R.id.tv_count, "商品(" + item.getGoodsList().size() + ")");
            holder.setText(R.id.tv_time, TimeUtils.transTimeStr1(item.getCreateTime()));
            // In this library, setGone takes a visible flag: true shows the view and false hides
            // it. The status label is therefore shown only when contract status is 2.
            holder.setGone(R.id.tv_status, item.getContractStatus() == 2);
            RecyclerView rvGoods = holder.getView(R.id.rv_goods);
            rvGoods.setNestedScrollingEnabled(false);
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A fresh adapter wraps the item's goods list on every bind. The empty view appears
            // when that list has no entries.
            IndexGoodsItemAdapter goodsAdapter = new IndexGoodsItemAdapter(item.getGoodsList());
            goodsAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_index_goods, null));
            rvGoods.setAdapter(goodsAdapter);

            // Selected is true only for layout positions 0 and 1. Setting false for later
            // positions also clears the state left on a recycled card.
            holder.getView(R.id.iv_bg).setSelected(holder.getLayoutPosition() < 2);
            holder.getView(R.id.view_phone).setOnClickListener(v -> Utils.toDial(mContext, item.getCusPhone()));
            return;
        }

        BadgeTextView tv_unread_num = holder.getView(R.id.tv_unread_num);
        GlideUtil.showWithUrl(item.getImg(), (ImageView) holder.getView(R.id.iv_pic));
        // Stage 0 rows show the username instead of the project name. They also hide the unread
        // badge.
        if (stage == 0) {
            holder.setText(R.id.tv_name, item.getUsername());
            if (!Utils.isEmpty(item.getHouseId())) {
                holder.setGone(R.id.layout_node_name, true);
                // The text joins door model, area and formatted budget. For example, model "A",
                // area 120 and a budget formatted as X give "A  120㎡  ¥X".
                holder.setText(R.id.tv_door_model, item.getDoorModel() + "  " + item.getCoveredArea() + "㎡  ¥" + Utils.formatBigNum(item.getBudgetPrice()));
            } else {
                holder.setGone(R.id.layout_node_name, false);
            }
            tv_unread_num.setVisibility(View.GONE);
        } else {

            // The cancel marker is shown only when isCancel equals 1.
            holder.setGone(R.id.iv_cancel, item.getIsCancel() == 1);

            holder.setText(R.id.tv_name, item.getProjectName());
            holder.setText(R.id.tv_node_name, item.getCurrentSmallNodeName());
            CircleProgressBar pb = holder.getView(R.id.pb);
            // The progress string is turned into a double by Utils.string2Double before it reaches
            // the circular bar.
            pb.setProgress(Utils.string2Double(item.getProgress()));
            tv_unread_num.setBackgroundResource(R.drawable.shape_oval_pink);
            tv_unread_num.setBadgeText(item.getNoReadMsg());
        }

        // These calls run after the stage branch, so they decide the final visibility of these
        // views whatever the branch set earlier.
        holder.setGone(R.id.tv_door_model, stage == 0 && !Utils.isEmpty(item.getHouseId()));
        holder.setGone(R.id.pb, stage != 0);
        holder.setGone(R.id.tv_node_name, false);
        holder.setGone(R.id.layout_node_name, false);
        holder.setGone(R.id.iv_more, stage != 0);
        // The listener is attached on every bind, even when the button is hidden. It passes the
        // button itself as the bubble anchor.
        holder.getView(R.id.iv_more).setOnClickListener(v -> showPop(item, holder.getView(R.id.iv_more)));

        holder.setGone(R.id.tv_order_type, true);
        // Order type 1 gives "线上订单" and 4 gives "装修订单". Any other value falls through to "店面订单",
        // and the background on the next line follows the same three-way choice.
        holder.setText(R.id.tv_order_type, item.getOrderType() == 1 ? "线上订单" : item.getOrderType() == 4 ? "装修订单" : "店面订单");
        holder.setBackgroundRes(R.id.tv_order_type, item.getOrderType() == 1 ? R.drawable.shape_primary_top_lift_bottom_right_10dp : item.getOrderType() == 4 ? R.drawable.shape_burst_top_lift_bottom_right_10dp : R.drawable.shape_accent_top_lift_bottom_right_10dp);

        // TextUtils.isEmpty treats null and "" alike, so the village label is shown only when the
        // village is non-empty.
        holder.setGone(R.id.tv_village_name, !TextUtils.isEmpty(item.getVillage()));
        holder.setText(R.id.tv_village_name, item.getVillage());
    }

    private void setStatus(TextView statusLabel, String contractStatus) {

        statusLabel.setVisibility(View.VISIBLE);
        switch (contractStatus) {
            case "售后中":
            case "待开工":
                statusLabel.setText(contractStatus);
                statusLabel.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                statusLabel.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "合同取消":
            case "未交房":
                statusLabel.setText(contractStatus);
                statusLabel.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                statusLabel.setTextColor(Color.parseColor("#999999"));
                break;
            case "待签订":
            case "已超期":
            case "未结算":
            case "交房":
                statusLabel.setText(contractStatus);
                statusLabel.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                statusLabel.setTextColor(Color.parseColor("#fb9974"));
                break;
            default:
                statusLabel.setVisibility(View.GONE);
                break;
        }
    }

    private void showPop(MainProcessListBean item, View v) {
        // A new dialog and content view are built on each tap. The click lambdas capture this
        // dialog so each can close it.
        BubbleDialog dialog = new BubbleDialog(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_main_action, null, false);
        // Entry 1 closes the bubble before opening the task list for the item's home id. Entry 2
        // does the same for the reward and punishment list.
        contentView.findViewById(R.id.ll_1).setOnClickListener((view) -> {
            dialog.dismiss();
            MainProcessTaskList2Activity.startMe(mContext, item.getHomeId());
        });
        contentView.findViewById(R.id.ll_2).setOnClickListener((view) -> {
            dialog.dismiss();
            RewardPunishmentListActivity.startMe(mContext, item.getHomeId());
        });
        // Entries 3 and 4 only dismiss the bubble.
        contentView.findViewById(R.id.ll_3).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        contentView.findViewById(R.id.ll_4).setOnClickListener((view) -> {
            dialog.dismiss();
        });

        BadgeTextView num1 = contentView.findViewById(R.id.tv_num1);
        BadgeTextView num2 = contentView.findViewById(R.id.tv_num2);
        BadgeTextView num3 = contentView.findViewById(R.id.tv_num3);
        num1.setBadgeText(item.getNoReadTaskMsg());
        num2.setBadgeText(item.getNoReadRewardMsg());
        num3.setBadgeText(item.getNoReadAlarmMsg());

        // Content, position and anchor view are all set before show. The bubble opens below the
        // tapped button and aligned to its left.
        dialog.setBubbleContentView(contentView);
        dialog.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT);
        dialog.setClickedView(v);
        dialog.show();
    }

    /**
     * 1：待签订 2：待开工 3：合同取消
     */
    private String getContractStatus(int status) {
        String res = "";
        switch (status) {
            case 1:
                res = "待签订";
                break;
            case 2:
                res = "待开工";
                break;
            case 3:
                res = "合同取消";
                break;
        }
        return res;
    }
}
