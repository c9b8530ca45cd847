/*
 * Renders each WishListBean as a card with five stats, a plan title and an edit prompt, and picks
 * the card background by list position. In convert, each stat is an HTML snippet that is coloured
 * when its status is "2" and grey and struck through otherwise. wishStatus decides whether the
 * stats or the edit prompt show, and clicks open AddWorkWishActivity for either the bean's cycle
 * or the bean itself.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.WishListBean;

import java.util.List;

public class WorkWishAdapter extends BaseQuickAdapter<WishListBean, BaseViewHolder> {

    public WorkWishAdapter(List<WishListBean> data) {
        super(R.layout.item_wish_list_work, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WishListBean bean) {

        // Statuses are compared as strings, so a null status gets the grey form. In the coloured
        // form the label follows the closing font tag and keeps the TextView's own colour. For
        // example, inputNum 30 with status "2" shows a large bold coloured 30 above a plainly
        // coloured label.
        String formatStr = "2".equals(bean.getInputStatus())?"<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s":"<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>";
        holder.setText(R.id.tv_number1, Html.fromHtml(String.format(formatStr,bean.getInputNum(),"录入量")))
            .setText(R.id.tv_number2, Html.fromHtml(String.format("2".equals(bean.getSignStatus())?"<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s":"<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",bean.getSignNum(),"签单量")))
            .setText(R.id.tv_number3, Html.fromHtml(String.format("2".equals(bean.getSignPriceStatus())?"<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s":"<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",bean.getSignPrice(),"签单金额")))
            .setText(R.id.tv_number4, Html.fromHtml(String.format("2".equals(bean.getLeveStatus())?"<font color='#2E99A4'><strong><big>%s</big></strong><br></font>%s":"<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",bean.getLevelName(),"级别")))
            .setText(R.id.tv_number5, Html.fromHtml(String.format("2".equals(bean.getStartStatus())?"<font color='#fdc846'><strong><big>%s</big></strong><br></font>%s":"<font color='#cccccc'><strong><big><s>%s</s></big></strong><br>%s</font>",bean.getStartName(),"星级")))
            .setText(R.id.tv_type, getType(bean.getCycleTime())+"计划")
            .setText(R.id.tv_edit, "填写"+getType(bean.getCycleTime())+"计划")
            .setGone(R.id.ll_content, bean.getWishStatus() != 0)
            .setGone(R.id.tv_edit, bean.getWishStatus() == 0)
            .setGone(R.id.view_divider,holder.getLayoutPosition()==0);

        GlideUtil.showWithRes(getRes(holder.getLayoutPosition()), (ImageView) holder.getView(R.id.iv_bg));

        // Listeners are set on every bind because holders are recycled, and each lambda captures
        // this row's bean.
        holder.getView(R.id.tv_edit).setOnClickListener(view -> AddWorkWishActivity.startMe(mContext,bean.getCycleTime()));
        holder.getView(R.id.ll_container).setOnClickListener(view ->{
            if (bean.getWishStatus() == 0) {
                AddWorkWishActivity.startMe(mContext, bean.getCycleTime());
            }else{
                AddWorkWishActivity.startMe(mContext, bean);
            }
            });
    }

    private int getRes(int position) {
        // With a single item, position 0 matches this first check, so that card gets bg_wish1 and
        // never bg_wish3.
        if (position==0){
            return R.drawable.bg_wish1;
        }else if (position==getData().size()-1){
            return R.drawable.bg_wish3;
        }else{
            return R.drawable.bg_wish2;
        }
    }

    public static String getType(int cycleTime){
        switch (cycleTime){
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

        // A cycle value outside 1 to 5 gives an empty period label, so the title shows only its
        // suffix.
        return "";
    }

}
