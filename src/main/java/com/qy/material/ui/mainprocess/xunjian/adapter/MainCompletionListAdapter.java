/*
 * Binds the middle level: each row shows a title with its goods count and a collapsible nested
 * list of MainCompletionThressAdapter rows. A rectification tap from a child row is forwarded to
 * listener as (this row's layout position, child position, label). Tapping the title toggles the
 * nested list between shown and gone.
 */
package com.qy.material.ui.mainprocess.xunjian.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CompletionAcceptanceBean;
import com.qy.material.listener.OnSelectDismantleListener;

import java.util.List;

public class MainCompletionListAdapter extends BaseQuickAdapter<CompletionAcceptanceBean, BaseViewHolder> {

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public MainCompletionListAdapter(List<CompletionAcceptanceBean> data) {
        super(R.layout.task_on_site_details_list_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompletionAcceptanceBean item) {
        // A title "A" with three goods shows as "A(3)".
        holder.setText(R.id.tv_name,item.getTitle()+"("+item.getMaterialGoodsVOList().size()+")");

        MainCompletionThressAdapter mainCompletionThressAdapter = new MainCompletionThressAdapter(item.getMaterialGoodsVOList());
        mainCompletionThressAdapter.setJumpType(jumpType);
        RecyclerView rv = holder.getView(R.id.rv);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(mLayoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mainCompletionThressAdapter);
        mainCompletionThressAdapter.setListener((childPosition, choiceStr) -> {
            if (listener != null) {
                listener.onGetIndex(holder.getLayoutPosition(), childPosition, choiceStr);
            }
        });

        // Each bind resets the row to expanded, so a collapsed row opens again when it is rebound
        // or recycled.
        MyTextView tvName = holder.getView(R.id.tv_name);
        tvName.setSelected(true);
        rv.setVisibility(View.VISIBLE);

        // The title's selected state and the list's visibility move together: selected means
        // shown, unselected means gone.
        holder.getView(R.id.tv_name).setOnClickListener(v -> {
            tvName.setSelected(!tvName.isSelected());
            rv.setVisibility(tvName.isSelected() ? View.VISIBLE : View.GONE);
        });

    }

    public OnSelectDismantleListener listener;


    public void setListener(OnSelectDismantleListener listener) {
        this.listener = listener;
    }
}
