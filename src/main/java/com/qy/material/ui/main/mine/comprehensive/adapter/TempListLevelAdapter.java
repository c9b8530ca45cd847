/*
 * Shows each level template's name, its team commission percentage and management salary in bold
 * through Html.fromHtml, and a rank icon looked up from the name.
 */
package com.qy.material.ui.main.mine.comprehensive.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.StarByTempBean;
import com.qy.material.util.CustomDataHelper;

import java.util.List;

public class TempListLevelAdapter extends BaseQuickAdapter<StarByTempBean, BaseViewHolder> {
    public TempListLevelAdapter(List<StarByTempBean> data) {
        super(R.layout.item_level_performance_temp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarByTempBean item) {
        helper.setText(R.id.tv_star_name,item.getManageMentLevelName());
        helper.setText(R.id.tv_base_salary, Html.fromHtml("团队提成"+ "<font><strong>" + item.getTeamCommission() + "</strong>%  管理工资" + "<strong>￥" + item.getManagementPrice() + "</strong></font>"));
        // The icon is set only for a non-empty name. Example: "M3" loses its M, parses to 3 and
        // that is passed to getRanks; parseInt needs the rest of the name to be digits.
        if (!TextUtils.isEmpty(item.getManageMentLevelName())) {

            helper.setImageResource(R.id.rv_img, CustomDataHelper.getRanks(Integer.parseInt(item.getManageMentLevelName()
                    .replace("M",""))));
        }
    }
}
