/*
 * Renders the timeline rows of a profit collection page, one row per node, with the layout picked
 * by the tab type stored on the adapter. Each bind first hides every secondary section. One branch
 * then fills the amount, the status markers, the timeline line colour and the pending or actual
 * label. The THREE tab nests a horizontal ProfitAccountAdapter of workers, and the FOUR tab nests
 * up to three ProfitStaffCommissionAdapter lists. setType has to be called before rows are bound,
 * because it does not refresh rows already on screen.
 */
package com.qy.material.ui.main.mine.profitmanage.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ProfitCollectionInfoBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

public class ProfitCollctionInfoListAdapter extends BaseQuickAdapter<ProfitCollectionInfoBean.NodeListBean, BaseViewHolder> {
    /**
     * Tab codes matched against type in convert. A type with none of these values binds only the
     * name, the time and the hidden sections.
     */
    @interface TAB_TYPE {
        int TWO = 1;
        int ONE = 2;
        int THREE = 3;
        int FOUR = 4;
    }

    /**
     * Defaults to 1, which is TAB_TYPE.TWO, so an adapter never given setType binds its rows as
     * the TWO tab.
     */
    private int type = 1;

    /**
     * Kept for callers through setSelectPos and getSelectPos, and starts at -1 before any
     * selection.
     */
    private int selectPos = -1;

