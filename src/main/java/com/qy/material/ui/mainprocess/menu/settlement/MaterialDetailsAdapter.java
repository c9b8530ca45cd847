/*
 * Binds each material fee entry as "name: money". A label is shown only for status 2. The entry's
 * payment voucher is passed to RecyclerViewUtil, which fills the nested list with 4 as its column
 * argument.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialFeeDetailsBean;
import com.qy.material.util.RecyclerViewUtil;

import java.util.List;

/*辅料的付款详情*/
public class MaterialDetailsAdapter extends BaseQuickAdapter<MaterialFeeDetailsBean, BaseViewHolder> {

    public MaterialDetailsAdapter(List<MaterialFeeDetailsBean> data) {
        super(R.layout.item_material_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialFeeDetailsBean item) {
        // setGone makes tv_label visible when status equals 2 and hides it for any other status.
        helper.setText(R.id.tv_name, item.getName() + ": " + item.getMoney())
              .setGone(R.id.tv_label,item.getStatus()==2);

        RecyclerView rv = helper.getView(R.id.rv_image);
        RecyclerViewUtil.str2PhotoVideoList(mContext,rv,4,item.getPayVoucher());
    }
}
