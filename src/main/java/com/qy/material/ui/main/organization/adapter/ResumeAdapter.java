/*
 * Binds resume rows, but every row gets the same fixed Chinese labels for event, company,
 * department, star level, rank and score, plus an empty string as the logo URL. None of the
 * ResumeBean's fields are read.
 */
package com.qy.material.ui.main.organization.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ResumeBean;

import java.util.List;

public class ResumeAdapter extends BaseQuickAdapter<ResumeBean, BaseViewHolder> {

    public ResumeAdapter(List<ResumeBean> data) {
        super(R.layout.item_resume, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean item) {
        GlideUtil.showWithUrl("", (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_event, "时间事件");
        helper.setText(R.id.tv_company, "公司");
        helper.setText(R.id.tv_department, "部门");
        helper.setText(R.id.tv_user_star_level, "星级");
        helper.setText(R.id.rank_view, "级别");
        helper.setText(R.id.tv_comprehensive_score, "综合分");
    }
}
