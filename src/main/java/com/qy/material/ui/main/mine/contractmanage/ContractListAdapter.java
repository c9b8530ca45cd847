/*
 * Binds each contract row with a highlighted title, a type label, a date range, an amount and a
 * colored status badge. Rows sit in a swipe layout whose hidden terminate button asks for
 * confirmation and calls the termination API. When that call succeeds, the row is dropped from the
 * list.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ContractBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

/**
 * 合同列表
 */
public class ContractListAdapter extends BaseKeyHighLightAdapter<ContractBean, BaseViewHolder> {

    public ContractListAdapter(List<ContractBean> data) {
        super(R.layout.item_contact_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        SwipeRevealLayout v = helper.getView(R.id.swipe_reveal_layout);
        // Views are recycled, so the swipe layout is shut without animation before rebinding;
        // otherwise a row could appear already open from its previous contract. Dragging is then
        // locked unless the status is 1.
        v.close(false);
        //进行中的合同才能终止合同
        v.setLockDrag(item.getComStatus() != 1);

        //标题
        TextView tvName = helper.getView(R.id.tv_name);
        setTextHighLight(tvName, item.getContractTitle());

        // Flag 13 hides the amount. The whole item area is registered as a child click, so the
        // fragment's listener handles navigation.
        helper.setText(R.id.tv_type, getType(item.getContractFlag()))
                .setText(R.id.tv_time, item.getStartDate() + " ~ " + item.getEndDate())
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getContractMoney()))
                .setVisible(R.id.tv_price, item.getContractFlag() != 13)//合作时隐藏金额
                .addOnClickListener(R.id.ll_item);

        TextView tvStatus = helper.getView(R.id.tv_status);
        setStatus(tvStatus, item.getComStatus());

        helper.getView(R.id.ib_complete).setOnClickListener(v1 -> {
            DialogHelper.showConfirmDialog(mContext, "确认终止合同吗?", () -> {
                // The position is read when the user confirms, and it is the index that is removed
                // after the server call succeeds.
                delete(item.getId(), item.getContractFlag(), helper.getLayoutPosition());
            });
        });
    }

    /**
     * Maps status codes 1 to 4 to a label, a border drawable and a text color. Any other value
     * leaves the view's previous text and styling in place.
     */
    private void setStatus(TextView v, int status) {
        switch (status) {
            case 1://进行中
                v.setText("进行中");
                v.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                v.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case 2://已完成
                v.setText("已完成");
                v.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                v.setTextColor(Color.parseColor("#999999"));
                break;
            case 3://已过期
                v.setText("已过期");
                v.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                v.setTextColor(Color.parseColor("#fb9974"));
                break;
            case 4://已取消
                v.setText("已取消");
                v.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                v.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    /**
     * 合同类型名称
     *
     * @param type
     * @return
     */
    private String getType(int type) {
        // Flags not listed here, for example 5, give an empty label.
        switch (type) {
            case 1:
                return "设计";
            case 6:
                return "虚拟定金";
            case 4:
                return "管理";
            case 11:
                return "销售";
            case 2:
                return "工程";
            case 3:
                return "分包";
            case 12:
                return "定金";
            case 13:
                return "合作";
            case 15:
                return "共享";
        }

        return "";
    }

    /**
     * 终止合同
     */
    private void delete(String id, int contractFlag, final int position) {
        // Terminates by contract flag and id. The row is removed only inside receiveResult, so
        // local data changes only when that callback runs.
        ApiUtil.getApi().contractTermination(contractFlag, id)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object message) {
                        getData().remove(position);
                        // Removing from the data before notifying keeps the adapter's item count
                        // consistent with the removal animation.
                        notifyItemRemoved(position);
                    }
                });
    }
}
