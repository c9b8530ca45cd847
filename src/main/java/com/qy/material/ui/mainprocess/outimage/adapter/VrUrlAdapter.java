/*
 * Shows VR entries by name in one of two modes, chosen by isShowCheck when a row is bound. In
 * plain mode a tap opens the entry's URL in WebViewActivity. In check mode a tap toggles the
 * entry's check flag and reports it to the OnItemCheckListener. setNewData also reports every
 * entry already checked in the new data, so the listener should be set before data is supplied.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.VrBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.main.mine.goods.systemnotification.WebViewActivity;

import java.util.List;

public class VrUrlAdapter extends BaseQuickAdapter<VrBean, BaseViewHolder> {

    private OnItemCheckListener mOnItemCheckListener;

    private boolean isShowCheck = false;

    private int prePosition = -1;
    private final boolean isMultiSelect = true;

    public VrUrlAdapter(List<VrBean> vrBeans) {
        super(R.layout.item_vr, vrBeans);
    }

    /**
     * Only stores the flag; rows already bound keep their old mode and listeners until the adapter
     * is refreshed.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    @Override
    protected void convert(final BaseViewHolder helper, VrBean item) {
        helper.setGone(R.id.view_checked, isShowCheck);
        helper.getView(R.id.view_checked).setSelected(item.isCheck());
        helper.setText(R.id.tv_name, item.getName());

        if (!isShowCheck){
            helper.getView(R.id.ll_root).setOnClickListener(view -> {
                // Errors while starting the page are caught and printed, so a failed start leaves
                // the list unchanged.
                try {
                    WebViewActivity.startMe(mContext, "", getUrl(item.getUrl()));
                } catch (Exception e){
                    e.printStackTrace();
                }
            });
        } else {
            helper.getView(R.id.ll_root).setOnClickListener(view -> {
                // The item is read again from getData() at the current layout position rather than
                // taken from the bound item, then the row is rebound so the check view's selected
                // state updates.
                int pos = helper.getLayoutPosition();
                VrBean currentItem = getData().get(pos);
                currentItem.setCheck(!currentItem.isCheck());
                notifyItemChanged(pos);

                if (mOnItemCheckListener != null){
                    mOnItemCheckListener.onCheckChange(pos, currentItem.isCheck());
                }

                // prePosition holds the last position checked by a tap, or -1 after an uncheck.
                prePosition = currentItem.isCheck() ? pos : -1;
            });
        }
    }

    // prefixes "http://" when the url has no scheme
    private String getUrl(String url){
        final String empty = "";
        if(TextUtils.isEmpty(url)) return empty;
        return url.startsWith("http") ? url : "http://" + url;
    }

    @Override
    public void setNewData(List<VrBean> newData) {
        super.setNewData(newData);
        // Resetting and then scanning means prePosition ends at the last checked index. With
        // entries 0 and 2 checked, the listener gets (0, true) and (2, true), and prePosition is
        // 2.
        prePosition = -1;
        if (newData != null){
            for (int i = 0; i < newData.size(); i++){
                VrBean vrBean = newData.get(i);
                if (vrBean.isCheck()){
                    prePosition = i;
                    if (mOnItemCheckListener != null){
                        mOnItemCheckListener.onCheckChange(i, true);
                    }
                }
            }
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }
}
