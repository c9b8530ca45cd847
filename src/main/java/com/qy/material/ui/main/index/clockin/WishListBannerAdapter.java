/*
 * Binds each WishListBean to one page of a banner carousel, filling five HTML-formatted value
 * cells, a plan label and a title. Each cell picks one of two templates from its own status field.
 * Status "2" shows the value bold and enlarged in a highlight colour, and any other status shows
 * it struck through in #cccccc. getNum replaces every value with "未设置" when the bean's wishStatus
 * is 0. getType turns cycleTime into the period prefix that the label and the title share.
 */
package com.qy.material.ui.main.index.clockin;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.WishListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class WishListBannerAdapter extends BannerAdapter<WishListBean, WishListBannerAdapter.BannerHolder> {

    public WishListBannerAdapter(List<WishListBean> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wish_list, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, WishListBean data, int position, int size) {
        // Html.fromHtml parses the formatted string, and the <br> puts the value above its
        // caption. In the status-"2" template the caption sits outside the font tag, so only the
        // value takes the colour. In the other template the value and the caption are both grey.
        holder.tv_number1.setText(Html.fromHtml(
                String.format(
                        "2".equals(data.getInputStatus()) ? "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",
                        getNum(data.getInputNum(),data.getWishStatus()),
                        "录入量"
                )
        ));
        holder.tv_number2.setText(Html.fromHtml(
                String.format(
                        "2".equals(data.getSignStatus()) ? "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",
                        getNum(data.getSignNum(),data.getWishStatus()),
                        "签单量"
                )
        ));
        holder.tv_number3.setText(Html.fromHtml(
                String.format(
                        "2".equals(data.getSignPriceStatus()) ? "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",
                        getNum(data.getSignPrice(),data.getWishStatus()),
                        "签单金额"
                )
        ));
        // The condition is negated here, but the two templates are swapped too, so the result
        // matches the other cells: "2" highlights, and any other value, null included, strikes
        // through.
        holder.tv_number4.setText(Html.fromHtml(
                String.format(
                        !"2".equals(data.getLeveStatus()) ? "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>" : "<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s",
                        getNum(data.getLevelName(),data.getWishStatus()),
                        "级别"
                )
        ));
        // The star cell highlights its value with #fdc846 rather than the colour the other four
        // cells use.
        holder.tv_number5.setText(Html.fromHtml(
                String.format(
                        "2".equals(data.getStartStatus()) ? "<font color='#fdc846'><strong><big>%s</big></strong><br></font>%s" : "<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",
                        getNum(data.getStartName(),data.getWishStatus()),
                        "星级"
                )
        ));
        holder.tv_type.setText(getType(data.getCycleTime())+"计划");
        // The title prefix comes from the bean's cycleTime, the same as the plan label. Any value
        // outside 1 to 5 gives an empty prefix.
        holder.tv_type_name.setText(getType(data.getCycleTime())+"任务清单");
        // Only a wishStatus of exactly 1 selects the label; 0 and every other value leave it
        // unselected.
        holder.tv_type.setSelected(data.getWishStatus()==1);
    }

    /**
     * Returns "未设置" when wishStatus is 0, whatever num holds, and otherwise passes num through
     * unchanged. A null num therefore reaches String.format and prints as "null".
     */
    private String getNum(String num, int wishStatus) {
        return wishStatus==0?"未设置":num;
    }

    /**
     * Maps cycleTime 1 to 5 to today, this week, this month, this quarter and this year. For
     * example, 3 gives "本月", so the label reads "本月计划" and the title "本月任务清单".
     */
    private String getType(int position) {
        switch (position) {
            case 1:
                return "今日";
            case 2:
                return "本周";
            case 3:
                return "本月";
            case 4:
                return "本季";
            case 5:
                return "本年";
        }
        return "";
    }

    /**
     * Holds the seven TextViews, looked up once per inflated view, so each rebind in onBindView
     * only sets their text and state.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        TextView tv_number1;
        TextView tv_number2;
        TextView tv_number3;
        TextView tv_number4;
        TextView tv_number5;
        TextView tv_type_name;
        TextView tv_type;

        public BannerHolder(View view) {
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


}
