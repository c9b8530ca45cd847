/*
 * Lists projects with their rice balance and allows at most one to be selected. A tap toggles the
 * tapped row and deselects the previously selected row. It then tells the listener the project
 * name, the home id (empty when nothing is selected) and the new selected state. prePosition
 * remembers the selected row and is reset whenever new data replaces the list.
 */
package com.qy.rice_mall.ui.rice.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.RiceCoinOfProjecBean;
import com.qy.rice_mall.listener.OnClickListener2;

import java.util.List;

public class RiceAccountProjectAdapter extends BaseQuickAdapter<RiceCoinOfProjecBean, BaseViewHolder> {

    /**
     * Layout position of the currently selected row, or -1 when no row is selected.
     */
    private int prePosition = -1;
    private OnClickListener2 mListener;

    public RiceAccountProjectAdapter(List<RiceCoinOfProjecBean> list){
        super(R.layout.item_rice_account_project,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceCoinOfProjecBean item) {
        helper.<RelativeLayout>getView(R.id.layout_content).setSelected(item.isChicked());
        helper.setText(R.id.tv_name,item.getProjectName())
                .setText(R.id.tv_rice,""+item.getBalanceRice());
        // The handler re-reads the bean by layout position at click time rather than using the
        // captured item, so it acts on whatever row currently sits there.
        helper.getView(R.id.layout_content).setOnClickListener(v->{
            RiceCoinOfProjecBean bean = getData().get(helper.getLayoutPosition());
            bean.setChicked(!bean.isChicked());
            notifyItemChanged(helper.getLayoutPosition());
            // 取消上一次选中的项目
            if(prePosition != -1 ){
                getData().get(prePosition).setChicked(false);
                notifyItemChanged(prePosition);
            }
            if(mListener != null){
                // On deselection the id argument is "" rather than the homeId, so listeners can
                // treat an empty id as "no project".
                mListener.onClick(bean.getProjectName(),bean.isChicked()? bean.getHomeId()+"":"",bean.isChicked());
            }
            prePosition = bean.isChicked()? helper.getLayoutPosition() : -1;
        });
    }


    @Override
    public void setNewData(List<RiceCoinOfProjecBean> data) {
        super.setNewData(data);
        // Resets the selection index so a stale position from the old list is never cleared
        // against the new data.
        prePosition = -1;
    }

    public void setListener(OnClickListener2 listener){
        this.mListener = listener;
    }
}
