/*
 * Shows a list of OptionsBean groups; each row holds a title from getName and a nested, read-only
 * list that RichEditorAdapter2 builds from the item's value string. Clicks in any nested list are
 * forwarded to the one listener set on this adapter.
 */
package com.qy.material.ui.main.publish.production.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.OptionsBean;
import com.qy.material.listener.OnMultiParamsClickListener;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeAdapter2 extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    private OnMultiParamsClickListener onItemViewClickListener;

    public HouseTypeAdapter2(List<OptionsBean> data) {
        super(R.layout.item_house_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        // A fresh layout manager and nested adapter are created on every bind, so a recycled row
        // drops the previous item's nested list entirely.
        RecyclerView recyclerView=helper.getView(R.id.rv_data);
        // Turned off so the inner list does not scroll on its own inside the outer scrolling list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RichEditorAdapter2 richEditorAdapter2=new RichEditorAdapter2(new ArrayList<>()).setData(item.getValue()).setEditable(false);
        richEditorAdapter2.setOnItemViewClickListener(new OnMultiParamsClickListener() {
            @Override
            public void onClick(Object view, String... params) {
                if (onItemViewClickListener!=null){
                    // Only the first string parameter is passed on. The listener is read at click
                    // time, so one set after binding still receives clicks.
                    onItemViewClickListener.onClick(view,params[0]);
                }
            }
        });
        recyclerView.setAdapter(richEditorAdapter2);
        helper.setText(R.id.tv_title,item.getName());

    }

    public void setOnItemViewClickListener(OnMultiParamsClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
