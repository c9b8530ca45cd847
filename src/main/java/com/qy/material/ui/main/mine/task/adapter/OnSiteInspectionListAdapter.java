/*
 * Binds on-site inspection entries: goods details from a nested bean, a problem description with
 * the submit remark and photos, and a rectification remark with photos. Tapping the rectification
 * area reports the row's position to the listener set by setListener, tagged "整改".
 */
package com.qy.material.ui.main.mine.task.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.OnSiteInspectionBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

public class OnSiteInspectionListAdapter extends BaseQuickAdapter<OnSiteInspectionBean, BaseViewHolder> {

    public OnCheckChangedListener listener;

    public OnSiteInspectionListAdapter(List<OnSiteInspectionBean> data) {
        super(R.layout.on_site_inspection_two_recycler_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnSiteInspectionBean item) {

        // When the nested bean is null, the name, image, spec and price views are left as they
        // are.
        if (item.getInspectionGoodsVO() != null) {
            OnSiteInspectionBean info = item.getInspectionGoodsVO();
            helper.setText(R.id.tv_m_name,info.getName());

            GlideUtil.showWithUrl(info.getThumbnail(),
                    helper.getView(R.id.iv_goods));

            helper.setText(R.id.tv_spec,info.getGoodsSpecName());

            helper.setText(R.id.tv_price, HtmlUtils.getAmount(info.getRetailPrice()));
        }

        // The problem line is shown only for a non-empty choice. When the choice is the fixed text
        // "其他原因", its free-text note is shown instead. The remark falls back to fixed text only
        // when both remark and images are empty, so images with a null remark give just the
        // prefix.
        helper.setGone(R.id.tv_gray_title,!TextUtils.isEmpty(item.getProblemOptionsChoise()))
        .setText(R.id.tv_gray_title,"问题描述："+ (("其他原因".equals(item.getProblemOptionsChoise())? item.getProblemOptionsChoiseNote():item.getProblemOptionsChoise()))).
                setText(R.id.tv_gray_remark,(TextUtils.isEmpty(item.getSubmitRemark())&&TextUtils.isEmpty(item.getSubmitImage()))?"备注说明：暂无描述~":"备注说明："+(item.getSubmitRemark()==null?"":item.getSubmitRemark()));

        RecyclerViewUtil.str2PhotoVideoList(mContext,helper.getView(R.id.rv_gray),6,item.getSubmitImage());

        helper.setText(R.id.tv_r_remark,(TextUtils.isEmpty(item.getRectificationRemark())&&TextUtils.isEmpty(item.getRectificationImage()))?"整改情况：点击添加备注信息":"整改情况："+(item.getRectificationRemark()==null?"":item.getRectificationRemark()));

        RecyclerViewUtil.str2PhotoVideoList(mContext,helper.getView(R.id.rv_r),6,item.getRectificationImage());

        // A new listener is set on each bind, replacing the previous one. It reads the layout
        // position at tap time, so it reports the row's current position.
        helper.getView(R.id.ll_rectification).setOnClickListener(v->{

            if (listener != null) {
                listener.onCheckChanged(helper.getLayoutPosition(),"整改");
            }

        });

    }

    public void setListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }
}
