/*
 * Builds the invoicing menu as titled groups, each row hosting its own four-column grid of entries
 * backed by InvoicingManageChildAdapter. Clicks in any grid are forwarded to a single
 * OnMenuClickListener together with the tapped child bean.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.InvoicingMenuBean;
import com.qy.material.bean.InvoicingMenuChildBean;

import java.util.List;

public class InvoicingManageAdapter extends BaseQuickAdapter<InvoicingMenuBean, BaseViewHolder> {

    private OnMenuClickListener mOnMenuClickListener;

    public InvoicingManageAdapter(List<InvoicingMenuBean> data) {
        super(R.layout.item_invoicing_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoicingMenuBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        RecyclerView rvMenu = holder.getView(R.id.rv_menu_child);
        // Nested scrolling is off, so the inner grid does not scroll on its own and the outer list
        // handles the gesture.
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A fresh child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's entries.
        InvoicingManageChildAdapter childAdapter = new InvoicingManageChildAdapter(bean.getList());
        rvMenu.setAdapter(childAdapter);
        // The listener is read at bind time, so it must be set before rows are bound; rows bound
        // earlier get no click handler until they are bound again.
        if(null != mOnMenuClickListener) {
            childAdapter.setOnItemClickListener((adapter, view, position) -> {
                mOnMenuClickListener.onMenuClick(((InvoicingMenuChildBean) adapter.getData().get(position)));
            });
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    public interface OnMenuClickListener {
        void onMenuClick(InvoicingMenuChildBean bean);
    }
}
