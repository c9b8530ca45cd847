/*
 * Shows one row per group with its title and a nested list built by MainCompletionListAdapter from
 * that group's getMaterialTwoVOList, which in turn nests MainCompletionThressAdapter rows for the
 * goods items. A tap on a goods item's rectification area travels up through the three adapters,
 * and each adds its own layout position, so listener receives (group, sub-list, item, label).
 * isEmpty walks the same three levels to check that every goods item has a rectification image.
 */
package com.qy.material.ui.mainprocess.xunjian.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CompletionAcceptanceBean;
import com.qy.material.listener.OnSelectThressDismantleListener;

import java.util.List;

public class MainCompletionAdapter extends BaseQuickAdapter<CompletionAcceptanceBean, BaseViewHolder> {


    /**
     * Copied into each child adapter while a row binds, so set it before rows bind; a later change
     * only reaches rows bound afterwards.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public MainCompletionAdapter(List<CompletionAcceptanceBean> data) {
        super(R.layout.task_on_site_details_recycler_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CompletionAcceptanceBean item) {
        holder.setText(R.id.tv_name,item.getTitle());

        RecyclerView recyclerView = holder.getView(R.id.rv);
        MainCompletionListAdapter mainCompletionListAdapter = new MainCompletionListAdapter(item.getMaterialTwoVOList());
        mainCompletionListAdapter.setJumpType(jumpType);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        // The inner list does not scroll on its own and is laid out inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mainCompletionListAdapter);

        mainCompletionListAdapter.setListener((groupPosition, childPosition, choiceStr) -> {

                    if(listener != null){
                        listener.onGetIndex(holder.getLayoutPosition(), groupPosition,childPosition , choiceStr);
                    }

                }
        );

    }


    /**
     * Returns false at the first goods item whose rectification image is null or empty, and true
     * otherwise, so an empty data list also gives true; e.g. two groups holding 2 and 3 items with
     * one image missing return false.
     */
    public boolean isEmpty(){
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < getData().get(i).getMaterialTwoVOList().size(); j++) {
                for (int k = 0; k < getData().get(i).getMaterialTwoVOList().get(j).getMaterialGoodsVOList().size(); k++) {

                    if(TextUtils.isEmpty(getData().get(i).getMaterialTwoVOList().get(j).getMaterialGoodsVOList().get(k).getRectificationImage())){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public OnSelectThressDismantleListener listener;


    public void setListener(OnSelectThressDismantleListener listener) {
        this.listener = listener;
    }
}
