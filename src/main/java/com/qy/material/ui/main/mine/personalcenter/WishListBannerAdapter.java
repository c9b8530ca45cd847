/*
 * Feeds a banner carousel with WishListBean items, one card per item, built from item_wish_list.
 * Each card shows five goal figures, each above its fixed label. A figure is highlighted when its
 * own status is "2" and greyed and struck through otherwise. The plan label and the list title
 * both take their period prefix from cycleTime.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.WishListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The banner library calls onCreateHolder and onBindView for each page; this class only inflates
 * and binds.
 */
public class WishListBannerAdapter extends BannerAdapter<WishListBean, WishListBannerAdapter.BannerHolder> {

    public WishListBannerAdapter(List<WishListBean> datas) {
        super(datas);
    }

    /**
     * Looks up every view once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        TextView tv_number1;
        TextView tv_number2;
        TextView tv_number3;
        TextView tv_number4;
        TextView tv_number5;
        TextView tv_type_name;
        TextView tv_type;

        public BannerHolder(@NonNull View view) {
            super(view);
            tv_number1 = view.findViewById(R.id.tv_number1);
            tv_number2 = view.findViewById(R.id.tv_number2);
            tv_number3 = view.findViewById(R.id.tv_number3);
            tv_number4 = view.findViewById(R.id.tv_number4);
            tv_number5 = view.findViewById(R.id.tv_number5);
            tv_type_name = view.findViewById(R.id.tv_type_name);
            tv_type = view.findViewById(R.id.tv_type);
        }
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wish_list, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, WishListBean data, int position, int size) {
        // Each cell follows the same pattern. Its status string picks one of two HTML templates.
        // The first %s is the value from getNum and the second is the label. Example: inputStatus
        // "1" with wishStatus 0 gives a grey, struck-through "未设置" above "录入量". The star cell uses
        // a different highlight colour in its status-"2" template.
        holder.tv_number1.setText(Html.fromHtml(String.format("2".equals(data.getInputStatus()) ? "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>", getNum(data.getInputNum(), data.getWishStatus()), "录入量")));
        holder.tv_number2.setText(Html.fromHtml(String.format("2".equals(data.getSignStatus()) ? "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>", getNum(data.getSignNum(), data.getWishStatus()), "签单量")));
        holder.tv_number3.setText(Html.fromHtml(String.format("2".equals(data.getSignPriceStatus()) ? "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>", getNum(data.getSignPrice(), data.getWishStatus()), "签单金额")));
        holder.tv_number4.setText(Html.fromHtml(String.format("2".equals(data.getLeveStatus()) ? "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>", getNum(data.getLevelName(), data.getWishStatus()), "级别")));
        holder.tv_number5.setText(Html.fromHtml(String.format("2".equals(data.getStartStatus()) ? "<font color='#fdc846'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>", getNum(data.getStartName(), data.getWishStatus()), "星级")));
        // The plan label and the list title both come from cycleTime. So cycleTime 2 reads
        // "本周计划" and "本周任务清单".
        holder.tv_type.setText(getType(data.getCycleTime()) + "计划");
        holder.tv_type_name.setText(getType(data.getCycleTime()) + "任务清单");
        // The plan label is marked selected only when wishStatus is exactly 1.
        holder.tv_type.setSelected(data.getWishStatus()==1?true:false);
    }

    /**
     * When wishStatus is 0 the real figure is replaced with "未设置"; any other status shows the
     * value as given.
     */
    private String getNum(String num, int wishStatus) {
        return wishStatus == 0 ? "未设置" : num;
    }

    /**
     * Turns cycleTime 1 to 5 into a period prefix. Any other value gives "", so the labels read
     * just "计划" and "任务清单".
     */
    private String getType(int cycleTime) {
        String type;
        switch (cycleTime) {
            case 1:
                type = "今日";
                break;
            case 2:
                type = "本周";
                break;
            case 3:
                type = "本月";
                break;
            case 4:
                type = "本季";
                break;
            case 5:
                type = "本年";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }
}
