/*
 * Binds the approval records of a cost change to rows that show the reviewer's avatar, role,
 * optional remark and images, and a status drawn from the record's numeric type. The change-detail
 * button and the signature are first hidden on every row and then shown again only for approved
 * records. The hosting screen handles taps on the change-detail button through the child click
 * listener registered in convert.
 */
package com.qy.material.ui.mainprocess.change.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ConstructionDetailBean;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

public class CostApprovalAdapter extends BaseQuickAdapter<ConstructionDetailBean.RefuseReasonBean, BaseViewHolder> {
    public CostApprovalAdapter(List<ConstructionDetailBean.RefuseReasonBean> data) {
        super(R.layout.item_change_approval_list, data);
    }

    /**
     * Set through setFromType; the cost detail activity passes true.
     */
    private boolean fromType = false;
    @Override
    protected void convert(BaseViewHolder helper, ConstructionDetailBean.RefuseReasonBean item) {

        GlideUtil.showWithUrl(item.getHeadImageUrl(), helper.getView(R.id.iv_user_photo));

        helper.setText(R.id.tv_person, item.getRoleName());
        // The remark block and the image list are hidden together only when both the remark text
        // and the image string are empty. If either one has content, both are shown.
        if (TextUtils.isEmpty(item.getCoustmRemark())
                && TextUtils.isEmpty(item.getCoustmRemarkImage())) {
            helper.setGone(R.id.ll_remark, false);
            helper.setGone(R.id.rv_qualified, false);
        } else {
            helper.setVisible(R.id.ll_remark, true);
            helper.setVisible(R.id.rv_qualified, true);
            RecyclerView view = helper.getView(R.id.rv_qualified);
            RecyclerViewUtil.str2PhotoVideoList(mContext, view, 3, item.getCoustmRemarkImage());
            helper.setText(R.id.tv_qualified, item.getCoustmRemark());//备注信息
        }


        // These are reset on every bind because rows are reused. Without this step, a row that
        // previously showed an approved record would keep its button and signature.
        helper.setGone(R.id.tv_change_dec,false);
        helper.setGone(R.id.iv_sign,false);

        // Type 1 adds a gray "(已同意)" suffix after the user name and shows the signature. Type 2
        // uses an orange "(已拒绝)" suffix. Type 3 clears the time and uses a gray "(待审核)" suffix.
        // Any other type leaves the time, name and icon unchanged.
        if (item.getType() == 1) {//1同意 2拒绝 3未审核
            helper.setVisible(R.id.tv_change_dec, true);
            helper.setVisible(R.id.iv_sign, true);

            GlideUtil.showWithUrl(item.getCoustmSignature(), helper.getView(R.id.iv_sign));//签字

            helper.setText(R.id.tv_approve_time, item.getCreateTime());//审核时间
            helper.setText(R.id.tv_approve_name, Html.fromHtml(item.getUserName() + "<small><font color='#999999'>(已同意)</font></small>")); //审核人
            GlideUtil.showWithRes(R.drawable.icon_complete, helper.getView(R.id.iv_approve));//审核状态
        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_approve_time, item.getCreateTime());//审核时间
            GlideUtil.showWithRes(R.drawable.icon_status_check3, helper.getView(R.id.iv_approve));//审核状态
            helper.setText(R.id.tv_approve_name, Html.fromHtml(item.getUserName() + "<small><font color='#FB9974'>(已拒绝)</font></small>"));//审核状态
        } else if (item.getType() == 3) {
            helper.setText(R.id.tv_approve_time, "");
            GlideUtil.showWithRes(R.drawable.icon_status_check, helper.getView(R.id.iv_approve));//审核状态
            helper.setText(R.id.tv_approve_name, Html.fromHtml(item.getUserName() + "<small><font color='#999999'>(待审核)</font></small>"));//审核状态
        }
        // This is registered on every row, but only type 1 rows make the button visible, so only
        // those rows can be tapped.
        helper.addOnClickListener(R.id.tv_change_dec);

    }


    public void setFromType(boolean fromType) {
        this.fromType = fromType;
    }

}
