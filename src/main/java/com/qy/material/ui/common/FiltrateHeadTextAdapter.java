/*
 * Single-select list of companies: each row highlights the company name through the base class and
 * loads the logo with Glide. The checked flag shows as the name's selected state and as the point
 * view. A tap toggles the row, unchecks the row held in prePosition, reports the tapped bean to
 * the optional listener and records the new checked row. setNewData resets that record after
 * replacing the data.
 */
package com.qy.material.ui.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CaseManageCompanyBean;
import com.qy.material.listener.OnClickHeadTextListener;

import java.util.List;

public class FiltrateHeadTextAdapter extends BaseKeyHighLightAdapter<CaseManageCompanyBean, BaseViewHolder> {

    private int prePosition = -1;

    public FiltrateHeadTextAdapter(List<CaseManageCompanyBean> data) {
        super(R.layout.item_filtrate_head_text, data);
    }

    private OnClickHeadTextListener mListener;

    public void setListener(OnClickHeadTextListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder item, CaseManageCompanyBean entity) {
        setTextHighLightAll(item.getView(R.id.tv_name), entity.getCompanyName());
        GlideUtil.showWithUrl(entity.getCompanyLogo(), item.getView(R.id.iv_head));

        ((TextView) item.getView(R.id.tv_name)).setSelected(entity.isChecked());
        // BaseViewHolder.setGone shows tv_point when the bean is checked and removes it from
        // layout otherwise.
        item.setGone(R.id.tv_point,entity.isChecked());

        item.getView(R.id.root).setOnClickListener(v -> {
            CaseManageCompanyBean bean = getData().get(item.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(item.getLayoutPosition());

            if (prePosition != -1) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            // The listener runs after the toggle, so the bean's flag tells it whether the row was
            // just selected or deselected.
            if (mListener != null) {
                mListener.onClick(bean);
            }
            prePosition = bean.isChecked() ? item.getLayoutPosition() : -1;


        });

    }

    @Override
    public void setNewData(List<CaseManageCompanyBean> data) {
        super.setNewData(data);
        prePosition = -1;
    }
}
