/*
 * Shows permission groups as cards, each with an icon, a title and a nested three-column grid of
 * its child permissions. Clicks on a child or on the card itself both go to one
 * OnMenuClickListener, which receives the clicked PermissionBean.
 */
package com.qy.material.ui.search;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {

    private OnMenuClickListener mOnMenuClickListener;

    public FunctionAdapter(List<PermissionBean> data) {
        super(R.layout.item_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        ImageView view = helper.getView(R.id.iv_icon);
        GlideUtil.showWithUrl(item.getIcon(),view);
        helper.setText(R.id.tv_title,item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rv_mine_menu);
        // Nested scrolling is off so the inner grid does not scroll separately from the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new inner adapter is built on every bind, so the grid always shows the bound item's
        // children.
        FunctionItemAdapter adapter = new FunctionItemAdapter(item.getChildrenLists());
        recyclerView.setAdapter(adapter);
        // The listener is read at bind time, so rows bound before setOnMenuClickListener is called
        // get no click handlers until they are bound again.
        if (mOnMenuClickListener != null) {
            adapter.setOnItemClickListener((adapter1, view1, position) -> mOnMenuClickListener.onMenuClick(adapter.getData().get(position)));
            helper.getView(R.id.ll_container).setOnClickListener(v -> mOnMenuClickListener.onMenuClick(item));
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    public interface OnMenuClickListener {
        void onMenuClick(PermissionBean permissionBean);
    }
}
