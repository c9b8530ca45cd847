/*
 * Shows cities grouped under initial letters. Each group row prints its letter and fills a nested
 * vertical list with a new Province2ListAdapter over the group's cities. A tap on a city reaches
 * the listener with the city's position inside its group and the city serialized to JSON.
 * getPositionForName maps a letter to the first group that starts with it.
 */
package com.qy.material.ui.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ChinaCityBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.util.GsonUtil;

import java.util.List;

public class Province2Adapter extends BaseQuickAdapter<ChinaCityBean, BaseViewHolder> {
    public Province2Adapter(List<ChinaCityBean> data) {
        super(R.layout.item_province2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChinaCityBean item) {
        helper.setText(R.id.tv_letter, item.getInitial());
        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A fresh nested adapter is built on every bind, so the click listener set below always
        // belongs to the group that is bound now.
        Province2ListAdapter adapter = new Province2ListAdapter(item.getCitys());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onCheckChangedListener != null) {
                onCheckChangedListener.onCheckChanged(position, GsonUtil.toJson(adapter.getData().get(position)));
            }
        });
    }

    /**
     * section is compared as a char code with the upper-cased first character of each initial;
     * e.g. groups "a" and "B" with section 'B' give 1, and a letter with no group gives -1.
     */
    public int getPositionForName(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String name = getData().get(i).getInitial();
            char firstChar = name.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public OnCheckChangedListener onCheckChangedListener;

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }
}
