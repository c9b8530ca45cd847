/*
 * Renders a list with two row types: type 1 rows are monthly headers from
 * MultiEntityRiceCoinBean1, and type 2 rows are individual entries from MultiEntityRiceCoinBean2.
 * convert casts each item according to its type, so a class whose type does not match fails with a
 * ClassCastException. The isStatus flag, set from outside, decides whether headers show the
 * formatted month or a fixed label. Header rows register ll_title as a child click target for the
 * host screen.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.material.R;
import com.qy.material.base.BaseHeaderAdapter;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class MultiRiceCoinAdapter extends BaseHeaderAdapter<MultiItemEntity> {

    /**
     * This is a boxed Boolean, so setting it to null makes convert throw when it unboxes the value
     * for a header row.
     */
    private Boolean isStatus = true;

    public MultiRiceCoinAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        addItemType(1, R.layout.item_integrate_title);//标头
        addItemType(2, R.layout.item_integrate_list);//列表项
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                MultiEntityRiceCoinBean1 bean1 = (MultiEntityRiceCoinBean1) item;
                if (isStatus) {
                    // The month is reparsed from the "yyyy-MM" pattern into the "yyyy年MM月"
                    // pattern.
                    helper.setText(R.id.tv_time, TimeUtils.getStringFromString(bean1.getYearMonths(), "yyyy-MM", "yyyy年MM月"));
                } else {
                    helper.setText(R.id.tv_time, "全部");
                }
                helper.setText(R.id.tv_income, "收入：" + bean1.getIncomeRiceCon());
                helper.setText(R.id.tv_cost, "支出：" + bean1.getExpendRiceCon());

                // Clicks on ll_title go to the adapter's child click listener, not to the row
                // click listener.
                helper.addOnClickListener(R.id.ll_title);
                break;
            case 2:
                MultiEntityRiceCoinBean2 bean2 = (MultiEntityRiceCoinBean2) item;
                helper.setText(R.id.tv_name, bean2.getEventName());
                helper.setText(R.id.tv_remark, bean2.getRemark());
                helper.setText(R.id.tv_time, bean2.getCreateTime());

                TextView tvNum = helper.getView(R.id.tv_num);
                dealType(tvNum, bean2.getType(), bean2.getRiceCoin());
                break;
        }
    }

    /**
     * Type 1 gets "+" and colorPrimary, and any other type gets "-" and color_222. For example,
     * type 2 with num 30 shows "-30".
     */
    private void dealType(TextView textView, int type, int num) {
        if (type == 1) {
            textView.setText("+" + num);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            textView.setText("-" + num);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        }
    }

    /**
     * Only stores the flag. Rows already drawn keep their old label until the caller refreshes the
     * adapter.
     */
    public void isStatus(Boolean isStatus) {
        this.isStatus = isStatus;
    }

    public Boolean getStatus() {
        return isStatus;
    }

}
