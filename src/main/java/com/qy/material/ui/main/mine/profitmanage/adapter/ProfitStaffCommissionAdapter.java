/*
 * Binds each apprentice-details entry to a commission row showing a head image, the name with
 * position, and a gray amount. The type given at construction then adds either a department line
 * or an apprentice block.
 */
package com.qy.material.ui.main.mine.profitmanage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProfitCollectionInfoBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class ProfitStaffCommissionAdapter extends BaseQuickAdapter<ProfitCollectionInfoBean.NodeListBean.ApprenticeDetailsBean, BaseViewHolder> {
    //1业务提成 2师徒分红
    private int type;
    /**
     * type is fixed for the adapter's lifetime: 1 shows the department line, 2 shows the
     * apprentice photo and name, and any other value adds neither.
     */
    public ProfitStaffCommissionAdapter(List<ProfitCollectionInfoBean.NodeListBean.ApprenticeDetailsBean> list,int type) {
        super(R.layout.item_profit_staff_commission, list);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitCollectionInfoBean.NodeListBean.ApprenticeDetailsBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(),(ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUsername()+" | "+item.getPositionName())
                .setText(R.id.tv_price, HtmlUtils.getAmountGrayPreText("",item.getAmountX()));
        if (type==1){
            // The department text reuses getPositionName, the same value already shown after the
            // name above.
            helper.setVisible(R.id.tv_department,true)
                    .setText(R.id.tv_department,"提成部门: "+item.getPositionName());
        }else if (type==2){
            // The apprentice photo goes into the second image view, leaving iv_head with the
            // entry's own head image.
            GlideUtil.showWithUrl(item.getApprenticePhoto(),(ImageView) helper.getView(R.id.iv_head2));
            helper.setVisible(R.id.ll_bottom,true)
                    .setText(R.id.tv_name2,item.getApprenticeName());
        }
    }

}
