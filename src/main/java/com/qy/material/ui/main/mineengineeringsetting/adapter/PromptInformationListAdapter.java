/*
 * Inflates item_list_promptinformation for each node template; convert sets nothing, so every row
 * shows only what the layout itself defines.
 */
package com.qy.material.ui.main.mineengineeringsetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PromptInformationBean;

import java.util.List;

public class PromptInformationListAdapter extends BaseQuickAdapter<PromptInformationBean.DmainProcessNodeTemplateVOSBean, BaseViewHolder> {

   /**
    * The layout is fixed here; the layoutResId argument does not reach the superclass.
    */
   public PromptInformationListAdapter(int layoutResId, List<PromptInformationBean.DmainProcessNodeTemplateVOSBean> data) {
        super(R.layout.item_list_promptinformation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromptInformationBean.DmainProcessNodeTemplateVOSBean item) {
    }
}
