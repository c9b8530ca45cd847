/*
 * Draws one step of a withdrawal progress timeline for each flow entry. convert first styles the
 * step from its finish flag: a grey dot and line, or a check icon and primary line. If
 * examineStatus matches the step's name, setIcon then swaps in a large icon, shows a hint line and
 * turns the title black. titleColors keeps the title's default colours from the first bound row,
 * so recycled rows lose any earlier highlight. setExamineStatus must be called before the rows are
 * bound, or followed by a refresh, to take effect.
 */
package com.qy.material.ui.main.index.achievement.adapter;

import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.WithdrawalDetailBean;

import java.util.List;

/**
 * 提现进度
 */
public class WithdrawalProcessAdapter extends BaseQuickAdapter<WithdrawalDetailBean.FlowListBean, BaseViewHolder> {

    private int isNO = -1;//拒绝标志
    /**
     * Values 1 to 4 each pair with exactly one step name in convert; any other value, including
     * the default 0, highlights no step.
     */
    private int examineStatus;//审核进入标志
    /**
     * Captured from the first bound title and reapplied on every bind, because setIcon overrides
     * the colour with black on holders that get recycled.
     */
    private ColorStateList titleColors;//标题默认颜色


    public WithdrawalProcessAdapter(List<WithdrawalDetailBean.FlowListBean> data) {
        super(R.layout.item_withdrawal_process, data);
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }


    @Override
    protected void convert(final BaseViewHolder helper, WithdrawalDetailBean.FlowListBean item) {
        // setGone shows the view when the flag is true, so the connector line is hidden only on
        // the first row, which has no earlier step to join.
        helper.setGone(R.id.tv_ink, helper.getLayoutPosition() == 0 ? false : true);

        helper.setText(R.id.tv_title, item.getFlowName());

        ImageView iv = helper.getView(R.id.icon);
        ImageView iv_big = helper.getView(R.id.icon_big);
        TextView line_view = helper.getView(R.id.tv_ink);
        TextView title = helper.getView(R.id.tv_title);
        if (titleColors == null) {
            titleColors = title.getTextColors();
        }
        title.setTextColor(titleColors);
        TextView time = helper.getView(R.id.tv_time);
        // The time/hint line starts hidden on every bind; only setIcon makes it visible again.
        helper.setGone(R.id.tv_time, false);
        //完成状态
        if (item.getIsFinish() == 0) {
            line_view.setBackground(mContext.getResources().getDrawable(R.color.color_gray_e5));
            iv.setImageResource(R.drawable.shape_oval_gray);
            iv_big.setImageResource(R.drawable.shape_oval_gray);
        } else {
            iv.setImageResource(R.drawable.icon_checked);
            iv_big.setImageResource(R.drawable.icon_checked);
            line_view.setBackground(mContext.getResources().getDrawable(R.color.colorPrimary));
        }
        // Example: with examineStatus 2, only the row named "确认是否收到" gets the complete icon and
        // its hint. Here fromHtml(...).toString() drops the markup, so the hint shows as plain
        // text with no bold.
        if (examineStatus == 1 && item.getFlowName().equals("正在审核")) {
            setIcon(line_view, iv, iv_big, R.drawable.icon_process_withdrawal, title, time, Html.fromHtml("将在<font><strong>1~2</strong>个工作日内到账</font>").toString());
        } else if (examineStatus == 2 && item.getFlowName().equals("确认是否收到")) {
            setIcon(line_view, iv, iv_big, R.drawable.icon_complete, title, time, "已上传打款凭证，请仔细核对");
        } else if (examineStatus == 3 && item.getFlowName().equals("提现完成")) {
            setIcon(line_view, iv, iv_big, R.drawable.icon_complete, title, time, "");
        } else if (examineStatus == 4 && item.getFlowName().equals("审核未通过")) {
            setIcon(line_view, iv, iv_big, R.drawable.icon_process_cancel, title, time, "根据审核未通过提示再次申请");
        }else {
            if (item.getFlowName().equals("审核未通过")){iv.setImageResource(R.drawable.icon_fail_small);}
            iv.setVisibility(View.VISIBLE);
            iv_big.setVisibility(View.GONE);
        }
    }

    /**
     * Forces the connector to the primary colour, shows the big icon in place of the small one,
     * and writes the hint text (which may be empty) under a black title.
     */
    public void setIcon(TextView textView1, ImageView iv, ImageView iv_big, int resId, TextView title, TextView time, String textTime) {
        textView1.setBackground(mContext.getResources().getDrawable(R.color.colorPrimary));
        iv_big.setImageResource(resId);
        iv.setVisibility(View.GONE);
        iv_big.setVisibility(View.VISIBLE);
        time.setVisibility(View.VISIBLE);
        time.setText(textTime);
        title.setTextColor(mContext.getResources().getColor(R.color.color_black_00));
    }


    public void addData() {

    }
}
