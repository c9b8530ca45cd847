/*
 * Shows each out-image node of a goods record as one row that displays only the node's name; the
 * activity that uses it handles taps on the rows.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialDrawingDetailBean;

import java.util.List;

public class MaterialDrawingsOutImageAdapter extends BaseQuickAdapter<MaterialDrawingDetailBean.OutImageVOListDTO, BaseViewHolder> {
    public MaterialDrawingsOutImageAdapter(List<MaterialDrawingDetailBean.OutImageVOListDTO> data) {
        super(R.layout.item_material_drawings_out_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialDrawingDetailBean.OutImageVOListDTO item) {
        // Only the name is bound here; the node id is read from the adapter's data when a row is
        // tapped.
        helper.setText(R.id.tv_name, item.getName());
    }
}
