/*
 * Adapter over VR items that inflates the item_vr layout for each entry. convert binds no data, so
 * every row shows the layout as inflated.
 */
package com.qy.material.ui.mainprocess.confirm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.VrBean;

import java.util.List;

/**
* @description :供应商货品确认页面图片适配器
*/

public class ConfirVrAdapter extends BaseQuickAdapter<VrBean, BaseViewHolder> {
    public ConfirVrAdapter(List<VrBean> data) {
        super(R.layout.item_vr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VrBean item) {
    }
}
