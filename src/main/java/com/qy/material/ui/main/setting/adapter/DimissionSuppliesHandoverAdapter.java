/*
 * Binds one row of a supplies-handover goods list, and what each row shows depends on the mode and
 * status set through setType. In mode 1 the row shows the issued quantity, the compensation amount
 * and the subtotal. In mode 2 it shows stock and price. In mode 3 the issued quantity is split
 * between a recovered count and a lost count, each with minus/plus steppers that write straight
 * back into the item bean. setClick then greys out or enables the steppers so the counts stay
 * within range. The compensation amount is edited through a dialog, which also notifies the
 * registered listener.
 */
package com.qy.material.ui.main.setting.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.SuppliesHandoverBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class DimissionSuppliesHandoverAdapter extends BaseQuickAdapter<SuppliesHandoverBean.GoodsListBean, BaseViewHolder> {


    private OnConfirmListener mOnConfirmListener;

    /**
     * The listener is called only after a compensation amount is confirmed in mode 3; stepper
     * changes do not call it.
     */
    public void setOnListener(OnConfirmListener onListener) {
        mOnConfirmListener = onListener;
    }

    /**
     * Selects the binding branch in convert: 1, 2 or 3; any other value binds only the shared
     * fields.
     */
    private int mFrom;

    /**
     * Compared against "1" and "2"; it is dereferenced directly in convert, so setType must run
     * before the first bind.
     */
    private String mStatus;

    public DimissionSuppliesHandoverAdapter(List<SuppliesHandoverBean.GoodsListBean> goodsLists) {
        super(R.layout.item_supplies_handover, goodsLists);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuppliesHandoverBean.GoodsListBean item) {
        helper.getLayoutPosition();
        // Registers tv_history for the adapter's child-click callback; the view is shown only when
        // mFrom is not 2.
        helper.addOnClickListener(R.id.tv_history);
        GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_icon));
        // isRecycle 1 gives the non-recyclable label, 2 the recyclable label, and any other value
        // a blank label; the describe line is shown only for recyclable goods with status "2".
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_type, item.getIsRecycle() == 1 ? "不可回收" : item.getIsRecycle() == 2 ? "可回收" : "")
                .setText(R.id.tv_model, Html.fromHtml("货号: <font><strong>" + item.getGoodsId() + "</strong></font>"))
                .setGone(R.id.tv_describe, item.getIsRecycle() == 2 && mStatus.equals("2"))
                .setGone(R.id.tv_history, mFrom != 2)
                .setText(R.id.tv_describe, Html.fromHtml("可回收 <font><font color='#2E99A4'><strong>" + item.getRecoveryNum() + "</strong></font>个, " + "损耗 <font color='#2E99A4'><strong>" + item.getLossNum() + "</strong></font></font>" +
                        " 个"));

        switch (mFrom) {
            case 1:
                helper.setText(R.id.tv_num, Html.fromHtml("领用数量: <font><strong>" + item.getOutStockNum() + "</strong></font>"))
                        .setText(R.id.tv_compensate, HtmlUtils.getAmountPrimary("赔付 ", item.getCompensationAmount(), "元"))
                        .setGone(R.id.tv_compensate, "2".equals(mStatus))
                        .setText(R.id.tv_subtotal, HtmlUtils.getAmountBlackPreText("小计", item.getPrice()));
                if (!"1".equals(mStatus)) {
                    "2".equals(mStatus);
                }
                break;
            case 2:
                // Mode 2 shows stock instead of issued quantity and always shows the pick-up count
                // "x n" in the compensate slot.
                helper.setText(R.id.tv_num, Html.fromHtml("库存: <font><strong>" + item.getStockNum() + "</strong></font>"))
                        .setText(R.id.tv_compensate, "领取数量x" + item.getOutStockNum())
                        .setGone(R.id.tv_compensate, true)
                        .setText(R.id.tv_subtotal, HtmlUtils.getAmountBlack(item.getPrice()));
                break;
            // This runs on every bind, so the counts are rebuilt from the issued quantity only
            // when they do not already add up to it. outStockNum must parse as an integer here,
            // because this happens before setClick checks it for emptiness.
            case 3:

                // Recyclable goods start fully recovered, the rest fully lost
                if (item.getRecoveryNum() + item.getLossNum() != Integer.parseInt(item.getOutStockNum())) {
                    if (item.getIsRecycle() == 2) {
                        item.setRecoveryNum(Integer.parseInt(item.getOutStockNum()));
                        item.setLossNum(0);
                    } else {
                        item.setLossNum(Integer.parseInt(item.getOutStockNum()));
                        item.setRecoveryNum(0);
                    }
                }

                // The bottom stepper bar is shown only for recyclable goods while status is "1".
                helper.setText(R.id.tv_num, Html.fromHtml("领用数量: <font><strong>" + item.getOutStockNum() + "</strong></font>"))
                        .setText(R.id.tv_compensate, HtmlUtils.getAmountPrimary("赔付 ", item.getCompensationAmount(), "元"))
                        .setGone(R.id.tv_compensate, true)
                        .setText(R.id.tv_subtotal, HtmlUtils.getAmountBlackPreText("小计", item.getPrice()))
                        .setText(R.id.tv_num1, item.getRecoveryNum() + "")
                        .setText(R.id.tv_num2, item.getLossNum() + "")
                        .setGone(R.id.ll_bottom, item.getIsRecycle() == 2 && mStatus.equals("1"));

                MyTextView tv_compensate = helper.getView(R.id.tv_compensate);
                TextView minus1 = helper.getView(R.id.tv_minus1);
                TextView add1 = helper.getView(R.id.tv_add1);
                TextView minus2 = helper.getView(R.id.tv_minus2);
                TextView add2 = helper.getView(R.id.tv_add2);
                TextView num1 = helper.getView(R.id.tv_num1);
                TextView num2 = helper.getView(R.id.tv_num2);

                // Set on every bind because a recycled holder may have had its drawable removed by
                // the status-"2" branch below.
                tv_compensate.setDrawableRight(R.drawable.icon_attr);
                tv_compensate.setOnClickListener(view -> {
                    // The confirmed text is stored on the bean as given and re-rendered in place,
                    // without rebinding the whole row.
                    DialogHelper.showEditDialog2(mContext, "修改赔付金额(元)", "请输入赔付金额", item.getCompensationAmount(), content -> {
                        item.setCompensationAmount(content);
                        helper.setText(R.id.tv_compensate, HtmlUtils.getAmountPrimary("赔付 ", item.getCompensationAmount(), "元"));
                        if (mOnConfirmListener != null) {
                            mOnConfirmListener.onConfirm();
                        }
                    });
                });

                // This must come after setOnClickListener, because setting a click listener makes
                // the view clickable again.
                if ("2".equals(mStatus)) {
                    tv_compensate.setClickable(false);
                    tv_compensate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // Parsed once per bind and captured by the four stepper lambdas, so each click
                // rebalances against the quantity known at bind time.
                int outStockNum = Integer.parseInt(item.getOutStockNum());


                // Recovered and lost counts always add up to the issued quantity
                minus1.setOnClickListener(v -> {
                    // Example with outStockNum 5, recovery 3 and loss 2: minus1 gives recovery 2,
                    // so loss becomes 5 - 2 = 3.
                    item.setRecoveryNum(item.getRecoveryNum() - 1);
                    num1.setText(item.getRecoveryNum() + "");
                    item.setLossNum(outStockNum - item.getRecoveryNum());
                    num2.setText(item.getLossNum() + "");

                    setClick(helper, item);
                });
                add1.setOnClickListener(v -> {
                    item.setRecoveryNum(item.getRecoveryNum() + 1);
                    num1.setText(item.getRecoveryNum() + "");
                    item.setLossNum(outStockNum - item.getRecoveryNum());
                    num2.setText(item.getLossNum() + "");

                    setClick(helper, item);
                });

                // The loss steppers mirror the recovery ones, so recovery becomes outStockNum
                // minus the new loss.
                minus2.setOnClickListener(v -> {
                    item.setLossNum(item.getLossNum() - 1);
                    num2.setText(item.getLossNum() + "");
                    item.setRecoveryNum(outStockNum - item.getLossNum());
                    num1.setText(item.getRecoveryNum() + "");

                    setClick(helper, item);
                });
                add2.setOnClickListener(v -> {
                    item.setLossNum(item.getLossNum() + 1);
                    num2.setText(item.getLossNum() + "");
                    item.setRecoveryNum(outStockNum - item.getLossNum());
                    num1.setText(item.getRecoveryNum() + "");

                    setClick(helper, item);
                });

                // Runs after the listeners are attached, since setOnClickListener re-enables
                // clickability and would otherwise undo any disabled state.
                setClick(helper, item);

                break;
        }
    }

    /**
     * Recomputes the enabled state and colour of the four steppers from the bean. A plus button is
     * disabled once its count reaches outStockNum, and a minus button once its count is 0. Example
     * with outStockNum 5, recovery 5 and loss 0: add1 and minus2 are greyed and unclickable, while
     * minus1 and add2 stay active.
     */
    private void setClick(BaseViewHolder helper, SuppliesHandoverBean.GoodsListBean item) {

        TextView minus1 = helper.getView(R.id.tv_minus1);
        TextView add1 = helper.getView(R.id.tv_add1);
        TextView minus2 = helper.getView(R.id.tv_minus2);
        TextView add2 = helper.getView(R.id.tv_add2);
        TextView num1 = helper.getView(R.id.tv_num1);
        TextView num2 = helper.getView(R.id.tv_num2);

        // The bounds are checked only when an issued quantity is present; otherwise every stepper
        // is greyed.
        if (!TextUtils.isEmpty(item.getOutStockNum())) {
            int outStockNum = Integer.parseInt(item.getOutStockNum());

            if (item.getRecoveryNum() >= outStockNum) {
                add1.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));
                add1.setClickable(false);
            } else {
                add1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                add1.setClickable(true);
            }

            if (item.getLossNum() >= outStockNum) {
                add2.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));
                add2.setClickable(false);
            } else {
                add2.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                add2.setClickable(true);
            }

            // The displayed text is checked as well as the bean, so a row showing "0" also
            // disables its minus button.
            if (item.getRecoveryNum() == 0 || num1.getText().equals("0")) {
                minus1.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));
                minus1.setClickable(false);
            } else {
                minus1.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                minus1.setClickable(true);
            }

            if (item.getLossNum() == 0 || num2.getText().equals("0")) {
                minus2.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));
                minus2.setClickable(false);
            } else {
                minus2.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                minus2.setClickable(true);
            }
        } else {
            minus1.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));
            add1.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));

            minus2.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));
            add2.setTextColor(mContext.getResources().getColor(R.color.color_light_primary));

            minus1.setClickable(false);
            add1.setClickable(false);

            minus2.setClickable(false);
            minus1.setClickable(false);
        }
    }

    /**
     * Stores the mode and status without refreshing the list, so rows that are already bound keep
     * their old rendering until they are bound again.
     */
    public void setType(int from, String status) {
        mFrom = from;
        mStatus = status;
    }

}
