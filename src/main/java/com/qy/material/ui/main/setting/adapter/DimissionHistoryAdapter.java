/*
 * Binds rows of a person's earlier employment records: the date range, name, department and
 * position, the logo, a payment status label, a rank view, and an optional star level. The label
 * comes from setStatus, which maps the record's string status code to a text, a background and a
 * colour.
 */
package com.qy.material.ui.main.setting.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.LeaveEmpLoginBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.RankView;

import java.util.List;

public class DimissionHistoryAdapter extends BaseQuickAdapter<LeaveEmpLoginBean.HistoryBean, BaseViewHolder> {

    public DimissionHistoryAdapter(List<LeaveEmpLoginBean.HistoryBean> data) {
        super(R.layout.item_dimission_history, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LeaveEmpLoginBean.HistoryBean item) {
        // The range is printed as "begin ~ end" using the raw strings from the bean.
        helper.setText(R.id.tv_date, item.getBeginTime() + " ~ " + item.getEndTime());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_role, item.getDepartmentName() + " - " + item.getPositionName());
        GlideUtil.showWithUrl(item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
        setStatus(helper.getView(R.id.tv_status), item.getStatus());

        final FrameLayout flStarLevel = helper.getView(R.id.fl_star_level);
        final RankView rankView = helper.getView(R.id.rank_view);
        rankView.setRank(item.getManageLevelSort());

        TextView starLevelView = helper.getView(R.id.tv_user_star_level);
        // An empty star sort hides the whole star frame. Otherwise the value goes through
        // Integer.parseInt, so a non-numeric string throws NumberFormatException and the row fails
        // to bind.
        if (Utils.isEmpty(item.getStarSort())) {
            flStarLevel.setVisibility(View.GONE);
        } else {
            flStarLevel.setVisibility(View.VISIBLE);
            int starLevel = Integer.parseInt(item.getStarSort());
            starLevelView.setText(Utils.getStar(starLevel));
        }
    }

    /**
     * The switch runs on a String, so a null status throws NullPointerException. Codes "4" and "5"
     * share the "待收款" primary label. "6" gives "已收款" in grey on a solid-white label. Any other
     * code empties the text, and setBackgroundResource(0) removes the background; the text colour
     * is not reset.
     */
    private void setStatus(TextView textView, String status) {
        switch (status) {
            case "4":
            case "5":
                textView.setText("待收款");
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case "6":
                textView.setText("已收款");
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label_solid_white);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            default:
                textView.setText("");
                textView.setBackgroundResource(0);
                break;
        }
    }

}
