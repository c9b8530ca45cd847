/*
 * Binds one city row of a Province2Adapter group, handing the tv_province view and the city name
 * to the key-highlighting method inherited from BaseKeyHighLightAdapter.
 */
package com.qy.material.ui.common;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CitysBean;

import java.util.List;

public class Province2ListAdapter extends BaseKeyHighLightAdapter<CitysBean, BaseViewHolder> {
    public Province2ListAdapter(List<CitysBean> data) {
        super(R.layout.item_list_province2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitysBean item) {
        setTextHighLight((TextView) helper.getView(R.id.tv_province),item.getName());
    }
}
