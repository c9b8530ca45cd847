/*
 * Binds ProductionBean items into cards showing a thumbnail, a title, a like count and a badge
 * chosen by case type. A tap on the card opens the work detail screen through UiHelper.
 */
package com.qy.material.ui.main.publish.production.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProductionBean;
import com.qy.material.util.UiHelper;

import java.util.List;

public class InterestAdapter extends BaseQuickAdapter<ProductionBean, BaseViewHolder> {

    public InterestAdapter(List<ProductionBean> data) {
        super(R.layout.item_production,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(),(ImageView) helper.getView(R.id.iv_pic));
        // In this holder, setGone shows the view when the flag is true. Case type 2 shows the
        // real-case badge, 3 the model badge, and 1 or 7 the production badge.
        helper.setGone(R.id.iv_real_case,item.getCaseType()==2);
        helper.setGone(R.id.view_model,item.getCaseType()==3);
        helper.setGone(R.id.view_production,item.getCaseType()==7||item.getCaseType()==1);
        // Type 7 gets the 3D icon; every other type, including 1, gets the design icon, which only
        // appears when the badge is visible.
        if (item.getCaseType()==7){
            helper.setBackgroundRes(R.id.view_production,R.drawable.icon_3d);
        }else {
            helper.setBackgroundRes(R.id.view_production,R.drawable.icon_design);
        }

        helper.setText(R.id.tv_name,item.getTitle());
        // The count becomes text by string concatenation, for example 12 gives "12". The next line
        // hides it when the count is 0.
        helper.setText(R.id.tv_like_num, Html.fromHtml(""+item.getLikeNum()));
        helper.setGone(R.id.tv_like_num,item.getLikeNum()!=0);
        // The case type is passed once as an int and twice as its decimal string, for example 7,
        // "7", "7".
        helper.getView(R.id.rl_container).setOnClickListener(v -> UiHelper.toWorkDetail(mContext,item.getId(),item.getCaseType(),
                item.getCompanyType(),""+item.getCaseType(),""+item.getCaseType()));

    }
}
