/*
 * Builds the company row: logo, name, an HTML line with the total score and fan count in bold, and
 * a type label. Tapping the row opens FanDetailsActivity for that company.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.DecorationCompanyBean;

import java.util.List;

/**
 * 装饰公司Adapter
 */
public class DecorationCompanyAdapter extends BaseQuickAdapter<DecorationCompanyBean, BaseViewHolder> {
    public DecorationCompanyAdapter(List<DecorationCompanyBean> data) {
        super(R.layout.item_material_supplier, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DecorationCompanyBean bean) {
        //logo
        GlideUtil.showWithUrl(bean.getCompanyLogo(), (ImageView) holder.getView(R.id.iv_logo));

        //名称
        holder.setText(R.id.tv_name, bean.getCompanyName());
        //综合分和粉丝数
        holder.setText(R.id.tv_branch_num, Html.fromHtml("综合分 <font><strong>" + bean.getTotalScore() + "</strong>  |  粉丝数 <strong>" + bean.getFansNum() + "</strong></font>"));

        //类型标签
        holder.setGone(R.id.view_type_label, bean.getCompanyType() == 3);
        // The label is gone when companyType is 3 and shown otherwise. It is always put in the
        // selected state, whatever the type.
        holder.getView(R.id.view_type_label).setSelected(true);

        //点击事件
        holder.getView(R.id.ll_container).setOnClickListener(view -> {
            // Hands the whole bean to the DecorationCompanyBean overload of startMe, which stores
            // it under the 'data' extra.
            FanDetailsActivity.startMe(mContext, bean);
        });
    }
}
