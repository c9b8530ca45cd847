/*
 * Renders past confirmation submissions as list rows. Each row shows the name, totals and unit
 * price prefixed with the yuan sign, the count, an optional block listing extra charges, and a
 * status label. The label's text and style come from the status code. setSelectPos stores a
 * position and redraws every row.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.material.bean.OutImageHistoryBean;
import com.qy.material.util.Utils;

import java.util.List;

public class ComfirmSubmitHistoryAdapter extends BaseQuickAdapter<OutImageHistoryBean, BaseViewHolder> {

    private int selectPos = -1;

    public ComfirmSubmitHistoryAdapter(List<OutImageHistoryBean> data) {
        super(R.layout.item_confirm_submit_history, data);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OutImageHistoryBean item) {
        // The divider is hidden on the last row only. For 4 rows, positions 0 to 2 show it and
        // position 3 does not.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_total, "\u00A5" + item.getAllPrice())
                .setText(R.id.tv_price_tips, item.getPriceTitMsg())
                .setText(R.id.tv_price, "\u00A5" + item.getRetailPrice() + "/" + item.getSkuUnits())
                .setText(R.id.tv_count, item.getCount())
                .setGone(R.id.tv_status, true)
                .setGone(R.id.view_small, true)
                .setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);

        TextView extra = helper.getView(R.id.tv_extra);
        StringBuilder sb = new StringBuilder();
        // Each extra charge becomes a line of name, two spaces and the yuan amount, and the
        // trailing newline is deleted after the loop. Example: charges A 10 and B 5 give "A  ¥10"
        // and "B  ¥5" on two lines. The deletion relies on the list being non-empty, which this
        // check ensures.
        if (!Utils.isEmptyList(item.getFujiaDataMsg())) {
            for (OutImageExtraMoneyBean outImageExtraMoneyBean : item.getFujiaDataMsg()) {
                sb.append(outImageExtraMoneyBean.getName());
                sb.append("  ");
                sb.append("\u00A5" + outImageExtraMoneyBean.getMoney());
                sb.append("\n");
            }
            sb.deleteCharAt(sb.length() - 1);
            extra.setText(sb.toString());
            helper.setGone(R.id.ll_extra, true);
        } else {
            // When the list check reports empty, the whole extra block is hidden instead of
            // showing empty text.
            helper.setGone(R.id.ll_extra, false);
        }
        setStatus(helper.getView(R.id.tv_status), item.getStatus());

    }

    /**
     * 状态标签：3待审核，4已完成，5已撤回
     */
    private void setStatus(TextView view, String status) {
        // Codes other than 3, 4 and 5 change nothing on the label, so it keeps whatever text and
        // style the recycled view last had.
        switch (status) {
            case "3":
                view.setText("待审核");
                view.setBackgroundResource(R.drawable.shape_primary_border_label);
                view.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "4":
                view.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                view.setTextColor(Color.parseColor("#999999"));
                view.setText("已完成");
                break;
            case "5":
                view.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                view.setTextColor(Color.parseColor("#999999"));
                view.setText("已撤回");
                break;
        }
    }
}
