/*
 * Adapter for goods rows in a swipe-list layout, typed to the goods entries of the invoicing goods
 * data. Its convert override writes nothing into the row, so rows show the layout's own contents.
 * It holds one optional OnCheckedNumChangedListener, set through setOnCheckedNumChangedListener,
 * for callers that track a checked count.
 */
package com.qy.material.ui.main.mine.invoicingmanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.InvoicingGoodsManageBean;

import java.util.List;

public class AddMaterialsMainAdapter extends BaseQuickAdapter<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO, BaseViewHolder> {

    public AddMaterialsMainAdapter(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> data) {
        super(R.layout.item_swipe_list_type01, data);
    }

    public interface OnCheckedNumChangedListener {
        void onChanged();
    }

    private OnCheckedNumChangedListener mOnCheckedNumChangedListener;

    public void setOnCheckedNumChangedListener(OnCheckedNumChangedListener onCheckedNumChangedListener) {
        mOnCheckedNumChangedListener = onCheckedNumChangedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item) {

    }
}
