/*
 * Fills each row of a ranking list from a HeroListBean: name, department and post, avatar, a rank
 * badge for places one to three, and a value whose unit depends on two settings. type picks the
 * unit group and rgType the option inside it. Both are set from outside through setType and
 * setRgType and apply from the next bind. Rows flagged noRank hide the value and show the
 * no-ranking view instead.
 */
package com.qy.material.ui.main.mine.herolist;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.HeroListBean;
import com.qy.material.util.Utils;

import java.util.List;

public class HeroListAdapter extends BaseQuickAdapter<HeroListBean,BaseViewHolder> {
    /**
     * Unit group read by dealResult: 0 for count or percent, 1 for orders, 2 for amount or orders,
     * 3 for score. Starts at 1.
     */
    private int type = 1;
    /**
     * Option within a group. Only 2 under type 0 and 1 under type 2 change the unit. Starts at 0.
     */
    private int rgType;

    public HeroListAdapter(@Nullable List<HeroListBean> data) {
        super(R.layout.item_hero_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeroListBean item) {
        helper.setText(R.id.tv_title,item.getUsername());
        helper.setText(R.id.tv_emp,item.getDepartmentName()+" | "+item.getPostName());
        GlideUtil.showWithUrl(item.getHeadImgUrl(),(ImageView) helper.getView(R.id.iv_user_photo),R.drawable.icon_default_avatar);
        dealResult(helper,item.getResult());
        dealRank(helper,item.getSort());
        // setGone shows a view when its flag is true, so the value views and the no-ranking view
        // are always shown opposite to each other.
        helper.setGone(R.id.ll_data,!item.isNoRank());
        helper.setGone(R.id.tv_rate,!item.isNoRank());
        helper.setGone(R.id.no_ranking,item.isNoRank());
    }

    /**
     * Only sorts 1 to 3 set a label, colour, badge and background; any other value leaves these
     * views untouched.
     */
    private void dealRank(BaseViewHolder helper, int rank) {
        switch (rank){
            case 1:
                helper.setText(R.id.tv_rank,"01.");
                helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext,R.color.Orange));
                GlideUtil.showWithRes(R.drawable.icon_hero1, (ImageView) helper.getView(R.id.iv_rank));
                helper.setBackgroundRes(R.id.ll_root,R.drawable.shape_hero_list_gradient1);
                break;
            case 2:
                helper.setText(R.id.tv_rank,"02.");
                helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext,R.color.color_666));
                GlideUtil.showWithRes(R.drawable.icon_hero2, (ImageView) helper.getView(R.id.iv_rank));
                helper.setBackgroundRes(R.id.ll_root,R.drawable.shape_hero_list_gradient2);
                break;
            case 3:
                helper.setText(R.id.tv_rank,"03.");
                helper.setTextColor(R.id.tv_rank, ContextCompat.getColor(mContext,R.color.color_gold));
                GlideUtil.showWithRes(R.drawable.icon_hero3, (ImageView) helper.getView(R.id.iv_rank));
                helper.setBackgroundRes(R.id.ll_root,R.drawable.shape_hero_list_gradient3);
                break;
        }
    }

    /**
     * Shows the value in bold with its unit in small text through Html.fromHtml. Under type 0, a
     * non-empty value is parsed as a double and passed through BigDecimalUtil.removeZero before
     * display; an empty one is shown as is, and a non-numeric one makes parseDouble throw. Every
     * other type prints the value unchanged, and a type outside 0 to 3 leaves tv_rate untouched.
     */
    private void dealResult(BaseViewHolder helper, String result) {
        switch (type){
            case 0:
                // rgType 2 under type 0 is a count shown with 个; every other option is a rate
                // shown with %.
                if (rgType == 2){
                    if (!Utils.isEmpty(result)){
                        helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ BigDecimalUtil.removeZero(Double.parseDouble(result)) +"</strong><small>个</small></font>"));
                    }else {
                        helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ result +"</strong><small>个</small></font>"));
                    }
                }else {
                    if (!Utils.isEmpty(result)){
                        helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ BigDecimalUtil.removeZero(Double.parseDouble(result)) +"</strong><small>%</small></font>"));
                    }else {
                        helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ result +"</strong><small>%</small></font>"));
                    }
                }
                break;
            case 1:
                helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ result +"</strong><small>单</small></font>"));
                break;
            case 2:
                // rgType 1 under type 2 is an amount shown with 元; every other option is shown
                // with 单.
                if (rgType == 1){
                    helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ result +"</strong><small>元</small></font>"));
                }else {
                    helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ result +"</strong><small>单</small></font>"));
                }
                break;
            case 3:
                helper.setText(R.id.tv_rate,Html.fromHtml("<font><strong>"+ result +"</strong><small>分</small></font>"));
                break;
            default:
                break;
        }
    }

    public void setType(int type){
        this.type = type;
    }

    public void setRgType(int rgType){
        this.rgType = rgType;
    }
}
