/*
 * Displays filled space-design entries as titled blocks, rendering each stored rich-text JSON
 * value through a read-only RichEditorAdapter nested in the row. Deleting a block removes it from
 * the list and passes its title to the listener set by setOnDeleteListener.
 */
package com.qy.material.ui.main.publish;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.material.R;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.util.GsonUtil;

import java.util.List;

public class SpaceDesignShowAdapter extends BaseQuickAdapter<CommonFormBean, BaseViewHolder> {

    private OnGetResultListener mListener;

    public SpaceDesignShowAdapter(List<CommonFormBean> list) {
        super(R.layout.item_space_design_show, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonFormBean item) {
        helper.setText(R.id.tv_name, item.getTitle());

        helper.getView(R.id.ib_delete).setOnClickListener(v -> {
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
            if (mListener != null) {
                // Reports the removed entry's title through onGetSuccess; with no listener set,
                // the removal still happens.
                mListener.onGetSuccess(item.getTitle());
            }
        });


        RecyclerView rvContent = helper.getView(R.id.rv_content);
        // Nested scrolling is off so the inner list doesn't scroll on its own inside the outer
        // one.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh adapter is built on every bind from the value JSON, so the inner content matches
        // the current item.
        RichEditorAdapter adapter = new RichEditorAdapter(GsonUtil.parseJsonToList(item.getValue(), new TypeToken<List<RichTextBean>>() {}.getType()));
        adapter.setEditable(false);
        rvContent.setAdapter(adapter);
    }

    public void setOnDeleteListener(OnGetResultListener listener) {
        this.mListener = listener;
    }

}
