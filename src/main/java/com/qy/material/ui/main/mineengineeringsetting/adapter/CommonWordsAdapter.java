/*
 * Binds each CommonWordsBean to an iten_commonwords row, showing its message in tv_content.
 */
package com.qy.material.ui.main.mineengineeringsetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CommonWordsBean;

import java.util.List;

public class CommonWordsAdapter extends BaseQuickAdapter<CommonWordsBean, BaseViewHolder> {
    public CommonWordsAdapter(List<CommonWordsBean> data) {
        super(R.layout.iten_commonwords, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonWordsBean item) {
        // Both views report through the adapter's child-click listener, so the host compares view
        // ids to choose between delete and select.
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_content);
        helper.setText(R.id.tv_content, item.getMsg());
    }
}
