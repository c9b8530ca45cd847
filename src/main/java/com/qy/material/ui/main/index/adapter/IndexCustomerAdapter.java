/*
 * Binds the home list's two row types. Type 0 is a project card with a horizontal goods strip, a
 * status label and a dial button. Type 1 is a process card whose contents depend on stage. When
 * stage is 17, type 1 shows customer and house details, or an add area if there is no house. For
 * any other stage it shows progress, the current node, an unread badge and a "more" button that
 * opens a bubble menu. setStatus and getContractStatus map status codes and texts to label text
 * and styling.
 */
package com.qy.material.ui.main.index.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MainProcessListBean;
import com.qy.material.ui.mainprocess.menu.RewardPunishmentListActivity;
import com.qy.material.ui.mainprocess.menu.task.MainProcessTaskList2Activity;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BadgeTextView;
import com.qy.material.widget.CircleProgressBar;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.List;

public class IndexCustomerAdapter extends BaseMultiItemQuickAdapter<MainProcessListBean, BaseViewHolder> {


    /**
     * The value 17 selects the house-details form of type-1 rows; any other value, including the
     * default 0, selects the progress form. Set it before binding, or refresh afterwards.
     */
    private int stage;

    public IndexCustomerAdapter(List<MainProcessListBean> data) {
        super(data);
        // Each row's getItemType value picks its layout: 0 for the goods card and 1 for the
        // process card.
        addItemType(0, R.layout.item_main_process_list_goods);
        addItemType(1, R.layout.item_main_process_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainProcessListBean item) {
        int itemType = item.getItemType();
        if (itemType == 0) {
            holder.setText(R.id.tv_title, item.getProjectName());
            // The count comes from the goods list size, so the goods list must not be null here.
            holder.setText(R.id.tv_count, "商品(" + item.getGoodsList().size() + ")");
            holder.setText(R.id.tv_time, TimeUtils.transTimeStr1(item.getCreateTime()));
            // setGone shows the view when its flag is true, so the status label appears only when
            // contractStatus is 2.
            holder.setGone(R.id.tv_status, item.getContractStatus() == 2);

            RecyclerView rv_goods = holder.getView(R.id.rv_goods);
            rv_goods.setNestedScrollingEnabled(false);
            rv_goods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // A new inner adapter is built on every bind. It shows an empty-goods picture when the
            // list has no items.
            IndexGoodsItemAdapter itemAdapter = new IndexGoodsItemAdapter(item.getGoodsList());
            itemAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_index_goods, null));
            rv_goods.setAdapter(itemAdapter);
            // Only the first two rows (positions 0 and 1) get the selected background.
            holder.getView(R.id.iv_bg).setSelected(holder.getLayoutPosition() < 2);
            holder.getView(R.id.view_phone).setOnClickListener(v -> Utils.toDial(mContext, item.getCusPhone()));
        } else {
            BadgeTextView tv_unread_num = holder.getView(R.id.tv_unread_num);
            GlideUtil.showWithUrl(item.getImg(), holder.getView(R.id.iv_pic));
            if (stage == 17) {
                holder.setText(R.id.tv_name, item.getUsername());
                if (!Utils.isEmpty(item.getHouseId())) {
                    holder.setText(R.id.tv_door_model, item.getDoorModel() + "  " + item.getCoveredArea() + "\u33A1" +
                            "  ¥" + Utils.formatBigNum(item.getBudgetPrice()));
                }
                tv_unread_num.setVisibility(View.GONE);
            } else {
                holder.setText(R.id.tv_name, item.getProjectName());
                holder.setText(R.id.tv_node_name, item.getCurrentSmallNodeName());
                ((CircleProgressBar) holder.getView(R.id.pb)).setProgress(Utils.string2Double(item.getProgress()));
                tv_unread_num.setBackgroundResource(R.drawable.shape_oval_pink);
                tv_unread_num.setBadgeText(item.getNoReadMsg());
            }
            // The visibility rules are applied after the branches: the house line shows only at
            // stage 17 with a house ID; the progress bar, node name and more button show only
            // outside stage 17; the add area shows only at stage 17 without a house ID.
            holder.setGone(R.id.tv_door_model, stage == 17 && !Utils.isEmpty(item.getHouseId()));
            holder.setGone(R.id.pb, stage != 17);
            holder.setGone(R.id.tv_node_name, stage != 17);
            holder.setGone(R.id.iv_more, stage != 17);
            // The listener is attached in both modes, but the button can only be tapped when it is
            // visible, which is outside stage 17.
            holder.getView(R.id.iv_more).setOnClickListener(v -> {
                showPop(item, holder.getView(R.id.iv_more));
            });
            holder.setGone(R.id.fl_add, stage == 17 && Utils.isEmpty(item.getHouseId()));
        }
    }

    public void setStage(int stage) {
        this.stage = stage;
    }


    /**
     * Works in two steps: the status text is mapped to a code from 0 to 7, then the code picks a
     * style group. Codes 0 and 1 are teal, 2 and 3 are grey, and 4 to 7 are orange. For example,
     * "已超期" maps to 5 and gets the orange border. Unknown text maps to -1 and hides the label.
     */
    private void setStatus(TextView tvStatus, String status) {
        tvStatus.setVisibility(View.VISIBLE);
        int colorId = 0;
        switch (status) {
            case "待开工":
                colorId = 0;
                break;
            case "售后中":
                colorId = 1;
                break;
            case "合同取消":
                colorId = 2;
                break;
            case "未交房":
                colorId = 3;
                break;
            case "待签订":
                colorId = 4;
                break;
            case "已超期":
                colorId = 5;
                break;
            case "未结算":
                colorId = 6;
                break;
            case "交房":
                colorId = 7;
                break;
            default:
                colorId = -1;
                break;
        }
        switch (colorId) {
            case 0:
            case 1:
                tvStatus.setText(status);
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 2:
            case 3:
                tvStatus.setText(status);
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                tvStatus.setText(status);
                tvStatus.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                tvStatus.setTextColor(Color.parseColor("#fb9974"));
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds a bubble menu shown below and to the left of the clicked view. Entries 1 and 2 close
     * the menu and then open the task list or the reward/punishment list for the item's homeId.
     * Entries 3 and 4 only close it. The three badges show the item's unread task, reward and
     * alarm counts.
     */
    private void showPop(MainProcessListBean item, View clickView) {
        BubbleDialog pop = new BubbleDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_action, null, false);
        view.findViewById(R.id.ll_1).setOnClickListener(v -> {
            pop.dismiss();
            MainProcessTaskList2Activity.startMe(mContext, item.getHomeId());
        });
        view.findViewById(R.id.ll_2).setOnClickListener(v -> {
            pop.dismiss();
            RewardPunishmentListActivity.startMe(mContext, item.getHomeId());
        });
        view.findViewById(R.id.ll_3).setOnClickListener(v -> pop.dismiss());
        view.findViewById(R.id.ll_4).setOnClickListener(v -> pop.dismiss());
        BadgeTextView tv_num1 = view.findViewById(R.id.tv_num1);
        BadgeTextView tv_num2 = view.findViewById(R.id.tv_num2);
        BadgeTextView tv_num3 = view.findViewById(R.id.tv_num3);
        tv_num1.setBadgeText(item.getNoReadTaskMsg());
        tv_num2.setBadgeText(item.getNoReadRewardMsg());
        tv_num3.setBadgeText(item.getNoReadAlarmMsg());
        pop.setBubbleContentView(view); // 设置气泡内容View
        pop.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT); // 设置显示位置
        pop.setClickedView(clickView); // 设置气泡以哪个View为标杆显示
        pop.show();//显示弹窗
    }


    /**
     * Codes 1, 2 and 3 map to status texts. Any other code gives an empty string, which setStatus
     * would treat as unknown and hide.
     */
    private String getContractStatus(int status) {
        switch (status) {
            case 1:
                return "待签订";
            case 2:
                return "待开工";
            case 3:
                return "合同取消";
            default:
                return "";
        }
    }
}