    public ProfitCollctionInfoListAdapter(List<ProfitCollectionInfoBean.NodeListBean> data) {
        super(R.layout.item_profit_collction_info_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitCollectionInfoBean.NodeListBean item) {
        helper.setText(R.id.tv_name, item.getNodeName());
        View viewLine = helper.getView(R.id.view_line);
        // Views are recycled, so every secondary section is hidden first. The branches show again
        // only what applies: rv_image for a finished TWO or ONE node and for THREE, and FOUR's
        // sections for lists that have data. Without this reset, a row could keep another row's
        // commission lists.
        helper.setText(R.id.tv_time, item.getTime())
                .setGone(R.id.ll_second, false)
                .setGone(R.id.ll_second2, false)
                .setGone(R.id.ll_second3, false)
                .setGone(R.id.rv_image, false)
                .setGone(R.id.rv_image2, false)
                .setGone(R.id.rv_image3, false);
        // The TWO tab uses status codes 0, 1 and 2 for the three markers, and each setGone shows
        // only the marker whose code matches. For example, status 1 shows view_big and hides the
        // other two. Status 2 is the finished state here, while the other tabs finish at 3.
        if (type == TAB_TYPE.TWO) {
            //收款
            helper.setText(R.id.tv_payment, HtmlUtils.getAmountBlack(item.getAmount()))
                    .setGone(R.id.view_gray, item.getStatus() == 0)
                    .setGone(R.id.view_big, item.getStatus() == 1)
                    .setGone(R.id.view_small, item.getStatus() == 2);
            // Finished rows colour the line with colorPrimary and show the voucher media. Any
            // other status, including 0 and 1, takes the pending branch.
            if (item.getStatus() == 2) {
                //已完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                // RecyclerViewUtil builds the media list from the voucher string, and rv_image is
                // shown again only after it is filled.
                RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) helper.getView(R.id.rv_image), item.getPayVoucher());
                helper.setGone(R.id.rv_image, true)
                        .setText(R.id.tv_actual_payment, "")
                        .setText(R.id.tv_actual_payment, "实际收款" + HtmlUtils.getAmountPrimary(item.getAmount()));
            } else {
                //待完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                // Pending rows prefix the time with 预计 and replace the label with 待收款 in
                // colorMain.
                helper.setText(R.id.tv_time, "预计" + item.getTime())
                        .setText(R.id.tv_actual_payment, "待收款")
                        .setTextColor(R.id.tv_actual_payment, mContext.getResources().getColor(R.color.colorMain));
            }
        } else if (type == TAB_TYPE.ONE) {
            //付款
            helper.setText(R.id.tv_payment, HtmlUtils.getAmountBlack(item.getAmount()))
                    .setGone(R.id.view_gray, item.getStatus() == 1)
                    .setGone(R.id.view_big, item.getStatus() == 2)
                    .setGone(R.id.view_small, item.getStatus() == 3);
            // In the ONE tab the codes shift up by one: 1, 2 and 3 pick the markers and 3 is
            // finished. Status 0 therefore shows no marker at all and binds as pending.
            if (item.getStatus() == 3) {
                //已完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) helper.getView(R.id.rv_image), item.getPayVoucher());
                helper.setGone(R.id.rv_image, true)
                        .setText(R.id.tv_actual_payment, "");
            } else {
                //待完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                // Unlike TWO, the pending time is shown without the 预计 prefix and the label reads
                // 待支出.
                helper.setText(R.id.tv_time, item.getTime())
                        .setText(R.id.tv_actual_payment, "待支出")
                        .setTextColor(R.id.tv_actual_payment, mContext.getResources().getColor(R.color.colorMain));
            }
        } else if (type == TAB_TYPE.THREE) {
            // THREE shows getPayMoney by default and always shows rv_image, which here holds
            // workers instead of voucher media.
            helper.setText(R.id.tv_payment, HtmlUtils.getAmountBlack(item.getPayMoney()))
                    .setGone(R.id.rv_image, true)
                    .setGone(R.id.view_gray, item.getStatus() == 1)
                    .setGone(R.id.view_big, item.getStatus() == 2)
                    .setGone(R.id.view_small, item.getStatus() == 3);
            RecyclerView rvImages = helper.getView(R.id.rv_image);
            // Nested scrolling is off so the inner horizontal list does not join the outer list's
            // nested scroll. A new layout manager and adapter are attached on every bind, so a
            // recycled row never keeps the previous node's workers.
            rvImages.setNestedScrollingEnabled(false);
            rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ProfitAccountAdapter adapter = new ProfitAccountAdapter(item.getWorkerList());
            rvImages.setAdapter(adapter);
            if (item.getStatus() == 3) {
                //已完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                helper.setText(R.id.tv_actual_payment, "");
            } else {
                //待完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                // Pending THREE rows overwrite the amount set above with getMoney. For example, a
                // node with status 2 shows getMoney, while status 3 keeps getPayMoney.
                helper.setText(R.id.tv_payment, HtmlUtils.getAmountBlack(item.getMoney()))
                        .setText(R.id.tv_time, item.getTime())
                        .setText(R.id.tv_actual_payment, "待支出")
                        .setTextColor(R.id.tv_actual_payment, mContext.getResources().getColor(R.color.colorMain));
            }
        } else if (type == TAB_TYPE.FOUR) {
            // FOUR uses the same 1, 2, 3 marker codes as ONE and THREE. Its three nested sections
            // are independent, so a node may show any of them or none.
            helper.setText(R.id.tv_payment, HtmlUtils.getAmountBlack(item.getAmount()))
                    .setGone(R.id.view_gray, item.getStatus() == 1)
                    .setGone(R.id.view_big, item.getStatus() == 2)
                    .setGone(R.id.view_small, item.getStatus() == 3);
            // Each section needs a non-null, non-empty list. Otherwise it stays hidden by the
            // reset at the top, and setVisible is what switches it back on.
            if (item.getDepartmentDetails() != null && item.getDepartmentDetails().size() > 0) {
                helper.setVisible(R.id.rv_image, true)
                        .setVisible(R.id.ll_second, true)
                        .setText(R.id.tv_title, "团队提成")
                        .setText(R.id.tv_second_price, item.getDepartmentTotalAmount());
                RecyclerView rvImages = helper.getView(R.id.rv_image);
                rvImages.setNestedScrollingEnabled(false);
                rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The second argument differs per section (1, 2 or 3) and is passed unchanged to
                // ProfitStaffCommissionAdapter.
                ProfitStaffCommissionAdapter adapter = new ProfitStaffCommissionAdapter(item.getDepartmentDetails(), 1);
                rvImages.setAdapter(adapter);
            }

            if (item.getApprenticeDetails() != null && item.getApprenticeDetails().size() > 0) {
                helper.setVisible(R.id.rv_image2, true)
                        .setVisible(R.id.ll_second2, true)
                        .setText(R.id.tv_title2, "师徒提成")
                        .setText(R.id.tv_second_price2, item.getApprenticeTotalAmount());
                RecyclerView rvImages = helper.getView(R.id.rv_image2);
                rvImages.setNestedScrollingEnabled(false);
                rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ProfitStaffCommissionAdapter adapter = new ProfitStaffCommissionAdapter(item.getApprenticeDetails(), 2);
                rvImages.setAdapter(adapter);
            }

            if (item.getProjectDetails() != null && item.getProjectDetails().size() > 0) {
                helper.setVisible(R.id.rv_image3, true)
                        .setVisible(R.id.ll_second3, true)
                        .setText(R.id.tv_title3, "项目提成")
                        .setText(R.id.tv_second_price3, item.getProjectTotalAmount());
                RecyclerView rvImages = helper.getView(R.id.rv_image3);
                rvImages.setNestedScrollingEnabled(false);
                rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ProfitStaffCommissionAdapter adapter = new ProfitStaffCommissionAdapter(item.getProjectDetails(), 3);
                rvImages.setAdapter(adapter);
            }

            // Finished and pending FOUR rows differ only in the line colour and the label text.
            // Both show the plain time with the label in colorMain.
            if (item.getStatus() == 3) {
                //已完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                helper.setText(R.id.tv_time, item.getTime())
                        .setText(R.id.tv_actual_payment, "")
                        .setTextColor(R.id.tv_actual_payment, mContext.getResources().getColor(R.color.colorMain));
            } else {
                //待完成
                viewLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
                helper.setText(R.id.tv_time, item.getTime())
                        .setText(R.id.tv_actual_payment, "待支出")
                        .setTextColor(R.id.tv_actual_payment, mContext.getResources().getColor(R.color.colorMain));
            }
        }
    }

    /**
     * Only stores the tab. Rows already bound keep the old layout until the adapter is notified or
     * given new data.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the selection and rebinds every row through notifyDataSetChanged.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }
}
