/*
 * Renders process-node prompt rows with the node name and prompt text. When the item carries a
 * JSON media list, each row also gets a nested, read-only, three-column grid built from that list.
 */
package com.qy.material.ui.main.mineengineeringsetting.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.PromptInformationBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.util.GsonUtil;

import java.util.List;

public class PromptInformationAdapter extends BaseQuickAdapter<PromptInformationBean.DmainProcessNodeTemplateVOSBean, BaseViewHolder> {
    /**
     * Overwritten on each bind, so it holds only the media of the most recently bound row.
     */
    private List<PhotoVideoBean> photoVideoBeans;

   public PromptInformationAdapter(List<PromptInformationBean.DmainProcessNodeTemplateVOSBean> data ) {
        super(R.layout.item_promptinformation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromptInformationBean.DmainProcessNodeTemplateVOSBean item) {
        helper.setText(R.id.tv_content, item.getTellMsg());
        helper.setText(R.id.tv_name, item.getNodeTemName());
        RecyclerView rv = helper.getView(R.id.rv);
        // Nested scrolling is off so the inner grid scrolls with the outer list.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(mContext,3));
        // TextUtils.isEmpty treats null and "" alike, so both take the else branch.
        if(!TextUtils.isEmpty(item.getTellPhotoVideo())){
            photoVideoBeans = GsonUtil.parseJsonToList(item.getTellPhotoVideo(),
                    new TypeToken<List<PhotoVideoBean>>() {
                    }.getType());

            PhotoVideoAdapter photoVideoAdapter=new PhotoVideoAdapter(photoVideoBeans,mContext);
            photoVideoAdapter.setEditable(false);
            rv.setAdapter(photoVideoAdapter);
        } else {
            // Clearing the adapter stops a recycled row from still showing the media grid of the
            // item it held before.
            rv.setAdapter(null);
        }
    }
}
